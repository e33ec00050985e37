/*
 * Reads only the "message" string from the response; other keys are ignored, and message is null
 * if absent.
 */
package com.belnolia.rontikeky.data.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateProfileDetailResponse {

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }

}
