/*
 * Registers a subcomponent that injects AddAdditionalFieldActivity in Dagger's map of
 * AndroidInjector factories, keyed by activity class. The subcomponent uses bindings from
 * PaymentModule and AddAdditionalFieldModule. When the activity asks to be injected, the framework
 * looks up its class in that map and uses the factory to build the subcomponent.
 */
package com.belnolia.rontikeky.payment.di;

import com.belnolia.rontikeky.payment.ui.addadditionalfield.AddAdditionalFieldActivity;
import com.belnolia.rontikeky.payment.ui.addadditionalfield.di.AddAdditionalFieldModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityPaymentBuilderModule_ContributeAddAdditionalField.AddAdditionalFieldActivitySubcomponent.class)
public abstract class ActivityPaymentBuilderModule_ContributeAddAdditionalField {
  /**
   * The private constructor keeps this abstract module from being instantiated; Dagger only reads
   * its annotations.
   */
  private ActivityPaymentBuilderModule_ContributeAddAdditionalField() {}

  @Binds
  @IntoMap
  @ClassKey(AddAdditionalFieldActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddAdditionalFieldActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          PaymentModule.class,
          AddAdditionalFieldModule.class
      }
  )
  public interface AddAdditionalFieldActivitySubcomponent extends AndroidInjector<AddAdditionalFieldActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddAdditionalFieldActivity> {
    }
  }
}
