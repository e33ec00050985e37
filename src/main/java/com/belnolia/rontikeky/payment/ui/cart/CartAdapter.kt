/*
 * Renders cart rows in a RecyclerView and picks one of two row layouts from each item's
 * isCartValid text. The owner calls setItems and both listener setters before the first bind,
 * because every bind hands the matching lateinit listener and the adapter itself to the view
 * holder. setItems keeps the caller's list by reference without notifying, while removeItem edits
 * that same list in place and notifies the RecyclerView.
 */
package com.belnolia.rontikeky.payment.ui.cart

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belnolia.rontikeky.data.payment.cart.CartResponse
import com.belnolia.rontikeky.payment.R
import com.belnolia.rontikeky.payment.ui.cart.viewholder.ViewHolderInvalidCart
import com.belnolia.rontikeky.payment.ui.cart.viewholder.ViewHolderValidCart

import javax.inject.Inject

class CartAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Because this is lateinit, binding a valid row before setListnerCartValid runs throws
     * UninitializedPropertyAccessException, and the invalid listener below behaves the same way.
     */
    private lateinit var listenerValidCart: CartValidAdapterListenerVa
    private lateinit var listenerInvalidCart: CartInvalidAdapterListenerVa
    /**
     * After setItems this is the caller's own list, so removeItem also removes the entry from the
     * caller's copy.
     */
    private var cartList: MutableList<CartResponse> = mutableListOf()
    /**
     * These view type ids come from getItemViewType and are matched again in onCreateViewHolder
     * and onBindViewHolder.
     */
    private var CartValidType = 1
    private var CartInvalidType = 2

    fun setListnerCartValid(listener: CartValidAdapterListenerVa) {
        this.listenerValidCart = listener
    }

    fun setListenerCartInvalid(listener: CartInvalidAdapterListenerVa) {
        this.listenerInvalidCart = listener
    }

    fun setItems(cartList: MutableList<CartResponse>) {
        // Nothing is notified here, so the caller has to refresh the RecyclerView after replacing
        // the list.
        this.cartList = cartList
    }

    /**
     * The list shrinks before the notify calls, so itemCount already reflects the removal; the rows
     * after it are rebound with their new positions.
     */
    fun removeItem(adapterPosition: Int) {
        // A position outside 0 until itemCount makes removeAt throw IndexOutOfBoundsException
        // before any notify call runs.
        this.cartList.removeAt(adapterPosition)
        this.notifyItemRemoved(adapterPosition)
        // For example, removing position 1 from 5 items leaves itemCount at 4, so 3 rows starting
        // at position 1 are rebound.
        this.notifyItemRangeChanged(adapterPosition, itemCount - adapterPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            CartValidType -> {
                val view = inflater.inflate(R.layout.row_item_cart, parent, false)
                ViewHolderValidCart(view)
            }
            CartInvalidType -> {
                val view = inflater.inflate(R.layout.row_item_invalid_cart, parent, false)
                ViewHolderInvalidCart(view)
            }
            else -> {
                // getItemViewType only returns 1 or 2, so this fallback to the valid layout is not
                // reached by this adapter's own types.
                val view = inflater.inflate(R.layout.row_item_cart, parent, false)
                ViewHolderValidCart(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return cartList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == CartValidType) {
            val vh1 = holder as ViewHolderValidCart
            configureViewHolderValidCart(vh1, position, listenerValidCart, this)
        } else if (holder.itemViewType == CartInvalidType) {
            val vh1 = holder as ViewHolderInvalidCart
            configureViewHolderInvalidCart(vh1, position, listenerInvalidCart, this)
        }
    }

    private fun configureViewHolderValidCart(
        vh1: ViewHolderValidCart,
        position: Int,
        listener: CartValidAdapterListenerVa,
        cartAdapter: CartAdapter
    ) {
        vh1.bindView(this.cartList[position], position, listener, cartAdapter)
    }

    private fun configureViewHolderInvalidCart(
        vh1: ViewHolderInvalidCart,
        position: Int,
        listener: CartInvalidAdapterListenerVa,
        cartAdapter: CartAdapter
    ) {
        vh1.bindView(this.cartList[position], position, listener, cartAdapter)
    }

    override fun getItemViewType(position: Int): Int {
        // The text must equal "true" exactly, so "True", null or any other value selects the
        // invalid row type.
        return if (cartList[position].isCartValid == "true") {
            CartValidType
        } else {
            CartInvalidType
        }
    }
}
