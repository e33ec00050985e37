/*
 * Gson model holding an image's original and thumb URLs, either possibly null.
 */
package com.belnolia.rontikeky.myacademic.response

import com.google.gson.annotations.SerializedName

data class Foto(
    @SerializedName("original") val original : String?,
    @SerializedName("thumb") val thumb : String?
)
