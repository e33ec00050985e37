/*
 * Registers a Dagger subcomponent for ScholarshipRegisterActivity. Its factory is bound into the
 * injector map under the activity class, and the dispatcher uses it to inject the activity.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.di;

import com.belnolia.rontikeky.myacademic.feature.scholarship.di.register.ScholarshipRegisterModule;
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.register.ScholarshipRegisterActivity;
import com.belnolia.rontikeky.user.di.UserModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityScholarshipBuilderModule_ContributeScholarshipRegister.ScholarshipRegisterActivitySubcomponent.class)
public abstract class ActivityScholarshipBuilderModule_ContributeScholarshipRegister {
    private ActivityScholarshipBuilderModule_ContributeScholarshipRegister() {
    }

    /**
     * Binds the subcomponent factory as the map value for ScholarshipRegisterActivity.class.
     */
    @ClassKey(ScholarshipRegisterActivity.class)
    @IntoMap
    @Binds
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScholarshipRegisterActivitySubcomponent.Factory builder);

    /**
     * UserModule is installed here in place of BasicModule, so the register screen gets the user
     * bindings alongside the scholarship and register modules.
     */
    @Subcomponent(modules = {
            ScholarshipModule.class,
            ScholarshipRegisterModule.class,
            UserModule.class
    })
    public interface ScholarshipRegisterActivitySubcomponent extends AndroidInjector<ScholarshipRegisterActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ScholarshipRegisterActivity> { }
    }
}
