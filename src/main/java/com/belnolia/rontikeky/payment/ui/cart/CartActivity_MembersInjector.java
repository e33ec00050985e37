/*
 * Fills the injectable fields of a CartActivity after Android creates it. injectMembers sets the
 * Android injector and the dummy field through the parent classes' injectors. It then sets the
 * cart adapter and the cart presenter through the static setters here, each drawn from its own
 * provider.
 */
package com.belnolia.rontikeky.payment.ui.cart;

import com.belnolia.rontikeky.core.activity.DummyInjectableField;
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CartActivity_MembersInjector implements MembersInjector<CartActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DummyInjectableField> dummyInjectableFieldProvider;

  /**
   * Supplies the CartAdapter; injectMembers fetches it before the presenter.
   */
  private final Provider<CartAdapter> cartAdapterProvider;

  /**
   * Supplies the CartPresenter; nothing in this injector hands the adapter to the presenter.
   */
  private final Provider<CartPresenter> cartPresenterProvider;

  public CartActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DummyInjectableField> dummyInjectableFieldProvider,
      Provider<CartAdapter> cartAdapterProvider, Provider<CartPresenter> cartPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyInjectableFieldProvider = dummyInjectableFieldProvider;
    this.cartAdapterProvider = cartAdapterProvider;
    this.cartPresenterProvider = cartPresenterProvider;
  }

  public static MembersInjector<CartActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DummyInjectableField> dummyInjectableFieldProvider,
      Provider<CartAdapter> cartAdapterProvider, Provider<CartPresenter> cartPresenterProvider) {
    return new CartActivity_MembersInjector(androidInjectorProvider, dummyInjectableFieldProvider, cartAdapterProvider, cartPresenterProvider);
  }

  @Override
  public void injectMembers(CartActivity instance) {
    // The order is parent fields, then adapter, then presenter; a provider that throws leaves the
    // later fields unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, dummyInjectableFieldProvider.get());
    // Because the adapter is assigned before the presenter, a failing presenter provider still
    // leaves the adapter set.
    injectCartAdapter(instance, cartAdapterProvider.get());
    injectCartPresenter(instance, cartPresenterProvider.get());
  }

  /**
   * Writes the field directly, so cartAdapter must stay non-private and visible from this package.
   */
  @InjectedFieldSignature("com.belnolia.rontikeky.payment.ui.cart.CartActivity.cartAdapter")
  public static void injectCartAdapter(CartActivity instance, CartAdapter cartAdapter) {
    instance.cartAdapter = cartAdapter;
  }

  /**
   * The same rule holds for cartPresenter.
   */
  @InjectedFieldSignature("com.belnolia.rontikeky.payment.ui.cart.CartActivity.cartPresenter")
  public static void injectCartPresenter(CartActivity instance, CartPresenter cartPresenter) {
    instance.cartPresenter = cartPresenter;
  }
}
