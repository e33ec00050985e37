/*
 * Lists universities by name in a RecyclerView and sends a tapped row's record to a
 * SearchUniversityDirectoryAdapterListener. The row count is the list size, so each position given
 * to onBindViewHolder indexes straight into the list. bindView sets the name text and replaces the
 * click handler on every bind.
 */
package com.belnolia.rontikeky.myacademic.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belnolia.rontikeky.data.university.DataUnivesities
import com.belnolia.rontikeky.myacademic.R

class SearchUniversitiesAdapter (val univesitiesResponse: List<DataUnivesities>,
                                 val listener: SearchUniversityDirectoryAdapterListener
): RecyclerView.Adapter<SearchUniversitiesAdapter.ViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_item_search_university, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return univesitiesResponse.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(univesitiesResponse[position], listener)
    }

    class ViewHolder(view: View): RecyclerView.ViewHolder(view){
        fun bindView(dataUnivesities: DataUnivesities, listener: SearchUniversityDirectoryAdapterListener){
            itemView.findViewById<TextView>(R.id.tv_name).text = dataUnivesities.nama
            // The lambda captures the record bound in this call, so a recycled row reports its
            // current university, not an earlier one.
            itemView.setOnClickListener{
                listener.onClickItem(dataUnivesities)
            }
        }
    }
}
