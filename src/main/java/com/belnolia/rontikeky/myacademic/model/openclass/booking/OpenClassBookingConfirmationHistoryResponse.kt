package com.belnolia.rontikeky.myacademic.model.openclass.booking

import com.google.gson.annotations.SerializedName

/**
 * The confirmations sent for one booking; the bill screen shows the first one.
 */
data class OpenClassBookingConfirmationHistoryResponse(
	@SerializedName("data")
	val data: List<DataOpenClassConfirmationHistory>?
)
