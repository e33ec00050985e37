/*
 * Holds the single "message" string of a JSON reply; Gson fills it by reflection without calling
 * the one-argument constructor, which serves manual creation.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LikeEventResponse {

    @SerializedName("message")
    @Expose
    private String message;

    public LikeEventResponse(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
