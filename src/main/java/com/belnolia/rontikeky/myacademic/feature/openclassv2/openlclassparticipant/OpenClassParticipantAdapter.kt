/*
 * Shows a fixed list of open class participants in a RecyclerView, with one inflated row per item.
 * onBindViewHolder hands each item to its ViewHolder. The ViewHolder writes a one-based row
 * number, the name and the email, then styles the status button from the attendance value. The
 * list is only read, so the row count always equals its size.
 */
package com.belnolia.rontikeky.myacademic.feature.openclassv2.openlclassparticipant

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.model.openclass.participant.DataParticipantOpenClass
import kotlinx.android.synthetic.main.row_item_open_class_participant.view.*

class OpenClassParticipantAdapter(
    private val openClassParticipantList: List<DataParticipantOpenClass>
) : RecyclerView.Adapter<OpenClassParticipantAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_item_open_class_participant, parent, false)

        return ViewHolder(inflate)
    }

    override fun getItemCount(): Int = openClassParticipantList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(openClassParticipantList[position])
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bindView(data: DataParticipantOpenClass) {
            with(itemView) {
                // adapterPosition is zero-based, so the first row shows 1 and the fifth shows 5.
                tv_numbering.text = (adapterPosition + 1).toString()
                tv_name.text = data.nama
                tv_email.text = data.email
                handleStatusPresenceUser(data, itemView)

            }
        }

        // Shows the attendance status: "0" = absent / not yet present, "1" = present
        private fun handleStatusPresenceUser(data: DataParticipantOpenClass, itemView: View) {
            // Any value other than "0" or "1", including null, matches neither branch and leaves
            // the button's text, size and colour as they were.
            when (data.statusAbsensi) {
                "0" -> {
                    itemView.btn_status.setTextSize(10)
                    itemView.btn_status.text = "Tidak/Belum Hadir"
                    itemView.btn_status.setBackgroundColor(itemView.resources.getColor(R.color.fbutton_color_alizarin))
                }
                "1" -> {
                    itemView.btn_status.setTextSize(14)
                    itemView.btn_status.text = "Hadir"
                    itemView.btn_status.setBackgroundColor(itemView.resources.getColor(R.color.fbutton_color_emerald))

                }
            }
        }

    }
}
