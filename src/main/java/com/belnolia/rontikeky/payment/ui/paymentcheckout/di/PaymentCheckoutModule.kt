/*
 * Dagger module that builds the checkout presenter and adapter, each under PaymentScope, so one
 * instance is shared within that scope's component. The presenter gets the repository plus two
 * Scheduler bindings that are told apart only by their qualifiers.
 */
package com.belnolia.rontikeky.payment.ui.paymentcheckout.di

import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope
import com.belnolia.rontikeky.payment.data.PaymentRepository
import com.belnolia.rontikeky.payment.di.PaymentScope
import com.belnolia.rontikeky.payment.ui.paymentcheckout.PaymentCheckoutAdapter
import com.belnolia.rontikeky.payment.ui.paymentcheckout.PaymentCheckoutPresenter
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler

@Module
class PaymentCheckoutModule {

    @PaymentScope
    @Provides
    fun provideCheckoutPresenter(
        paymentCheckoutRepository: PaymentRepository,
        @AndroidSchedulerRevampScope androidScheduler: Scheduler,
        @ProcessSchedulerRevampScope processScheduler: Scheduler
    ): PaymentCheckoutPresenter {
        // Both schedulers share one type, so swapping these two arguments would still compile but
        // would exchange their roles.
        return PaymentCheckoutPresenter(
            paymentCheckoutRepository,
            androidScheduler,
            processScheduler
        )
    }

    @PaymentScope
    @Provides
    fun provideCheckoutAdapter(): PaymentCheckoutAdapter {
        return PaymentCheckoutAdapter()
    }
}
