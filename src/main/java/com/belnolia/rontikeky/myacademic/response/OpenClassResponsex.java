/*
 * Gson maps a paged JSON list onto these classes. Each entry of the data array carries text
 * fields, counters, flags, a nested created_at object and a nested foto object with banner and
 * original URLs. meta and links have the same page counters and page URLs as the other paged
 * responses. Private fields are filled by reflection from the @SerializedName keys and read back
 * through getters only. A missing key leaves an int at 0, a boolean at false and a reference at
 * null.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OpenClassResponsex {

    @SerializedName("meta")
    @Expose
    private Meta meta;
    @SerializedName("links")
    @Expose
    private Links links;
    /**
     * This is null, not an empty list, when the data key is missing, so loops over getData() need
     * a guard.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data;

    public Meta getMeta() {
        return meta;
    }

    public Links getLinks() {
        return links;
    }

    public List<Data> getData() {
        return data;
    }


    /**
     * The page counters come straight from the JSON. No check ties from, to, current_page and
     * last_page together.
     */
    public static class Meta {
        @SerializedName("path")
        @Expose
        private String path;
        @SerializedName("to")
        @Expose
        private int to;
        @SerializedName("last_page")
        @Expose
        private int lastPage;
        @SerializedName("current_page")
        @Expose
        private int currentPage;
        @SerializedName("from")
        @Expose
        private int from;
        @SerializedName("per_page")
        @Expose
        private int perPage;
        @SerializedName("total")
        @Expose
        private int total;

        public int getTotal() {
            return total;
        }

        public int getTo() {
            return to;
        }

        public int getPerPage() {
            return perPage;
        }

        public String getPath() {
            return path;
        }

        public int getLastPage() {
            return lastPage;
        }

        public int getFrom() {
            return from;
        }

        public int getCurrentPage() {
            return currentPage;
        }
    }

    /**
     * These are page URLs kept as Strings. Each getter returns null when its key is null or absent
     * in the response.
     */
    public static class Links {
        @SerializedName("prev")
        @Expose
        private String prev;
        @SerializedName("next")
        @Expose
        private String next;
        @SerializedName("last")
        @Expose
        private String last;
        @SerializedName("first")
        @Expose
        private String first;

        public String getNext() {
            return next;
        }

        public String getPrev() {
            return prev;
        }

        public String getLast() {
            return last;
        }

        public String getFirst() {
            return first;
        }
    }

    /**
     * One entry of the data array. Its primitive fields cannot tell a missing key apart from a
     * real zero or false.
     */
    public static class Data {
        /**
         * This is a nested object, not a string, so a created_at that arrives as a plain string
         * would make Gson fail while parsing. It is null when the key is absent.
         */
        @SerializedName("created_at")
        @Expose
        private CreatedAt createdAt;
        @SerializedName("foto")
        @Expose
        private Foto foto;
        /**
         * An int counter that defaults to 0 when the key is missing.
         */
        @SerializedName("like_total")
        @Expose
        private int likeTotal;
        /**
         * Gson reads a JSON boolean here. A missing key gives false, the same as an explicit
         * false.
         */
        @SerializedName("liked")
        @Expose
        private boolean liked;
        /**
         * has_booked follows the same rule: absent reads as false.
         */
        @SerializedName("has_booked")
        @Expose
        private boolean hasBooked;
        /**
         * The three peserta counters are independent ints. Nothing here adds them up or compares
         * them with jumlah.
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
        /**
         * Kept as the raw String from the JSON. This class parses no date, so any comparison with
         * the current time has to parse it first.
         */
        @SerializedName("batas_akhir_daftar")
        @Expose
        private String batasAkhirDaftar;
        /**
         * jumlah and biaya are declared String, so Gson keeps a JSON number as its text: 150000
         * becomes "150000". Arithmetic on either needs a parse by the caller.
         */
        @SerializedName("jumlah")
        @Expose
        private String jumlah;
        @SerializedName("biaya")
        @Expose
        private String biaya;
        @SerializedName("deskripsi")
        @Expose
        private String deskripsi;
        /**
         * slug and id are separate fields. Neither is derived from the other here.
         */
        @SerializedName("slug")
        @Expose
        private String slug;
        @SerializedName("judul")
        @Expose
        private String judul;
        @SerializedName("id")
        @Expose
        private int id;

        /**
         * Gson skips this constructor while parsing, since it has parameters and there is no
         * no-argument constructor. Many neighbouring parameters are Strings, so swapping two
         * arguments, such as lokasi and alamat, still compiles and stores values in the wrong
         * fields.
         */
        public Data(CreatedAt createdAt, Foto foto, int likeTotal, boolean liked, boolean hasBooked, int pesertaReject, int pesertaSuccess, int pesertaPending, String nomorSertifikasi, String jenis, String status, String statusAktif, String lokasi, String alamat, String batasAkhirDaftar, String jumlah, String biaya, String deskripsi, String slug, String judul, int id) {
            this.createdAt = createdAt;
            this.foto = foto;
            this.likeTotal = likeTotal;
            this.liked = liked;
            this.hasBooked = hasBooked;
            this.pesertaReject = pesertaReject;
            this.pesertaSuccess = pesertaSuccess;
            this.pesertaPending = pesertaPending;
            this.nomorSertifikasi = nomorSertifikasi;
            this.jenis = jenis;
            this.status = status;
            this.statusAktif = statusAktif;
            this.lokasi = lokasi;
            this.alamat = alamat;
            this.batasAkhirDaftar = batasAkhirDaftar;
            this.jumlah = jumlah;
            this.biaya = biaya;
            this.deskripsi = deskripsi;
            this.slug = slug;
            this.judul = judul;
            this.id = id;
        }

        public CreatedAt getCreatedAt() {
            return createdAt;
        }

        public Foto getFoto() {
            return foto;
        }

        public int getLikeTotal() {
            return likeTotal;
        }

        /**
         * The getter takes the is prefix because the field is a boolean, and isHasBooked follows
         * the same pattern for has_booked.
         */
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

        /**
         * The date value is returned as a String, without any parsing or time zone handling.
         */
        public String getDate() {
            return date;
        }
    }

    /**
     * This Foto reads banner where the lecturer and pengajar responses read thumb. Each response
     * declares its own nested Foto, so the types cannot be swapped.
     */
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
}
