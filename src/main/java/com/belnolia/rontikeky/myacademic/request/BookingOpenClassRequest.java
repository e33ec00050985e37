/*
 * Request body holding an email and a name. Gson writes them under the JSON keys "email" and
 * "nama".
 */
package com.belnolia.rontikeky.myacademic.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingOpenClassRequest {

    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("nama")
    @Expose
    private String nama;

    /**
     * Arguments are assigned in order, email first, then nama.
     */
    public BookingOpenClassRequest(String email, String nama) {
        this.email = email;
        this.nama = nama;
    }

}
