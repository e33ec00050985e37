/*
 * Represents an active flag as the strings "true" and "false" rather than a Boolean.
 */
package com.belnolia.rontikeky.myacademic.config.enum_

enum class InternalCampus(val value: String) {
    ACTIVE("true"), NON_ACTIVE("false")
}
