/*
 * Declares a single follower lookup that takes a user id string.
 */
package com.belnolia.rontikeky.user.ui.follower

interface FollowerContract {

    fun getFollower(userId:String)
}
