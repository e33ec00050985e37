/*
 * Shows a user's event tickets as certificate rows in a RecyclerView. setItems swaps in a new list
 * and redraws every row, and onBindViewHolder passes each ticket to ViewHolder.bindView. bindView
 * reads the title, publish state and image from detailBooking when that is present, and from
 * bookingAcara otherwise. Tapping a row opens CertificateActivity with the ticket's ids passed as
 * intent extras.
 */
package com.belnolia.rontikeky.myacademic.feature.certificate.list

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
import com.belnolia.rontikeky.myacademic.feature.certificate.detail.CertificateActivity

class CertificateListAdapter : RecyclerView.Adapter<CertificateListAdapter.ViewHolder>(){

    /**
     * Starts empty, so the list shows no rows until setItems is called; setItems replaces it as a
     * whole.
     */
    private var certificateList: List<TicketEvent> = arrayListOf()

    class ViewHolder(
            view: View
    ) : RecyclerView.ViewHolder(view){

        fun bindView(get: TicketEvent){
            // Tickets with detailBooking use the new format, otherwise fall back to bookingAcara
            if (get.detailBooking != null) {
                handleNewTicketFormat(itemView, get)
            }else {
                handleOldTicketFormat(itemView, get)
            }

            itemView.setOnClickListener { toCertificateActivity(it, get) }
        }

        private fun handleNewTicketFormat(itemView: View, get: TicketEvent) {
            itemView.findViewById<TextView>(R.id.tv_title).text = get.detailBooking?.acara?.judul
            // isPublish is compared as a string, so only exactly "0" shows the inactive icon; any
            // other value, including null from a missing acara, shows the active one.
            if (get.detailBooking?.acara?.isPublish == "0") {
                itemView.findViewById<ImageView>(R.id.iv_certificate_state).setImageResource(R.drawable.certificate_inactive)
            }else {
                itemView.findViewById<ImageView>(R.id.iv_certificate_state).setImageResource(R.drawable.certificate_active)

            }

            // A null image URL is passed on as an empty string, and the same placeholder drawable
            // fills both resource arguments of showImage.
            itemView.findViewById<ImageView>(R.id.iv_event).showImage(itemView.context, get.detailBooking?.acara?.imageUrl ?: "",
                    R.drawable.bg_dark_recatangle_placeholder, R.drawable.bg_dark_recatangle_placeholder)
        }

        private fun handleOldTicketFormat(itemView: View, get: TicketEvent) {
            itemView.findViewById<TextView>(R.id.tv_title).text = get.bookingAcara?.acara?.judul
            if (get.bookingAcara?.acara?.isPublish == "0") {
                itemView.findViewById<ImageView>(R.id.iv_certificate_state).setImageResource(R.drawable.certificate_inactive)
            }else {
                itemView.findViewById<ImageView>(R.id.iv_certificate_state).setImageResource(R.drawable.certificate_active)

            }

            itemView.findViewById<ImageView>(R.id.iv_event).showImage(itemView.context, get.bookingAcara?.acara?.imageUrl ?: "",
                    R.drawable.bg_dark_recatangle_placeholder, R.drawable.bg_dark_recatangle_placeholder)
        }

        private fun toCertificateActivity(view: View, item: TicketEvent) {
            val intent = Intent(view.context, CertificateActivity::class.java)
            // Ids are sent as strings and are null when absent; the slug always comes from
            // bookingAcara, even for new-format tickets.
            intent.putExtra("id_booking_key", item.idBookingAcara?.toString())
            intent.putExtra("id_participant", item.id?.toString())
            intent.putExtra("CERTFICATE_TYPE", "EVENT")
            intent.putExtra("slug_key", item.bookingAcara?.acara?.slug)

            view.context.startActivity(intent)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_item_certificate, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = certificateList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(certificateList[position])
    }

    fun setItems(certificateList: List<TicketEvent>) {
        this.certificateList = certificateList

        // Rebinds every visible row because the adapter does not track which items changed.
        notifyDataSetChanged()
    }
}
