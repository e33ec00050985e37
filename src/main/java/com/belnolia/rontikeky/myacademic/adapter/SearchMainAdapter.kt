/*
 * Shows search categories as tinted cards and reports the tapped position to
 * SearchMainAdapterListener. Each label is the string at that index in the list, and the listener
 * gets the index, not the string, so the caller must map it back to the same list.
 */
package com.belnolia.rontikeky.myacademic.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belnolia.rontikeky.helper.ext.ColorUtils
import com.belnolia.rontikeky.myacademic.R

import kotlinx.android.synthetic.main.row_item_search_category.view.*

class SearchMainAdapter (val category: List<String>, val listener: SearchMainAdapterListener)
    : RecyclerView.Adapter<SearchMainAdapter.ViewHolder>(){

    class ViewHolder (view: View) : RecyclerView.ViewHolder(view) {

        fun bindView(get: String, listener: SearchMainAdapterListener) {
            itemView.apply {

                tv_title.text = get

                // Background color follows the row's position for the first five rows, with
                // positions 1 and 3 sharing one color and 2 and 4 another; later positions match
                // no branch and set no color here.
                when(adapterPosition) {
                    0 -> cv_category.setBackgroundColor(ColorUtils.getColor(context, R.color.light_blue))
                    1 -> cv_category.setBackgroundColor(ColorUtils.getColor(context, R.color.colorPrimary))
                    2 -> cv_category.setBackgroundColor(ColorUtils.getColor(context, R.color.blue))
                    3 -> cv_category.setBackgroundColor(ColorUtils.getColor(context, R.color.colorPrimary))
                    4 -> cv_category.setBackgroundColor(ColorUtils.getColor(context, R.color.blue))
                }

                this.setOnClickListener {
                    // The position is read when the tap happens, so it reflects where the row sits
                    // at that moment.
                    listener.onClickItem(adapterPosition)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_item_search_category, parent, false)
        )
    }

    override fun getItemCount() = category.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(category[position], listener)
    }
}
