/*
 * Gson maps a paged JSON list onto these classes. Each entry of the data array has text fields for
 * date, times, place and status, an int sesi, and a nested created_at object. meta and links give
 * page counters and page URLs. Fields are private, filled by reflection from the @SerializedName
 * keys and exposed through getters only. A key missing from the JSON leaves ints at 0 and
 * references at null.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OpenClassSessionResponse {

    @SerializedName("meta")
    @Expose
    private Meta meta;
    @SerializedName("links")
    @Expose
    private Links links;
    /**
     * This is null, rather than an empty list, when the response has no data key.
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
     * The page counters are copied from the JSON as they are. No method here derives or checks
     * them.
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
     * These URLs are plain Strings. A JSON null or a missing key returns null from the getter.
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
     * One entry of the data array. Its ints read as 0 when their keys are missing.
     */
    public static class Data {
        @SerializedName("created_at")
        @Expose
        private CreatedAt createdAt;
        @SerializedName("status")
        @Expose
        private String status;
        /**
         * jam_akhir, jam_mulai and tanggal stay as the raw Strings from the JSON. Nothing checks
         * that jam_mulai comes before jam_akhir, or that the values parse as times or dates.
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
        /**
         * sesi is an int, so a missing key reads as 0 and cannot be told apart from a real value
         * of 0.
         */
        @SerializedName("sesi")
        @Expose
        private int sesi;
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
         * Gson does not use this constructor, because it has parameters and no no-argument
         * constructor exists. It is for code that builds entries directly. The String parameters
         * sit next to each other, so an argument-order mistake compiles without warning.
         */
        public Data(CreatedAt createdAt, String status, String jamAkhir, String jamMulai, String tanggal, String tempat, String deskripsi, int sesi, String slug, String judul, int id) {
            this.createdAt = createdAt;
            this.status = status;
            this.jamAkhir = jamAkhir;
            this.jamMulai = jamMulai;
            this.tanggal = tanggal;
            this.tempat = tempat;
            this.deskripsi = deskripsi;
            this.sesi = sesi;
            this.slug = slug;
            this.judul = judul;
            this.id = id;
        }

        public CreatedAt getCreatedAt() {
            return createdAt;
        }

        public String getStatus() {
            return status;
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

        public int getSesi() {
            return sesi;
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
         * The date arrives as a String, and no parsing happens here.
         */
        public String getDate() {
            return date;
        }
    }
}
