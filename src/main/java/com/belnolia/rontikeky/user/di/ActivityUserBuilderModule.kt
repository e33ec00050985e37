/*
 * Dagger-Android module that generates a subcomponent injector for each of four user activities,
 * each with its own module list. Every list includes UserModule, so each activity can be injected
 * with UserApi, the repositories and the use cases. Only the two activities whose lists include
 * UserViewModelModule get the ViewModel map bindings.
 */
package com.belnolia.rontikeky.user.di

import com.belnolia.rontikeky.core.basic.di.BasicModule
import com.belnolia.rontikeky.user.di.education.UserEducationModule
import com.belnolia.rontikeky.user.di.followingfollower.FollowingFollowerFragmentBuilderModule
import com.belnolia.rontikeky.user.di.userpublicprofile.UserPublicProfileFragmentBuilderModule
import com.belnolia.rontikeky.user.ui.education.UserEducationActivity
import com.belnolia.rontikeky.user.ui.followingfollower.FollowingFollowerActivity
import com.belnolia.rontikeky.user.ui.userprofiledetailedit.UserProfileDetailEditActivity
import com.belnolia.rontikeky.user.ui.userprofilepublic.UserProfilePublicActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityUserBuilderModule {

    /**
     * The fragment builder module lets fragments hosted by this activity be injected from its
     * subcomponent, including the view models bound by UserViewModelModule.
     */
    @ContributesAndroidInjector(
        modules = [(UserModule::class),
            (FollowingFollowerFragmentBuilderModule::class),
            (UserViewModelModule::class)]
    )
    abstract fun contributeFollowingFollower(): FollowingFollowerActivity

    /**
     * Uses UserEducationModule and BasicModule in place of the shared view-model map.
     */
    @ContributesAndroidInjector(
        modules = [(UserModule::class), (UserEducationModule::class), (BasicModule::class)]
    )
    abstract fun contributeUserEducation(): UserEducationActivity

    /**
     * Receives only UserModule bindings.
     */
    @ContributesAndroidInjector(
        modules = [(UserModule::class)]
    )
    abstract fun contributeUserProfileDetail(): UserProfileDetailEditActivity

    /**
     * Pairs the view-model map with the public-profile fragment builders, so those fragments can
     * obtain UserProfilePublicViewModel and UserEventRegisteredPublicViewModel.
     */
    @ContributesAndroidInjector(
        modules = [(UserModule::class),(UserViewModelModule::class),
            (UserPublicProfileFragmentBuilderModule::class)]
    )
    abstract fun contributeUserProfilePublic(): UserProfilePublicActivity
}
