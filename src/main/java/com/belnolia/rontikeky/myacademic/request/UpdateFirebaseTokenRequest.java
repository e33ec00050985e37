/*
 * Request body carrying one token string under the JSON key "token", set by the constructor.
 */
package com.belnolia.rontikeky.myacademic.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateFirebaseTokenRequest {
    @SerializedName("token")
    @Expose
    private String token;

    public UpdateFirebaseTokenRequest(String token) {
        this.token = token;
    }

}
