/*
 * Binds a list of DataReview items to review rows, each showing the reviewer's avatar cropped to a
 * circle, name, star rating, date and text. onBindViewHolder picks the item by position and hands
 * it to the ViewHolder, which fills the row's views.
 */
package com.belnolia.rontikeky.myacademic.feature.event.review.listview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.model.review.DataReview
import com.belnolia.rontikeky.myacademic.util.DateConverter

import kotlinx.android.synthetic.main.row_item_review.view.*

class ListReviewEventAdapter(private val reviews: List<DataReview>) : RecyclerView.Adapter<ListReviewEventAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_item_review, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return reviews.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dataReview = reviews.get(position)
        holder.bindView(dataReview)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bindView(dataReview: DataReview) {
            // The avatar skips both the memory and the disk cache, so it is loaded again on each
            // bind. circle_profile is shown while it loads and when the load fails.
            Glide.with(itemView)
                .load(dataReview.user?.avatarUrl)
                .apply(
                    RequestOptions.bitmapTransform(CircleCrop())
                        .placeholder(R.drawable.circle_profile)
                        .error(R.drawable.circle_profile)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                )
                .into(itemView.iv_user);
            // A null user leaves the name text empty.
            itemView.tv_user.text = dataReview.user?.nama
            // RatingBar takes a Float, so the rating is converted before it is set.
            itemView.rating_bar.rating = dataReview.rating?.toFloat()!!
            // Rewrites updatedAt as day/month/year, dropping the time of day.
            itemView.tv_date_rating.text = DateConverter.convertDateDynamic(dataReview.updatedAt, "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy")
            itemView.tv_review.text = dataReview.deskripsi
        }
    }
}
