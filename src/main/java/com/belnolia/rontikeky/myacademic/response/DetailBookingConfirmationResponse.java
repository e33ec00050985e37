package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The latest payment confirmation sent for an open-class booking. status "0" means it is
 * waiting for the admin.
 */
public class DetailBookingConfirmationResponse {

    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }
}
