/*
 * Shows a list of partner records in a RecyclerView, one row each with the partner's name and a
 * round photo, and passes a tapped row's record to a SearchPartnerAdapterListener. RecyclerView
 * inflates row_item_search_partner in onCreateViewHolder, then calls onBindViewHolder with a
 * position. The ViewHolder's bindView fills the row and sets its click handler. The row count is
 * the size of the list given to the constructor.
 */
package com.belnolia.rontikeky.myacademic.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.model.partner.DataPartnerResponse

class SearchPartnerAdapter(private val partnersResponse: List<DataPartnerResponse>,
                           val listener: SearchPartnerAdapterListener): RecyclerView.Adapter<SearchPartnerAdapter.ViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_item_search_partner, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return partnersResponse.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions run from zero to one less than getItemCount, so indexing the list directly
        // stays in range.
        holder.bindView(partnersResponse[position], listener)
    }

    class ViewHolder (view: View): RecyclerView.ViewHolder(view){
        fun bindView(partnerResponse: DataPartnerResponse, listener: SearchPartnerAdapterListener){
            itemView.findViewById<TextView>(R.id.tv_user_name).text = partnerResponse.nama

            // Glide crops the photo to a circle and shows circle_profile while loading and if the
            // load fails; when foto is null, null is passed as the source.
            Glide.with(itemView)
                .load(partnerResponse.foto?.original)
                .apply(
                    RequestOptions.bitmapTransform(
                    CircleCrop()
                )
                    .placeholder(R.drawable.circle_profile)
                    .error(R.drawable.circle_profile))
                .into(itemView.findViewById<ImageView>(R.id.iv_user))
            // Holders are reused, so each bind replaces the click handler, and a tap reports the
            // record bound most recently, not one from an earlier row.
            itemView.setOnClickListener {
                listener.onClickItem(partnerResponse)
            }
        }
    }
}
