/*
 * Pairs each advertisement page with its string code, held in value.
 */
package com.belnolia.rontikeky.data.ads

enum class AdvertisementType(val value: String) {
    Ticket("4"),
    Home("2"),
    Checkout("1")
}

/**
 * checkout => 1
 * home     => 2
 * ticket   => 4
*/
