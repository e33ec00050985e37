/*
 * Request body with one "telepon" string, set once in the constructor and never changed; Gson
 * reads the private field directly.
 */
package com.belnolia.rontikeky.data.user;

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
