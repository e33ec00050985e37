/*
 * Adds BillPaymentStatusActivity to Dagger's class-keyed map of AndroidInjector factories, backed
 * by a subcomponent whose graph combines PaymentModule with PaymentViewModelModule. Injecting the
 * activity looks up its class, builds the subcomponent through the factory and fills its injected
 * members.
 */
package com.belnolia.rontikeky.payment.di;

import com.belnolia.rontikeky.payment.ui.billpaymentpaid.BillPaymentStatusActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityPaymentBuilderModule_ContributeBillPaidPayment.BillPaymentStatusActivitySubcomponent.class)
public abstract class ActivityPaymentBuilderModule_ContributeBillPaidPayment {
  private ActivityPaymentBuilderModule_ContributeBillPaidPayment() {}

  @Binds
  @IntoMap
  @ClassKey(BillPaymentStatusActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BillPaymentStatusActivitySubcomponent.Factory builder);

  /**
   * The module list decides what the activity can inject. Removing PaymentViewModelModule would
   * drop its bindings from this graph.
   */
  @Subcomponent(
      modules = {
          PaymentModule.class,
          PaymentViewModelModule.class
      }
  )
  public interface BillPaymentStatusActivitySubcomponent extends AndroidInjector<BillPaymentStatusActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BillPaymentStatusActivity> {
    }
  }
}
