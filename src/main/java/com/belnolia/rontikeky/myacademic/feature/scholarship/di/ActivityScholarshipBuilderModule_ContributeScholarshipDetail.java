/*
 * Registers a Dagger subcomponent that injects ScholarshipDetailActivity. The module names the
 * subcomponent, and its single binding puts the subcomponent's factory into the injector map keyed
 * by the activity class. The dagger.android dispatcher looks that factory up when the activity
 * asks to be injected.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.di;

import com.belnolia.rontikeky.core.basic.di.BasicModule;
import com.belnolia.rontikeky.myacademic.feature.scholarship.di.detail.ScholarshipDetailModule;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.detail.ScholarshipDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityScholarshipBuilderModule_ContributeScholarshipDetail.ScholarshipDetailActivitySubcomponent.class)
public abstract class ActivityScholarshipBuilderModule_ContributeScholarshipDetail {
    /**
     * The module is never instantiated; Dagger only reads its annotations and abstract binding.
     */
    private ActivityScholarshipBuilderModule_ContributeScholarshipDetail() {
    }

    /**
     * Map entry keyed by ScholarshipDetailActivity.class; a second entry with the same key would
     * fail the graph build.
     */
    @ClassKey(ScholarshipDetailActivity.class)
    @IntoMap
    @Binds
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScholarshipDetailActivitySubcomponent.Factory builder);

    /**
     * Each injection builds a new subcomponent from the scholarship, detail and basic modules plus
     * the parent graph's bindings.
     */
    @Subcomponent(modules = {
            ScholarshipModule.class,
            ScholarshipDetailModule.class,
            BasicModule.class
    })
    public interface ScholarshipDetailActivitySubcomponent extends AndroidInjector<ScholarshipDetailActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ScholarshipDetailActivity> { }
    }
}
