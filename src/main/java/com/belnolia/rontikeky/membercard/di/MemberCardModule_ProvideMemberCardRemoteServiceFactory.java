/*
 * Dagger factory that yields MemberCardApi by passing a Retrofit instance to the module's provider
 * method. get resolves Retrofit from its provider on every call and delegates to the static
 * method, which calls the module and rejects a null result.
 */
package com.belnolia.rontikeky.membercard.di;

import com.belnolia.rontikeky.membercard.network.MemberCardApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberCardModule_ProvideMemberCardRemoteServiceFactory implements Factory<MemberCardApi> {
  private final MemberCardModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MemberCardModule_ProvideMemberCardRemoteServiceFactory(MemberCardModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MemberCardApi get() {
    // No caching here: each call asks the module again.
    return provideMemberCardRemoteService(module, retrofitProvider.get());
  }

  public static MemberCardModule_ProvideMemberCardRemoteServiceFactory create(
      MemberCardModule module, Provider<Retrofit> retrofitProvider) {
    return new MemberCardModule_ProvideMemberCardRemoteServiceFactory(module, retrofitProvider);
  }

  public static MemberCardApi provideMemberCardRemoteService(MemberCardModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMemberCardRemoteService(retrofit));
  }
}
