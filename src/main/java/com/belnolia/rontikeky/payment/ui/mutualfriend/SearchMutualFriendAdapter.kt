/*
 * Shows mutual friends as rows with avatar, name and email, and reports a tapped friend to a
 * listener. setItems supplies the list. setListener must be called before any row binds, since
 * onBindViewHolder hands the lateinit listener to each ViewHolder.
 */
package com.belnolia.rontikeky.payment.ui.mutualfriend

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import com.belnolia.rontikeky.data.payment.MutualFriend
import com.belnolia.rontikeky.helper.ext.showCircleImage
import com.belnolia.rontikeky.payment.R

class SearchMutualFriendAdapter : RecyclerView.Adapter<SearchMutualFriendAdapter.ViewHolder>() {

    /**
     * Starts empty, so nothing is drawn before setItems.
     */
    private var mutualFriendList : List<MutualFriend> = arrayListOf()
    /**
     * Reading this before setListener throws UninitializedPropertyAccessException, which happens
     * on the first bind.
     */
    private lateinit var listener : SearchMutualFriendAdapterListener

    /**
     * Swaps the list without notifying, so the caller has to refresh the adapter for rows to
     * change.
     */
    fun setItems(mutualfriendList : List<MutualFriend>) {
        this.mutualFriendList = mutualfriendList
    }

    fun setListener(listener : SearchMutualFriendAdapterListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_item_mutual_friend, parent, false )
        return ViewHolder(inflater)
    }

    override fun getItemCount()= mutualFriendList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mutualListFriend = mutualFriendList[position]
        holder.bindView(mutualListFriend, listener)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindView(mutualFriend: MutualFriend, listener: SearchMutualFriendAdapterListener) {
            // With no avatar URL the image view is cleared, so a recycled row does not keep its
            // earlier image.
            val avatarUrl = mutualFriend.avatarUrl
            if (avatarUrl != null) {
                itemView.findViewById<ImageView>(R.id.iv_friend).showCircleImage(itemView.context, avatarUrl)
            } else {
                Glide.with(itemView.context).clear(itemView.findViewById<ImageView>(R.id.iv_friend))
            }
            itemView.findViewById<TextView>(R.id.tv_name_friend).text = mutualFriend.nama
            itemView.findViewById<TextView>(R.id.tv_email_friend).text = mutualFriend.email
            // The listener gets the friend captured at bind time, so a recycled row reports the
            // friend it was last bound to.
            itemView.setOnClickListener {
                listener.onClickItem(mutualFriend)
            }

        }

    }
}
