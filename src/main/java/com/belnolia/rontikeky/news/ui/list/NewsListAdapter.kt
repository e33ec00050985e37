/*
 * Adapter that binds each ItemNews to a data-bound row and opens NewsDetailActivity for the tapped
 * item. It reads the list passed in on every call and keeps no copy, so changes to that list show
 * up only after the owner calls a notify method.
 */
package com.belnolia.rontikeky.news.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belnolia.rontikeky.data.news.ItemNews
import com.belnolia.rontikeky.news.R
import com.belnolia.rontikeky.news.databinding.RowItemNewsListBinding
import com.belnolia.rontikeky.news.ui.detail.NewsDetailActivity
import org.jetbrains.anko.startActivity

class NewsListAdapter(private val newsList: List<ItemNews>)
    : RecyclerView.Adapter<NewsListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = DataBindingUtil.inflate<RowItemNewsListBinding>(LayoutInflater.from(parent.context),
            R.layout.row_item_news_list, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = newsList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions come from RecyclerView and stay within getItemCount, which is read from the
        // same list.
        holder.bindView(newsList[position])
    }

    class ViewHolder(val view: RowItemNewsListBinding)
        : RecyclerView.ViewHolder(view.root) {
        fun bindView(news: ItemNews) {
            view.model = news

            itemView.setOnClickListener {
                // The key "items_key" must match the one NewsDetailActivity reads, or the detail
                // screen gets a null item.
                itemView.context.startActivity<NewsDetailActivity>("items_key" to news)
            }
        }
    }
}
