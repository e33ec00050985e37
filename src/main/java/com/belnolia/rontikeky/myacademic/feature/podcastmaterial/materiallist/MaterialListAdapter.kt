/*
 * Binds TicketEvent items to material rows, each showing a title and an image, and opens
 * PodcastMaterialDetailActivity when a row is tapped. setItems replaces the whole list, and
 * onBindViewHolder hands each item to ViewHolder.bindView. Event data sits under detailBooking or,
 * when that is null, under bookingAcara. Display picks one of the two, while the intent extras
 * fall back from one to the other.
 */
package com.belnolia.rontikeky.myacademic.feature.podcastmaterial.materiallist

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belnolia.rontikeky.data.ticket.TicketEvent
import com.belnolia.rontikeky.helper.ext.showImage
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.feature.podcastmaterial.podcastmaterialdetail.PodcastMaterialDetailActivity

import java.util.ArrayList

class MaterialListAdapter : RecyclerView.Adapter<MaterialListAdapter.ViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until setItems runs; the given list is stored as is.
     */
    private var materialList: List<TicketEvent> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MaterialListAdapter.ViewHolder {
        val itemView: View =
            LayoutInflater.from(parent.context).inflate(
                R.layout.row_item_material_list,
                parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return materialList.size
    }

    override fun onBindViewHolder(holder: MaterialListAdapter.ViewHolder, position: Int) {
        holder.bindView(materialList[position])

    }

    fun setItems(certificateList: List<TicketEvent>) {
        materialList = certificateList
        // Redraws every row, since no difference between the old and new lists is worked out.
        notifyDataSetChanged()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bindView(get: TicketEvent) {
            // A non-null detailBooking picks this path even when its acara is null; the title is
            // then null and the image gets an empty URL.
            if (get.detailBooking != null) {
                handleNewTicketFormat(itemView, get)
            } else {
                handleOldTicketFormat(itemView, get)
            }

            itemView.setOnClickListener {
                toMaterialActivity(it, get)
            }
        }

        private fun handleNewTicketFormat(
            itemView: View,
            get: TicketEvent
        ) {
            itemView.findViewById<TextView>(R.id.tv_title).text = get.detailBooking?.acara?.judul
            // A missing image URL becomes an empty string, and the same placeholder drawable is
            // passed for both drawable arguments.
            itemView.findViewById<ImageView>(R.id.iv_event).showImage(
                itemView.context,
                get.detailBooking?.acara?.imageUrl ?: "",
                R.drawable.bg_dark_recatangle_placeholder,
                R.drawable.bg_dark_recatangle_placeholder
            )
        }

        private fun handleOldTicketFormat(itemView: View, get: TicketEvent) {
            itemView.findViewById<TextView>(R.id.tv_title).text = get.bookingAcara?.acara?.judul
            itemView.findViewById<ImageView>(R.id.iv_event).showImage(
                itemView.context,
                get.bookingAcara?.acara?.imageUrl ?: "",
                R.drawable.bg_dark_recatangle_placeholder,
                R.drawable.bg_dark_recatangle_placeholder
            )
        }

        private fun toMaterialActivity(view: View, item: TicketEvent) {
            val intent = Intent(view.context, PodcastMaterialDetailActivity::class.java)
            // Each extra tries detailBooking first and then bookingAcara, so if
            // detailBooking.acara is null and bookingAcara.acara.slug is "x", the slug sent is
            // "x". If both are missing, an empty string is sent.
            intent.putExtra(
                "SLUG_TOP_EVENT",
                item.detailBooking?.acara?.slug ?: item.bookingAcara?.acara?.slug ?: ""
            )
            intent.putExtra(
                "title_event_key",
                item.detailBooking?.acara?.judul
                    ?: item.bookingAcara?.acara?.judul
                    ?: ""
            )
            // The partner extra is always the fixed string "-".
            intent.putExtra("partner_event_key", "-")
            view.context.startActivity(intent)
        }
    }

}
