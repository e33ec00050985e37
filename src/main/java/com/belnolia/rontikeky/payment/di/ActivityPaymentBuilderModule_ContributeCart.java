/*
 * Registers CartActivity in Dagger's android injection map, keyed by its class. The entry points
 * at a subcomponent that draws bindings from PaymentModule and CartModule.
 */
package com.belnolia.rontikeky.payment.di;

import com.belnolia.rontikeky.payment.ui.cart.CartActivity;
import com.belnolia.rontikeky.payment.ui.cart.di.CartModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityPaymentBuilderModule_ContributeCart.CartActivitySubcomponent.class)
public abstract class ActivityPaymentBuilderModule_ContributeCart {
  private ActivityPaymentBuilderModule_ContributeCart() {}

  @Binds
  @IntoMap
  @ClassKey(CartActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CartActivitySubcomponent.Factory builder);

  /**
   * CartModule is installed alongside PaymentModule, so bindings from either are visible to
   * CartActivity. A type bound in both would be a duplicate-binding error at build time.
   */
  @Subcomponent(
      modules = {
          PaymentModule.class,
          CartModule.class
      }
  )
  public interface CartActivitySubcomponent extends AndroidInjector<CartActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CartActivity> {
    }
  }
}
