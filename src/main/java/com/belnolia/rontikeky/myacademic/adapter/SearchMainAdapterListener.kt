/*
 * Callback for a tapped search category, given its position in the list.
 */
package com.belnolia.rontikeky.myacademic.adapter

interface SearchMainAdapterListener {
    fun onClickItem(position: Int)
}
