/*
 * Gson target for a flat JSON object with an int jumlah and a String status_bayar. Unlike the
 * paged responses, it has setters, so callers can change both values after parsing.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OpenClassStatusBayarResponse {
    @SerializedName("jumlah")
    @Expose
    private int jumlah;
    @SerializedName("status_bayar")
    @Expose
    private String statusBayar;

    public String getStatusBayar() {
        return statusBayar;
    }

    public void setStatusBayar(String statusBayar) {
        this.statusBayar = statusBayar;
    }

    public int getJumlah() {
        return jumlah;
    }

    public void setJumlah(int jumlah) {
        this.jumlah = jumlah;
    }

}
