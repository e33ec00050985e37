/*
 * Request body carrying one status string under the JSON key "status". The constructor is the only
 * place that sets it.
 */
package com.belnolia.rontikeky.myacademic.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OpenClassActivatingSessionRequest {

    @SerializedName("status")
    @Expose
    private String status;

    public OpenClassActivatingSessionRequest(String status) {
        this.status = status;
    }
}
