/*
 * Lists the accounts a user follows in a RecyclerView, showing each row's name and circular
 * avatar. setItems swaps in a new list and triggers a full refresh. onBindViewHolder hands the
 * item at each position to ViewHolder.bindView, which also wires the row's click handler. A tap
 * starts UserProfilePublicActivity and passes the row's id as a string under
 * FollowingFollowerActivity.UserIdKey.
 */
package com.belnolia.rontikeky.user.ui.followingfollower

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belnolia.rontikeky.data.user.followingfollower.DataFollowingFollower
import com.belnolia.rontikeky.helper.ext.showAvatarCircleImage
import com.belnolia.rontikeky.user.R
import com.belnolia.rontikeky.user.ui.userprofilepublic.UserProfilePublicActivity

import kotlinx.android.synthetic.main.row_item_following_follower.view.*

import org.jetbrains.anko.internals.AnkoInternals

class FollowingAdapter() : RecyclerView.Adapter<FollowingAdapter.ViewHolder>() {
    /**
     * Holds an empty list until setItems runs, so the adapter reports zero rows at first.
     */
    private var followingFollowerList = listOf<DataFollowingFollower>()

    fun setItems(followingFollowerList: List<DataFollowingFollower>) {
        this.followingFollowerList = followingFollowerList
        // Rebinds all rows rather than animating individual changes, because the old and new lists
        // are never compared.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating with attachToRoot false lets RecyclerView add the row to the parent itself,
        // which it requires.
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_item_following_follower, parent, false)
        )
    }

    override fun getItemCount(): Int = followingFollowerList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(followingFollowerList[position])
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bindView(dataFollowingFollower: DataFollowingFollower) {
            with(itemView) {
                tvUserName.text = dataFollowingFollower.nama
                // Picks thumb first, then original, and falls back to an empty string when foto or
                // both URLs are null.
                ivUserPicture.showAvatarCircleImage(dataFollowingFollower.foto?.thumb ?: dataFollowingFollower.foto?.original ?: "")

                setOnClickListener {
                    // The row id goes in as a string under the shared UserIdKey constant, so the
                    // profile screen reads it with that key.
                    AnkoInternals.internalStartActivity(
                        context, UserProfilePublicActivity::class.java, arrayOf(
                            FollowingFollowerActivity.UserIdKey to dataFollowingFollower.id.toString()
                        )
                    )
                }
            }
        }
    }
}
