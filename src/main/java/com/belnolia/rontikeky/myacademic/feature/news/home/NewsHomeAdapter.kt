/*
 * Displays news items in a RecyclerView, each row showing an optional rounded thumbnail and a
 * title. Tapping a row fires an implicit ACTION_VIEW intent for a custom-scheme URI and carries
 * the tapped item as an extra, so whichever activity handles that URI can show its details.
 */
package com.belnolia.rontikeky.myacademic.feature.news.home

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belnolia.rontikeky.data.news.ItemNews
import com.belnolia.rontikeky.helper.ext.showRoundedImage
import com.belnolia.rontikeky.myacademic.R

import kotlinx.android.synthetic.main.row_item_news.view.*

class NewsHomeAdapter(private val newsList : List<ItemNews>) : RecyclerView.Adapter<NewsHomeAdapter.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_item_news, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return  newsList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(newsList[position])
    }

    class ViewHolder(view : View) : RecyclerView.ViewHolder(view) {
        fun bindView(news: ItemNews){
            with(itemView){
                // When thumbnail is null, no image is loaded into iv_news for this bind.
                news.thumbnail?.let {
                    iv_news.showRoundedImage(context.applicationContext, it)
                }
                tv_title.text = news.title

                setOnClickListener {
                    val newsActivity = Intent(Intent.ACTION_VIEW, Uri.parse("ngampooz://release.news.detail"))
                    // putExtra only compiles if ItemNews is Serializable or Parcelable, and the
                    // receiving screen must read it back under "items_key".
                    newsActivity.putExtra("items_key",news)
                    context.startActivity(newsActivity)
                }
            }
        }
    }
}
