package com.belnolia.rontikeky.data.payment

import com.google.gson.annotations.SerializedName

/**
 * status holds a PaymentStatus value.
 */
data class CheckoutWalletDetailResponse(
    @SerializedName("fee")
    val fee: Int?,
    @SerializedName("payment")
    val payment: Payment?,
    @SerializedName("payment_method_detail")
    val paymentMethodDetail: PaymentMethodDetail?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("url_checkout")
    val urlCheckout: String?
)
