/*
 * Wraps one telepon string written under the JSON key telepon; with no getter or setter, it is
 * fixed at construction.
 */
package com.belnolia.rontikeky.myacademic.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateTeleponRequest {
    @SerializedName("telepon")
    @Expose
    private String telepon;

    public UpdateTeleponRequest(String telepon) {
        this.telepon = telepon;
    }
}
