/*
 * Parses a JSON reply whose "data" key is a single object, not an array, describing a profile with
 * a nested user, that user's foto and a created_at object. Gson maps each key through
 * @SerializedName into private fields and the getters only return them. Absent keys leave null for
 * strings and nested objects and 0 for ids, so a caller reaching getData().getUser().getFoto()
 * must null-check each step.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LecturersOpProfileResponse {

    /**
     * A reply whose "data" is a JSON array instead of an object makes Gson throw
     * JsonSyntaxException, since this field expects a single object.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("created_at")
        @Expose
        private CreatedAt createdAt;
        @SerializedName("user")
        @Expose
        private User user;
        /**
         * status_aktif is a String both here and in User, unlike the int in
         * HistoryLikeResponse.EventOrganizer, so its values must be compared as text with equals,
         * not as numbers.
         */
        @SerializedName("status_aktif")
        @Expose
        private String statusAktif;
        @SerializedName("website")
        @Expose
        private String website;
        @SerializedName("deskripsi")
        @Expose
        private String deskripsi;
        @SerializedName("nama")
        @Expose
        private String nama;
        @SerializedName("nickname")
        @Expose
        private String nickname;
        @SerializedName("id")
        @Expose
        private int id;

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

        @SerializedName("nama")
        @Expose
        private String nama;
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("telepon")
        @Expose
        private String telepon;
        @SerializedName("foto")
        @Expose
        private Foto foto;
        @SerializedName("status_aktif")
        @Expose
        private String statusAktif;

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

    public static class Foto {

        @SerializedName("thumb")
        @Expose
        private String thumb;
        @SerializedName("original")
        @Expose
        private String original;

        public String getThumb() {
            return thumb;
        }

        public String getOriginal() {
            return original;
        }
    }

    /**
     * This CreatedAt maps "diffForHumans" and "date", unlike HistoryLikeResponse's CreatedAt,
     * which maps "frendlyDate" instead of "date".
     */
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

        public String getDate() {
            return date;
        }
    }
}
