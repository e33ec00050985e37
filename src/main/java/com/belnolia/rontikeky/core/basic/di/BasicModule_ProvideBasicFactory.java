/*
 * Supplies a BasicRepository. It asks its provider for a BasicApi and passes that to
 * BasicModule.provideBasic. When BasicModule_ProvideBasicApiFactory is the provider given here,
 * the two factories form a chain from Retrofit to repository. Each get() calls the module again.
 */
package com.belnolia.rontikeky.core.basic.di;

import com.belnolia.rontikeky.core.basic.network.BasicApi;
import com.belnolia.rontikeky.core.basic.repository.BasicRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BasicModule_ProvideBasicFactory implements Factory<BasicRepository> {
  private final BasicModule module;

  private final Provider<BasicApi> basicApiProvider;

  public BasicModule_ProvideBasicFactory(BasicModule module, Provider<BasicApi> basicApiProvider) {
    this.module = module;
    this.basicApiProvider = basicApiProvider;
  }

  @Override
  public BasicRepository get() {
    return provideBasic(module, basicApiProvider.get());
  }

  public static BasicModule_ProvideBasicFactory create(BasicModule module,
      Provider<BasicApi> basicApiProvider) {
    return new BasicModule_ProvideBasicFactory(module, basicApiProvider);
  }

  /**
   * A null from the module ends in a NullPointerException carrying the message below, never in a
   * null repository.
   */
  public static BasicRepository provideBasic(BasicModule instance, BasicApi basicApi) {
    return Preconditions.checkNotNull(instance.provideBasic(basicApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
