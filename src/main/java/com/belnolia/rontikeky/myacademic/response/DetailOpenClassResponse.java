/*
 * Wraps the detail of one open class under a top-level data key, so Gson fills the outer object
 * with a single Data instance and callers go through getData() before any field. Data holds the
 * class fields and nests a Foto with original and banner image strings and a CreatedAt with a date
 * and a diffForHumans string. Nothing is validated or computed here. Missing keys leave null, 0 or
 * false.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailOpenClassResponse
{

    /**
     * If the JSON has no data key or it is null, getData() returns null and any field access on it
     * throws NullPointerException.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }


    /**
     * A distinct type from DetailEventResponse.CreatedAt: this one reads a date key where that one
     * reads frendlyDate, so nested types with the same simple name are not shared between
     * responses.
     */
    public static class CreatedAt {

        @SerializedName("diffForHumans")
        @Expose
        private String diffforhumans;
        @SerializedName("date")
        @Expose
        private String date;

        public String getDiffforhumans() {
            return diffforhumans;
        }

        public String getDate() {
            return date;
        }

    }

    public static class Data {

        @SerializedName("short_url")
        @Expose
        private String shortUrl;
        @SerializedName("status_aktif")
        @Expose
        private String statusAktif;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("jenis")
        @Expose
        private String jenis;
        @SerializedName("nomor_sertifikasi")
        @Expose
        private String nomorSertifikasi;
        /**
         * The three peserta counts come straight from the server as separate ints; nothing here
         * checks that they add up to jumlah, which is itself a String.
         */
        @SerializedName("peserta_pending")
        @Expose
        private int pesertaPending;
        @SerializedName("peserta_success")
        @Expose
        private int pesertaSuccess;
        @SerializedName("peserta_reject")
        @Expose
        private int pesertaReject;
        /**
         * A missing key or a JSON null leaves the primitive at false, because Gson skips assigning
         * null to a primitive field, so false does not prove the server sent false.
         */
        @SerializedName("has_booked")
        @Expose
        private boolean hasBooked;
        @SerializedName("liked")
        @Expose
        private boolean liked;
        @SerializedName("like_total")
        @Expose
        private int likeTotal;
        @SerializedName("foto")
        @Expose
        private Foto foto;
        @SerializedName("id_kategori")
        @Expose
        private int idKategori;
        @SerializedName("id_provinsi")
        @Expose
        private int idProvinsi;
        @SerializedName("created_at")
        @Expose
        private CreatedAt createdAt;
        @SerializedName("alamat")
        @Expose
        private String alamat;
        @SerializedName("lokasi")
        @Expose
        private String lokasi;
        /**
         * jumlah, batas_akhir_daftar and biaya are Strings here, whereas DetailEventResponse reads
         * jumlah and biaya as int and the deadline as an object, so code that shows both kinds of
         * item must convert between them.
         */
        @SerializedName("jumlah")
        @Expose
        private String jumlah;
        @SerializedName("batas_akhir_daftar")
        @Expose
        private String batasAkhirDaftar;
        @SerializedName("biaya")
        @Expose
        private String biaya;
        @SerializedName("slug")
        @Expose
        private String slug;
        @SerializedName("judul")
        @Expose
        private String judul;
        @SerializedName("deskripsi")
        @Expose
        private String deskripsi;
        @SerializedName("id")
        @Expose
        private int id;

        public CreatedAt getCreatedAt() {
            return createdAt;
        }

        public Foto getFoto() {
            return foto;
        }

        public int getLikeTotal() {
            return likeTotal;
        }

        public boolean isLiked() {
            return liked;
        }

        /**
         * The getter name is formed from the field name hasBooked with an is prefix.
         */
        public boolean isHasBooked() {
            return hasBooked;
        }

        public int getPesertaReject() {
            return pesertaReject;
        }

        public int getPesertaSuccess() {
            return pesertaSuccess;
        }

        public int getPesertaPending() {
            return pesertaPending;
        }

        public String getNomorSertifikasi() {
            return nomorSertifikasi;
        }

        public String getJenis() {
            return jenis;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusAktif() {
            return statusAktif;
        }

        public String getLokasi() {
            return lokasi;
        }

        public String getAlamat() {
            return alamat;
        }

        public String getBatasAkhirDaftar() {
            return batasAkhirDaftar;
        }

        public String getJumlah() {
            return jumlah;
        }

        public String getBiaya() {
            return biaya;
        }

        public String getDeskripsi() {
            return deskripsi;
        }

        public String getSlug() {
            return slug;
        }

        public String getJudul() {
            return judul;
        }

        public int getId() {
            return id;
        }

        public int getIdProvinsi() {
            return idProvinsi;
        }

        public int getIdKategori() {
            return idKategori;
        }

        public String getShortUrl() {
            return shortUrl;
        }
    }

    /**
     * Same keys as DetailEventResponse.FotoPartner but a separate class, so values must be copied
     * field by field to move between them.
     */
    public static class Foto {

        @SerializedName("original")
        @Expose
        private String original;
        @SerializedName("banner")
        @Expose
        private String banner;

        public String getBanner() {
            return banner;
        }

        public String getOriginal() {
            return original;
        }
    }
}
