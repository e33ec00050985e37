/*
 * Supplies the SearchMutualFriendAdapter binding by delegating to
 * MutualFriendModule.provideMutualFriendAdapter(); get() and the static helper share one path, so
 * both null-check the module's result the same way.
 */
package com.belnolia.rontikeky.payment.ui.mutualfriend.di;

import com.belnolia.rontikeky.payment.ui.mutualfriend.SearchMutualFriendAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MutualFriendModule_ProvideMutualFriendAdapterFactory implements Factory<SearchMutualFriendAdapter> {
  private final MutualFriendModule module;

  public MutualFriendModule_ProvideMutualFriendAdapterFactory(MutualFriendModule module) {
    this.module = module;
  }

  @Override
  public SearchMutualFriendAdapter get() {
    return provideMutualFriendAdapter(module);
  }

  public static MutualFriendModule_ProvideMutualFriendAdapterFactory create(
      MutualFriendModule module) {
    return new MutualFriendModule_ProvideMutualFriendAdapterFactory(module);
  }

  public static SearchMutualFriendAdapter provideMutualFriendAdapter(MutualFriendModule instance) {
    // A null from the module fails here with a NullPointerException carrying this message, rather
    // than reaching an injected field.
    return Preconditions.checkNotNull(instance.provideMutualFriendAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
