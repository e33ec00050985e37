/*
 * Shows checkout participants' names in a RecyclerView, each row filled from a string resource
 * formatted with the name and parsed as HTML. The list stays null until setParticipants replaces
 * it and asks for a full rebind; until then getItemCount reports zero, so no row is bound.
 */
package com.belnolia.rontikeky.payment.ui.paymentcheckout

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belnolia.rontikeky.data.payment.CheckoutParticipant
import com.belnolia.rontikeky.payment.R

class PaymentParticipantNameAdapter  : RecyclerView.Adapter<PaymentParticipantNameAdapter.ViewHolder>() {

    private var participants: List<CheckoutParticipant>? = null

    fun setParticipants(participants: List<CheckoutParticipant>) {
        this.participants = participants
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.row_item_participant_name, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        participants?.let {
            return it.size
        }
        return 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions come only from getItemCount, so with a null list this is never reached and get
        // always stays in range.
        holder.bindView(participants?.get(position))
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bindView(item: CheckoutParticipant?) {
            val view = itemView
            item?.let {
                val textView = view.findViewById<TextView>(R.id.tv_participant_name)
                // Parsing the formatted resource as HTML lets markup inside the string resource
                // style the name in the row.
                textView.text = Html.fromHtml(view.context.getString(R.string.participant_name_checkout, it.name))
            }
        }
    }
}
