/*
 * Shows a fixed list of event items as RecyclerView rows, filling each inflated row from one
 * EventResponse.Data and handing that item to a DirectoryAdapterListener when the row is tapped.
 * The list is kept as given and never changed here, so getItemCount and onBindViewHolder index the
 * same data.
 */
package com.belnolia.rontikeky.myacademic.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.response.EventResponse
import com.belnolia.rontikeky.myacademic.util.DateConverter

import kotlinx.android.synthetic.main.row_item_acara_directory.view.*

class DirectoryAdapter(private val universitiesDirectory: List<EventResponse.Data>, val listener: DirectoryAdapterListener) : RecyclerView.Adapter<DirectoryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DirectoryAdapter.ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_item_acara_directory, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {

        return universitiesDirectory.size
    }

    override fun onBindViewHolder(holder: DirectoryAdapter.ViewHolder, position: Int) {

        holder.bindView(universitiesDirectory[position], listener)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Every view is set again on each call, because a recycled row still holds the previous
         * item's text, image and click listener.
         */
        fun bindView(dataEvent: EventResponse.Data, listener: DirectoryAdapterListener) {

            itemView.tv_judul_acara.text                = dataEvent.judul
            itemView.tv_lokasi.text                     = dataEvent.tempat
            // The stored date is parsed as day-month-year with dashes and shown with the full
            // month name and the year.
            itemView.tv_tgl_acara.text                  = DateConverter.convertDateDynamic(dataEvent.tanggal,"dd-MM-yyyy","dd MMMM yyyy")
            itemView.tv_jam_acara.text                  = dataEvent.jamMulai + " - " + dataEvent.jamAkhir

            // The same placeholder drawable is shown while the image loads and when the load
            // fails, and dontTransform turns off Glide's transformations for this request.
            Glide.with(itemView.context)
                    .load(dataEvent.foto?.original)
                    .apply(RequestOptions().placeholder(R.drawable.bg_dark_recatangle_placeholder).error(R.drawable.bg_dark_recatangle_placeholder).dontAnimate().dontTransform())
                    .into(itemView.iv_event)

            itemView.setOnClickListener {

                listener.onClickItem(dataEvent)
            }
        }
    }
}
