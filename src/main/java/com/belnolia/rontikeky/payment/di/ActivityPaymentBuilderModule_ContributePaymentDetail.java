/*
 * Binds PaymentCheckoutActivity's injector factory into Dagger's class-keyed map. The entry is
 * keyed by PaymentCheckoutActivity, which is what the framework looks up, not by the module's
 * class name. Its subcomponent merges PaymentModule with PaymentCheckoutModule.
 */
package com.belnolia.rontikeky.payment.di;

import com.belnolia.rontikeky.payment.ui.paymentcheckout.PaymentCheckoutActivity;
import com.belnolia.rontikeky.payment.ui.paymentcheckout.di.PaymentCheckoutModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityPaymentBuilderModule_ContributePaymentDetail.PaymentCheckoutActivitySubcomponent.class)
public abstract class ActivityPaymentBuilderModule_ContributePaymentDetail {
  private ActivityPaymentBuilderModule_ContributePaymentDetail() {}

  /**
   * If this key named a different activity, injecting PaymentCheckoutActivity would find no
   * factory in the map and fail at run time.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentCheckoutActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentCheckoutActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          PaymentModule.class,
          PaymentCheckoutModule.class
      }
  )
  public interface PaymentCheckoutActivitySubcomponent extends AndroidInjector<PaymentCheckoutActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentCheckoutActivity> {
    }
  }
}
