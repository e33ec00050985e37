/*
 * Holds the count Gson reads from JSON; an absent count key leaves it 0.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetNotificationCountResponse {

    @SerializedName("count")
    @Expose
    private int count;

    public int getCount() {
        return count;
    }
}
