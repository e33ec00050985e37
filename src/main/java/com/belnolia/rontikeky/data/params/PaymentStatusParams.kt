/*
 * Payment status choice whose string value is "1" for PAID and "0" for UNPAID.
 */
package com.belnolia.rontikeky.data.params

enum class PaymentStatusParams(val value : String) {
    PAID("1"),
    UNPAID("0"),
    DEFAULT(""),
}
