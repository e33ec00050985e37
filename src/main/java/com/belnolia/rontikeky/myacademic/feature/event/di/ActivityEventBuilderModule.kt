/*
 * Generates Dagger Android injectors for the bill payment and payment confirmation activities.
 * Each injector's subcomponent installs the same three modules. Both screens therefore get
 * EventModule's API, repository and use case, the event ViewModel bindings and BasicModule, each
 * in its own subcomponent.
 */
package com.belnolia.rontikeky.myacademic.feature.event.di

import com.belnolia.rontikeky.core.basic.di.BasicModule
import com.belnolia.rontikeky.myacademic.feature.event.bill.BillPaymentEventActivity
import com.belnolia.rontikeky.myacademic.feature.event.paymentconfirmation.PaymentConfirmationEventActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityEventBuilderModule {


    @ContributesAndroidInjector(
        modules = [
            EventModule::class,
            EventViewModelModule::class,
            BasicModule::class
        ]
    )
    abstract fun billPaymentEvent(): BillPaymentEventActivity

    @ContributesAndroidInjector(
        modules = [
            EventModule::class,
            EventViewModelModule::class,
            BasicModule::class
        ]
    )
    abstract fun paymentConfirmationEvent(): PaymentConfirmationEventActivity
}
