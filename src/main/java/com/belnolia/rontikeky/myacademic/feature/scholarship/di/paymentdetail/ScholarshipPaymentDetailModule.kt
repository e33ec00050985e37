/*
 * Builds the payment detail presenter from the same four inputs as payment confirmation: the
 * scholarship repository, a BasicRepository and two qualified schedulers.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.di.paymentdetail

import com.belnolia.rontikeky.core.basic.repository.BasicRepository
import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.ScholarshipScope
import com.belnolia.rontikeky.myacademic.feature.scholarship.repository.ScholarshipRepository
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.paymentdetail.ScholarshipPaymentDetailPresenter
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler

@Module
class ScholarshipPaymentDetailModule {
    /**
     * The parameter name scholarhsipPaymentRepository plays no part in injection. Dagger resolves
     * it only by its type, ScholarshipRepository, the same binding that ScholarshipModule
     * provides.
     */
    @Provides
    @ScholarshipScope
    fun provideScholarshipPaymentDetailPresenter(
            scholarhsipPaymentRepository: ScholarshipRepository,
            basicRepository: BasicRepository,
            @AndroidSchedulerRevampScope androidScheduler: Scheduler,
            @ProcessSchedulerRevampScope processScheduler: Scheduler
    ): ScholarshipPaymentDetailPresenter {
        // The schedulers come last in Android-then-process order. Both are Scheduler, so only the
        // qualifiers on the parameters keep them apart.
        return  ScholarshipPaymentDetailPresenter(scholarhsipPaymentRepository, basicRepository, androidScheduler, processScheduler)
    }
}
