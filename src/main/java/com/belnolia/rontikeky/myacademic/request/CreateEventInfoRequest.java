/*
 * Request body with a title, a body text and a broadcast value. Gson sends each one under the JSON
 * key written in its annotation.
 */
package com.belnolia.rontikeky.myacademic.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateEventInfoRequest {

    @SerializedName("broadcast")
    @Expose
    private String broadcast;
    @SerializedName("body")
    @Expose
    private String body;
    @SerializedName("title")
    @Expose
    private String title;

    /**
     * The order is broadcast, body, title, which differs from the order of the fields.
     */
    public CreateEventInfoRequest(String broadcast, String body, String title) {
        this.broadcast = broadcast;
        this.body = body;
        this.title = title;
    }

}
