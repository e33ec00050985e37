/*
 * Request body carrying one card code under the JSON key "kode_kartu", in a public field.
 */
package com.belnolia.rontikeky.myacademic.request;

import com.google.gson.annotations.SerializedName;

public class PresenceEoRequest {
    @SerializedName("kode_kartu")
    public String kodeKartu;

    public PresenceEoRequest(String kodeKartu) {
        this.kodeKartu = kodeKartu;
    }
}
