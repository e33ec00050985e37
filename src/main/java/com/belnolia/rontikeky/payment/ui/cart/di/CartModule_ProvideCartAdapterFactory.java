/*
 * Turns the cart module's adapter-providing method into a Factory. get() passes the held module to
 * the static provideCartAdapter, which calls the module and throws a NullPointerException with the
 * given message if the module returns null.
 */
package com.belnolia.rontikeky.payment.ui.cart.di;

import com.belnolia.rontikeky.payment.ui.cart.CartAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartModule_ProvideCartAdapterFactory implements Factory<CartAdapter> {
  private final CartModule module;

  public CartModule_ProvideCartAdapterFactory(CartModule module) {
    this.module = module;
  }

  @Override
  public CartAdapter get() {
    return provideCartAdapter(module);
  }

  public static CartModule_ProvideCartAdapterFactory create(CartModule module) {
    return new CartModule_ProvideCartAdapterFactory(module);
  }

  public static CartAdapter provideCartAdapter(CartModule instance) {
    return Preconditions.checkNotNull(instance.provideCartAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
