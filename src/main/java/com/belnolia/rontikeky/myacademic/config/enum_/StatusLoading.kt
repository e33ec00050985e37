/*
 * Encodes the loading and not-loading states as integer codes 1 and 2.
 */
package com.belnolia.rontikeky.myacademic.config.enum_

enum class StatusLoading(val value: Int) {
    LOADING(1), NOT_LOADING(2)
}
