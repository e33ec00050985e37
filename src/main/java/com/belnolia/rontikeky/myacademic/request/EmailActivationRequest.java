/*
 * Request body carrying one email under the JSON key "email". The value is fixed at construction
 * and can be read through getEmail.
 */
package com.belnolia.rontikeky.myacademic.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmailActivationRequest {
    @SerializedName("email")
    @Expose
    private String email;

    public EmailActivationRequest(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

}
