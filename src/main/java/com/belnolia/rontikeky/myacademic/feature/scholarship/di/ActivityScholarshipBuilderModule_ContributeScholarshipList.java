/*
 * Registers a Dagger subcomponent for ScholarshipActivity. Its factory is bound into the injector
 * map under the activity class, and the dispatcher uses it to inject the activity.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.di;

import com.belnolia.rontikeky.myacademic.feature.scholarship.di.list.ScholarshipListModule;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.list.ScholarshipActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityScholarshipBuilderModule_ContributeScholarshipList.ScholarshipActivitySubcomponent.class)
public abstract class ActivityScholarshipBuilderModule_ContributeScholarshipList {
    private ActivityScholarshipBuilderModule_ContributeScholarshipList() {
    }

    /**
     * The ClassKey must match the injected activity class exactly, or the map lookup finds no
     * factory for it.
     */
    @ClassKey(ScholarshipActivity.class)
    @IntoMap
    @Binds
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScholarshipActivitySubcomponent.Factory builder);

    /**
     * Only the scholarship and list modules are installed here, with no BasicModule, so the
     * activity can receive only their bindings and what the parent graph provides.
     */
    @Subcomponent(modules = {
            ScholarshipModule.class,
            ScholarshipListModule.class
    })
    public interface ScholarshipActivitySubcomponent extends AndroidInjector<ScholarshipActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ScholarshipActivity> { }
    }
}
