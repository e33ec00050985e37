/*
 * Registers a Dagger subcomponent factory for BillPaymentActivtiy under its class key. Injection
 * requests for that activity then resolve to a subcomponent built from PaymentModule alone.
 */
package com.belnolia.rontikeky.payment.di;

import com.belnolia.rontikeky.payment.ui.billpayment.BillPaymentActivtiy;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityPaymentBuilderModule_ContributeBillPayment.BillPaymentActivtiySubcomponent.class)
public abstract class ActivityPaymentBuilderModule_ContributeBillPayment {
  private ActivityPaymentBuilderModule_ContributeBillPayment() {}

  @Binds
  @IntoMap
  @ClassKey(BillPaymentActivtiy.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BillPaymentActivtiySubcomponent.Factory builder);

  /**
   * Unlike the other subcomponents here, only PaymentModule is installed, so the activity can
   * inject only what PaymentModule and the parent component supply.
   */
  @Subcomponent(
      modules = PaymentModule.class
  )
  public interface BillPaymentActivtiySubcomponent extends AndroidInjector<BillPaymentActivtiy> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BillPaymentActivtiy> {
    }
  }
}
