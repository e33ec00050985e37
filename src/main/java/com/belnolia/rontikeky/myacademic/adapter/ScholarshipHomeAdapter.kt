/*
 * Fills compact scholarship rows with title, partner name and banner, and forwards a tap on the
 * row to the listener with its entry. onBindViewHolder indexes the non-null list directly, so the
 * count and positions always come from the same list.
 */
package com.belnolia.rontikeky.myacademic.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.model.scholarship.DataScholarship

import kotlinx.android.synthetic.main.row_item_mini_scholarship.view.*

class ScholarshipHomeAdapter
    (val scholarships: MutableList<DataScholarship>, val listener: AdapterScholarshipClickListener)
    : RecyclerView.Adapter<ScholarshipHomeAdapter.ViewHolder>(){

    class ViewHolder (view: View) : RecyclerView.ViewHolder(view) {

        fun bindViewHolder(get: DataScholarship, listener: AdapterScholarshipClickListener) {
            itemView.apply {
                tv_item.text = get.judul
                // Partner may be null; the safe call then sets null text and the field shows
                // empty.
                tv_sub_item.text = get.partner?.nama
                Glide.with(itemView.context)
                    .load(get?.foto?.banner)
                    .into(iv_item)

                // The click listener is set on every bind so a reused row reports the entry it now
                // shows.
                setOnClickListener {
                    listener.onClickItem(get)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_item_mini_scholarship, parent, false)
        )
    }

    override fun getItemCount() = scholarships.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindViewHolder(scholarships[position], listener)
    }
}
