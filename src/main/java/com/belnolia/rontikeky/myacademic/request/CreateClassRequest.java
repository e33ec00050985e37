/*
 * Request body for creating a class. Twelve String fields are sent under snake_case JSON keys, and
 * the constructor is the only place in the class that sets them.
 */
package com.belnolia.rontikeky.myacademic.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateClassRequest {

    /**
     * Counts and ids such as jumlah_sesi, id_provinsi and id_kategori are Strings, so Gson writes
     * them as JSON strings, for example "3", and not as numbers.
     */
    @SerializedName("jumlah_sesi")
    @Expose
    private String jumlahSesi;
    @SerializedName("id_provinsi")
    @Expose
    private String idProvinsi;
    @SerializedName("id_kategori")
    @Expose
    private String idKategori;
    @SerializedName("jenis")
    @Expose
    private String jenis;
    @SerializedName("foto")
    @Expose
    private String foto;
    @SerializedName("lokasi")
    @Expose
    private String lokasi;
    @SerializedName("alamat")
    @Expose
    private String alamat;
    /**
     * The deadline is passed through as given, and the class applies no date format or check.
     */
    @SerializedName("batas_akhir_daftar")
    @Expose
    private String batasAkhirDaftar;
    @SerializedName("jumlah")
    @Expose
    private String jumlah;
    @SerializedName("biaya")
    @Expose
    private String biaya;
    @SerializedName("deskripsi")
    @Expose
    private String deskripsi;
    @SerializedName("judul")
    @Expose
    private String judul;

    /**
     * All twelve parameters are Strings taken by position, so the call site must follow this order
     * exactly. Swapping, say, jumlah and biaya compiles but sends each value under the other key.
     */
    public CreateClassRequest(String jumlahSesi, String idProvinsi, String idKategori, String jenis, String foto, String lokasi, String alamat, String batasAkhirDaftar, String jumlah, String biaya, String deskripsi, String judul) {
        this.jumlahSesi = jumlahSesi;
        this.idProvinsi = idProvinsi;
        this.idKategori = idKategori;
        this.jenis = jenis;
        this.foto = foto;
        this.lokasi = lokasi;
        this.alamat = alamat;
        this.batasAkhirDaftar = batasAkhirDaftar;
        this.jumlah = jumlah;
        this.biaya = biaya;
        this.deskripsi = deskripsi;
        this.judul = judul;
    }



}
