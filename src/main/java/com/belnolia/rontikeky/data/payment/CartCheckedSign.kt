/*
 * Parcelable wrapper for one cart id, kept as a String though Cart.id is an Int.
 */
package com.belnolia.rontikeky.data.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CartCheckedSign(
    var cartId: String
): Parcelable
