/*
 * Lets the adapter report a tapped open-class booking back to the fragment, which implements this
 * interface.
 */
package com.belnolia.rontikeky.myacademic.feature.payment.paymentconfirmationopenclass

import com.belnolia.rontikeky.myacademic.model.openclass.booking.DataOpenClassBookingHistory

interface PaymentConfirmationOpenClassListener {
    fun onClickItem(datas: DataOpenClassBookingHistory)
}
