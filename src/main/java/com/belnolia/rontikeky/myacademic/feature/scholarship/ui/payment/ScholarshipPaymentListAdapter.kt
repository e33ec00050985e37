/*
 * Renders scholarship payment records as RecyclerView rows, each showing a title, fee, expiry
 * time, photo, and a payment status label with an icon. The list is handed in through setItems,
 * and getItemCount and onBindViewHolder read it later, so the caller must notify the adapter after
 * replacing it. ViewHolder.bindView fills every field from one DataScholarship. It also sets a
 * click that opens ScholarshipPaymentDetailActivity with that record under the extra key
 * items_key.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.ui.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.belnolia.rontikeky.helper.ext.showRoundedImage
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.paymentdetail.ScholarshipPaymentDetailActivity
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.DataScholarship
import com.belnolia.rontikeky.myacademic.util.DateConverter
import com.belnolia.rontikeky.myacademic.util.NumberFormatter

import javax.inject.Inject

import org.jetbrains.anko.startActivity

class ScholarshipPaymentListAdapter @Inject constructor() : RecyclerView.Adapter<ScholarshipPaymentListAdapter.ViewHolder>() {
    /**
     * Nullable so that setItems can pass a null list straight through, in which case getItemCount
     * reports zero rows.
     */
    private var scholarshipList: List<DataScholarship>? = ArrayList()

    /**
     * Only swaps the reference and triggers no redraw, so a notify call such as
     * notifyDataSetChanged has to follow.
     */
    fun setItems(scholarshipList: List<DataScholarship>?) {
        this.scholarshipList = scholarshipList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_item_scholarship_payment, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return scholarshipList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        scholarshipList?.get(position)?.let { holder.bindView(it) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bindView(dataScholarship: DataScholarship) {
            itemView.setOnClickListener {
                // Anko's startActivity puts each pair into the Intent extras, so the record
                // travels under the key items_key.
                itemView.context.startActivity<ScholarshipPaymentDetailActivity>("items_key" to dataScholarship)
            }
            itemView.findViewById<TextView>(R.id.tv_judul_acara).text = dataScholarship.beasiswa?.judul
            itemView.findViewById<TextView>(R.id.tv_total_fee).text = getTotalFee(dataScholarship.beasiswaBooking?.totalBiaya)
            // Uses the same rule as getTotalFee: a total of exactly 0 reads Gratis, and anything
            // else becomes Rp plus the grouped number, so 150000 goes through thousandSeparator as
            // "150000" and null as "0". This value overwrites the fee text set just above.
            val fee = if (dataScholarship.beasiswaBooking?.totalBiaya == 0)
                "Gratis"
            else
                "Rp ${NumberFormatter.thousandSeparator((dataScholarship.beasiswaBooking?.totalBiaya ?: 0).toString())}"
            // Reformats the expiry from yyyy-MM-dd HH:mm:ss to day, full month name, year and
            // time. An empty string passes through unchanged, and a null prints as the text null.
            val dateFormatted = if (dataScholarship.createdAt?.expired != null && dataScholarship.createdAt?.expired!!.isNotEmpty()) {
                DateConverter.convertDateDynamic(dataScholarship.createdAt?.expired, "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm")
            } else dataScholarship.createdAt?.expired.toString()
            itemView.findViewById<TextView>(R.id.tv_total_fee).text = fee
            itemView.findViewById<TextView>(R.id.tv_created_at).text = dateFormatted
            dataScholarship.beasiswa?.foto?.original?.let {
                itemView.findViewById<ImageView>(R.id.iv_event).showRoundedImage(itemView.context, it)
            }

            // These defaults stay unless a branch replaces them. Statuses "1" and "2" keep
            // icon_paid. Status "0" with no pending or failed confirmations, and any other value
            // including null, keep the need-to-confirm label with icon_in_process.
            var statText = itemView.context.resources.getString(R.string.bill_is_need_to_confirm)
            var iconStatus = R.drawable.icon_paid
            when (dataScholarship.beasiswaBooking?.statusBayar) {
                "1" -> statText = itemView.context.resources.getString(R.string.bill_is_confirmed)
                "0" -> {
                    // Pending confirmations win over failed ones. The !! calls require
                    // beasiswaBooking and konfirmasiPending to be non-null, and konfirmasiFail too
                    // when pending is below 1; otherwise a NullPointerException is thrown.
                    if (dataScholarship.beasiswaBooking!!.konfirmasiPending!! >= 1) {
                        statText = itemView.context.resources.getString(R.string.bill_is_waiting_for_confirmation)
                        iconStatus = R.drawable.icon_in_process
                    } else if (dataScholarship.beasiswaBooking!!.konfirmasiFail!! >= 1) {
                        statText = itemView.context.resources.getString(R.string.bill_is_declined)
                        iconStatus = R.drawable.icon_reject
                    } else iconStatus = R.drawable.icon_in_process
                }
                "2" -> statText = itemView.context.resources.getString(R.string.bill_is_canceled)
                else -> iconStatus = R.drawable.icon_in_process
            }
            Glide.with(itemView.context).load(iconStatus).into(itemView.findViewById<ImageView>(R.id.iv_status))
            itemView.findViewById<TextView>(R.id.tv_confirmation_status).text = statText
        }

        private fun getTotalFee(totalBiaya: Int?): CharSequence? {
            return if (totalBiaya != null && totalBiaya == 0) {
                "Gratis"
            } else {
                "Rp ${NumberFormatter.thousandSeparator((totalBiaya ?: 0).toString())}"
            }
        }
    }
}
