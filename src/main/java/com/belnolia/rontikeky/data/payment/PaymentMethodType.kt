package com.belnolia.rontikeky.data.payment

/**
 * The booking's "jenis" (payment method) strings; bookings are made with "transfer".
 */
enum class PaymentMethodType(val value: String) {
    OVO("ovo"),
    TRANSFER("transfer"),
    VA("va"),
    OTS("ots")
}
