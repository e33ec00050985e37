/*
 * Supplies NewsApi instances by asking NewsModule to build one from a Retrofit taken from the
 * injected provider. create builds the factory, and the static provideNewsApi makes the actual
 * module call.
 */
package com.belnolia.rontikeky.news.di;

import com.belnolia.rontikeky.news.data.NewsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NewsModule_ProvideNewsApiFactory implements Factory<NewsApi> {
  private final NewsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NewsModule_ProvideNewsApiFactory(NewsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewsApi get() {
    return provideNewsApi(module, retrofitProvider.get());
  }

  public static NewsModule_ProvideNewsApiFactory create(NewsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NewsModule_ProvideNewsApiFactory(module, retrofitProvider);
  }

  public static NewsApi provideNewsApi(NewsModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null NewsApi.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsApi(retrofit));
  }
}
