/*
 * Supplies the payment list fragment with two independent objects. One is a presenter built from
 * the repository and the qualified schedulers, and the other is a list adapter with no
 * dependencies, and neither provider uses the other's output.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.di.paymentlist

import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.ScholarshipScope
import com.belnolia.rontikeky.myacademic.feature.scholarship.repository.ScholarshipRepository
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.payment.ScholarshipPaymentListAdapter
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.payment.ScholarshipPaymentListPresenter
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler

@Module
class ScholarshipPaymentListModule {

    @Provides
    @ScholarshipScope
    fun provideScholarshipListPresenterModule(
            scholarshipRepository: ScholarshipRepository,
            @AndroidSchedulerRevampScope androidScheduler: Scheduler,
            @ProcessSchedulerRevampScope processScheduler: Scheduler
            ): ScholarshipPaymentListPresenter {
        return ScholarshipPaymentListPresenter(scholarshipRepository, androidScheduler, processScheduler)
    }

    @Provides
    @ScholarshipScope
    fun provideScholarshipListAdapter(): ScholarshipPaymentListAdapter {
        // The adapter takes no constructor arguments, so nothing from the dependency graph reaches
        // it through this provider.
        return ScholarshipPaymentListAdapter()
    }
}
