package com.belnolia.rontikeky.data.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The cart owner in Cart. Keys match the property names, as in Cart and Acara.
 */
@Parcelize
data class User(
    val id: Int?,
    val nama: String?,
    val email: String?
) : Parcelable
