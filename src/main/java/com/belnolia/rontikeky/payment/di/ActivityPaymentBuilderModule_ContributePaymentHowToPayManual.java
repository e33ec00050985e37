/*
 * Lets PaymentHowToPayManualActivity be injected through Dagger's android injector map. The
 * class-keyed entry points to a subcomponent factory, and the subcomponent builds its graph from
 * PaymentModule and PaymentViewModelModule.
 */
package com.belnolia.rontikeky.payment.di;

import com.belnolia.rontikeky.payment.ui.paymenthowtopaymanual.PaymentHowToPayManualActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityPaymentBuilderModule_ContributePaymentHowToPayManual.PaymentHowToPayManualActivitySubcomponent.class)
public abstract class ActivityPaymentBuilderModule_ContributePaymentHowToPayManual {
  private ActivityPaymentBuilderModule_ContributePaymentHowToPayManual() {}

  @Binds
  @IntoMap
  @ClassKey(PaymentHowToPayManualActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentHowToPayManualActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          PaymentModule.class,
          PaymentViewModelModule.class
      }
  )
  public interface PaymentHowToPayManualActivitySubcomponent extends AndroidInjector<PaymentHowToPayManualActivity> {
    // create receives the activity instance and binds it into the subcomponent, so bindings in the
    // installed modules can depend on the activity itself.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentHowToPayManualActivity> {
    }
  }
}
