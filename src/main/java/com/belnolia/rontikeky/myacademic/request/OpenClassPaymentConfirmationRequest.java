/*
 * Request body for confirming a class payment. Six String fields go out under snake_case JSON
 * keys, and every field has a getter and a setter.
 */
package com.belnolia.rontikeky.myacademic.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OpenClassPaymentConfirmationRequest {

    @SerializedName("foto")
    @Expose
    private String foto;
    @SerializedName("id_rekening_admin")
    @Expose
    private String idRekeningAdmin;
    @SerializedName("id_bank")
    @Expose
    private String idBank;
    @SerializedName("nomor_rekening")
    @Expose
    private String nomorRekening;
    /**
     * The amount is a String, so it is written as a JSON string such as "50000", and no numeric
     * checking happens here.
     */
    @SerializedName("biaya")
    @Expose
    private String biaya;
    @SerializedName("an")
    @Expose
    private String an;

    /**
     * The parameter order is foto, idRekeningAdmin, idBank, nomorRekening, biaya, an. This differs
     * from ConfirmationBookingRequest, which takes idRekeningAdmin last, so code that switches
     * between the two classes must reorder its arguments.
     */
    public OpenClassPaymentConfirmationRequest(String foto, String idRekeningAdmin, String idBank, String nomorRekening, String biaya, String an) {
        this.foto = foto;
        this.idRekeningAdmin = idRekeningAdmin;
        this.idBank = idBank;
        this.nomorRekening = nomorRekening;
        this.biaya = biaya;
        this.an = an;
    }

    /**
     * The getters return the stored Strings unchanged.
     */
    public String getFoto() {
        return foto;
    }

    /**
     * The setters replace one value each with no checks. A null makes Gson, with default settings,
     * leave that key out of the JSON.
     */
    public void setFoto(String foto) {
        this.foto = foto;
    }

    public String getIdRekeningAdmin() {
        return idRekeningAdmin;
    }

    public void setIdRekeningAdmin(String idRekeningAdmin) {
        this.idRekeningAdmin = idRekeningAdmin;
    }

    public String getIdBank() {
        return idBank;
    }

    public void setIdBank(String idBank) {
        this.idBank = idBank;
    }

    public String getNomorRekening() {
        return nomorRekening;
    }

    public void setNomorRekening(String nomorRekening) {
        this.nomorRekening = nomorRekening;
    }

    public String getBiaya() {
        return biaya;
    }

    public void setBiaya(String biaya) {
        this.biaya = biaya;
    }

    public String getAn() {
        return an;
    }

    public void setAn(String an) {
        this.an = an;
    }

}
