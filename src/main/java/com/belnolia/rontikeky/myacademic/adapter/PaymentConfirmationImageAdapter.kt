/*
 * Shows a row of payment image URLs, each inside a CardView with a rounded picture. setItems
 * stores the list that getItemCount and onBindViewHolder read by index. Each ViewHolder records
 * the left margin and card elevation its inflated layout starts with. bindView restores those
 * first and then applies the per-position overrides, so a recycled holder never keeps styling from
 * an earlier position.
 */
package com.belnolia.rontikeky.myacademic.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.NonNull
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.belnolia.rontikeky.helper.ext.showRoundedImage
import com.belnolia.rontikeky.myacademic.R
import kotlinx.android.synthetic.main.row_item_bill_payment_image.view.*

class PaymentConfirmationImageAdapter :
    RecyclerView.Adapter<PaymentConfirmationImageAdapter.ViewHolder>() {

    // Starts empty, so the adapter reports zero items until setItems is called.
    private var datas: List<String> = mutableListOf()

    // Keeps the caller's list reference as given; nothing here asks RecyclerView to redraw.
    fun setItems(datas: List<String>) {
        this.datas = datas
    }

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_item_bill_payment_image, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(@NonNull holder: ViewHolder, position: Int) {
        holder.bindView(datas[position])
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Read once when the holder is created; inflating against the parent gives
         * MarginLayoutParams, and any other params type falls back to 0.
         */
        private val defaultLeftMargin =
            (itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
        private val defaultElevation =
            itemView.findViewById<CardView>(R.id.cv_iv_event).cardElevation

        fun bindView(imageUrl: String) {
            // The reset comes first because holders are reused: a holder bound at position 0 and
            // later moved to position 5 would otherwise keep margin 0 and elevation 3.
            with(itemView) {
                (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    it.leftMargin = defaultLeftMargin
                    itemView.findViewById<CardView>(R.id.cv_iv_event).layoutParams = it
                }
                itemView.findViewById<CardView>(R.id.cv_iv_event).cardElevation = defaultElevation
                // Elevation rises with position: 3, 7, 10 and 15 for positions 0 to 3. Later
                // positions keep the layout's original margin and elevation.
                when (adapterPosition) {
                    0 -> {
                        val params =
                            layoutParams as ViewGroup.MarginLayoutParams
                        params.leftMargin = 0
                        itemView.findViewById<CardView>(R.id.cv_iv_event)
                            .layoutParams = params
                        itemView.findViewById<CardView>(R.id.cv_iv_event).cardElevation =
                            3f
                    }
                    1 -> itemView.findViewById<CardView>(R.id.cv_iv_event).cardElevation = 7f
                    2 -> itemView.findViewById<CardView>(R.id.cv_iv_event).cardElevation = 10f
                    3 -> itemView.findViewById<CardView>(R.id.cv_iv_event).cardElevation = 15f
                }

                itemView.iv_payment.showRoundedImage(this@ViewHolder.itemView.context, imageUrl, 20)
            }
        }
    }
}
