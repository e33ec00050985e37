/*
 * Registers the payment activities with Dagger Android: for each abstract method, the annotation
 * processor generates a subcomponent and an injector keyed by the method's return type, so that
 * activity can be member-injected. Every subcomponent gets PaymentModule for the payment API and
 * repository. It also gets either a screen-specific module or the shared PaymentViewModelModule,
 * which supplies that screen's ViewModel map entries. BasicModule is pulled in at this level, so
 * its bindings are visible to the parent and to all generated subcomponents. Retrofit has to be
 * bound somewhere these subcomponents can reach, because PaymentModule's provider asks for it.
 */
package com.belnolia.rontikeky.payment.di

import com.belnolia.rontikeky.core.basic.di.BasicModule
import com.belnolia.rontikeky.payment.ui.addadditionalfield.AddAdditionalFieldActivity
import com.belnolia.rontikeky.payment.ui.addadditionalfield.di.AddAdditionalFieldModule
import com.belnolia.rontikeky.payment.ui.billpayment.BillPaymentActivtiy
import com.belnolia.rontikeky.payment.ui.billpaymentexpired.BillPaymentExpiredActivity
import com.belnolia.rontikeky.payment.ui.billpaymentpaid.BillPaymentStatusActivity
import com.belnolia.rontikeky.payment.ui.billpaymentva.BillPaymentVaActivity
import com.belnolia.rontikeky.payment.ui.billpaymentwallet.BillPaymentWalletActivity
import com.belnolia.rontikeky.payment.ui.cart.CartActivity
import com.belnolia.rontikeky.payment.ui.cart.di.CartModule
import com.belnolia.rontikeky.payment.ui.mutualfriend.SearchMutualFriendActivity
import com.belnolia.rontikeky.payment.ui.mutualfriend.di.MutualFriendModule
import com.belnolia.rontikeky.payment.ui.paymentcheckout.PaymentCheckoutActivity
import com.belnolia.rontikeky.payment.ui.paymentcheckout.di.PaymentCheckoutModule
import com.belnolia.rontikeky.payment.ui.paymenthowtopaymanual.PaymentHowToPayManualActivity
import com.belnolia.rontikeky.payment.ui.paymenthowtopayva.PaymentHowToPayVA
import com.belnolia.rontikeky.payment.ui.paymenthowtopaywallet.PaymentHowToPayWalletActivity
import com.belnolia.rontikeky.payment.ui.paymentmethod.ChoosePaymentMethodActivity
import com.belnolia.rontikeky.payment.ui.paymentmethod.di.ChoosePaymentMethodModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Including BasicModule here, instead of in each contribution, binds it once in the parent
 * component that installs this module.
 */
@Module(
    includes = [
        BasicModule::class
    ]
)
/**
 * Never instantiated; Dagger reads only the annotated abstract method signatures.
 */
abstract class ActivityPaymentBuilderModule {

    @ContributesAndroidInjector(
        modules = [
            PaymentModule::class, PaymentCheckoutModule::class
        ]
    )
    /**
     * Only the return type matters to Dagger, so the method name need not match the activity it
     * contributes.
     */
    abstract fun contributePaymentDetail(): PaymentCheckoutActivity

    @ContributesAndroidInjector(
        modules = [
            PaymentModule::class,
            ChoosePaymentMethodModule::class
        ]
    )
    abstract fun contributePaymentMethod(): ChoosePaymentMethodActivity

    @ContributesAndroidInjector(
        modules = [
            PaymentModule::class,
            AddAdditionalFieldModule::class
        ]
    )
    abstract fun contributeAddAdditionalField(): AddAdditionalFieldActivity


    @ContributesAndroidInjector(
        modules = [
            PaymentModule::class,
            PaymentViewModelModule::class
        ]
    )
    /**
     * Each subcomponent that lists PaymentViewModelModule receives all seven of its map bindings,
     * not only the one for its own screen.
     */
    abstract fun contributeBillPaymentVa(): BillPaymentVaActivity

    @ContributesAndroidInjector(
        modules = [
            PaymentModule::class,
            PaymentViewModelModule::class
        ]
    )
    abstract fun contributeBillPaymentExpired(): BillPaymentExpiredActivity

    @ContributesAndroidInjector(
        modules = [
            PaymentModule::class,
            MutualFriendModule::class
        ]
    )
    abstract fun contributeSearchMutualFriend(): SearchMutualFriendActivity

    @ContributesAndroidInjector(
        modules = [
            PaymentModule::class, PaymentViewModelModule::class
        ]
    )
    abstract fun contributeBillPaidPayment(): BillPaymentStatusActivity

    @ContributesAndroidInjector(
        modules = [
            PaymentModule::class
        ]
    )
    /**
     * Only PaymentModule is installed, so no ViewModel map entries from PaymentViewModelModule
     * reach this activity's subcomponent.
     */
    abstract fun contributeBillPayment(): BillPaymentActivtiy

    @ContributesAndroidInjector(
        modules = [
            PaymentModule::class, PaymentViewModelModule::class
        ]
    )
    abstract fun contributeBillPaymentWallet(): BillPaymentWalletActivity

    @ContributesAndroidInjector(
        modules = [
            PaymentModule::class, PaymentViewModelModule::class
        ]
    )
    abstract fun contributePaymentHowToPayWallet(): PaymentHowToPayWalletActivity

    @ContributesAndroidInjector(
        modules = [
            PaymentModule::class, PaymentViewModelModule::class
        ]
    )
    abstract fun contributePaymentHowToPayVa(): PaymentHowToPayVA

    @ContributesAndroidInjector(
        modules = [
            PaymentModule::class, PaymentViewModelModule::class
        ]
    )
    abstract fun contributePaymentHowToPayManual(): PaymentHowToPayManualActivity

    @ContributesAndroidInjector(
        modules = [
            PaymentModule::class, CartModule::class
        ]
    )
    /**
     * Like checkout, payment method and mutual-friend search, the cart pairs PaymentModule with
     * its own feature module instead of the shared ViewModel module.
     */
    abstract fun contributeCart(): CartActivity

}
