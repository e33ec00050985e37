/*
 * Maps a JSON body with a message string and an open_class_sesi object, which nests a created_at
 * pair, onto getter classes read through Gson. getOpenClassSesi() returns null when that key is
 * missing, and getCreatedAt() on it can be null as well. Date and time values stay as raw strings;
 * nothing here parses them.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateSessionResponse {
    @SerializedName("open_class_sesi")
    @Expose
    private OpenClassSesi openClassSesi;

    public OpenClassSesi getOpenClassSesi() {
        return openClassSesi;
    }
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }

    /**
     * A type of its own, not the CreatedAt of CreateClassResponse, although both read date and
     * diffForHumans.
     */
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

    public static class OpenClassSesi {

        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("created_at")
        @Expose
        private CreatedAt createdAt;
        @SerializedName("judul")
        @Expose
        private String judul;
        @SerializedName("slug")
        @Expose
        private String slug;
        /**
         * tanggal, jam_mulai and jam_akhir are kept as separate strings. No code here combines or
         * checks them, so any ordering between start and end is left to the caller.
         */
        @SerializedName("tanggal")
        @Expose
        private String tanggal;
        @SerializedName("jam_mulai")
        @Expose
        private String jamMulai;
        @SerializedName("jam_akhir")
        @Expose
        private String jamAkhir;
        @SerializedName("tempat")
        @Expose
        private String tempat;
        @SerializedName("status")
        @Expose
        private String status;
        /**
         * An int, unlike the String fields around it. An absent or null value gives 0, and a
         * quoted number such as "2" is still parsed to 2.
         */
        @SerializedName("sesi")
        @Expose
        private int sesi;
        @SerializedName("deskripsi")
        @Expose
        private String deskripsi;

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

}
