/*
 * Parses a flat JSON object holding one person's email, telepon, nama, id, a status_aktif string
 * and a nested "foto" object with thumb and original strings. Gson fills the private fields by
 * reflection and the getters return them unchanged, with null or 0 for absent keys.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OpenClassLecturerDetailResponse {

    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("foto")
    @Expose
    private Foto foto;
    @SerializedName("status_aktif")
    @Expose
    private String statusAktif;
    @SerializedName("telepon")
    @Expose
    private String telepon;
    @SerializedName("nama")
    @Expose
    private String nama;
    @SerializedName("id")
    @Expose
    private int id;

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

    /**
     * Maps "thumb" and "original" like HistoryLikeResponse.Foto1, not the "banner" form used by
     * the event Foto classes.
     */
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
}
