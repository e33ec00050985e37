/*
 * Displays event records in a RecyclerView, one row per event showing its image, title, place and
 * a date split into day, month and year. The owner passes a whole list to setItems, which replaces
 * the current one and redraws every row. onBindViewHolder then hands the item at each position to
 * the holder's bindView, which fills that row's views.
 */
package com.belnolia.rontikeky.user.ui.usereventregisteredpublic

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belnolia.rontikeky.data.event.DataEventList
import com.belnolia.rontikeky.helper.ext.showImage
import com.belnolia.rontikeky.helper.formatter.DateConverter
import com.belnolia.rontikeky.user.R

import kotlinx.android.synthetic.main.row_item_user_event_registered_public.view.*

class UserEventRegisteredPublicAdapter : RecyclerView.Adapter<UserEventRegisteredPublicAdapter.ViewHolder>() {
    // Starts empty, so the list shows no rows until setItems is first called.
    private var eventList: List<DataEventList> = mutableListOf()

    fun setItems(eventList: List<DataEventList>) {
        // Keeps the caller's list by reference, so the caller may refill that same list and call
        // setItems again to trigger a redraw.
        this.eventList = eventList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_item_user_event_registered_public, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = eventList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(eventList[position])
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bindView(event: DataEventList) {
            with(this.itemView) {
                // A null URL becomes an empty string because showImage is given a non-null value
                // here.
                itemView.ivEvent.showImage(itemView.context, event.imageUrl ?: "")

                tvEventTitle.text = event.judul
                tvEventPlace.text = event.tempat
                // The same stored date is parsed three times with pattern yyyy-MM-dd, and only the
                // output pattern changes; read as standard date patterns, 2021-07-09 yields 09
                // here, the full month name below, then 2021.
                tvDate.text = DateConverter.convertDateDynamic(event.tanggal, "yyyy-MM-dd", "dd")
                tvMonth.text = DateConverter.convertDateDynamic(event.tanggal, "yyyy-MM-dd", "MMMM")
                tvYear.text = DateConverter.convertDateDynamic(event.tanggal, "yyyy-MM-dd", "yyyy")

            }
        }
    }
}
