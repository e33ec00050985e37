/*
 * Registers ChoosePaymentMethodActivity for injection by placing its subcomponent factory in
 * Dagger's class-keyed injector map. The subcomponent combines PaymentModule and
 * ChoosePaymentMethodModule, so bindings from both are reachable from the activity's graph along
 * with what the parent exposes.
 */
package com.belnolia.rontikeky.payment.di;

import com.belnolia.rontikeky.payment.ui.paymentmethod.ChoosePaymentMethodActivity;
import com.belnolia.rontikeky.payment.ui.paymentmethod.di.ChoosePaymentMethodModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityPaymentBuilderModule_ContributePaymentMethod.ChoosePaymentMethodActivitySubcomponent.class)
public abstract class ActivityPaymentBuilderModule_ContributePaymentMethod {
  private ActivityPaymentBuilderModule_ContributePaymentMethod() {}

  @Binds
  @IntoMap
  @ClassKey(ChoosePaymentMethodActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChoosePaymentMethodActivitySubcomponent.Factory builder);

  /**
   * The subcomponent inherits the parent component's bindings, so the modules listed here only add
   * to what the parent already provides.
   */
  @Subcomponent(
      modules = {
          PaymentModule.class,
          ChoosePaymentMethodModule.class
      }
  )
  public interface ChoosePaymentMethodActivitySubcomponent extends AndroidInjector<ChoosePaymentMethodActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChoosePaymentMethodActivity> {
    }
  }
}
