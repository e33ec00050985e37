/*
 * Callbacks for reporting a cart item update or deletion, with its adapter position, and a check
 * event.
 */
package com.belnolia.rontikeky.payment.ui.cart

import com.belnolia.rontikeky.data.payment.cart.CartResponse

interface CartValidAdapterListenerVa {
    fun onUpdateSelectedCart(cart: CartResponse, adapterPosition: Int)
    fun onDeleteCart(adapterPosition: Int, id: Int)
    fun onCheckCart()
}
