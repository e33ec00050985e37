/*
 * Parcelable cart entry joining an Acara, its User and participant list with a mutable quantity, a
 * server validity string and message, and local UI flags that default to true.
 */
package com.belnolia.rontikeky.data.payment

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class Cart(
    val acara: Acara,
    val id: Int,
    val id_acara: Int,
    val id_user: Int,
    var qty: Int,
    val user: User,
    var isChecked: Boolean = true,
    var isExpanded: Boolean = true,
    @SerializedName("is_cart_valid")
    var isCartValid: String,
    @SerializedName("is_cart_valid_message")
    var isCartValidMessage: String?,
    var cartParticipant: @RawValue List<CartParticipant>,
    var isSubtotalExpanded: Boolean = true,
    var isInvitationCodeFieldIsValid: Boolean = true
) : Parcelable
