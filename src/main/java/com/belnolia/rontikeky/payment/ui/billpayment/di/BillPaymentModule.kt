/*
 * Dagger module that supplies the bill payment screen's presenter and payment method adapter, each
 * marked PaymentScope so one instance is reused within that scope. The presenter is built from the
 * payment repository and two schedulers that are told apart only by their qualifier annotations.
 */
package com.belnolia.rontikeky.payment.ui.billpayment.di

import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope
import com.belnolia.rontikeky.payment.data.PaymentRepository
import com.belnolia.rontikeky.payment.di.PaymentScope
import com.belnolia.rontikeky.payment.ui.billpayment.BillPaymentPresenter
import com.belnolia.rontikeky.payment.ui.billpayment.PaymentMethodBaseAdapter
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler

@Module
class BillPaymentModule{
    @PaymentScope
    @Provides
    fun provideBillPaymentPresenter(
        paymentRepository: PaymentRepository,
        @AndroidSchedulerRevampScope androidScheduler: Scheduler,
        @ProcessSchedulerRevampScope processScheduler: Scheduler
    ):BillPaymentPresenter{
        return BillPaymentPresenter(paymentRepository,androidScheduler,processScheduler)
    }

    @PaymentScope
    @Provides
    fun providePaymentMethodAdapter(): PaymentMethodBaseAdapter{
        return PaymentMethodBaseAdapter()
    }
}
