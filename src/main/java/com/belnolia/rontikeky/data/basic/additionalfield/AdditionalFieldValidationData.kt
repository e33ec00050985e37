/*
 * Mutable validation result: a pass flag, plus the failing field's name when known.
 */
package com.belnolia.rontikeky.data.basic.additionalfield

data class AdditionalFieldValidationData(
    var isValid: Boolean,
    var invalidFieldName: String?
)
