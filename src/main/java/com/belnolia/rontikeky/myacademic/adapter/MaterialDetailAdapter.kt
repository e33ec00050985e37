/*
 * Lists podcast material entries, one inflated row each, showing nama and jenis with an icon
 * chosen from jenis. Each row passes a tap on it, with its item, to the listener the adapter was
 * built with. onBindViewHolder only hands the item at that position to the ViewHolder, and the
 * ViewHolder does all the binding.
 */
package com.belnolia.rontikeky.myacademic.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.feature.podcastmaterial.podcastmaterialdetail.materialdetailfragment.MaterialDetailAdapterClickListener
import com.belnolia.rontikeky.myacademic.model.podcastdetail.DataPodcastMaterialDetail

class MaterialDetailAdapter(
    private val dataMaterials: List<DataPodcastMaterialDetail>,
    val listener: MaterialDetailAdapterClickListener
): RecyclerView.Adapter<MaterialDetailAdapter.ViewHolder>()  {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.row_item_base_podcast_material, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = dataMaterials.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        return holder.bindHolder(dataMaterials[position], listener)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bindHolder(get: DataPodcastMaterialDetail, listener: MaterialDetailAdapterClickListener) {
            with(itemView) {
                findViewById<TextView>(R.id.tv_title_podcast_material).text = get.nama
                findViewById<TextView>(R.id.tv_partner_podcast_material).text = get.jenis

                // Only the exact strings "audio" and "video" get their own icons. Any other jenis,
                // including null or a different case such as "Audio", falls back to materi_icon.
                val img = when(get.jenis) {
                    "audio" -> R.drawable.podcast_icon
                    "video" -> R.drawable.video_icon
                    else -> R.drawable.materi_icon
                }
                // The same drawable serves as the image to load, the placeholder and the error
                // image, so the row always shows the circle-cropped type icon and never an empty
                // or broken image.
                Glide.with(itemView).load(img)
                    .apply(RequestOptions.bitmapTransform(CircleCrop())
                        .placeholder(img).error(img)).into(itemView.findViewById<ImageView>(R.id.iv_event_podcast_material))

                // Inside with(itemView), this is the row view, and its click listener is replaced
                // on every bind so the tap reports the current item.
                this.setOnClickListener{
                    listener.onClickItem(get)
                }
            }
        }

    }
}
