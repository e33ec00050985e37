/*
 * Presenter for the additional-field screen, built by injection with the payment repository and
 * two qualified schedulers. Its body is empty, so all of its behavior comes from BasePresenter.
 */
package com.belnolia.rontikeky.payment.ui.addadditionalfield

import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope
import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.payment.data.PaymentRepository

import io.reactivex.Scheduler

import javax.inject.Inject

class AddAdditionalFieldPresenter @Inject constructor(
    private val paymentRepository: PaymentRepository,
    @AndroidSchedulerRevampScope val androidScheduler: Scheduler,
    @ProcessSchedulerRevampScope val processScheduler: Scheduler
): BasePresenter<AddAdditionalFieldContract.View>(), AddAdditionalFieldContract.Presenter {
}
