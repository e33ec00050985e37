/*
 * Request body for a payment confirmation. Six String fields are mapped to snake_case JSON keys
 * through @SerializedName.
 */
package com.belnolia.rontikeky.myacademic.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfirmationBookingRequest {

    @SerializedName("foto")
    @Expose
    private String foto;
    @SerializedName("id_bank")
    @Expose
    private String idBank;
    @SerializedName("nomor_rekening")
    @Expose
    private String nomorRekening;
    /**
     * The amount is held as a String, so Gson writes it as a JSON string, for example "50000", and
     * not as a number.
     */
    @SerializedName("biaya")
    @Expose
    private String biaya;
    @SerializedName("an")
    @Expose
    private String an;
    @SerializedName("id_rekening_admin")
    @Expose
    private String idRekeningAdmin;


    /**
     * All six parameters are Strings assigned by position, so swapping two at a call site still
     * compiles but sends the values under the wrong keys.
     */
    public ConfirmationBookingRequest(String foto, String idBank, String nomorRekening, String biaya, String an, String idRekeningAdmin) {
        this.foto = foto;
        this.idBank = idBank;
        this.nomorRekening = nomorRekening;
        this.biaya = biaya;
        this.an = an;
        this.idRekeningAdmin = idRekeningAdmin;
    }

}
