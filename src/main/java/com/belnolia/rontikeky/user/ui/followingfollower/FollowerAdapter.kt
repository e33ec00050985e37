/*
 * Displays follower rows in a RecyclerView, each showing a name and a circular avatar. The adapter
 * holds a list that setItems replaces wholesale before a full refresh. onBindViewHolder passes the
 * item at each position to ViewHolder.bindView. Tapping a row opens UserProfilePublicActivity with
 * that row's id as a string under FollowingFollowerActivity.UserIdKey.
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

class FollowerAdapter() : RecyclerView.Adapter<FollowerAdapter.ViewHolder>() {
    /**
     * Starts empty, so getItemCount returns 0 and nothing is drawn until setItems is called.
     */
    private var followingFollowerList = listOf<DataFollowingFollower>()

    fun setItems(followingFollowerList: List<DataFollowingFollower>) {
        this.followingFollowerList = followingFollowerList
        // There is no diffing, so every visible row is rebound after each replacement.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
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
                // The avatar falls back from thumb to original to an empty string. For example, a
                // null thumb with a set original loads original, and a null foto yields an empty
                // string.
                ivUserPicture.showAvatarCircleImage(dataFollowingFollower.foto?.thumb ?: dataFollowingFollower.foto?.original ?: "")
                setOnClickListener {
                    // The extra key is the same constant the pager activity declares, and the id
                    // is converted with toString before it is passed.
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
