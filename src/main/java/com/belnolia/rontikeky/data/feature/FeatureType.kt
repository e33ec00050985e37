/*
 * Enumerates feature kinds, each paired with its lowercase string value.
 */
package com.belnolia.rontikeky.data.feature

enum class FeatureType(val value: String) {
    EVENT("event"),
    SCHOLARSHIP("beasiswa"),
}
