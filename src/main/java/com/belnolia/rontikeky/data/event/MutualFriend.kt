/*
 * Mutable holder for one friend record; all four fields are required non-null strings.
 */
package com.belnolia.rontikeky.data.event

data class MutualFriend(
    var name: String,
    var email: String,
    var avatar: String,
    var userId: String
)
