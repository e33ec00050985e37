/*
 * Models the Gson-parsed reply holding a message and a "pengajar" object, which nests a "user"
 * object (itself holding a "foto" object) and a "created_at" object. Callers walk down through
 * getPengajar(), then getUser() or getCreatedAt(), and each level returns null when its key is
 * missing. The four nested classes mirror those in UpdateLecturersOpenClassResponse field for
 * field but are separate Java types, so an instance of one cannot be passed where the other is
 * expected.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterLecturersOpResponse {

    @Expose
    @SerializedName("pengajar")
    private Pengajar pengajar;
    @Expose
    @SerializedName("message")
    private String message;

    public Pengajar getPengajar() {
        return pengajar;
    }

    public String getMessage() {
        return message;
    }

    public static class Pengajar {

        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("nama")
        private String nama;
        @Expose
        @SerializedName("nickname")
        private String nickname;
        @Expose
        @SerializedName("deskripsi")
        private String deskripsi;
        @Expose
        @SerializedName("website")
        private String website;
        /**
         * Read as a String; Gson turns a JSON number or boolean into its text form here instead of
         * failing.
         */
        @Expose
        @SerializedName("status_aktif")
        private String statusAktif;
        @Expose
        @SerializedName("user")
        private User user;
        /**
         * Must arrive as a JSON object with "date" and "diffForHumans" keys; a plain string at
         * this key makes Gson reject the reply.
         */
        @Expose
        @SerializedName("created_at")
        private CreatedAt createdAt;

        public CreatedAt getCreatedAt() {
            return createdAt;
        }

        public User getUser() {
            return user;
        }

        public String getStatusAktif() {
            return statusAktif;
        }

        public String getWebsite() {
            return website;
        }

        public String getDeskripsi() {
            return deskripsi;
        }

        public String getNama() {
            return nama;
        }

        public String getNickname() {
            return nickname;
        }

        public int getId() {
            return id;
        }
    }

    public static class User {

        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("nama")
        private String nama;
        @Expose
        @SerializedName("email")
        private String email;
        @Expose
        @SerializedName("telepon")
        private String telepon;
        @Expose
        @SerializedName("status_aktif")
        private String statusAktif;
        @Expose
        @SerializedName("foto")
        private Foto foto;

        public Foto getFoto() {
            return foto;
        }

        public String getStatusAktif() {
            return statusAktif;
        }

        public String getTelepon() {
            return telepon;
        }

        public String getEmail() {
            return email;
        }

        public String getNama() {
            return nama;
        }

        public int getId() {
            return id;
        }

    }

    /**
     * Both values stay as the strings the server sent; nothing here parses or formats dates.
     */
    public static class CreatedAt {

        @Expose
        @SerializedName("date")
        private String date;
        /**
         * JSON keys are case-sensitive and this one differs from the field name, so the
         * annotation, not the field name, must match the server.
         */
        @Expose
        @SerializedName("diffForHumans")
        private String diffforhumans;

        public String getDiffforhumans() {
            return diffforhumans;
        }

        public String getDate() {
            return date;
        }
    }

    /**
     * Holds two strings keyed "thumb" and "original"; either is null when its key is absent.
     */
    public static class Foto {

        @Expose
        @SerializedName("thumb")
        private String thumb;
        @Expose
        @SerializedName("original")
        private String original;

        public String getThumb() {
            return thumb;
        }

        public String getOriginal() {
            return original;
        }
    }
}
