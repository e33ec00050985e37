/*
 * Supplies a UserEducationPresenter to Dagger, built from the user and basic repositories and two
 * Scheduler bindings, each picked by its qualifier annotation.
 */
package com.belnolia.rontikeky.user.di.education

import com.belnolia.rontikeky.core.basic.repository.BasicRepository
import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope
import com.belnolia.rontikeky.user.di.UserScope
import com.belnolia.rontikeky.user.repository.UserRepository
import com.belnolia.rontikeky.user.ui.education.UserEducationPresenter
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler

@Module
class UserEducationModule {

    /**
     * UserScope makes Dagger reuse one presenter within a scoped component. Arguments pass in
     * constructor order, so their positions must match the presenter's parameters.
     */
    @UserScope
    @Provides
    fun provideUserDetailEditPresenter(
        userRepository: UserRepository,
        basicRepository: BasicRepository,
        @AndroidSchedulerRevampScope androidScheduler: Scheduler,
        @ProcessSchedulerRevampScope processScheduler: Scheduler
    ) =
        UserEducationPresenter(
            userRepository,
            basicRepository,
            androidScheduler,
            processScheduler
        )
}
