/*
 * Maps a Gson-parsed reply with a message and a nested "user" object; getUser() is null when the
 * reply has no such key.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateProfileResponse {

    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("user")
    private User user;

    public User getUser() {
        return user;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Reads only five keys of the "user" object; Gson ignores any further keys the server sends,
     * so reading another one means adding an annotated field here.
     */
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
        /**
         * Held as a String, so a numeric value arrives as text; compare it as a string, not as a
         * number.
         */
        @Expose
        @SerializedName("status_aktif")
        private String statusAktif;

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
