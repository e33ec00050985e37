/*
 * Names the pager's two tabs, each value being that tab's page index.
 */
package com.belnolia.rontikeky.user.ui.followingfollower

enum class FollowingFollowerSelectType(val value: Int) {
    FOLLOWER_TYPE(0),
    FOLLOWING_TYPE(1)
}
