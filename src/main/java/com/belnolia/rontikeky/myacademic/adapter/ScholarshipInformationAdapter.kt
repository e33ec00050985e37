/*
 * Lists scholarship information notes, each with a title, a body and a creation time. The list is
 * nullable, yet both the count and the bind assert it is non-null, so a null list throws as soon
 * as RecyclerView asks for its size.
 */
package com.belnolia.rontikeky.myacademic.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.model.scholarship.information.DataScholarhsipInformation
import com.belnolia.rontikeky.myacademic.util.DateConverter

import kotlinx.android.synthetic.main.row_item_scholarship_information.view.*

class ScholarshipInformationAdapter
    (var informations: MutableList<DataScholarhsipInformation>?, var context: Context)
    : RecyclerView.Adapter<ScholarshipInformationAdapter.ViewHolder>(){

    class ViewHolder (view: View) : RecyclerView.ViewHolder(view) {

        fun bindView(get: DataScholarhsipInformation) {
            itemView.apply {
                tv_information_title.text = get.title
                tv_information_body.text = get.body
                // Creation time comes as a full date and time with seconds and is shown as short
                // weekday, day, short month, year, then hours and minutes without seconds.
                tv_information_date.text = DateConverter.convertDateDynamic(get.createdAt, "yyyy-MM-dd HH:mm:ss", "EEE, dd MMM, yyyy  HH:mm")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_item_scholarship_information, parent, false)
        )
    }

    override fun getItemCount() = informations?.size!!

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(informations?.get(position)!!)
    }
}
