/*
 * Dagger module that builds the activation requirement presenter from a repository, the user
 * repository and two schedulers. Qualifier annotations choose which Scheduler binding fills each
 * parameter.
 */
package com.belnolia.rontikeky.membercard.di.activationrequirement

import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope
import com.belnolia.rontikeky.membercard.di.MemberCardScope
import com.belnolia.rontikeky.membercard.repository.MemberCardRepositoryImpl
import com.belnolia.rontikeky.membercard.ui.activationrequirement.ActivationRequirementMemberCardPresenter
import com.belnolia.rontikeky.user.repository.UserRepository
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler

@Module
class ActivationRequirementMemberCardModule {
    @Provides
    @MemberCardScope
    fun provideActivationRequirementMemberCardPresenter(
        memberCardRepositoryImpl: MemberCardRepositoryImpl,
        userRepository: UserRepository,
        @AndroidSchedulerRevampScope androidScheduler: Scheduler,
        @ProcessSchedulerRevampScope proceScheduler: Scheduler
    ): ActivationRequirementMemberCardPresenter {
        // Arguments go in constructor order: the Android scheduler first, then the process
        // scheduler. Swapping them would compile, since both have the Scheduler type.
        return ActivationRequirementMemberCardPresenter(
            memberCardRepositoryImpl,
            userRepository,
            androidScheduler,
            proceScheduler
        )
    }
}
