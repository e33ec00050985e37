/*
 * Parcelable list of CartCheckedSign entries, so several cart ids travel as one object.
 */
package com.belnolia.rontikeky.data.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CartCheckedSignList(
    var cartCheckedSign: List<CartCheckedSign>
): Parcelable
