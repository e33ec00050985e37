package com.belnolia.rontikeky.user.ui.userprofilepublic

/**
 * Every method returns Unit, so results must reach callers through some other channel.
 */
interface UserProfilePublicContract {
    /**
     * Loads the public profile of the user with the given id.
     */
    fun getUserProfilePublic(userId: String)
    /**
     * Metode untuk mendapatkan statistik follow (follower/following) pengguna yang di-view.
     */
    fun getFollowStatisticViewedUser(userId: String)


    /**
     * Metode untuk mendapatkan statistik follow (follower/following) pengguna yang sedang login.
     */
    fun getFollowStatisticAuthenticatedUser(userId: String)

    /**
     * Action untuk follow user lain.
     */
    fun doFollowUser(userId: String)

}
