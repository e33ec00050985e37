package com.belnolia.rontikeky.myacademic.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for an open-class lecturer account with the chosen nickname and full name.
 */
public class RegisterLecturersOpRequest {

    @SerializedName("nickname")
    @Expose
    private String nickname;
    @SerializedName("nama")
    @Expose
    private String nama;

    public RegisterLecturersOpRequest(String nickname, String nama) {
        this.nickname = nickname;
        this.nama = nama;
    }

}
