/*
 * Registers a Dagger subcomponent for ScholarshipPaymentListFragment, a fragment rather than an
 * activity. Its factory goes into the injector map keyed by the fragment class, and the fragment
 * dispatcher creates the subcomponent from it when the fragment requests injection.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.di;

import com.belnolia.rontikeky.myacademic.feature.scholarship.di.paymentlist.ScholarshipPaymentListModule;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.payment.ScholarshipPaymentListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityScholarshipBuilderModule_ContributeScholarshipPaymentList.ScholarshipPaymentListFragmentSubcomponent.class)
public abstract class ActivityScholarshipBuilderModule_ContributeScholarshipPaymentList {
    private ActivityScholarshipBuilderModule_ContributeScholarshipPaymentList() {
    }

    /**
     * The key is the fragment class, so only fragment injection looks this entry up.
     */
    @ClassKey(ScholarshipPaymentListFragment.class)
    @IntoMap
    @Binds
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScholarshipPaymentListFragmentSubcomponent.Factory builder);

    /**
     * Only the scholarship and payment-list modules are installed, plus whatever the parent graph
     * provides.
     */
    @Subcomponent(modules = {
            ScholarshipModule.class,
            ScholarshipPaymentListModule.class
    })
    public interface ScholarshipPaymentListFragmentSubcomponent extends AndroidInjector<ScholarshipPaymentListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ScholarshipPaymentListFragment> { }
    }
}
