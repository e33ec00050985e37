/*
 * Holds the "token" string of a JSON reply; lacking @Expose, it stays null under
 * excludeFieldsWithoutExposeAnnotation.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.SerializedName;

public class MindtransTransactionResponse {

    @SerializedName("token")
    public String token;

    public String getToken() {
        return token;
    }
}
