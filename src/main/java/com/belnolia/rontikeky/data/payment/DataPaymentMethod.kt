/*
 * Gson maps one payment-method JSON object onto this data class, and every field is nullable. The
 * fee and the timestamps stay as strings. The nested type object and the guide list become
 * TypePaymentMethodX and a list of GuidePaymentMethodX, and any element of that list may be null.
 */
package com.belnolia.rontikeky.data.payment

import com.google.gson.annotations.SerializedName

data class DataPaymentMethod(
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("fee")
    val fee: String?,
    @SerializedName("type_payment_method")
    val typePaymentMethod: TypePaymentMethodX?,
    @SerializedName("guide_payment_method")
    val guidePaymentMethod: List<GuidePaymentMethodX?>?
)
