/*
 * Adds seven payment ViewModels into a Dagger multibound map, each keyed by the class named in its
 * ViewModelKey, so one component can hand out any of them by key. Every @Binds method just exposes
 * a concrete ViewModel as the ViewModel type, so each concrete class needs its own binding, such
 * as an @Inject constructor. The map exists in each subcomponent that installs this module.
 */
package com.belnolia.rontikeky.payment.di

import androidx.lifecycle.ViewModel

import com.belnolia.rontikeky.core.viewmodel.ViewModelKey
import com.belnolia.rontikeky.payment.ui.billpaymentexpired.BillPaymentExpiredViewModel
import com.belnolia.rontikeky.payment.ui.billpaymentpaid.BillPaymentPaidViewModel
import com.belnolia.rontikeky.payment.ui.billpaymentva.BillPaymentVaViewModel
import com.belnolia.rontikeky.payment.ui.billpaymentwallet.BillPaymentWalletViewModel
import com.belnolia.rontikeky.payment.ui.paymenthowtopaymanual.PaymentHowToPayManualViewModel
import com.belnolia.rontikeky.payment.ui.paymenthowtopayva.PaymentHowToPayVAViewModel
import com.belnolia.rontikeky.payment.ui.paymenthowtopaywallet.PaymentHowToPayWalletViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PaymentViewModelModule {

    /**
     * Despite its general name, this method binds only PaymentHowToPayVAViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PaymentHowToPayVAViewModel::class)
    abstract fun bindPaymentHowToPayViewModel(viewModel: PaymentHowToPayVAViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BillPaymentVaViewModel::class)
    abstract fun bindBillPaymentVaViewModel(viewModel: BillPaymentVaViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BillPaymentWalletViewModel::class)
    abstract fun bindBillPaymentWalletViewModel(viewModel: BillPaymentWalletViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PaymentHowToPayWalletViewModel::class)
    abstract fun bindPaymentHowToPayWalletViewModel(viewModel: PaymentHowToPayWalletViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BillPaymentExpiredViewModel::class)
    abstract fun bindBillPaymentExpiredViewModel(viewModel: BillPaymentExpiredViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BillPaymentPaidViewModel::class)
    abstract fun bindBillPaymentPaidViewModel(viewModel: BillPaymentPaidViewModel): ViewModel

    /**
     * Keys must stay unique within a component's map; two bindings under one class key fail
     * Dagger's compile-time validation.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PaymentHowToPayManualViewModel::class)
    abstract fun bindPaymentHowToPayManualViewModel(viewModel: PaymentHowToPayManualViewModel): ViewModel
}
