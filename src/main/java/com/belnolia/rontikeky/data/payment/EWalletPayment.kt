/*
 * Gson model holding the checkout URL of an e-wallet payment, read from url_checkout.
 */
package com.belnolia.rontikeky.data.payment

import com.google.gson.annotations.SerializedName

data class EWalletPayment(
	@field:SerializedName("url_checkout")
	val urlCheckout: String?
)
