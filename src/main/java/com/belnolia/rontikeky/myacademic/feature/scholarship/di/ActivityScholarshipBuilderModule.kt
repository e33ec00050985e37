/*
 * Registers the scholarship screens with Dagger's Android injection and picks the modules each one
 * gets. Each abstract method makes Dagger generate a subcomponent for its return type, holding the
 * listed modules, and the screen uses that subcomponent when it injects itself. Every entry
 * installs ScholarshipModule, so each subcomponent builds its own ScholarshipApi and repository
 * from a Retrofit that an enclosing component must supply.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.di

import com.belnolia.rontikeky.core.basic.di.BasicModule
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.detail.ScholarshipDetailModule
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.list.ScholarshipListModule
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.paymentconfirmation.ScholarshipPaymentConfirmationModule
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.paymentdetail.ScholarshipPaymentDetailModule
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.paymentlist.ScholarshipPaymentListModule
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.register.ScholarshipRegisterModule
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.detail.ScholarshipDetailActivity
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.list.ScholarshipActivity
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.payment.ScholarshipPaymentListFragment
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.paymentconfirmation.ScholarshipPaymentConfirmationActivity
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.paymentdetail.ScholarshipPaymentDetailActivity
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.register.ScholarshipRegisterActivity
import com.belnolia.rontikeky.user.di.UserModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityScholarshipBuilderModule {

    /**
     * The list screen installs only the shared module and its presenter module, with neither
     * BasicModule nor UserModule.
     */
    @ContributesAndroidInjector(
            modules = [(ScholarshipModule::class), (ScholarshipListModule::class)]
    )
    abstract fun contributeScholarshipList(): ScholarshipActivity

    /**
     * This target is a fragment, not an activity, so dagger.android finds its injector through the
     * host that holds the fragment.
     */
    @ContributesAndroidInjector(
            modules = [(ScholarshipModule::class), (ScholarshipPaymentListModule::class)]
    )
    abstract fun contributeScholarshipPaymentList(): ScholarshipPaymentListFragment

    /**
     * BasicModule is added here and in the next two entries. The detail presenter takes no
     * BasicRepository, but both payment presenters do.
     */
    @ContributesAndroidInjector(
            modules = [(ScholarshipModule::class), (ScholarshipDetailModule::class), (BasicModule::class)]
    )
    abstract fun contributeScholarshipDetail(): ScholarshipDetailActivity

    @ContributesAndroidInjector(
            modules = [(ScholarshipModule::class), (ScholarshipPaymentConfirmationModule::class), (BasicModule::class)]
    )
    abstract fun contributeScholarshipPaymentConfirmation(): ScholarshipPaymentConfirmationActivity

    @ContributesAndroidInjector(
            modules = [(ScholarshipModule::class), (ScholarshipPaymentDetailModule::class), (BasicModule::class)]
    )
    abstract fun contributeScholarshipPaymentDetail(): ScholarshipPaymentDetailActivity

    /**
     * Registration installs UserModule instead of BasicModule, so any bindings the register screen
     * takes from UserModule depend on this entry.
     */
    @ContributesAndroidInjector(
            modules = [(ScholarshipModule::class), (ScholarshipRegisterModule::class), (UserModule::class)]
    )
    abstract fun contributeScholarshipRegister(): ScholarshipRegisterActivity



}
