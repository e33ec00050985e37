/*
 * Request body carrying one id under the JSON key "id_perguruan_tinggi". The value is held as a
 * String in a public field.
 */
package com.belnolia.rontikeky.myacademic.request;

import com.google.gson.annotations.SerializedName;

public class UpdatePtRequest {
    @SerializedName("id_perguruan_tinggi")
    public String idPerguruanTinggi;

    public UpdatePtRequest(String idPerguruanTinggi) {
        this.idPerguruanTinggi = idPerguruanTinggi;
    }
}
