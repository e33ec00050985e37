/*
 * Provides the list screen's presenter, wiring the repository from ScholarshipModule with one
 * Android-qualified scheduler and one process-qualified scheduler.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.di.list

import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.ScholarshipScope
import com.belnolia.rontikeky.myacademic.feature.scholarship.repository.ScholarshipRepository
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.list.ScholarshipPresenter
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler

@Module
class ScholarshipListModule {

    @Provides
    @ScholarshipScope
    fun provideScholarshipListPresenter(
            scholarshipRepository: ScholarshipRepository,
            @AndroidSchedulerRevampScope androidScheduler: Scheduler,
            @ProcessSchedulerRevampScope processScheduler: Scheduler
    ): ScholarshipPresenter {
        // This presenter gets no BasicRepository. The schedulers follow the repository in
        // Android-then-process order, and the compiler cannot check that order because both are
        // Scheduler.
        return ScholarshipPresenter(scholarshipRepository, androidScheduler, processScheduler)
    }
}
