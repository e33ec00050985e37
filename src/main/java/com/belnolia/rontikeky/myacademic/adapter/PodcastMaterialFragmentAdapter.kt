/*
 * Lists podcast materials as clickable rows whose icon depends on one status code shared by the
 * whole list. Each row shows the title and the organizer's partner name. A tap opens the login
 * screen when no token is stored and the detail screen otherwise.
 */
package com.belnolia.rontikeky.myacademic.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.belnolia.rontikeky.auth.ui.login.LoginActivity
import com.belnolia.rontikeky.core.storage.PrefHandler
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.config.enum_.PodcastMateriCode
import com.belnolia.rontikeky.myacademic.feature.podcastmaterial.podcastmaterialdetail.PodcastMaterialDetailActivity
import com.belnolia.rontikeky.myacademic.model.podcastmaterial.DataPodcastMaterial
import kotlinx.android.synthetic.main.row_item_base_podcast_material.view.*

import org.jetbrains.anko.startActivity

/**
 * status is a var read at bind time, so a new value only shows on rows bound after the change.
 */
class PodcastMaterialFragmentAdapter(
    val context: Context,
    private val dataPodcastMaterials: List<DataPodcastMaterial>,
    var status: Int
):RecyclerView.Adapter<PodcastMaterialFragmentAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_item_base_podcast_material, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataPodcastMaterials.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dataPodcastMaterial = dataPodcastMaterials[position]
        holder.bindHolder(dataPodcastMaterial, status)
    }

    class ViewHolder(view: View): RecyclerView.ViewHolder(view){
        @SuppressLint("CheckResult")
        fun bindHolder(material: DataPodcastMaterial, status: Int){
            with(itemView){
                tv_title_podcast_material.text = material.judul
                tv_partner_podcast_material.text = material.eventOrganizer?.partner?.nama

                // Picked from the adapter-wide status, not from the material, so every row gets
                // the same icon. A status that matches none of the three PodcastMateriCode values
                // gets R.drawable.logo.
                val logo: Int = when (status) {
                    PodcastMateriCode.PODCAST.status->{
                        R.drawable.podcast_icon
                    }
                    PodcastMateriCode.MATERI.status->{
                        R.drawable.materi_icon
                    }
                    PodcastMateriCode.VIDEO.status->{
                        R.drawable.video_icon
                    }
                    else-> R.drawable.logo
                }

                Glide.with(itemView)
                    .load(logo)
                    .apply(
                        RequestOptions.bitmapTransform(CircleCrop())
                            .placeholder(logo)
                            .error(logo))
                    .into(iv_event_podcast_material)

                // The token check runs at click time, so a user who logs in later gets the detail
                // screen without a rebind. Inside with(itemView), context is the row view's own
                // context, because the nested ViewHolder cannot reach the adapter's context
                // property.
                setOnClickListener {
                    if(!PrefHandler.isTokenExist()){
                        context.startActivity<LoginActivity>()
                    }else{
                        // Passes the slug, title and partner name as extras; the partner name is
                        // null when the organizer or partner is missing.
                        context.startActivity<PodcastMaterialDetailActivity>(
                            "SLUG_TOP_EVENT" to material.slug,
                            "title_event_key" to material.judul,
                            "partner_event_key" to material.eventOrganizer?.partner?.nama
                        )
                    }
                }

            }
        }
    }

}
