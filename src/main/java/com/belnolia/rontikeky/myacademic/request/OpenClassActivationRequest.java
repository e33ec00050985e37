/*
 * Request body carrying one status string under the JSON key "status", set by the constructor.
 */
package com.belnolia.rontikeky.myacademic.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OpenClassActivationRequest {

    @SerializedName("status")
    @Expose
    private String status;

    public OpenClassActivationRequest(String status) {
        this.status = status;
    }
}
