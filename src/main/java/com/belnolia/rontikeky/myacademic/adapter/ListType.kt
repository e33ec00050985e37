/*
 * Pairs the two list kinds with the string values they carry.
 */
package com.belnolia.rontikeky.myacademic.adapter

enum class ListType(val value : String) {
    EVENT("acara"),
    ADS("ads")
}
