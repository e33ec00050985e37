package com.belnolia.rontikeky.data.payment

import com.google.gson.annotations.SerializedName

/**
 * status holds a PaymentStatus value.
 */
data class CheckoutVaDetailResponse(
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("fee")
    val fee: Int?,
    @SerializedName("payment")
    val payment: Payment?,
    @SerializedName("payment_method_detail")
    val paymentMethodDetail: PaymentMethodDetail?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("va_number_with_code_bank")
    val vaNumberWithCodeBank: String?
)
