/*
 * Request body carrying a photo value under the JSON key "foto". The value is set once by the
 * constructor.
 */
package com.belnolia.rontikeky.myacademic.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateAvatarRequest {

    @SerializedName("foto")
    @Expose
    private String foto;

    public UpdateAvatarRequest(String foto) {
        this.foto = foto;
    }



}
