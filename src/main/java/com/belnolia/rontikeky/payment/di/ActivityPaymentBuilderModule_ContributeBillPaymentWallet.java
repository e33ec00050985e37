/*
 * Contributes an injector for BillPaymentWalletActivity: its subcomponent factory enters Dagger's
 * class-keyed map. Each injection builds the subcomponent from PaymentModule and
 * PaymentViewModelModule, with the activity instance bound inside it.
 */
package com.belnolia.rontikeky.payment.di;

import com.belnolia.rontikeky.payment.ui.billpaymentwallet.BillPaymentWalletActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityPaymentBuilderModule_ContributeBillPaymentWallet.BillPaymentWalletActivitySubcomponent.class)
public abstract class ActivityPaymentBuilderModule_ContributeBillPaymentWallet {
  /**
   * The private constructor blocks instantiation; Dagger reads this module only through its
   * annotations and its abstract binding.
   */
  private ActivityPaymentBuilderModule_ContributeBillPaymentWallet() {}

  @Binds
  @IntoMap
  @ClassKey(BillPaymentWalletActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BillPaymentWalletActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          PaymentModule.class,
          PaymentViewModelModule.class
      }
  )
  public interface BillPaymentWalletActivitySubcomponent extends AndroidInjector<BillPaymentWalletActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BillPaymentWalletActivity> {
    }
  }
}
