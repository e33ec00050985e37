/*
 * Maps each field kind to a string code, so codes are compared through value.
 */
package com.belnolia.rontikeky.data.basic.additionalfield

enum class AdditionalFieldType(val value: String) {
    TEXT("1"),
    INTEGER("2")
}
