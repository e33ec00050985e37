/*
 * Has the same shape as CreateLecturerOpenClassResponse but its own nested types: a message string
 * plus a user object whose foto nests original and thumb. Because the nested classes are separate
 * types, a User from one response cannot be passed where the other's is expected, even though
 * their fields match.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreatePengajarResponse {
    @SerializedName("user")
    @Expose
    private User user;

    public User getUser() {
        return user;
    }
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }

    public static class Foto {

        @SerializedName("original")
        @Expose
        private String original;
        @SerializedName("thumb")
        @Expose
        private String thumb;

        public String getThumb() {
            return thumb;
        }

        public String getOriginal() {
            return original;
        }

    }

    public static class User {

        /**
         * id is an int, so an absent or null value reads as 0, and a non-numeric string in this
         * key makes Gson throw.
         */
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("nama")
        @Expose
        private String nama;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("status_aktif")
        @Expose
        private String statusAktif;
        @SerializedName("telepon")
        @Expose
        private String telepon;
        /**
         * Null when the foto key is missing or null.
         */
        @SerializedName("foto")
        @Expose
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

}
