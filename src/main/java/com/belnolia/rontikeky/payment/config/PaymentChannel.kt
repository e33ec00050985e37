/*
 * Maps each payment channel to the string code that getValue returns.
 */
package com.belnolia.rontikeky.payment.config

enum class PaymentChannel(private val value: String) {
    MANUAL("1"),
    VA("2"),
    WALLET("3");

    fun getValue():String{
        return value
    }
}
