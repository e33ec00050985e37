/*
 * Describes a Gson-parsed JSON object whose top level carries an institution's identifiers and
 * text, with an "admin_pt" object nested inside it and a "user" object nested inside that, so user
 * data is reached through getAdminPt().getUser(). Each step of that chain returns null when its
 * key is absent, so callers must check every level. @Expose matters only to a Gson instance built
 * to exclude unannotated fields, while @SerializedName fixes the JSON key whatever the Java field
 * is called.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PtAdminResponse {

    @Expose
    @SerializedName("admin_pt")
    private AdminPt adminPt;
    @Expose
    @SerializedName("kategori")
    private String kategori;
    @Expose
    @SerializedName("id_provinsi")
    private int idProvinsi;
    @Expose
    @SerializedName("alamat_perguruan_tinggi")
    private String alamatPerguruanTinggi;
    @Expose
    @SerializedName("nama_perguruan_tinggi")
    private String namaPerguruanTinggi;
    @Expose
    @SerializedName("kode_perguruan_tinggi")
    private String kodePerguruanTinggi;
    @Expose
    @SerializedName("id")
    private int id;

    public AdminPt getAdminPt() {
        return adminPt;
    }

    public String getKategori() {
        return kategori;
    }

    public int getIdProvinsi() {
        return idProvinsi;
    }

    public String getAlamatPerguruanTinggi() {
        return alamatPerguruanTinggi;
    }

    public String getNamaPerguruanTinggi() {
        return namaPerguruanTinggi;
    }

    public String getKodePerguruanTinggi() {
        return kodePerguruanTinggi;
    }

    public int getId() {
        return id;
    }

    /**
     * The idUser here and getUser().getId() come from separate JSON keys, so nothing in this class
     * keeps them equal.
     */
    public static class AdminPt {

        @Expose
        @SerializedName("id_user")
        private int idUser;
        @Expose
        @SerializedName("id_perguruan_tinggi")
        private int idPerguruanTinggi;
        /**
         * Timestamps are kept as the raw JSON strings; no date parsing happens here.
         */
        @Expose
        @SerializedName("created_at")
        private String createdAt;
        @Expose
        @SerializedName("updated_at")
        private String updatedAt;
        @Expose
        @SerializedName("user")
        private User user;

        public User getUser() {
            return user;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public int getIdPerguruanTinggi() {
            return idPerguruanTinggi;
        }

        public int getIdUser() {
            return idUser;
        }

    }

    /**
     * Declared beside AdminPt rather than inside it, so it is PtAdminResponse.User, a different
     * type from the same-named User classes in other response classes.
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
        @SerializedName("username")
        private String username;
        @Expose
        @SerializedName("telepon")
        private String telepon;
        @Expose
        @SerializedName("alamat")
        private String alamat;
        @Expose
        @SerializedName("jenis_kelamin")
        private String jenisKelamin;
        @Expose
        @SerializedName("tanggal_lahir")
        private String tanggalLahir;
        @Expose
        @SerializedName("foto")
        private String foto;
        /**
         * Read as an int here, so Gson fails the whole parse on non-numeric text; other response
         * classes read the same key as a String.
         */
        @Expose
        @SerializedName("status_aktif")
        private int statusAktif;

        public int getStatusAktif() {
            return statusAktif;
        }

        public String getFoto() {
            return foto;
        }

        public String getJenisKelamin() {
            return jenisKelamin;
        }

        public String getTanggalLahir() {
            return tanggalLahir;
        }

        public String getAlamat() {
            return alamat;
        }

        public String getTelepon() {
            return telepon;
        }

        public String getNama() {
            return nama;
        }

        public String getEmail() {
            return email;
        }

        public String getUsername() {
            return username;
        }

        public int getId() {
            return id;
        }
    }
}
