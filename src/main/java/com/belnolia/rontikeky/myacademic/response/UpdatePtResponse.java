/*
 * Gson fills the public "status" and "message" fields from the reply; without @Expose they stay
 * null under a Gson instance set to require it.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.SerializedName;

public class UpdatePtResponse {
    @SerializedName("status")
    public String status;
    @SerializedName("message")
    public String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
