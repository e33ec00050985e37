/*
 * Lets Dagger fill EventRecomendationAdapter's retrofit field with the Retrofit qualified as
 * "auth". injectMembers takes one Retrofit from the provider on each call and passes it to
 * injectRetrofit, which assigns the package-private field directly, so this class has to stay in
 * the adapter's package.
 */
package com.belnolia.rontikeky.myacademic.adapter;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventRecomendationAdapter_MembersInjector implements MembersInjector<EventRecomendationAdapter> {
  private final Provider<Retrofit> retrofitProvider;

  public EventRecomendationAdapter_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<EventRecomendationAdapter> create(
      Provider<Retrofit> retrofitProvider) {
    return new EventRecomendationAdapter_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(EventRecomendationAdapter instance) {
    // Provider.get is called on each injection; whether it returns a shared instance depends on
    // how the binding is scoped.
    injectRetrofit(instance, retrofitProvider.get());
  }

  @Named("auth")
  public static void injectRetrofit(EventRecomendationAdapter instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
