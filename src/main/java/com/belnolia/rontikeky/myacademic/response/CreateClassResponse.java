/*
 * Maps a JSON body holding a message string and an open_class object, which nests a created_at
 * pair and a foto object, onto plain getter classes through Gson. Reading goes getOpenClass(),
 * then getCreatedAt() or getFoto(). Each of these returns null when its key is missing or null in
 * the JSON, so each step needs a null check. No getter parses or converts a value.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateClassResponse {
    @SerializedName("open_class")
    @Expose
    private OpenClass openClass;

    public OpenClass getOpenClass() {
        return openClass;
    }
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }

    public static class CreatedAt {

        /**
         * The key keeps the camel case diffForHumans while the field is all lower case, and only
         * this annotation links them. The date value is never parsed into a date type here.
         */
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

    public static class OpenClass {

        /**
         * Primitive fields such as id, likeTotal and the three peserta counters stay 0 when their
         * key is absent or null, so 0 cannot be told apart from a missing value.
         */
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("created_at")
        @Expose
        private CreatedAt createdAt;
        @SerializedName("nomor_sertifikasi")
        @Expose
        private String nomorSertifikasi;
        @SerializedName("jenis")
        @Expose
        private String jenis;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("status_aktif")
        @Expose
        private String statusAktif;
        @SerializedName("lokasi")
        @Expose
        private String lokasi;
        @SerializedName("alamat")
        @Expose
        private String alamat;
        @SerializedName("batas_akhir_daftar")
        @Expose
        private String batasAkhirDaftar;
        /**
         * Gson's string adapter also accepts a bare JSON number, so jumlah and biaya hold the text
         * 25 whether the server sends 25 or "25". Callers must parse them before using them as
         * numbers.
         */
        @SerializedName("jumlah")
        @Expose
        private String jumlah;
        @SerializedName("biaya")
        @Expose
        private String biaya;
        @SerializedName("judul")
        @Expose
        private String judul;
        @SerializedName("deskripsi")
        @Expose
        private String deskripsi;
        @SerializedName("slug")
        @Expose
        private String slug;
        @SerializedName("foto")
        @Expose
        private Foto foto;
        @SerializedName("like_total")
        @Expose
        private int likeTotal;
        /**
         * Accepts true or false, or the strings "true" and "false". A numeric 1 or 0 here makes
         * Gson fail with a JsonSyntaxException, and a missing key leaves false.
         */
        @SerializedName("liked")
        @Expose
        private boolean liked;
        @SerializedName("has_booked")
        @Expose
        private boolean hasBooked;
        @SerializedName("peserta_reject")
        @Expose
        private int pesertaReject;
        @SerializedName("peserta_success")
        @Expose
        private int pesertaSuccess;
        @SerializedName("peserta_pending")
        @Expose
        private int pesertaPending;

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
    }

    /**
     * Separate from the Foto classes of the other responses, which carry thumb rather than banner,
     * so these types cannot be swapped for one another.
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
