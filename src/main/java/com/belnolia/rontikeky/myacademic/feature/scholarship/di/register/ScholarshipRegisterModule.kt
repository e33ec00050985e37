/*
 * Supplies the register screen's presenter to Dagger, built from the scholarship and user
 * repositories and two Scheduler instances: one for the Android side and one for processing work.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.di.register

import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.ScholarshipScope
import com.belnolia.rontikeky.myacademic.feature.scholarship.repository.ScholarshipRepository
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.register.ScholarshipRegisterPresenter
import com.belnolia.rontikeky.user.repository.UserRepository

import dagger.Module
import dagger.Provides

import io.reactivex.Scheduler

@Module
class ScholarshipRegisterModule {
    /**
     * Scoped to ScholarshipScope, so that component reuses one instance. The qualifiers tell apart
     * the two Scheduler bindings, which share a type.
     */
    @Provides
    @ScholarshipScope
    fun provideScholarshipRegisterPresenter(
            scholarshipRepository: ScholarshipRepository,
            userRepository: UserRepository,
            @AndroidSchedulerRevampScope androidScheduler: Scheduler,
            @ProcessSchedulerRevampScope processScheduler: Scheduler
    ): ScholarshipRegisterPresenter {
        return ScholarshipRegisterPresenter(scholarshipRepository, userRepository, androidScheduler, processScheduler )
    }
}
