/*
 * Fill states for participant data, each tied to an integer code.
 */
package com.belnolia.rontikeky.payment.ui.paymentcheckout

enum class ParticipantDataFillStatus(val value: Int) {
    FILLED(1),
    NOT_FILLED(2),
    CP(3)
}
