/*
 * Lists a checkout's booked events in a RecyclerView, one row per DetilBookingAcaraHowToPay.
 * setItems swaps in a new list and redraws every row; until then the list is null and the adapter
 * reports no items. Each row shows image, date, time range, title, ticket count and total price,
 * with missing fields shown as null or treated as zero.
 */
package com.belnolia.rontikeky.payment.ui.paymenthowtopayva

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belnolia.rontikeky.data.payment.DetilBookingAcaraHowToPay
import com.belnolia.rontikeky.helper.ext.convertCurrencyFormatThousandSeparator
import com.belnolia.rontikeky.helper.ext.showImage
import com.belnolia.rontikeky.helper.formatter.DateConverter.convertDateDynamic
import com.belnolia.rontikeky.payment.R

class PaymentHowToPayVaAdapter : RecyclerView.Adapter<PaymentHowToPayVaAdapter.ViewHolder>() {
    private var eventList: List<DetilBookingAcaraHowToPay>? = null

    /**
     * Keeps the caller's list reference, and notifyDataSetChanged rebinds all rows rather than
     * diffing.
     */
    fun setItems(eventList: List<DetilBookingAcaraHowToPay>) {
        this.eventList = eventList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.row_item_how_to_payment_event_list,
                parent,
                false
            )
        )

    }

    override fun getItemCount(): Int {
        return eventList?.size ?:0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = eventList?.get(position)
        holder.bindView(item)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bindView(checkoutItem: DetilBookingAcaraHowToPay?) {
            // The image is loaded only when a URL is present.
            checkoutItem?.acara?.imageUrl?.let {
                itemView.findViewById<ImageView>(R.id.iv_payment_event)
                    .showImage(itemView.context, it)
            }
            // Start and end times are cut from HH:mm:ss to HH:mm, so 09:00:00 and 11:30:00 give
            // "09:00-11:30".
            var timeEventHours =
                convertDateDynamic(checkoutItem?.acara?.jamMulai, "HH:mm:ss", "HH:mm")
            var timeEventEnd =
                convertDateDynamic(checkoutItem?.acara?.jamAkhir, "HH:mm:ss", "HH:mm")
            var timeEventResult = "${timeEventHours}-${timeEventEnd}"
            itemView.findViewById<TextView>(R.id.tv_date).text =
                convertDateDynamic(
                    checkoutItem?.acara?.tanggal,
                    "yyyy-MM-dd HH:mm:ss",
                    "dd MMMM yyyy"
                )
            itemView.findViewById<TextView>(R.id.tv_time).text = timeEventResult
            // The total is biaya times numberOfTickets, each defaulting to 0; 50000 and 3 give
            // 150000, which is formatted as a string with thousand separators after "Rp ".
            itemView.findViewById<TextView>(R.id.tv_price).text = "Rp ${
                convertCurrencyFormatThousandSeparator(
                    totalPriceOfTicket(
                        checkoutItem?.acara?.biaya ?: 0,
                        checkoutItem?.numberOfTickets?.toInt() ?: 0
                    ).toString()
                )
            }"
            itemView.findViewById<TextView>(R.id.tv_title_event).text =
                checkoutItem?.acara?.judul
            // number_of_tickets_checkout is a format string filled with the raw ticket count.
            itemView.findViewById<TextView>(R.id.tv_ticket_price).text =
                itemView.context.getString(
                    R.string.number_of_tickets_checkout,
                    checkoutItem?.numberOfTickets
                )

        }

        /**
         * A plain Int product, so a missing price or ticket count makes the total 0.
         */
        private fun totalPriceOfTicket(price: Int, numberOfTicket: Int): Int {
            return price * numberOfTicket
        }
    }

}
