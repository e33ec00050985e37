/*
 * Two organize types, each carrying its lowercase text, so PUBLIC.value is "public".
 */
package com.belnolia.rontikeky.data.event

enum class OrganizeType(val value: String) {
    PRIVATE("private"),
    PUBLIC("public"),
}
