/*
 * Binds the bill payment and payment confirmation ViewModels into a multibound map of ViewModel,
 * keyed by class through ViewModelKey. Both activities in ActivityEventBuilderModule install this
 * module, so a lookup by class can supply either ViewModel.
 */
package com.belnolia.rontikeky.myacademic.feature.event.di

import androidx.lifecycle.ViewModel
import com.belnolia.rontikeky.core.viewmodel.ViewModelKey
import com.belnolia.rontikeky.myacademic.feature.event.bill.BillPaymentEventViewModel
import com.belnolia.rontikeky.myacademic.feature.event.paymentconfirmation.PaymentConfirmationEventViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class EventViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(BillPaymentEventViewModel::class)
    abstract fun bindBillPaymentEventViewModel(viewModel: BillPaymentEventViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PaymentConfirmationEventViewModel::class)
    abstract fun bindPaymentConfirmationEventViewModel(viewModel: PaymentConfirmationEventViewModel): ViewModel
}
