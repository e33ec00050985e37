/*
 * Request body for updating an event. Thirteen String fields are sent under snake_case JSON keys,
 * and the constructor is the only place in the class that sets them.
 */
package com.belnolia.rontikeky.myacademic.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateEventRequest {

    @SerializedName("id_perguruan_tinggi")
    @Expose
    private String idPerguruanTinggi;
    @SerializedName("terms")
    @Expose
    private String terms;
    /**
     * Counts, dates, times and the price are all Strings, so Gson writes them as JSON strings, for
     * example "100", and the class checks none of them.
     */
    @SerializedName("jumlah_peserta")
    @Expose
    private String jumlahPeserta;
    @SerializedName("jam_akhir")
    @Expose
    private String jamAkhir;
    @SerializedName("jam_mulai")
    @Expose
    private String jamMulai;
    @SerializedName("tanggal_batas_daftar")
    @Expose
    private String tanggalBatasDaftar;
    @SerializedName("tanggal")
    @Expose
    private String tanggal;
    @SerializedName("cp")
    @Expose
    private String cp;
    @SerializedName("biaya")
    @Expose
    private String biaya;
    @SerializedName("tempat")
    @Expose
    private String tempat;
    @SerializedName("foto")
    @Expose
    private String foto;
    @SerializedName("isi")
    @Expose
    private String isi;
    @SerializedName("judul")
    @Expose
    private String judul;

    /**
     * The parameters run roughly in reverse of CreateEventRequest's order and have no category id.
     * All thirteen are Strings assigned by position, so a misordered call compiles and sends
     * values under the wrong keys.
     */
    public UpdateEventRequest(String idPerguruanTinggi, String terms, String jumlahPeserta, String jamAkhir, String jamMulai, String tanggalBatasDaftar, String tanggal, String cp, String biaya, String tempat, String foto, String isi, String judul) {
        this.idPerguruanTinggi = idPerguruanTinggi;
        this.terms = terms;
        this.jumlahPeserta = jumlahPeserta;
        this.jamAkhir = jamAkhir;
        this.jamMulai = jamMulai;
        this.tanggalBatasDaftar = tanggalBatasDaftar;
        this.tanggal = tanggal;
        this.cp = cp;
        this.biaya = biaya;
        this.tempat = tempat;
        this.foto = foto;
        this.isi = isi;
        this.judul = judul;
    }




}
