/*
 * Fills the injectable fields of a SearchMutualFriendActivity after Android creates it.
 * injectMembers draws one value from each of four providers. The Android injector and the dummy
 * field go through the parent classes' injectors, then the adapter and the presenter go through
 * the two static setters here, each of which writes the activity's field directly.
 */
package com.belnolia.rontikeky.payment.ui.mutualfriend;

import com.belnolia.rontikeky.core.activity.DummyInjectableField;
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SearchMutualFriendActivity_MembersInjector implements MembersInjector<SearchMutualFriendActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DummyInjectableField> dummyInjectableFieldProvider;

  /**
   * Supplies the SearchMutualFriendAdapter stored in searchMutualFriendAdapter; it is read once
   * per injectMembers call.
   */
  private final Provider<SearchMutualFriendAdapter> searchMutualFriendAdapterProvider;

  /**
   * Supplies the SearchMutualFriendPresenter stored in the field named presenter.
   */
  private final Provider<SearchMutualFriendPresenter> presenterProvider;

  public SearchMutualFriendActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DummyInjectableField> dummyInjectableFieldProvider,
      Provider<SearchMutualFriendAdapter> searchMutualFriendAdapterProvider,
      Provider<SearchMutualFriendPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyInjectableFieldProvider = dummyInjectableFieldProvider;
    this.searchMutualFriendAdapterProvider = searchMutualFriendAdapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchMutualFriendActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DummyInjectableField> dummyInjectableFieldProvider,
      Provider<SearchMutualFriendAdapter> searchMutualFriendAdapterProvider,
      Provider<SearchMutualFriendPresenter> presenterProvider) {
    return new SearchMutualFriendActivity_MembersInjector(androidInjectorProvider, dummyInjectableFieldProvider, searchMutualFriendAdapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SearchMutualFriendActivity instance) {
    // Parent fields are set first; if a provider throws, every later field of this call stays
    // unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    SubBaseCoreActivity_MembersInjector.injectDummyInjectableField(instance, dummyInjectableFieldProvider.get());
    // The adapter is set before the presenter, and this injector does not pass one to the other.
    injectSearchMutualFriendAdapter(instance, searchMutualFriendAdapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns directly, so searchMutualFriendAdapter must stay non-private and visible from this
   * package.
   */
  @InjectedFieldSignature("com.belnolia.rontikeky.payment.ui.mutualfriend.SearchMutualFriendActivity.searchMutualFriendAdapter")
  public static void injectSearchMutualFriendAdapter(SearchMutualFriendActivity instance,
      SearchMutualFriendAdapter searchMutualFriendAdapter) {
    instance.searchMutualFriendAdapter = searchMutualFriendAdapter;
  }

  /**
   * The same holds for presenter; the annotation names each field by its full path, so a rename
   * must reach both the field and the annotation.
   */
  @InjectedFieldSignature("com.belnolia.rontikeky.payment.ui.mutualfriend.SearchMutualFriendActivity.presenter")
  public static void injectPresenter(SearchMutualFriendActivity instance,
      SearchMutualFriendPresenter presenter) {
    instance.presenter = presenter;
  }
}
