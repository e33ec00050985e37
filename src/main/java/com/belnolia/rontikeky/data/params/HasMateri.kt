/*
 * Three-way flag mapping YES, NO and DEFAULT to string values.
 */
package com.belnolia.rontikeky.data.params

enum class HasMateri(val value: String) {
    YES("true"),
    NO("false"),
    DEFAULT(""),
}
