/*
 * Registers a dagger-android subcomponent for PaymentConfirmationEventActivity. Its factory goes
 * into the injector map, keyed by the activity class, so injecting that activity builds a
 * subcomponent from the event, event view model and basic modules.
 */
package com.belnolia.rontikeky.myacademic.feature.event.di;

import com.belnolia.rontikeky.core.basic.di.BasicModule;
import com.belnolia.rontikeky.myacademic.feature.event.paymentconfirmation.PaymentConfirmationEventActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityEventBuilderModule_PaymentConfirmationEvent.PaymentConfirmationEventActivitySubcomponent.class)
public abstract class ActivityEventBuilderModule_PaymentConfirmationEvent {
  private ActivityEventBuilderModule_PaymentConfirmationEvent() {}

  /**
   * Class keys must be unique across the map, so binding a second factory under
   * PaymentConfirmationEventActivity would make Dagger reject the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentConfirmationEventActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentConfirmationEventActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          EventModule.class,
          EventViewModelModule.class,
          BasicModule.class
      }
  )
  public interface PaymentConfirmationEventActivitySubcomponent extends AndroidInjector<PaymentConfirmationEventActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentConfirmationEventActivity> {}
  }
}
