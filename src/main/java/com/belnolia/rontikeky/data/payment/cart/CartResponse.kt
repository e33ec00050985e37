package com.belnolia.rontikeky.data.payment.cart

import com.belnolia.rontikeky.data.payment.CartParticipant
import com.google.gson.annotations.SerializedName

/**
 * One cart item. The fields after isCartValidMessage are screen state, not JSON: the participant
 * slots, the check box and the expanded rows.
 */
data class CartResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("id_user") val idUser: Int?,
    @SerializedName("qty") var qty: Int?,
    @SerializedName("cartable") val cartable: Cartable?,
    @SerializedName("cartable_type") val cartableType: String?,
    @SerializedName("user") val cartUser: CartUser?,
    @SerializedName("is_cart_valid") val isCartValid: String?,
    @SerializedName("is_cart_valid_message") val isCartValidMessage: String?,
    var cartParticipant: MutableList<CartParticipant> = mutableListOf(),
    var isChecked: Boolean = true,
    var isExpanded: Boolean = true,
    var isSubtotalExpanded: Boolean = true,
    var isInvitationCodeFieldIsValid: Boolean = true
)
