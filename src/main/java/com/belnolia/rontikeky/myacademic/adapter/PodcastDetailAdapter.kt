/*
 * Lists podcast material details as rows with a title, the item's jenis text and a circular type
 * icon. The list and the click listener are fixed at construction, and onBindViewHolder passes
 * both to the holder for each position. Clicking a row hands its DataPodcastMaterialDetail to the
 * listener.
 */
package com.belnolia.rontikeky.myacademic.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.feature.podcastmaterial.podcastmaterialdetail.podcastdetailfragment.PodcastDetailAdapterClickListener
import com.belnolia.rontikeky.myacademic.model.podcastdetail.DataPodcastMaterialDetail
import kotlinx.android.synthetic.main.row_item_base_podcast_material.view.*

class PodcastDetailAdapter(val dataMaterials: List<DataPodcastMaterialDetail>, val clickListener: PodcastDetailAdapterClickListener): RecyclerView.Adapter<PodcastDetailAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_item_base_podcast_material, parent, false)
        return ViewHolder(
            view
        )
    }

    override fun getItemCount(): Int {
        return dataMaterials.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindHolder(dataMaterials[position], clickListener)
    }

    class ViewHolder(view: View): RecyclerView.ViewHolder(view){
        @SuppressLint("CheckResult")
        fun bindHolder(data: DataPodcastMaterialDetail, clickListener: PodcastDetailAdapterClickListener){
            with(itemView){
                tv_title_podcast_material.text = data.nama
                tv_partner_podcast_material.text = data.jenis

                // Chosen from jenis by exact string match: "audio" gives the podcast icon and
                // "video" the video icon. Any other value, including a different case such as
                // "Audio", falls to the materi icon.
                val logo = when(data.jenis){
                    "audio"->{
                        R.drawable.podcast_icon
                    }
                    "video"->{
                        R.drawable.video_icon
                    }
                    else->R.drawable.materi_icon
                }


                // The same drawable serves as the placeholder and the error image, so the icon
                // stays visible while loading and if the circle-crop load fails.
                Glide.with(itemView)
                    .load(logo)
                    .apply(
                        RequestOptions.bitmapTransform(CircleCrop())
                            .placeholder(logo)
                            .error(logo))
                    .into(iv_event_podcast_material)

                // Set again on every bind, replacing the earlier listener, so a recycled row
                // reports the item it now shows.
                setOnClickListener {
                    clickListener.onClick(data)
                }
            }
        }
    }

}
