/*
 * Holds one pengajar record that Gson reads from a flat JSON object, with a nested Foto giving
 * thumb and original image strings. Values are only read back through getters, and absent keys
 * leave null or, for id, 0.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailPengajarResponse
{
    @SerializedName("status_aktif")
    @Expose
    private String statusAktif;
    /**
     * Null when the foto key is absent, so getFoto().getThumb() needs a null check first.
     */
    @SerializedName("foto")
    @Expose
    private Foto foto;
    @SerializedName("telepon")
    @Expose
    private String telepon;
    @SerializedName("email")
    @Expose
    private String email;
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
     * Has the same keys as DetailEventResponse.Foto but is a distinct type, so instances cannot be
     * passed between the two.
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
