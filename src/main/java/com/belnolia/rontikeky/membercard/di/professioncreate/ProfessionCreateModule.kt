/*
 * Supplies the profession-create presenter to Dagger, together with the member card repository and
 * two schedulers.
 */
package com.belnolia.rontikeky.membercard.di.professioncreate

import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope
import com.belnolia.rontikeky.membercard.di.MemberCardScope
import com.belnolia.rontikeky.membercard.repository.MemberCardRepositoryImpl
import com.belnolia.rontikeky.membercard.ui.professioncreate.ProfessionCreatePresenter

import dagger.Module
import dagger.Provides

import io.reactivex.Scheduler

@Module
class ProfessionCreateModule {

    /**
     * MemberCardScope makes each scoped component reuse one presenter. Both Scheduler parameters
     * share a type, so only their qualifiers decide which binding fills each, and swapping them
     * still compiles.
     */
    @MemberCardScope
    @Provides
    fun provideProfessionCreatePresenter(
        repositoryImpl: MemberCardRepositoryImpl,
        @AndroidSchedulerRevampScope androidScheduler: Scheduler,
        @ProcessSchedulerRevampScope processScheduler: Scheduler
    ): ProfessionCreatePresenter = ProfessionCreatePresenter(
        repositoryImpl,
        androidScheduler,
        processScheduler
    )
}
