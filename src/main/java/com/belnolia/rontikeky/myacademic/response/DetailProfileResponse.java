/*
 * Holds a user profile that Gson reads from a JSON object. The top-level keys give id, nama,
 * email, telepon and status_aktif, and the user_detail key nests a UserDetail with further fields.
 * Everything is read back only through getters, and the nested object is null when user_detail is
 * absent.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailProfileResponse
{

    @SerializedName("status_aktif")
    @Expose
    private String statusAktif;
    @SerializedName("telepon")
    @Expose
    private String telepon;
    /**
     * Null when user_detail is missing or null in the JSON, so callers must check it before
     * reading website, biodata and the other fields.
     */
    @SerializedName("user_detail")
    @Expose
    private UserDetail userDetail;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("nama")
    @Expose
    private String nama;
    /**
     * Stays 0 when the id key is absent.
     */
    @SerializedName("id")
    @Expose
    private int id;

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

    /**
     * tanggal_lahir and jenis_kelamin are kept as raw Strings, so any date format or allowed
     * values come from the server and are not checked here.
     */
    public static class UserDetail {

        @SerializedName("jenis_kelamin")
        @Expose
        private String jenisKelamin;
        @SerializedName("biodata")
        @Expose
        private String biodata;
        @SerializedName("website")
        @Expose
        private String website;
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
