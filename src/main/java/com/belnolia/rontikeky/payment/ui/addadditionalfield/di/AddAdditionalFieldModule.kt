/*
 * Dagger module that builds the AddAdditionalFieldPresenter from the payment repository and two
 * schedulers, one instance per PaymentScope component.
 */
package com.belnolia.rontikeky.payment.ui.addadditionalfield.di

import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope
import com.belnolia.rontikeky.payment.data.PaymentRepository
import com.belnolia.rontikeky.payment.di.PaymentScope
import com.belnolia.rontikeky.payment.ui.addadditionalfield.AddAdditionalFieldPresenter
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler

@Module
class AddAdditionalFieldModule {
    @PaymentScope
    @Provides
    fun provideAddAdditionalFieldPresenter(paymentRepository: PaymentRepository,@AndroidSchedulerRevampScope androidScheduler: Scheduler,@ProcessSchedulerRevampScope processScheduler: Scheduler): AddAdditionalFieldPresenter {
        return AddAdditionalFieldPresenter(paymentRepository,androidScheduler,processScheduler)
    }
}
