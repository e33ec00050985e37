/*
 * Turns a fixed list of DataTicketOpenClass tickets into list rows. Each row shows fields from the
 * ticket's booking.openClass, a reformatted date, a start-to-end time range and an image loaded
 * with Glide. Tapping a row passes that row's ticket to the listener. The row count is the list
 * size, and the adapter never changes the list.
 */
package com.belnolia.rontikeky.myacademic.feature.openclassv2.openclassregistered

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.belnolia.rontikeky.helper.ext.showTimeWithoutSecond
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.model.openclass.booking.DataTicketOpenClass
import com.belnolia.rontikeky.myacademic.util.DateConverter
import kotlinx.android.synthetic.main.row_item_open_class_registered.view.*

class OpenClassRegisteredAdapter(
    private val openClassList: List<DataTicketOpenClass>,
    private val listener: OpenClassRegisteredListener
) :
    RecyclerView.Adapter<OpenClassRegisteredAdapter.ViewHolder>() {

    // Passing false lets the row take layout params from the parent while RecyclerView attaches
    // the view itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater =
            LayoutInflater.from(parent.context).inflate(
                R.layout.row_item_open_class_registered,
                parent,
                false
            )
        return ViewHolder(inflater)
    }

    override fun getItemCount(): Int {
        return openClassList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(openClassList[position], listener)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bindView(
            openClassUserResponse: DataTicketOpenClass,
            listener: OpenClassRegisteredListener
        ) {
            itemView.apply {
                tv_id.text = "${openClassUserResponse.id}"
                // Each nested field is read through safe calls, so a ticket without a booking or
                // openClass gets null text, which a TextView shows as empty.
                tv_slug.text = openClassUserResponse.booking?.openClass?.slug
                tv_link_image.text = openClassUserResponse.booking?.openClass?.imageUrl
                tv_judul_acara.text = openClassUserResponse.booking?.openClass?.judul
                tv_lokasi.text = openClassUserResponse.booking?.openClass?.tempat
                // The stored date is read as year-month-day with dashes and rewritten as day, full
                // month name, then year.
                tv_tgl_acara.text = DateConverter.convertDateDynamic(
                    openClassUserResponse.booking?.openClass?.tanggal,
                    "yyyy-MM-dd",
                    "dd MMMM yyyy"
                )
                // StringBuilder.append writes a null argument as the text "null", so a missing
                // start or end time shows that word on its side of the dash.
                tv_jam_acara.text = StringBuilder().append(openClassUserResponse.booking?.openClass?.jamMulai?.showTimeWithoutSecond())
                    .append(" - ")
                    .append(openClassUserResponse.booking?.openClass?.jamAkhir?.showTimeWithoutSecond())
                    .toString()
                tv_alamat.text = openClassUserResponse.booking?.openClass?.tempat
                // The placeholder drawable is shown while the image loads, and the same drawable
                // is used as the error image, so a failed or missing image still leaves a
                // background.
                Glide.with(context)
                    .load(openClassUserResponse.booking?.openClass?.imageUrl)
                    .apply(
                        RequestOptions()
                            .placeholder(R.drawable.bg_dark_recatangle_placeholder)
                            .error(R.drawable.bg_dark_recatangle_placeholder)
                    )
                    .into(iv_class)
            }

            // The listener is reset on every bind, so a recycled holder reports the ticket it
            // currently shows.
            itemView.setOnClickListener {
                listener.onClickItem(openClassUserResponse)
            }
        }
    }
}
