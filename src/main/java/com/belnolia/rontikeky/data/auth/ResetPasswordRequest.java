/*
 * Holds one email that Gson serializes under the JSON key "email". The constructor sets it.
 */
package com.belnolia.rontikeky.data.auth;

import com.google.gson.annotations.SerializedName;

public class ResetPasswordRequest {
    @SerializedName("email")
    public String email;

    public ResetPasswordRequest(String email) {
        this.email = email;
    }
}
