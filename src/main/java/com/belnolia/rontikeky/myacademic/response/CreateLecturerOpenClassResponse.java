/*
 * Maps a JSON body with a message string and a user object, whose foto field nests original and
 * thumb strings, onto getter classes read through Gson. getUser() and then getFoto() each return
 * null when their key is missing or null, so both need checks before use.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateLecturerOpenClassResponse {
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

    /**
     * Distinct from the Foto with banner in CreateClassResponse; only original and thumb are read.
     */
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
         * Stays 0 when id is absent or null. status_aktif is a String here, so a numeric value
         * arrives as its text.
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
