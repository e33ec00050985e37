/*
 * Mutable cart row whose participant count defaults to one and which starts out checked.
 */
package com.belnolia.rontikeky.data.payment

data class CartFake(
    var image: String?,
    var title: String?,
    var price: Int?,
    var address: String?,
    var date: String?,
    var participantCount: Int? = 1,
    var isChecked: Boolean = true
)
