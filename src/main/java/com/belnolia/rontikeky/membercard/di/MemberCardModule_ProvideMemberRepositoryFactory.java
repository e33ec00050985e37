/*
 * Dagger factory that builds a MemberCardRepository from the module, a MemberCardApi and a
 * CommonApi. get pulls one value from each provider on every call, then the static method passes
 * them to the module and fails on a null result; create and the constructor just store the module
 * and both providers.
 */
package com.belnolia.rontikeky.membercard.di;

import com.belnolia.rontikeky.core.network.CommonApi;
import com.belnolia.rontikeky.membercard.network.MemberCardApi;
import com.belnolia.rontikeky.membercard.repository.MemberCardRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberCardModule_ProvideMemberRepositoryFactory implements Factory<MemberCardRepository> {
  private final MemberCardModule module;

  private final Provider<MemberCardApi> apiServiceProvider;

  private final Provider<CommonApi> commonServiceProvider;

  public MemberCardModule_ProvideMemberRepositoryFactory(MemberCardModule module,
      Provider<MemberCardApi> apiServiceProvider, Provider<CommonApi> commonServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.commonServiceProvider = commonServiceProvider;
  }

  @Override
  public MemberCardRepository get() {
    // The API provider is resolved before the common one; neither value is kept between calls.
    return provideMemberRepository(module, apiServiceProvider.get(), commonServiceProvider.get());
  }

  public static MemberCardModule_ProvideMemberRepositoryFactory create(MemberCardModule module,
      Provider<MemberCardApi> apiServiceProvider, Provider<CommonApi> commonServiceProvider) {
    return new MemberCardModule_ProvideMemberRepositoryFactory(module, apiServiceProvider, commonServiceProvider);
  }

  public static MemberCardRepository provideMemberRepository(MemberCardModule instance,
      MemberCardApi apiService, CommonApi commonService) {
    // A null repository from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideMemberRepository(apiService, commonService));
  }
}
