/*
 * Request body carrying one email under the JSON key "email". The class has no getter, so nothing
 * in it reads the value back.
 */
package com.belnolia.rontikeky.myacademic.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateLecturerOpenClassRequest {

    @SerializedName("email")
    @Expose
    private String email;

    public CreateLecturerOpenClassRequest(String email) {
        this.email = email;
    }

}
