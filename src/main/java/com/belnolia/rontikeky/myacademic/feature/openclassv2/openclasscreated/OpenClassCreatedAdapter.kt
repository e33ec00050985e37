/*
 * Binds each open-class entry to a row showing its title, a lecturer line, date and time, venue,
 * price and a Glide-loaded image, and hands row taps back to the listener. The list is the
 * caller's ArrayList, read by position on every bind, so the caller must notify the adapter after
 * changing it.
 */
package com.belnolia.rontikeky.myacademic.feature.openclassv2.openclasscreated

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.belnolia.rontikeky.core.storage.PrefHandler
import com.belnolia.rontikeky.helper.ext.showTimeWithoutSecond
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.adapter.AdapterOpenClassDetailListener
import com.belnolia.rontikeky.myacademic.model.openclass.DataOpenClassV2
import com.belnolia.rontikeky.myacademic.util.DateConverter
import com.belnolia.rontikeky.myacademic.util.NumberFormatter

import kotlinx.android.synthetic.main.row_item_open_class.view.*

class OpenClassCreatedAdapter(private val openClassList: ArrayList<DataOpenClassV2>,
                              private val listener: AdapterOpenClassDetailListener
) : RecyclerView.Adapter<OpenClassCreatedAdapter.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_item_open_class,parent,false))
    }

    override fun getItemCount(): Int {
        return openClassList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(openClassList[position], listener)
    }

    class ViewHolder(view: View): RecyclerView.ViewHolder(view){

        fun bindView(data: DataOpenClassV2, listener: AdapterOpenClassDetailListener) {
            with(itemView){

                tv_class_name.text = data.judul
                // The lecturer line uses the name stored through PrefHandler rather than a field
                // of data, so every row shows the same name.
                tv_class_lecturer.text = "Bersama ${PrefHandler.getNameUser()}"

                // This reformats the date from yyyy-MM-dd into day, full month name and year.
                val date = DateConverter.convertDateDynamic(data.tanggal, "yyyy-MM-dd", "dd MMMM yyyy")
                val time = data.jamMulai?.showTimeWithoutSecond() + " - " + data.jamAkhir?.showTimeWithoutSecond()
                tv_class_time.text = "$date $time"

                tv_class_vanue.text = data.tempat

                tv_class_price.text = formatPrice(data.biaya.toString())

                //set image from Glide
                val requestOption = RequestOptions()
                    .placeholder(R.drawable.bg_dark_recatangle_placeholder)
                    .error(R.drawable.bg_dark_recatangle_placeholder)
                // The same placeholder drawable is shown while the image loads and when the load
                // fails.
                Glide.with(context)
                    .load(data.imageUrl)
                    .apply(requestOption)
                    .into(iv_class)

                setOnClickListener {
                    // Passing the bound data lets the listener act on the tapped item without
                    // looking up its position.
                    listener.onClickItem(data, itemView)
                }

            }
        }

        /**
         * Only the exact string "0" maps to "Gratis". Anything else, "0.0" included, gets "IDR "
         * followed by the thousandSeparator output.
         */
        private fun formatPrice(price: String) : String {
            var valuePrice = ""
            if (price.equals("0", true)){
                valuePrice = "Gratis"
            } else {
                valuePrice = "IDR ${NumberFormatter.thousandSeparator(price)}"
            }
            return valuePrice
        }

    }
}
