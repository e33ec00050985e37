/*
 * Shows the rating filter options as a row of chips in a RecyclerView and keeps one chip
 * highlighted. lastCheckSelection holds the highlighted position. A tap stores the tapped position
 * and passes that row's text to the FilterRatingListener. It then rebinds every row, so the old
 * chip drops its highlight and the new one gains it.
 */
package com.belnolia.rontikeky.myacademic.feature.event.review.listview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.util.setGone

import kotlinx.android.synthetic.main.row_item_filter_rating.view.*

class FilterRatingAdapter(val rating: MutableList<String>, val listener: FilterRatingListener) : RecyclerView.Adapter<FilterRatingAdapter.ViewHolder>() {
    // Starts at 0, so the first option is highlighted before any tap.
    private var lastCheckSelection = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterRatingAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_item_filter_rating, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return rating.size
    }

    override fun onBindViewHolder(holder: FilterRatingAdapter.ViewHolder, position: Int) {
        val itemTitle = rating.get(position)
        holder.itemView.tv_rating.text = itemTitle
        // The first item has no star icon
        if (position == 0) {
            holder.itemView.iv_star.setGone()
        } else {
            // Holders are recycled, so a row that once showed position 0 must have its star made
            // visible again here.
            holder.itemView.iv_star.visibility = View.VISIBLE
        }
        if (lastCheckSelection == holder.adapterPosition) {
            holder.itemView.root_layout_single.background = holder.itemView.resources.getDrawable(R.drawable.chips_selected)
            holder.itemView.tv_rating.setTextColor(holder.itemView.resources.getColor(R.color.colorWhite))
            holder.itemView.iv_star.setImageResource(R.drawable.ic_star_white_24dp)
        } else {
            holder.itemView.root_layout_single.background = holder.itemView.resources.getDrawable(R.drawable.chips_unselected)
            holder.itemView.tv_rating.setTextColor(holder.itemView.resources.getColor(R.color.colorPrimary))
            holder.itemView.iv_star.setImageResource(R.drawable.ic_star_grey_24dp)

        }
        // itemTitle is captured at bind time, so the listener gets the text of the row that was
        // tapped.
        holder.itemView.setOnClickListener {
            lastCheckSelection = holder.adapterPosition
            listener.onClickFilterItem(itemTitle)
            // A full rebind is needed because the previously highlighted row must be redrawn too;
            // e.g. with chip 0 highlighted, tapping row 2 sets lastCheckSelection to 2, and the
            // rebind gives row 0 the unselected look.
            notifyDataSetChanged()
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

}
