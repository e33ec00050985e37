/*
 * Request body carrying one name under the JSON key "nama". The constructor is the only place that
 * sets it.
 */
package com.belnolia.rontikeky.myacademic.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateProfileRequest {

    @SerializedName("nama")
    @Expose
    private String nama;

    public UpdateProfileRequest(String nama) {
        this.nama = nama;
    }

}
