/*
 * Shows events as RecyclerView rows, each with a rounded image, title, price, and date with place.
 * The caller passes a whole list to setItems, which replaces the held one and redraws all rows.
 * Tapping a bound row opens the event's detail screen with its slug.
 */
package com.belnolia.rontikeky.myacademic.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.belnolia.rontikeky.data.event.DataEventList
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.feature.event.detail.DetailEventActivityRevamp
import com.belnolia.rontikeky.myacademic.util.DateConverter
import com.belnolia.rontikeky.myacademic.util.NumberFormatter

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class EventHomeAdapter : RecyclerView.Adapter<EventHomeAdapter.ViewHolder>() {

  /**
   * Starts empty, so getItemCount returns zero until setItems is first called.
   */
  private var eventList: List<DataEventList> = mutableListOf()

  fun setItems(eventList: List<DataEventList>) {
    this.eventList = eventList
    // Redraws every row, since no per-item changes are worked out.
    notifyDataSetChanged()
  }

  override fun onCreateViewHolder(parent : ViewGroup, viewType: Int): ViewHolder {
    val view = LayoutInflater
      .from(parent.context)
      .inflate(
        R.layout.row_item_home_event,
        parent,
        false)
    return ViewHolder(view)
  }

  override fun getItemCount(): Int {
    return eventList.size
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    // The position is always in range because getItemCount reports this same list's size.
    val event = eventList[position]
    holder.bind(event)
  }

  class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun bind(dataEventList: DataEventList) {
      // If a view is missing, findViewById returns null and that field is skipped. The date keeps
      // only the day and month name, drops the time, and is followed by ", " and the address.
      itemView.findViewById<TextView>(R.id.tvDatePlace)?.let {
        it.text = DateConverter.convertDateDynamic(
          dataEventList.tanggal,
          "yyyy-MM-dd HH:mm:ss",
          "dd MMMM") + ", " + dataEventList.alamat
      }

      itemView.findViewById<TextView>(R.id.tvPrice)?.let {
        it.text = dataEventList.biaya.toString().formatPrice()
      }

      itemView.findViewById<TextView>(R.id.tvTitle)?.let {
        it.text = dataEventList.judul
      }

      // Corners are rounded with radius 10 and no margin. The same dark placeholder shows while
      // loading and when the load fails.
      itemView.findViewById<ImageView>(R.id.ivEvent)?.let {
        Glide.with(itemView.context)
          .load(dataEventList.imageUrl)
          .apply(
            RequestOptions.bitmapTransform(RoundedCornersTransformation(10,0, RoundedCornersTransformation.CornerType.ALL))
            .placeholder(R.drawable.bg_dark_recatangle_placeholder)
            .error(R.drawable.bg_dark_recatangle_placeholder)
          )
          .into(it)
      }

      itemView.setOnClickListener {
        itemView.context.startActivity(
          Intent(itemView.context, DetailEventActivityRevamp::class.java)
              .putExtra("SLUG_TOP_EVENT", dataEventList.slug)
        )
      }
    }

    /**
     * Only the exact string "0" becomes the localized free label. Any other value gets "IDR "
     * before the separated number.
     */
    private fun String.formatPrice(): String {
      return if (this.equals("0", true)){
        itemView.context.getString(R.string.free)
      } else {
        "IDR " + NumberFormatter.thousandSeparator(this)
      }
    }
  }
}
