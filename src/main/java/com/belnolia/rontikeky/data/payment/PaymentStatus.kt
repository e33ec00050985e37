package com.belnolia.rontikeky.data.payment

/**
 * The "status_bayar" / checkout "status" strings. "0" waiting, "1" paid and "2" expired follow the
 * older booking screens; the other codes come after them.
 */
enum class PaymentStatus(val value: String) {
    WAITING_FOR_PAYMENT("0"),
    PAID("1"),
    EXPIRED("2"),
    WAITING_ADMIN_CONFIRMATION("3"),
    PAYMENT_DECLINED("4"),
    BOOKING_DECLINED("5"),
    CANCELLED_BY_USER("6"),
    UNKNOWN_ERROR("7")
}
