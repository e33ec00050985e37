/*
 * Request body carrying a session value under the JSON key "sesi". It is set once in the
 * constructor and can be read back.
 */
package com.belnolia.rontikeky.myacademic.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenerateOpenClassCertificateRequest {
    @SerializedName("sesi")
    @Expose
    private String sesi;

    public GenerateOpenClassCertificateRequest(String sesi) {
        this.sesi = sesi;
    }

    public String getSesi() {
        return sesi;
    }
}
