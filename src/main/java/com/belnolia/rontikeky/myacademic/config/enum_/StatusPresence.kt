/*
 * Encodes presence states as numeric strings: absence "0", presence "1", not yet "2".
 */
package com.belnolia.rontikeky.myacademic.config.enum_

enum class StatusPresence(val value: String) {
    ABSENCE("0"), PRESENCE("1"),
    NOT_YET_PRESENCE("2")
}
