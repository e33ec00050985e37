/*
 * Adds four user view models to Dagger's multibound map of ViewModel, keyed by class, so a factory
 * that receives the map can build any of them by class. Each @Binds method ties a class key to
 * that view model's injectable constructor.
 */
package com.belnolia.rontikeky.user.di

import androidx.lifecycle.ViewModel

import com.belnolia.rontikeky.core.viewmodel.ViewModelKey
import com.belnolia.rontikeky.user.ui.follower.FollowerViewModel
import com.belnolia.rontikeky.user.ui.following.FollowingViewModel
import com.belnolia.rontikeky.user.ui.usereventregisteredpublic.UserEventRegisteredPublicViewModel
import com.belnolia.rontikeky.user.ui.userprofilepublic.UserProfilePublicViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class UserViewModelModule {


    /**
     * A key may appear only once among the modules feeding one component's map, otherwise Dagger
     * reports a duplicate binding at build time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FollowerViewModel::class)
    abstract fun bindFollowerViewModel(viewModel: FollowerViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FollowingViewModel::class)
    abstract fun bindFollowingViewModel(viewModel: FollowingViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserEventRegisteredPublicViewModel::class)
    abstract fun bindUserEventRegisteredPublicViewModel(viewModel: UserEventRegisteredPublicViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserProfilePublicViewModel::class)
    abstract fun bindUserProfilePublicViewModel(viewModel: UserProfilePublicViewModel): ViewModel

}
