/*
 * Wires BillPaymentExpiredActivity into Dagger's android injection. The abstract binding puts the
 * subcomponent factory into the class-keyed injector map. The subcomponent supplies the activity's
 * dependencies from PaymentModule and PaymentViewModelModule, plus whatever the parent exposes.
 */
package com.belnolia.rontikeky.payment.di;

import com.belnolia.rontikeky.payment.ui.billpaymentexpired.BillPaymentExpiredActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityPaymentBuilderModule_ContributeBillPaymentExpired.BillPaymentExpiredActivitySubcomponent.class)
public abstract class ActivityPaymentBuilderModule_ContributeBillPaymentExpired {
  private ActivityPaymentBuilderModule_ContributeBillPaymentExpired() {}

  @Binds
  @IntoMap
  @ClassKey(BillPaymentExpiredActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BillPaymentExpiredActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          PaymentModule.class,
          PaymentViewModelModule.class
      }
  )
  public interface BillPaymentExpiredActivitySubcomponent extends AndroidInjector<BillPaymentExpiredActivity> {
    // The Factory needs no methods of its own: it inherits create from AndroidInjector.Factory,
    // which takes the activity instance and binds it into the subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BillPaymentExpiredActivity> {
    }
  }
}
