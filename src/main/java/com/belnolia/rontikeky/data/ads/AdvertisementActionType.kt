/*
 * Names two ad event kinds, each paired with a lowercase string value.
 */
package com.belnolia.rontikeky.data.ads

enum class AdvertisementActionType(val value: String) {
    VIEW(value = "view"),
    CLICK(value = "click"),
}
