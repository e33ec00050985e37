/*
 * Request body carrying one status string under the JSON key "status". The constructor is its only
 * setter.
 */
package com.belnolia.rontikeky.myacademic.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DownloadFilePresenceRequest {
    @SerializedName("status")
    @Expose
    private String status;

    public DownloadFilePresenceRequest(String status) {
        this.status = status;
    }
}
