/*
 * Parses a JSON reply made of a "message" string and an "open_class_sesi" object describing one
 * session, including its number, times, place and a nested created_at object. Gson fills the
 * private fields by reflection through the keys in @SerializedName. Getters return them unchanged,
 * so an absent "open_class_sesi" makes getOpenClassSesi return null.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OpenClassActivatingSessionResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("open_class_sesi")
    @Expose
    private OpenClassSesi openClassSesi;

    public OpenClassSesi getOpenClassSesi() {
        return openClassSesi;
    }

    public String getMessage() {
        return message;
    }

    public static class OpenClassSesi {

        @SerializedName("status")
        @Expose
        private String status;
        /**
         * jam_akhir, jam_mulai and tanggal stay raw strings; any comparison of times must parse
         * them first in whatever format the reply uses.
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
         * sesi is an int, so a missing key reads as 0 and a non-numeric value fails the whole
         * parse with JsonSyntaxException.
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
        @SerializedName("created_at")
        @Expose
        private CreatedAt createdAt;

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

    /**
     * This CreatedAt is its own nested class, separate from the same-named classes in other
     * response files, so each must be edited on its own.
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
}
