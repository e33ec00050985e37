/*
 * Pairs private and public organize modes with their lowercase string codes.
 */
package com.belnolia.rontikeky.myacademic.config.enum_

enum class OrganizeType(val value: String) {
    PRIVATE("private"),
    PUBLIC("public")
}
