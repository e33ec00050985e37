/*
 * Creates the payment confirmation presenter from two repositories, the scholarship repository and
 * a BasicRepository, plus two qualified schedulers. The BasicRepository binding must be reachable
 * from the subcomponent this module is installed in, and in the builder module that entry also
 * installs BasicModule.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.di.paymentconfirmation

import com.belnolia.rontikeky.core.basic.repository.BasicRepository
import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.ScholarshipScope
import com.belnolia.rontikeky.myacademic.feature.scholarship.repository.ScholarshipRepository
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.paymentconfirmation.ScholarshipPaymentConfirmationPresenter
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler

@Module
class ScholarshipPaymentConfirmationModule {
    @Provides
    @ScholarshipScope
    fun providePaymentConfirmationScholarshipPresenter(
            scholarshipRepository: ScholarshipRepository,
            basicRepository: BasicRepository,
            @AndroidSchedulerRevampScope androidScheduler: Scheduler,
            @ProcessSchedulerRevampScope processScheduler: Scheduler
    ): ScholarshipPaymentConfirmationPresenter{
        // Arguments go repository, basic repository, then the two schedulers. Because the
        // schedulers share a type, swapping them would compile without any error.
        return ScholarshipPaymentConfirmationPresenter(scholarshipRepository, basicRepository,androidScheduler,processScheduler)
    }
}
