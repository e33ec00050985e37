/*
 * Binds open class items into row_item_open_class rows for the list screen. It reads the same
 * ArrayList that the activity fills, so the item count and positions match whatever the activity
 * last stored before notifying. Each row shows the title, lecturer name, a date and time range,
 * venue, price and an image loaded by Glide. A tap sends the item back to the listener.
 */
package com.belnolia.rontikeky.myacademic.feature.openclassv2.openclasslist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.belnolia.rontikeky.helper.ext.showTimeWithoutSecond
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.adapter.AdapterOpenClassDetailListener
import com.belnolia.rontikeky.myacademic.model.openclass.DataOpenClassV2
import com.belnolia.rontikeky.myacademic.util.DateConverter
import com.belnolia.rontikeky.myacademic.util.NumberFormatter

import kotlinx.android.synthetic.main.row_item_open_class.view.*

class OpenClassUserAdapter(
    private val openClassList: ArrayList<DataOpenClassV2>,
    private val listener: AdapterOpenClassDetailListener
) :
    RecyclerView.Adapter<OpenClassUserAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.row_item_open_class,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = openClassList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(openClassList[position],listener)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * This runs on every bind, so each bind replaces the click listener and a recycled row
         * always reports its current item.
         */
        fun bindView(data: DataOpenClassV2, listener: AdapterOpenClassDetailListener) {
            itemView.apply {
                tv_class_name.text = data.judul
                tv_class_lecturer.text = data.user?.nama
                tv_class_time.text = showDateAndTime(data)
                tv_class_vanue.text = data.alamat
                tv_class_price.text = formatPrice(data.biaya.toString())
                // The same placeholder shows both while the image loads and when loading fails.
                Glide.with(itemView.context).load(data.imageUrl)
                    .apply(
                        RequestOptions()
                            .placeholder(R.drawable.bg_dark_recatangle_placeholder)
                            .error(R.drawable.bg_dark_recatangle_placeholder)
                    )
                    .into(iv_class)

            }
            itemView.setOnClickListener {
                listener.onClickItem(data,itemView)
            }
        }

        /**
         * Builds "<date> | <start>-<end>". The date is reformatted from yyyy-MM-dd to dd MMMM
         * yyyy, and the dash is added to the start time before the end time is appended.
         */
        private fun showDateAndTime(data: DataOpenClassV2): CharSequence {
            val date = DateConverter.convertDateDynamic(data.tanggal,"yyyy-MM-dd","dd MMMM yyyy")
            val startTime = data.jamMulai?.showTimeWithoutSecond()?.plus("-")
            val endTime = data.jamAkhir?.showTimeWithoutSecond()
            return  "$date | ${startTime+endTime}"
        }

        /**
         * A price of exactly "0" shows "Gratis". Any other text gets an "IDR " prefix in front of
         * the value returned by NumberFormatter.thousandSeparator.
         */
        private fun formatPrice(price: String): String {
            var result = "Gratis"
            if(!price.equals("0",true)){
                result = "IDR ${NumberFormatter.thousandSeparator(price)}"
            }
            return  result
        }


    }
}
