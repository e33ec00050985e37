/*
 * Connects PaymentHowToPayWalletActivity to Dagger's android injection. Its subcomponent factory
 * sits in the class-keyed injector map, and each injection builds a fresh subcomponent from
 * PaymentModule and PaymentViewModelModule to fill the activity's members.
 */
package com.belnolia.rontikeky.payment.di;

import com.belnolia.rontikeky.payment.ui.paymenthowtopaywallet.PaymentHowToPayWalletActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityPaymentBuilderModule_ContributePaymentHowToPayWallet.PaymentHowToPayWalletActivitySubcomponent.class)
public abstract class ActivityPaymentBuilderModule_ContributePaymentHowToPayWallet {
  private ActivityPaymentBuilderModule_ContributePaymentHowToPayWallet() {}

  /**
   * Without this map entry the activity would have no injector factory, and dagger-android's
   * lookup for it would fail at run time.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentHowToPayWalletActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentHowToPayWalletActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          PaymentModule.class,
          PaymentViewModelModule.class
      }
  )
  public interface PaymentHowToPayWalletActivitySubcomponent extends AndroidInjector<PaymentHowToPayWalletActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentHowToPayWalletActivity> {
    }
  }
}
