/*
 * Pairs two feedback kinds with the lowercase string codes expired and trouble.
 */
package com.belnolia.rontikeky.myacademic.config.enum_

enum class FeedbackType(val value: String) {
    EXPIRED("expired"), TROUBLE("trouble")
}
