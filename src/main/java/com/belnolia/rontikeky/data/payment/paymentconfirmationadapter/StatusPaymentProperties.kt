/*
 * Mutable payment-status display values; the Int fields default to 0 and the strings to empty.
 */
package com.belnolia.rontikeky.data.payment.paymentconfirmationadapter

data class StatusPaymentProperties(
	var statusPaymentMessage: String = "",
	var statusPaymentBackgroundRes: Int = 0,
	var statusPaymentTextColor: Int = 0,
	var limitDatePayment: String = ""
)
