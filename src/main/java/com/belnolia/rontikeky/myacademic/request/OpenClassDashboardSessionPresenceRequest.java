/*
 * Request body carrying a presence status under the JSON key "status_absensi". The value can be
 * replaced after construction with the setter.
 */
package com.belnolia.rontikeky.myacademic.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OpenClassDashboardSessionPresenceRequest {

    @SerializedName("status_absensi")
    @Expose
    private String statusAbsensi;

    public OpenClassDashboardSessionPresenceRequest(String statusAbsensi) {
        this.statusAbsensi = statusAbsensi;
    }

    public String getStatusAbsensi() {
        return statusAbsensi;
    }

    /**
     * Overwrites the status without checking it. A null value is left out of the JSON when Gson
     * runs with default settings.
     */
    public void setStatusAbsensi(String statusAbsensi) {
        this.statusAbsensi = statusAbsensi;
    }

}
