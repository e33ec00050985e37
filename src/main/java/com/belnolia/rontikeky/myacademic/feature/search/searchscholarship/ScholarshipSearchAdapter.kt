/*
 * Shows a nullable list of scholarships in a RecyclerView. Each row is inflated from
 * row_item_scholarship, and the nested holder fills it with title, place, formatted date, start
 * time and banner image. The holder also routes taps on the whole row and on the share icon to the
 * listener passed into the adapter.
 */
package com.belnolia.rontikeky.myacademic.feature.search.searchscholarship

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestOptions
import com.belnolia.rontikeky.helper.ext.showTimeWithoutSecond
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.adapter.AdapterScholarshipClickListener
import com.belnolia.rontikeky.myacademic.model.scholarship.DataScholarship
import com.belnolia.rontikeky.myacademic.util.DateConverter
import kotlinx.android.synthetic.main.row_item_scholarship.view.*

/**
 * Adapter and ViewHolder for search scholarship feature
 *
 * @param scholarships is data of scholarship
 * @param listener is handler for event on item
 */
class ScholarshipSearchAdapter(
    private val scholarships: List<DataScholarship?>?,
    val listener: AdapterScholarshipClickListener
) : RecyclerView.Adapter<ScholarshipSearchAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.row_item_scholarship, parent, false
            )
        )
    }

    // The list is forced non-null here, so a null list throws when RecyclerView asks for the
    // count, while an empty list yields zero rows.
    override fun getItemCount(): Int = scholarships?.size!!

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null entry at this position is skipped, so bindView is not called for that row.
        scholarships?.get(position)?.let { holder.bindView(it, listener) }
    }

    /**
     * Holder containing the item view of scholarship data
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bindView(get: DataScholarship, listener: AdapterScholarshipClickListener) {
            itemView.tv_item.text = get.judul
            itemView.tv_place.text = get.tempat
            // Reparses the yyyy-MM-dd date into a long form that includes the weekday name and
            // full month name.
            itemView.tv_date_item.text =
                DateConverter.convertDateDynamic(get.tanggal, "yyyy-MM-dd", "EEEE, dd MMMM yyyy")
            // A null start time leaves the text null because of the safe call.
            itemView.tv_time_item.text = get.jamMulai?.showTimeWithoutSecond()
            Glide.with(itemView.context)
                .load(get.foto?.banner)
                .apply(RequestOptions.bitmapTransform(FitCenter()))
                .into(itemView.iv_item)
            // Both click handlers are set again on every bind and replace the earlier ones, so a
            // recycled row reports the scholarship it currently shows.
            itemView.setOnClickListener {
                listener.onClickItem(get)
            }
            itemView.iv_share.setOnClickListener {
                listener.onClickShare(get)
            }
        }
    }
}
