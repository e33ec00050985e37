/*
 * Callbacks that the bill payment screen's views fire on user actions. Only the confirmation
 * button passes along the bill payment data.
 */
package com.belnolia.rontikeky.myacademic.feature.event.bill

import com.belnolia.rontikeky.data.event.billpayment.DataBillPaymentManual

interface BillPaymentEventListener {
    fun onClickContactAdmin()
    fun onClickNoteAdmin()
    fun onClickCloseNoteAdmin()
    fun onClickWhyUniqueCode()
    fun onClickSendEmailToSupport()
    fun onClickConfirmationButton(billPayment: DataBillPaymentManual)
    fun onClickBack()

    fun onClickShowDetailPayment()
}
