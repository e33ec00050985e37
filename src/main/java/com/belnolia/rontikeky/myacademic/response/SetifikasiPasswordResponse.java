package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One certificate password of an event ticket, shown under its status heading.
 */
public class SetifikasiPasswordResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("password")
    @Expose
    private String password;

    public String getStatus() {
        return status;
    }

    public String getPassword() {
        return password;
    }
}
