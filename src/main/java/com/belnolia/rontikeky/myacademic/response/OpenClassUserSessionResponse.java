/*
 * Gson maps a paged JSON list onto these classes. Each entry of the data array describes one
 * session through text fields for date, start and end times, place and status, an int sesi and a
 * nested created_at object. meta holds page counters and links holds page URLs. Every field is
 * private, set by reflection from its @SerializedName key and read through a getter. A missing key
 * leaves ints at 0 and references at null.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OpenClassUserSessionResponse {

    @SerializedName("meta")
    @Expose
    private Meta meta;
    @SerializedName("links")
    @Expose
    private Links links;
    /**
     * A missing or null data key leaves this null, not an empty list.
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
     * The counters hold whatever the JSON sent. Nothing validates their ranges or their relations
     * to each other.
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
     * The page URLs are Strings, and each getter returns null for an absent or null key.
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
     * One entry of the data array. Apart from the nested created_at, each field is a String or an
     * int.
     */
    public static class Data {
        @SerializedName("created_at")
        @Expose
        private CreatedAt createdAt;
        @SerializedName("status")
        @Expose
        private String status;
        /**
         * The end time, start time and date are not parsed or compared. They reach callers exactly
         * as the JSON spelled them.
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
         * sesi defaults to 0 when missing, which looks the same as an explicit 0.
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
         * Gson leaves this constructor unused while parsing, because it needs arguments and there
         * is no no-argument constructor. The run of adjacent String parameters lets a swapped
         * argument compile silently.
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
         * Returned as the raw String, with no date conversion.
         */
        public String getDate() {
            return date;
        }
    }
}
