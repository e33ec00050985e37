/*
 * Maps a parent view and a view type number to the matching view holder.
 */
package com.belnolia.rontikeky.core.adapter.factory

import android.view.View
import com.belnolia.rontikeky.core.adapter.AbstractViewHolder

interface ItemTypeFactory {
    fun createViewHolder(parent: View, type: Int): AbstractViewHolder<*>
}
