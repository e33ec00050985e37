/*
 * Builds the detail screen's presenter from the shared scholarship repository and two schedulers
 * that are told apart only by their qualifier annotations.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.di.detail

import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.ScholarshipScope
import com.belnolia.rontikeky.myacademic.feature.scholarship.repository.ScholarshipRepository
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.detail.ScholarshipDetailPresenter
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler

@Module
class ScholarshipDetailModule {
    @Provides
    @ScholarshipScope
    fun provideScholarshipDetailPresenter(
            scholarshipRepository: ScholarshipRepository,
            @AndroidSchedulerRevampScope androidScheduler: Scheduler,
            @ProcessSchedulerRevampScope processScheduler: Scheduler
    ): ScholarshipDetailPresenter {
        // Both schedulers have type Scheduler, so swapping the second and third arguments would
        // still compile. The order must match the presenter's constructor, with the
        // Android-qualified scheduler first.
        return ScholarshipDetailPresenter(scholarshipRepository,  androidScheduler, processScheduler)
    }
}
