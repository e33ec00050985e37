/*
 * Registers a Dagger subcomponent for ScholarshipPaymentDetailActivity. The factory is bound into
 * the injector map under the activity class, and the dispatcher calls it when the activity
 * requests injection.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.di;

import com.belnolia.rontikeky.core.basic.di.BasicModule;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.paymentdetail.ScholarshipPaymentDetailModule;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.paymentdetail.ScholarshipPaymentDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityScholarshipBuilderModule_ContributeScholarshipPaymentDetail.ScholarshipPaymentDetailActivitySubcomponent.class)
public abstract class ActivityScholarshipBuilderModule_ContributeScholarshipPaymentDetail {
    private ActivityScholarshipBuilderModule_ContributeScholarshipPaymentDetail() {
    }

    /**
     * Without this map entry, injecting the activity fails at runtime because no factory is found
     * for its class.
     */
    @ClassKey(ScholarshipPaymentDetailActivity.class)
    @IntoMap
    @Binds
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScholarshipPaymentDetailActivitySubcomponent.Factory builder);

    /**
     * Installs the scholarship, payment-detail and basic modules; each injection builds a new
     * instance of this subcomponent.
     */
    @Subcomponent(modules = {
            ScholarshipModule.class,
            ScholarshipPaymentDetailModule.class,
            BasicModule.class
    })
    public interface ScholarshipPaymentDetailActivitySubcomponent extends AndroidInjector<ScholarshipPaymentDetailActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ScholarshipPaymentDetailActivity> { }
    }
}
