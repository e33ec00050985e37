/*
 * Gson maps the response's "data" object into a nullable DataBillPaymentManual.
 */
package com.belnolia.rontikeky.data.event.billpayment

import com.google.gson.annotations.SerializedName

data class BillPaymentManualResponse(

	@field:SerializedName("data")
	val data: DataBillPaymentManual?
)
