/*
 * Mutable validation result that starts valid, with adapter position and email unset.
 */
package com.belnolia.rontikeky.data.payment.checkout

data class AdditionalFieldValidationResult(
    var isValid: Boolean = true,
    var adapterPosition: Int? = null,
    var email: String? = null
)
