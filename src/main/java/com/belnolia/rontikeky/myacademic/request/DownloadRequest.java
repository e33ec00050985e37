/*
 * Request body carrying one status string under the JSON key "status". The value can be read back
 * through getStatus.
 */
package com.belnolia.rontikeky.myacademic.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DownloadRequest {

    @SerializedName("status")
    @Expose
    private String status;

    public DownloadRequest(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }


}
