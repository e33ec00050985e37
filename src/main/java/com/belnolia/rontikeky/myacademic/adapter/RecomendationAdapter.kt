/*
 * Shows events in a RecyclerView, each row with title, date and address, price and banner, and
 * opens the event detail with the row's slug on tap. getItemViewType picks a type code,
 * onCreateViewHolder builds the matching layout and holder, and onBindViewHolder casts the holder
 * back by that code and fills it. The other holder shows a fixed banner from a string resource and
 * opens the open class list.
 */
package com.belnolia.rontikeky.myacademic.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.feature.event.detail.DetailEventActivityRevamp
import com.belnolia.rontikeky.myacademic.feature.openclassv2.openclasslist.OpenClassUserActivity
import com.belnolia.rontikeky.myacademic.response.EventResponse
import com.belnolia.rontikeky.myacademic.util.DateConverter
import com.belnolia.rontikeky.myacademic.util.NumberFormatter

import kotlinx.android.synthetic.main.row_item_recomendation.view.*

import org.jetbrains.anko.startActivity

class RecomendationAdapter (private val datas: List<EventResponse.Data>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder; they must
     * stay distinct for the casts to match.
     */
    private var EMPTY_PICK = 0
    private val FILLED_PICK = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewHolder = if(viewType == EMPTY_PICK){
            val v1 = inflater.inflate(R.layout.row_item_recomendation_new_feature_open_class, parent, false)
            ViewHolderEmptyPick(v1)
        } else if(viewType == FILLED_PICK){
            val v2 = inflater.inflate(R.layout.row_item_recomendation, parent, false)
            ViewHolderFilledPick(v2, datas)
        }else{
            // Unknown type codes still get a holder that opens the open class list.
            val v2 = inflater.inflate(R.layout.row_item_recomendation, parent, false)
            ViewHolderEmptyPick(v2)
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every row currently uses the filled layout
        return if (position == 0) FILLED_PICK else FILLED_PICK
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The holder's type, not its position, decides the cast, so it matches what
        // onCreateViewHolder built.
        val type = holder.itemViewType

        when(type){
            EMPTY_PICK -> {
                val vhEmptyPick = holder as ViewHolderEmptyPick
                configureViewHolderEmptyPick(vhEmptyPick)
            }
            FILLED_PICK -> {
                val vhFilledPick = holder as ViewHolderFilledPick
                configureViewHolderFilledPick(vhFilledPick, position)
            }
        }

    }

    private fun configureViewHolderFilledPick(vh2: ViewHolderFilledPick, position: Int) {

        val data = datas[position]
        vh2.itemView.run {
            tv_title.text = data.judul
            // Date comes as day-month-year and is shown as day and month name, then the address.
            tv_date_place.text = DateConverter.convertDateDynamic(data.tanggal, "dd-MM-yyyy", "dd MMMM") + ", " + data.alamat
            tv_price.text = formatPrice(data.biaya.toString(), context)
            Glide.with(context)
                .load(data.foto.banner)
                .into(iv_item)
        }
    }

    private fun configureViewHolderEmptyPick(vh1: ViewHolderEmptyPick) {

        vh1.itemView.run {
            Glide.with(context)
                .load(context.getString(R.string.link_to_banner_open_class))
                .into(iv_item)
        }
    }

    class ViewHolderEmptyPick(v: View): RecyclerView.ViewHolder(v){
        init {
            v.setOnClickListener {
                v.context.startActivity<OpenClassUserActivity>()
            }
        }
    }

    class ViewHolderFilledPick(v: View, datas: List<EventResponse.Data>): RecyclerView.ViewHolder(v){
        init {
            v.setOnClickListener {
                v.context.startActivity<DetailEventActivityRevamp>(
                    "SLUG_TOP_EVENT" to datas[this.adapterPosition].slug
                )
            }
        }
    }

    /**
     * Only the exact text "0" gets the free label; any other value gets the Rp. prefix and
     * thousand separators.
     */
    private fun formatPrice(price:String, context: Context): String {
        return if (price.equals("0", ignoreCase = true)) {
            context.getString(R.string.free)
        } else {
            "Rp. ${NumberFormatter.thousandSeparator(price)}"
        }
    }
}
