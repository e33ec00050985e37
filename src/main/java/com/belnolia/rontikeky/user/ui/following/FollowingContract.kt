package com.belnolia.rontikeky.user.ui.following

/**
 * Contract for loading the users that a given user follows.
 */
interface FollowingContract {

    /**
     * get the users that :id follows
     */
    fun getFollowing(userId: String)
}
