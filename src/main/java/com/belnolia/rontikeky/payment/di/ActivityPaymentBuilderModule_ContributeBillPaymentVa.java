/*
 * Maps BillPaymentVaActivity to a Dagger subcomponent factory, so the activity's injection is
 * served from a graph built from PaymentModule and PaymentViewModelModule.
 */
package com.belnolia.rontikeky.payment.di;

import com.belnolia.rontikeky.payment.ui.billpaymentva.BillPaymentVaActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityPaymentBuilderModule_ContributeBillPaymentVa.BillPaymentVaActivitySubcomponent.class)
public abstract class ActivityPaymentBuilderModule_ContributeBillPaymentVa {
  private ActivityPaymentBuilderModule_ContributeBillPaymentVa() {}

  /**
   * The wildcard return type lets factories for different activity types share one map. The
   * ClassKey is what ties this entry to BillPaymentVaActivity.
   */
  @Binds
  @IntoMap
  @ClassKey(BillPaymentVaActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BillPaymentVaActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          PaymentModule.class,
          PaymentViewModelModule.class
      }
  )
  public interface BillPaymentVaActivitySubcomponent extends AndroidInjector<BillPaymentVaActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BillPaymentVaActivity> {
    }
  }
}
