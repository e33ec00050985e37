/*
 * Registers FollowerFragment and FollowingFragment with dagger.android, so each gets a generated
 * subcomponent and injector.
 */
package com.belnolia.rontikeky.user.di.followingfollower

import com.belnolia.rontikeky.user.ui.follower.FollowerFragment
import com.belnolia.rontikeky.user.ui.following.FollowingFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FollowingFollowerFragmentBuilderModule {

    /**
     * An empty modules list adds no bindings, so the fragment sees only what its parent component
     * provides.
     */
    @ContributesAndroidInjector(modules = [])
    abstract fun contributeFragmentFollower(): FollowerFragment

    @ContributesAndroidInjector(modules = [])
    abstract fun contributeFragmentFollowing(): FollowingFragment
}
