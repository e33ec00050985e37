/*
 * Request body describing a class session: title, description, place, date and start and end
 * times. Each is sent under its annotated JSON key. Every field also has a getter and a setter, so
 * a caller can build the object and then change single values before it is serialised.
 */
package com.belnolia.rontikeky.myacademic.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateSessionOpenClassRequest {

    /**
     * Times and dates are plain Strings and are sent unchanged, with no parsing or ordering check
     * between jam_mulai and jam_akhir.
     */
    @SerializedName("jam_akhir")
    @Expose
    private String jamAkhir;
    @SerializedName("jam_mulai")
    @Expose
    private String jamMulai;
    @SerializedName("tanggal")
    @Expose
    private String tanggal;
    @SerializedName("tempat")
    @Expose
    private String tempat;
    @SerializedName("deskripsi")
    @Expose
    private String deskripsi;
    @SerializedName("judul")
    @Expose
    private String judul;

    /**
     * The end time comes before the start time in the parameter list. A caller that passes start
     * first swaps the two values in the JSON with no compile error.
     */
    public CreateSessionOpenClassRequest(String jamAkhir, String jamMulai, String tanggal, String tempat, String deskripsi, String judul) {
        this.jamAkhir = jamAkhir;
        this.jamMulai = jamMulai;
        this.tanggal = tanggal;
        this.tempat = tempat;
        this.deskripsi = deskripsi;
        this.judul = judul;
    }

    /**
     * The setters overwrite one value each and do no checking, so null is accepted. With Gson's
     * default settings, a null field is left out of the JSON.
     */
    public void setJamAkhir(String jamAkhir) {
        this.jamAkhir = jamAkhir;
    }

    public void setJamMulai(String jamMulai) {
        this.jamMulai = jamMulai;
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
    }

    public void setTempat(String tempat) {
        this.tempat = tempat;
    }

    public void setDeskripsi(String deskripsi) {
        this.deskripsi = deskripsi;
    }

    public void setJudul(String judul) {
        this.judul = judul;
    }

    /**
     * The getters return the stored values exactly as they were set.
     */
    public String getJamAkhir() {
        return jamAkhir;
    }

    public String getJamMulai() {
        return jamMulai;
    }

    public String getTanggal() {
        return tanggal;
    }

    public String getTempat() {
        return tempat;
    }

    public String getDeskripsi() {
        return deskripsi;
    }

    public String getJudul() {
        return judul;
    }
}
