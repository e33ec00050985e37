/*
 * RecyclerView view holder base; subclasses render one element of type T in bind.
 */
package com.belnolia.rontikeky.core.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class AbstractViewHolder<T>(private val view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(element: T)
}
