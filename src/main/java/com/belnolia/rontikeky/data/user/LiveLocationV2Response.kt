/*
 * Holds the "message" text that Gson reads from the reply.
 */
package com.belnolia.rontikeky.data.user

import com.google.gson.annotations.SerializedName

data class LiveLocationV2Response(
    @SerializedName("message") val message: String?
)
