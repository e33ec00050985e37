/*
 * Binds a fixed list of DataPodcastUser entries to RecyclerView rows, showing each entry's nama as
 * the title and its creator's nama as the author line. The list is taken once in the constructor
 * and read by position, so getItemCount and onBindViewHolder work from the same list.
 */
package com.belnolia.rontikeky.myacademic.feature.podcast.main.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.model.podcast.DataPodcastUser

class PodcastDetailAdapter(val podcastDetailList: List<DataPodcastUser>) : RecyclerView.Adapter<PodcastDetailAdapter.ViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates without attaching to parent because RecyclerView adds the row view itself.
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.row_item_podcast_detail,
                parent,
                false)
        )
    }

    override fun getItemCount()= podcastDetailList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(podcastDetailList[position])
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        fun bindView(podcastUserList: DataPodcastUser) {
            itemView.findViewById<TextView>(R.id.tv_title).text = podcastUserList.nama
            // The creator may be null; the safe call then sets null text, which a TextView shows
            // as empty.
            itemView.findViewById<TextView>(R.id.tv_create_by).text = podcastUserList.dataPodcastCreator?.nama
        }
    }
}
