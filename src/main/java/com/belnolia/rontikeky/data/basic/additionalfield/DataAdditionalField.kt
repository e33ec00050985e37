/*
 * Mutable holder pairing a field id with its value and optional validation.
 */
package com.belnolia.rontikeky.data.basic.additionalfield

data class DataAdditionalField(
    var additionalFieldId: String,
    var additionalFieldValue: String,
    var validation: String?
)
