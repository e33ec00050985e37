/*
 * Presence choice whose string value is "1" for PRESENCE and "0" for ABSENCE.
 */
package com.belnolia.rontikeky.data.params

enum class PresenceParams(val value : String) {
    ABSENCE("0"),
    PRESENCE("1"),
    DEFAULT(""),
}
