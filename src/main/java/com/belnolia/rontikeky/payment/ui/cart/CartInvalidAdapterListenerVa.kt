/*
 * Callbacks raised by an invalid cart row: delete by position and id, or another event.
 */
package com.belnolia.rontikeky.payment.ui.cart

interface CartInvalidAdapterListenerVa {

    fun onDeleteCart(adapterPosition: Int, id: Int)
    fun onAnotherEventSelected()

}
