/*
 * Shows a user's scholarship history as rows, each with a title, a partner, a banner, a status
 * icon with text and a ticket button. The adapter inflates one row layout and gives each item,
 * plus the one shared listener, to the ViewHolder. The ViewHolder fills in the texts and images
 * and sends row taps and ticket taps to that listener. It then calls handlerState, which picks the
 * status from statusPeserta and shows or hides the ticket button based on kategoriUjian.
 */
package com.belnolia.rontikeky.myacademic.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.DataScholarship
import com.belnolia.rontikeky.myacademic.util.setGone

import mehdi.sakout.fancybuttons.FancyButton

/**
 * The list must be non-null by the time the RecyclerView asks for the count or binds a row,
 * because getItemCount and onBindViewHolder both dereference it with !!.
 */
class HistoryScholarshipAdapter(
    private val historyScholarship: List<DataScholarship>?,
    val listener: AdapterScholarshipHistoryClickListener
    )
    : RecyclerView.Adapter<HistoryScholarshipAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_item_scholarship_history, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return historyScholarship!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindHolder(historyScholarship!![position], listener)
    }

    class ViewHolder (view : View) : RecyclerView.ViewHolder(view) {
        fun bindHolder(historyScholarship: DataScholarship, listener: AdapterScholarshipHistoryClickListener) {
            // A null beasiswa or partner gives these views a null text, which the TextView shows
            // as empty.
            itemView.findViewById<TextView>(R.id.tv_title).text = historyScholarship.beasiswa?.judul
            itemView.findViewById<TextView>(R.id.tv_partner).text = historyScholarship.beasiswa?.partner?.nama
            Glide.with(itemView.context).load(historyScholarship.beasiswa?.foto?.banner)
                .into(itemView.findViewById<ImageView>(R.id.iv_item))

            // This runs on every bind, so a recycled row gets its status and ticket visibility set
            // again for the current item.
            handlerState(itemView, historyScholarship)

            //item click
            itemView.setOnClickListener{
                listener.onClickItem(historyScholarship)
            }

            // The listener is set again on each bind, so a recycled row's button reports the item
            // that is bound now, not an earlier one.
            itemView.findViewById<FancyButton>(R.id.btn_ticket).setOnClickListener {
                listener.onTicketClickItem(historyScholarship)
            }
        }

        private fun handlerState(itemView: View, historyScholarship: DataScholarship) {
            // These defaults are what the else branch keeps for its text, so a statusPeserta such
            // as "3" or null shows the waiting text with the cogwheel icon.
            var status = itemView.context.resources.getString(R.string.waiting_for_confirmation_scholarship)
            var img = R.drawable.checked

            // The match is on exact strings: "0" shows the waiting text with the cogwheel, and "1"
            // and "2" both show the done text with the checked icon.
            when(historyScholarship.statusPeserta) {
                "0" -> {
                    status = itemView.context.resources.getString(R.string.waiting_for_confirmation_scholarship)
                    img = R.drawable.cogwheel
                }
                "1" -> {
                    status = itemView.context.resources.getString(R.string.done_scholarhsip)
                    img = R.drawable.checked
                }
                "2" -> {
                    status = itemView.context.resources.getString(R.string.done_scholarhsip)
                    img = R.drawable.checked
                }
                else -> {
                    img = R.drawable.cogwheel
                }
            }


            Glide.with(itemView.context).load(img)
                .into(itemView.findViewById<ImageView>(R.id.iv_status))
            itemView.findViewById<TextView>(R.id.tv_confirmation_status).text = status

            // Only kategoriUjian equal to "2" hides the button, and a null beasiswa compares as
            // not equal, so it leaves the button shown. The else branch must set VISIBLE
            // explicitly, because a recycled row may still be hidden from an earlier item.
            if (historyScholarship.beasiswa?.kategoriUjian == "2") {
                itemView.findViewById<FancyButton>(R.id.btn_ticket).setGone()
            } else {
                itemView.findViewById<FancyButton>(R.id.btn_ticket).visibility = View.VISIBLE
            }
        }

    }
}
