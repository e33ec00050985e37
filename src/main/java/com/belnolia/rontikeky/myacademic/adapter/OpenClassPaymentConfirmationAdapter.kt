/*
 * Lists open class bookings, showing the class title, the total fee, a formatted expiry time, the
 * class image and a payment status icon with text, and forwards taps to the listener.
 * onBindViewHolder binds each non-null item through bindView and wipes the row through clearHolder
 * when the item is null, so a recycled row never shows another booking. bindView derives the
 * status from statusBayar and, for unpaid bookings, from konfirmasiCount.
 */
package com.belnolia.rontikeky.myacademic.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.feature.payment.paymentconfirmationopenclass.PaymentConfirmationOpenClassListener
import com.belnolia.rontikeky.myacademic.model.openclass.booking.DataOpenClassBookingHistory
import com.belnolia.rontikeky.myacademic.util.DateConverter
import com.belnolia.rontikeky.myacademic.util.NumberFormatter

/**
 * Booking histories awaiting payment confirmation. Both the list and its items may be null. A null
 * item is still counted and shows an empty row.
 */
class OpenClassPaymentConfirmationAdapter(
    private val datas: List<DataOpenClassBookingHistory?>?,
    private val listener: PaymentConfirmationOpenClassListener
) : RecyclerView.Adapter<OpenClassPaymentConfirmationAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_item_booking_open_class_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The elvis operator fires only for a null item, since bindView returns Unit and the let
        // block is therefore never null. When datas is null, getItemCount returns 0, so this bind
        // is never reached.
        datas?.let { data ->
            data[position]?.let { item ->
                holder.bindView(item, listener)
            } ?: clearHolder(holder)
        }

    }

    /**
     * Clears every text, cancels and frees any Glide loads into both images, and removes the click
     * listener. This keeps a recycled row from showing an earlier booking or reporting a tap for
     * it.
     */
    private fun clearHolder(holder: ViewHolder) {
        val itemView = holder.itemView
        itemView.findViewById<TextView>(R.id.tv_judul_acara).text = null
        itemView.findViewById<TextView>(R.id.tv_total_fee).text = null
        itemView.findViewById<TextView>(R.id.tv_expr_at).text = null
        itemView.findViewById<TextView>(R.id.tv_confirmation_status).text = null
        Glide.with(itemView.context).clear(itemView.findViewById<ImageView>(R.id.iv_event))
        Glide.with(itemView.context).clear(itemView.findViewById<ImageView>(R.id.iv_status))
        itemView.setOnClickListener(null)
    }

    override fun getItemCount(): Int {
        return datas?.size ?: 0
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindView(datas: DataOpenClassBookingHistory, listener: PaymentConfirmationOpenClassListener) {
            // The in-process icon stays in place when statusBayar is "0" with a nonzero
            // konfirmasiCount, for any unmatched statusBayar, and when the when block throws.
            var imgStatus = R.drawable.icon_in_process

            itemView.findViewById<TextView>(R.id.tv_judul_acara).text = datas.openClass?.judul

            // A totalBiaya of 0 shows "Gratis". Otherwise the amount is grouped with a "Rp "
            // prefix; for example, 250000 gives "Rp " followed by thousandSeparator("250000").
            val total_fee = if (datas.totalBiaya != 0)
                "Rp ${NumberFormatter.thousandSeparator(datas.totalBiaya.toString())}"
            else "Gratis"
            // A null or empty expiredAt is shown unchanged. Any other value is read with the
            // pattern "yyyy-MM-dd HH:mm:ss" and shown as "dd MMMM yyyy HH:mm".
            val exp_at = if (!datas.expiredAt.isNullOrEmpty())
                DateConverter.convertDateDynamic(
                    datas.expiredAt,"yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm")
            else datas.expiredAt

            itemView.findViewById<TextView>(R.id.tv_total_fee).text = total_fee
            itemView.findViewById<TextView>(R.id.tv_expr_at).text = exp_at

            // Skipping both the memory cache and the disk cache makes every bind fetch the class
            // image again from its URL.
            Glide.with(itemView.context)
                .load(datas.openClass?.imageUrl)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.bg_dark)
                        .error(R.drawable.bg_dark)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                )
                .into(itemView.findViewById<ImageView>(R.id.iv_event))

            var status = itemView.context.resources.getString(R.string.bill_is_need_to_confirm)

            // A null konfirmasiCount makes the !! throw when statusBayar is "0". The catch
            // swallows that, so the row keeps the default icon and the need-to-confirm text.
            try {
                when(datas.statusBayar) {
                    "0" -> {
                        // For example, statusBayar "0" with konfirmasiCount 0 shows the unpaid
                        // icon with the need-to-confirm text, while "0" with a count of 2 keeps
                        // the in-process icon and shows the waiting-for-confirmation text.
                        if (datas.konfirmasiCount!! == 0) {
                            imgStatus = R.drawable.icon_unpaid
                            status = itemView.context.resources.getString(R.string.bill_is_need_to_confirm)
                        } else {
                            status = itemView.context.resources.getString(R.string.bill_is_waiting_for_confirmation_common)
                        }
                    }
                    "1" -> {
                        imgStatus = R.drawable.icon_paid
                        status = itemView.context.resources.getString(R.string.message_payment_is_paid)
                    }
                    "2" -> {
                        imgStatus = R.drawable.icon_reject
                        status = itemView.context.resources.getString(R.string.bill_is_canceled)
                    }
                    else -> {
                        status = itemView.context.resources.getString(R.string.bill_is_need_to_confirm)
                    }
                }
            } catch ( e: Exception) {}

            // The icon and text are applied after the try block, so they reflect whatever the when
            // block reached, even if it threw.
            Glide.with(itemView.context).load(imgStatus)
                .into(itemView.findViewById<ImageView>(R.id.iv_status))
            itemView.findViewById<TextView>(R.id.tv_confirmation_status).text = status

            // The click listener is reassigned on every bind, so the tap reports the booking that
            // is bound now.
            itemView.setOnClickListener{
                listener.onClickItem(datas)
            }
        }
    }

}
