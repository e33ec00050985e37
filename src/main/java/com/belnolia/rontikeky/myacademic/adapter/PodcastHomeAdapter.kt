/*
 * Shows home-screen podcast rows with the podcast name, its creator's name and a circular creator
 * photo. onBindViewHolder hands each DataPodcastUser and the shared listener to the holder. A tap
 * on the row passes that item to onClickItem.
 */
package com.belnolia.rontikeky.myacademic.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.model.podcast.DataPodcastUser
import kotlinx.android.synthetic.main.row_item_home_podcast.view.*

class PodcastHomeAdapter(val podcastList: List<DataPodcastUser>, val listener: AdapterPodcastHomeListener): RecyclerView.Adapter<PodcastHomeAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_item_home_podcast, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return podcastList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(podcastList[position], listener)
    }

    class ViewHolder(view: View): RecyclerView.ViewHolder(view){
        fun bindView(dataPodcastUser: DataPodcastUser, listener: AdapterPodcastHomeListener){
            with(itemView){
                tv_title.text = dataPodcastUser.nama
                // The creator is optional; when it is null the name text is set to null and the
                // TextView shows nothing.
                tv_name.text = dataPodcastUser.dataPodcastCreator?.nama
                // Loads the photo reference with a circle crop; circle_profile shows while loading
                // and when the load fails or there is no photo.
                Glide.with(itemView)
                    .load(dataPodcastUser.dataPodcastCreator?.foto)
                    .apply(
                        RequestOptions.bitmapTransform(CircleCrop())
                            .placeholder(R.drawable.circle_profile)
                            .error(R.drawable.circle_profile))
                    .into(iv_profile)
                // Replaced on each bind so the click reports the item the row currently shows.
                setOnClickListener {
                    listener.onClickItem(dataPodcastUser)
                }
            }
        }
    }

}
