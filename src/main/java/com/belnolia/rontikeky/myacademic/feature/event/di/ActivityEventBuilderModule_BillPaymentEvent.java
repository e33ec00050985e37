/*
 * Registers a dagger-android subcomponent for BillPaymentEventActivity. Its factory goes into the
 * injector map, keyed by the activity class, so injecting that activity builds a subcomponent from
 * the event, event view model and basic modules.
 */
package com.belnolia.rontikeky.myacademic.feature.event.di;

import com.belnolia.rontikeky.core.basic.di.BasicModule;
import com.belnolia.rontikeky.myacademic.feature.event.bill.BillPaymentEventActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityEventBuilderModule_BillPaymentEvent.BillPaymentEventActivitySubcomponent.class)
public abstract class ActivityEventBuilderModule_BillPaymentEvent {
  /**
   * The private constructor keeps the module from being instantiated; the module holds only an
   * abstract binding.
   */
  private ActivityEventBuilderModule_BillPaymentEvent() {}

  @Binds
  @IntoMap
  @ClassKey(BillPaymentEventActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BillPaymentEventActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          EventModule.class,
          EventViewModelModule.class,
          BasicModule.class
      }
  )
  public interface BillPaymentEventActivitySubcomponent extends AndroidInjector<BillPaymentEventActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BillPaymentEventActivity> {}
  }
}
