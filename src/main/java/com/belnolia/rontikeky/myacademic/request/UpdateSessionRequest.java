/*
 * Carries six string values that Gson writes as JSON under snake_case keys such as jam_mulai and
 * jam_akhir. A caller fills it in one of two ways: with the six-argument constructor, or with the
 * empty constructor followed by the setters. The getters read the values back. Every field is
 * marked @Expose, so it is still written when Gson is built to include only exposed fields.
 */
package com.belnolia.rontikeky.myacademic.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateSessionRequest {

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
     * The argument order puts jamAkhir before jamMulai. Callers passing values by position must
     * keep that order, or the two JSON keys silently trade values.
     */
    public UpdateSessionRequest(String jamAkhir, String jamMulai, String tanggal, String tempat, String deskripsi, String judul) {
        this.jamAkhir = jamAkhir;
        this.jamMulai = jamMulai;
        this.tanggal = tanggal;
        this.tempat = tempat;
        this.deskripsi = deskripsi;
        this.judul = judul;
    }

    /**
     * Leaves every field null. Gson drops null fields by default unless serializeNulls is turned
     * on, so any setter left uncalled means its key is absent from the JSON.
     */
    public UpdateSessionRequest() {
    }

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
