/*
 * Dagger module for the choose-payment-method screen that builds the presenter from the payment
 * repository and two schedulers, plus a new adapter, each held once per PaymentScope component.
 */
package com.belnolia.rontikeky.payment.ui.paymentmethod.di

import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope
import com.belnolia.rontikeky.payment.data.PaymentRepository
import com.belnolia.rontikeky.payment.di.PaymentScope
import com.belnolia.rontikeky.payment.ui.paymentmethod.ChoosePaymentMethodAdapter
import com.belnolia.rontikeky.payment.ui.paymentmethod.ChoosePaymentMethodPresenter

import dagger.Module
import dagger.Provides

import io.reactivex.Scheduler

@Module
class ChoosePaymentMethodModule() {
    /**
     * Both Scheduler parameters have the same type, so only the qualifier annotations decide which
     * one Dagger injects where, and the Android one must stay first in the presenter's
     * constructor.
     */
    @PaymentScope
    @Provides
    fun provideChoosePaymentMethodPresenter(paymentMethodRepository: PaymentRepository,
                                            @AndroidSchedulerRevampScope androidScheduler: Scheduler,
                                            @ProcessSchedulerRevampScope processScheduler: Scheduler): ChoosePaymentMethodPresenter {
        return ChoosePaymentMethodPresenter(paymentMethodRepository, androidScheduler, processScheduler)
    }

    /**
     * Needs no dependencies, and the scope means every injection within one PaymentScope component
     * gets this same adapter.
     */
    @PaymentScope
    @Provides
    fun provideChoosePaymentMethodAdapter(): ChoosePaymentMethodAdapter {
        return ChoosePaymentMethodAdapter()
    }
}
