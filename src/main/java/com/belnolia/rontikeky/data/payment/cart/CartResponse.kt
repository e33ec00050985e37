package com.belnolia.rontikeky.data.payment.cart

import com.belnolia.rontikeky.data.payment.CartParticipant
import com.google.gson.annotations.SerializedName

/**
 * One cart item. The fields after isCartValidMessage are screen state, not JSON: the participant
 * slots, the check box and the expanded rows.
 */
data class CartResponse(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("id_user") val idUser: Int? = null,
    @SerializedName("qty") var qty: Int? = null,
    @SerializedName("cartable") val cartable: Cartable? = null,
    @SerializedName("cartable_type") val cartableType: String? = null,
    @SerializedName("user") val cartUser: CartUser? = null,
    @SerializedName("is_cart_valid") val isCartValid: String? = null,
    @SerializedName("is_cart_valid_message") val isCartValidMessage: String? = null,
    var cartParticipant: MutableList<CartParticipant> = mutableListOf(),
    var isChecked: Boolean = true,
    var isExpanded: Boolean = true,
    var isSubtotalExpanded: Boolean = true,
    var isInvitationCodeFieldIsValid: Boolean = true
)
