package com.belnolia.rontikeky.myacademic.response;

import com.belnolia.rontikeky.myacademic.model.openclass.booking.DataOpenClassBookingHistory;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the user's open-class bookings, as the booking list endpoint returns it.
 */
public class OpenClassBookingPaymentResponse {

    @SerializedName("data")
    @Expose
    private List<DataOpenClassBookingHistory> data;

    public List<DataOpenClassBookingHistory> getData() {
        return data;
    }
}
