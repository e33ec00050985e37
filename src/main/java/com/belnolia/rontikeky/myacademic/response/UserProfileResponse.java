/*
 * Gson model of a single user profile with no list or paging, where each getter returns its parsed
 * field as is and a key missing from the JSON leaves that field null.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Public profile of a user (name, e-mail and photo).
 */
public class UserProfileResponse {

    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("foto")
    @Expose
    private Foto foto;
    @SerializedName("nama")
    @Expose
    private String nama;

    public String getEmail() {
        return email;
    }

    public Foto getFoto() {
        return foto;
    }

    public String getNama() {
        return nama;
    }
}
