/*
 * Maps a profile response: top-level user fields plus a nested "user_detail" object that Gson
 * fills from its own keys. It is read-only: every field is private with a getter and no setter, so
 * values are only what the JSON supplied.
 */
package com.belnolia.rontikeky.data.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailProfileResponse {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("nama")
    @Expose
    private String nama;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("telepon")
    @Expose
    private String telepon;
    @SerializedName("status_aktif")
    @Expose
    private String statusAktif;
    @SerializedName("user_detail")
    @Expose
    private UserDetail userDetail;

    public UserDetail getUserDetail() {
        return userDetail;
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

    public static class UserDetail {
        @SerializedName("website")
        @Expose
        private String website;
        @SerializedName("biodata")
        @Expose
        private String biodata;
        @SerializedName("jenis_kelamin")
        @Expose
        private String jenisKelamin;
        @SerializedName("tanggal_lahir")
        @Expose
        private String tanggalLahir;

        public String getWebsite() {
            return website;
        }

        public String getBiodata() {
            return biodata;
        }

        public String getJenisKelamin() {
            return jenisKelamin;
        }

        public String getTanggalLahir() {
            return tanggalLahir;
        }
    }

}
