/*
 * Registers PaymentHowToPayVA, keyed by its class, in Dagger's map of AndroidInjector factories,
 * with a subcomponent drawing on PaymentModule and PaymentViewModelModule.
 */
package com.belnolia.rontikeky.payment.di;

import com.belnolia.rontikeky.payment.ui.paymenthowtopayva.PaymentHowToPayVA;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityPaymentBuilderModule_ContributePaymentHowToPayVa.PaymentHowToPayVASubcomponent.class)
public abstract class ActivityPaymentBuilderModule_ContributePaymentHowToPayVa {
  private ActivityPaymentBuilderModule_ContributePaymentHowToPayVa() {}

  @Binds
  @IntoMap
  @ClassKey(PaymentHowToPayVA.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentHowToPayVASubcomponent.Factory builder);

  /**
   * Declaring the subcomponent in the module's subcomponents attribute lets the parent component
   * create it. The binding method above then exposes its factory to the map.
   */
  @Subcomponent(
      modules = {
          PaymentModule.class,
          PaymentViewModelModule.class
      }
  )
  public interface PaymentHowToPayVASubcomponent extends AndroidInjector<PaymentHowToPayVA> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentHowToPayVA> {
    }
  }
}
