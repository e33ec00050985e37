/*
 * Shows open classes on the home screen as rows with a title, a lecturer name, a price and a cover
 * image. Each row forwards a tap to the listener, together with its item and the tapped view. The
 * price text comes from formatPrice, which turns the biaya value into either "Gratis" or an "IDR "
 * amount grouped by NumberFormatter.
 */
package com.belnolia.rontikeky.myacademic.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.model.openclass.DataOpenClassV2
import com.belnolia.rontikeky.myacademic.util.NumberFormatter

class OpenClassHomeAdapter(private val openClassList: List<DataOpenClassV2>,
                           private val listener: AdapterOpenClassDetailListener) :
    RecyclerView.Adapter<OpenClassHomeAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_item_open_class_home, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return openClassList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(openClassList[position], listener)
    }

    class ViewHolder(view : View): RecyclerView.ViewHolder(view) {
        fun bindView(data: DataOpenClassV2, listener: AdapterOpenClassDetailListener) {
            itemView.findViewById<TextView>(R.id.tv_title).text = data.judul
            itemView.findViewById<TextView>(R.id.tv_lecturer).text = data.user?.nama
            // The price goes through its string form. For example, biaya 0 gives "0" and shows
            // "Gratis", while 150000 shows "IDR " followed by thousandSeparator("150000").
            itemView.findViewById<TextView>(R.id.tv_price).text = formatPrice(data.biaya.toString())

            // The dark rectangle drawable appears while the image loads and stays if the load
            // fails.
            Glide.with(itemView.context).load(data.imageUrl)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.bg_dark_recatangle_placeholder)
                        .error(R.drawable.bg_dark_recatangle_placeholder)
                )
                .into(itemView.findViewById<ImageView>(R.id.iv_item))

            itemView.setOnClickListener{
                // The row view is passed along with the data, so the listener can use the tapped
                // view itself.
                listener.onClickItem(data, itemView)
            }
        }

        private fun formatPrice(price: String): String {
            // Only the exact text "0" counts as free, and ignoreCase makes no difference for a
            // digit. Any other text, such as "0.0", gets the "IDR " prefix.
            return if (price.equals("0", ignoreCase = true)) {
                "Gratis"
            } else {
                "IDR " + NumberFormatter.thousandSeparator(price)
            }
        }

    }
}
