/*
 * Lists a ticket's additional fields as label and value rows in a RecyclerView. setItems keeps a
 * reference to the caller's list and redraws everything, so EventTicketActivity can refill its own
 * list in place and call setItems again. Each row is inflated from row_item_additional_field and
 * filled by ViewHolder.bindView.
 */
package com.belnolia.rontikeky.myacademic.feature.ticket.event

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belnolia.rontikeky.data.ticket.PesertaAdditional
import com.belnolia.rontikeky.myacademic.R

class TicketAdditionalFieldAdapter : RecyclerView.Adapter<TicketAdditionalFieldAdapter.ViewHolder>() {

    private var ticketAdditionalFieldList: List<PesertaAdditional> = ArrayList()

    fun setItems(ticketAdditionalFiledList: List<PesertaAdditional>) {
        // Stores the given list itself, not a copy, so later changes by the caller show up on the
        // next redraw.
        this.ticketAdditionalFieldList = ticketAdditionalFiledList
        notifyDataSetChanged()
    }

    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {

        fun bindView(ticketAdditionalField: PesertaAdditional) {
            // The label comes from the nested additional entry's displayName and may be null; the
            // value is valueAdditional.
            itemView.findViewById<TextView>(R.id.label_additional_field).text =
                ticketAdditionalField.additional?.displayName
            itemView.findViewById<TextView>(R.id.tv_additional_field).text =
                ticketAdditionalField.valueAdditional
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_item_additional_field, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return ticketAdditionalFieldList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(ticketAdditionalFieldList[position])
    }

}
