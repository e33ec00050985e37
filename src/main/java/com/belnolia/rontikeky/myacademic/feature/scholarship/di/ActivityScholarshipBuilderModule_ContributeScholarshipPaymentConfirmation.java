/*
 * Registers a Dagger subcomponent for ScholarshipPaymentConfirmationActivity. The factory bound
 * under the activity class lets the dispatcher build a fresh subcomponent when the activity
 * requests injection. That subcomponent combines the shared scholarship module, the
 * payment-confirmation module and the basic module.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.di;

import com.belnolia.rontikeky.core.basic.di.BasicModule;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.paymentconfirmation.ScholarshipPaymentConfirmationModule;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.paymentconfirmation.ScholarshipPaymentConfirmationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityScholarshipBuilderModule_ContributeScholarshipPaymentConfirmation.ScholarshipPaymentConfirmationActivitySubcomponent.class)
public abstract class ActivityScholarshipBuilderModule_ContributeScholarshipPaymentConfirmation {
    private ActivityScholarshipBuilderModule_ContributeScholarshipPaymentConfirmation() {
    }

    /**
     * The Binds method exposes the subcomponent factory as a generic AndroidInjector.Factory map
     * value keyed by the activity class.
     */
    @ClassKey(ScholarshipPaymentConfirmationActivity.class)
    @IntoMap
    @Binds
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScholarshipPaymentConfirmationActivitySubcomponent.Factory builder);

    /**
     * Bindings from all three modules are visible to the activity; the same binding supplied by
     * two of them would be a duplicate-binding error.
     */
    @Subcomponent(modules = {
            ScholarshipModule.class,
            ScholarshipPaymentConfirmationModule.class,
            BasicModule.class
    })
    public interface ScholarshipPaymentConfirmationActivitySubcomponent extends AndroidInjector<ScholarshipPaymentConfirmationActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ScholarshipPaymentConfirmationActivity> { }
    }
}
