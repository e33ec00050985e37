/*
 * Request body carrying one public email field, sent under the JSON key "email".
 */
package com.belnolia.rontikeky.myacademic.request;

import com.google.gson.annotations.SerializedName;

public class CheckEmailRequest {

    @SerializedName("email")
    public String email;

    public CheckEmailRequest(String email) {
        this.email = email;
    }
}
