/*
 * Binds scholarship entries to rows showing title, place, date, start time and banner, and hands
 * clicks on a row or its share icon to the listener passed in. The list is nullable; the count
 * asserts it is present, so a null list throws when RecyclerView asks for the size, while binding
 * skips a missing entry.
 */
package com.belnolia.rontikeky.myacademic.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestOptions
import com.belnolia.rontikeky.helper.ext.setGone
import com.belnolia.rontikeky.helper.ext.showTimeWithoutSecond
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.list.ScholarshipListAdapterListener
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.DataScholarshipList
import com.belnolia.rontikeky.myacademic.util.DateConverter

import kotlinx.android.synthetic.main.row_item_scholarship.view.*

class ScholarshipAdapter
    (private val scholarships: MutableList<DataScholarshipList>?, val listener: ScholarshipListAdapterListener )
    : RecyclerView.Adapter<ScholarshipAdapter.ViewHolder>(){

    class ViewHolder (view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Runs on every bind, so visibility is set both ways and listeners are replaced each time;
         * a recycled row never keeps the previous entry's state or click target.
         */
        fun bindView(get: DataScholarshipList, listener: ScholarshipListAdapterListener) {
            itemView.apply {

                tv_item.text = get.judul

                // Category "2" hides the place row; other categories show it.
                if(get.kategoriUjian == "2") {
                    tv_place.setGone()
                } else {
                    tv_place.visibility = View.VISIBLE
                }

                tv_place.text = get.tempat

                // Date comes as year-month-day and is shown with full weekday, day, month name and
                // year.
                tv_date_item.text = DateConverter.convertDateDynamic(get.tanggal, "yyyy-MM-dd", "EEEE, dd MMMM yyyy")
                // A null start time leaves the text null, which clears the field.
                tv_time_item.text = get.jamMulai?.showTimeWithoutSecond()
                Glide.with(itemView.context)
                    .load(get.foto?.banner)
                    .apply(RequestOptions.bitmapTransform(FitCenter()))
                    .into(iv_item)

                setOnClickListener {
                    listener.onClickItem(get)
                }

                iv_share.setOnClickListener {
                    listener.onClickShare(get)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_item_scholarship, parent, false)
        )
    }

    override fun getItemCount() = scholarships?.size!!

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        scholarships?.get(position)?.let { holder.bindView(it, listener) }
    }
}
