/*
 * Supplies a UserProfileDetailEditPresenter to Dagger from the user repository and the two
 * qualified Scheduler bindings.
 */
package com.belnolia.rontikeky.user.di.userprofiledetailedit

import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope
import com.belnolia.rontikeky.user.di.UserScope
import com.belnolia.rontikeky.user.repository.UserRepository
import com.belnolia.rontikeky.user.ui.userprofiledetailedit.UserProfileDetailEditPresenter
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler

@Module
class UserProfileDetailEditModule {

    /**
     * UserScope makes Dagger reuse one presenter per scoped component. The qualifiers pick which
     * Scheduler fills each slot, and swapping them would hand the presenter the wrong one.
     */
    @UserScope
    @Provides
    fun provideUserDetailEditPresenter(
        userRepository: UserRepository,
        @AndroidSchedulerRevampScope androidScheduler: Scheduler,
        @ProcessSchedulerRevampScope processScheduler: Scheduler
    ) =
        UserProfileDetailEditPresenter(
            userRepository,
            androidScheduler,
            processScheduler
        )

}
