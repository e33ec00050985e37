/*
 * Renders each booking entry as a row showing the event banner, date, time range, title, ticket
 * count and line price. The activity passes in its list through setItems, which redraws every row.
 * Until then the list is null and no rows show.
 */
package com.belnolia.rontikeky.payment.ui.billpaymentexpired

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belnolia.rontikeky.data.payment.DetilBookingAcaraHowToPay
import com.belnolia.rontikeky.helper.ext.convertCurrencyFormatThousandSeparator
import com.belnolia.rontikeky.helper.ext.showImage
import com.belnolia.rontikeky.helper.formatter.DateConverter
import com.belnolia.rontikeky.payment.R

class BillPaymentExpiredAdapter :  RecyclerView.Adapter<BillPaymentExpiredAdapter.ViewHolder>(){

    private var eventList: List<DetilBookingAcaraHowToPay>? = null

    /**
     * Stores the caller's list reference instead of a copy, so changes the caller makes later
     * appear on the next redraw.
     */
    fun setItems(eventList: List<DetilBookingAcaraHowToPay>) {
        this.eventList = eventList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_item_how_to_payment_event_expired_list,parent,false)
        return ViewHolder(layout)
    }

    override fun getItemCount(): Int = eventList?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(eventList?.get(position))
    }

    class ViewHolder(view: View): RecyclerView.ViewHolder(view){
        fun bindView(checkoutItem: DetilBookingAcaraHowToPay?) {

            val imageBanner = checkoutItem?.acara?.imageUrl

            // The banner image is loaded only when a URL is present.
            if (imageBanner != null) {
                itemView.findViewById<ImageView>(R.id.iv_payment_event).showImage(itemView.context, imageBanner)
            }

            // Start and end times are each passed with an input pattern HH:mm:ss and an output
            // pattern HH:mm, then joined with a hyphen.
            val startTime = DateConverter.convertDateDynamic(checkoutItem?.acara?.jamMulai,"HH:mm:ss","HH:mm")
            val endTime = DateConverter.convertDateDynamic(checkoutItem?.acara?.jamAkhir,"HH:mm:ss","HH:mm")
            val fullTime = "$startTime-$endTime"
            itemView.findViewById<TextView>(R.id.tv_date).text = DateConverter.convertDateDynamic(checkoutItem?.acara?.tanggal,"yyyy-MM-dd HH:mm:ss","dd MMMM yyyy")
            itemView.findViewById<TextView>(R.id.tv_time).text = fullTime
            // Missing price or ticket count counts as 0. For example, a price of 50000 with 3
            // tickets shows "Rp " followed by the formatted 150000.
            itemView.findViewById<TextView>(R.id.tv_price).text = "Rp "+totalPriceOfTicket(checkoutItem?.acara?.biaya?:0,checkoutItem?.numberOfTickets?.toInt()?:0).toString().convertCurrencyFormatThousandSeparator()
            itemView.findViewById<TextView>(R.id.tv_title_event).text = checkoutItem?.acara?.judul
            itemView.findViewById<TextView>(R.id.tv_ticket_price).text = itemView.context.getString(R.string.number_of_tickets_checkout,checkoutItem?.numberOfTickets)

        }

        /**
         * Multiplies in Int arithmetic, so a product above Int.MAX_VALUE wraps around.
         */
        private fun totalPriceOfTicket(price:Int, numberOfTicket:Int) : Int = price*numberOfTicket

    }
}
