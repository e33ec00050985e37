/*
 * Parses a flat JSON object describing one event: participant counts by status, liked and
 * has_booked flags, and nested foto and created_at objects. Unlike HistoryLikeResponse, the top
 * level is the event itself rather than a wrapper with "data", and several shared keys take
 * different Java types. Gson fills the private fields by reflection and every getter returns the
 * parsed value.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OpenClassDetailUserResponse {
    @SerializedName("nomor_sertifikasi")
    @Expose
    private String nomorSertifikasi;
    @SerializedName("liked")
    @Expose
    private boolean liked;
    /**
     * The key here is "like_total", while HistoryLikeResponse.Data reads "liked_total"; copying an
     * annotation between the two without matching the reply's key leaves the count at 0.
     */
    @SerializedName("like_total")
    @Expose
    private int likeTotal;
    /**
     * pesertaReject, pesertaSuccess and pesertaPending are primitive ints, so an absent key reads
     * as 0, indistinguishable from a reported zero.
     */
    @SerializedName("peserta_reject")
    @Expose
    private int pesertaReject;
    @SerializedName("peserta_success")
    @Expose
    private int pesertaSuccess;
    @SerializedName("peserta_pending")
    @Expose
    private int pesertaPending;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * jumlah and biaya are Strings here, though ints in HistoryLikeResponse.Data; Gson accepts a
     * JSON number into a String field, so both shapes parse, but arithmetic needs
     * Integer.parseInt, which throws NumberFormatException on null or non-numeric text.
     */
    @SerializedName("jumlah")
    @Expose
    private String jumlah;
    @SerializedName("biaya")
    @Expose
    private String biaya;
    @SerializedName("foto")
    @Expose
    private Foto foto;

    @SerializedName("jenis")
    @Expose
    private String jenis;

    @SerializedName("lokasi")
    @Expose
    private String lokasi;
    @SerializedName("alamat")
    @Expose
    private String alamat;
    /**
     * A String here, but HistoryLikeResponse maps the same key to an object with tanggal and jam;
     * a reply carrying the object form makes this parse fail with JsonSyntaxException.
     */
    @SerializedName("batas_akhir_daftar")
    @Expose
    private String batasAkhirDaftar;

    @SerializedName("status_aktif")
    @Expose
    private String statusAktif;
    @SerializedName("deskripsi")
    @Expose
    private String deskripsi;
    /**
     * A primitive boolean, so a missing "has_booked" key reads as false, the same as an explicit
     * false.
     */
    @SerializedName("has_booked")
    @Expose
    private boolean hasBooked;
    @SerializedName("short_url")
    @Expose
    private String shortUrl;
    @SerializedName("created_at")
    @Expose
    private CreatedAt createdAt;
    @SerializedName("slug")
    @Expose
    private String slug;
    @SerializedName("judul")
    @Expose
    private String judul;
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

    public String getShortUrl() {
        return shortUrl;
    }

    public static class Foto {

        @SerializedName("banner")
        @Expose
        private String banner;
        @SerializedName("original")
        @Expose
        private String original;

        public String getBanner() {
            return banner;
        }

        public String getOriginal() {
            return original;
        }
    }

    public static class CreatedAt {

        @SerializedName("date")
        @Expose
        private String date;
        @SerializedName("diffForHumans")
        @Expose
        private String diffforhumans;

        public String getDiffforhumans() {
            return diffforhumans;
        }

        public String getDate() {
            return date;
        }
    }
}
