/*
 * Gson body with one action field; by default Gson leaves out a null action.
 */
package com.belnolia.rontikeky.myacademic.model.review

import com.google.gson.annotations.SerializedName

data class CheckStatusReviewBookingRequest(

    @SerializedName("action") val action: String?
)
