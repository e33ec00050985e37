/*
 * Sort direction, with each constant carrying its lowercase string value.
 */
package com.belnolia.rontikeky.data.params

enum class OrderingParams(val value: String) {
    ASC("asc"),
    DESC("desc")
}
