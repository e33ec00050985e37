/*
 * Request body carrying one email address, serialised by Gson under the JSON key "email".
 */
package com.belnolia.rontikeky.myacademic.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangeEmailRequest {

    @SerializedName("email")
    @Expose
    private String email;

    public ChangeEmailRequest(String email) {
        this.email = email;
    }


}
