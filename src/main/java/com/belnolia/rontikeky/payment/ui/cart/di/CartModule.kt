/*
 * Supplies the Dagger bindings for the cart screen: a presenter built from the payment repository
 * and two qualified RxJava schedulers, and a list adapter, each kept once per PaymentScope.
 */
package com.belnolia.rontikeky.payment.ui.cart.di

import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope
import com.belnolia.rontikeky.payment.data.PaymentRepository
import com.belnolia.rontikeky.payment.di.PaymentScope
import com.belnolia.rontikeky.payment.ui.cart.CartAdapter
import com.belnolia.rontikeky.payment.ui.cart.CartPresenter
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler

@Module
class CartModule {

    /**
     * Both Scheduler parameters have the same type, so their qualifier annotations decide which
     * binding fills each one before they are passed to the presenter.
     */
    @PaymentScope
    @Provides
    fun provideCartPresenter(
        @AndroidSchedulerRevampScope androidScheduler: Scheduler,
        @ProcessSchedulerRevampScope processScheduler: Scheduler,
        paymentRepository: PaymentRepository
    ) =
        CartPresenter(paymentRepository,
            androidScheduler,
            processScheduler
        )

    @PaymentScope
    @Provides
    fun provideCartAdapter() = CartAdapter()
}
