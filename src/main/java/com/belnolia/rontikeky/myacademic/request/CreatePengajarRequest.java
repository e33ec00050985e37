/*
 * Request body carrying one email under the JSON key "email". The constructor is the only place in
 * the class that sets it.
 */
package com.belnolia.rontikeky.myacademic.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreatePengajarRequest {

    @SerializedName("email")
    @Expose
    private String email;

    public CreatePengajarRequest(String email) {
        this.email = email;
    }

}
