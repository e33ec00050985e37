/*
 * Gson model for the payment view of a single open-class booking. Gson fills the private fields
 * from the JSON keys named in @SerializedName, and each getter returns its field unchanged. The
 * class title is reached through openClassPeserta, then openClass, then judul.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One open-class booking with its amounts and the participant's class. Missing amounts read
 * as 0.
 */
public class OpenClassBookingPaymentDetailResponse {

    @SerializedName("fee")
    @Expose
    private int fee;
    /**
     * Null when the key is missing or null, so getOpenClassPeserta().getOpenClass().getJudul()
     * needs a null check at each step.
     */
    @SerializedName("open_class_peserta")
    @Expose
    private OpenClassPeserta openClassPeserta;
    @SerializedName("status_bayar")
    @Expose
    private String statusBayar;
    @SerializedName("total_biaya")
    @Expose
    private int totalBiaya;

    public int getFee() {
        return fee;
    }

    public OpenClassPeserta getOpenClassPeserta() {
        return openClassPeserta;
    }

    public String getStatusBayar() {
        return statusBayar;
    }

    public int getTotalBiaya() {
        return totalBiaya;
    }

    public static class OpenClassPeserta {
        @SerializedName("open_class")
        @Expose
        private OpenClass openClass;

        public OpenClass getOpenClass() {
            return openClass;
        }
    }

    public static class OpenClass {
        @SerializedName("judul")
        @Expose
        private String judul;

        public String getJudul() {
            return judul;
        }
    }
}
