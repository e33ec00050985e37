/*
 * Request body for creating an event. It has public fields with @SerializedName but no @Expose, so
 * a Gson set to write only exposed fields would leave all of them out.
 */
package com.belnolia.rontikeky.myacademic.request;

import com.google.gson.annotations.SerializedName;

public class CreateEventRequest {

    @SerializedName("judul")
    public String judul;
    @SerializedName("isi")
    public String isi;
    @SerializedName("foto")
    public String foto;
    @SerializedName("tempat")
    public String tempat;
    @SerializedName("biaya")
    public String biaya;
    @SerializedName("cp")
    public String cp;
    @SerializedName("tanggal")
    public String tanggal;
    @SerializedName("tanggal_batas_daftar")
    public String tanggalBatasDaftar;
    @SerializedName("jam_mulai")
    public String jamMulai;
    @SerializedName("jam_akhir")
    public String jamAkhir;
    @SerializedName("jumlah_peserta")
    public String jumlahPeserta;
    @SerializedName("lokasi")
    public String lokasi;
    @SerializedName("terms")
    public String terms;
    @SerializedName("id_perguruan_tinggi")
    public String idPerguruanTinggi;
    /**
     * This is the only int field, so Gson writes it as a JSON number, for example 4, while every
     * other value goes out as a JSON string.
     */
    @SerializedName("id_kategori")
    public int idKategori;

    /**
     * Fourteen String parameters are followed by the int category id, all assigned by position.
     * Because the Strings share one type, the compiler cannot catch misordered arguments such as
     * swapped jamMulai and jamAkhir.
     */
    public CreateEventRequest(String judul, String isi, String foto, String tempat, String biaya, String cp, String tanggal, String tanggalBatasDaftar, String jamMulai, String jamAkhir, String jumlahPeserta, String lokasi, String terms, String idPerguruanTinggi, int idKategori) {
        this.judul = judul;
        this.isi = isi;
        this.foto = foto;
        this.tempat = tempat;
        this.biaya = biaya;
        this.cp = cp;
        this.tanggal = tanggal;
        this.tanggalBatasDaftar = tanggalBatasDaftar;
        this.jamMulai = jamMulai;
        this.jamAkhir = jamAkhir;
        this.jumlahPeserta = jumlahPeserta;
        this.lokasi = lokasi;
        this.terms = terms;
        this.idPerguruanTinggi = idPerguruanTinggi;
        this.idKategori = idKategori;
    }
}
