/*
 * Maps one payment method's JSON object to nullable fields through Gson's SerializedName keys,
 * including a bank code, an image URL, timestamps and guide steps held as GuidePaymentMethod
 * entries.
 */
package com.belnolia.rontikeky.data.payment

import com.google.gson.annotations.SerializedName

data class PaymentMethodDetail(
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("guide_payment_method")
    val guidePaymentMethod: List<GuidePaymentMethod?>?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("id_type")
    val idType: Int?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("kode_bank")
    val kodeBank: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("updated_at")
    val updatedAt: String?
)
