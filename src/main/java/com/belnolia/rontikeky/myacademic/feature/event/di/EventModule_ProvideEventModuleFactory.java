/*
 * Supplies EventApi for Dagger by passing a Retrofit instance from its provider to the module's
 * provideEventModule method on each get call.
 */
package com.belnolia.rontikeky.myacademic.feature.event.di;

import com.belnolia.rontikeky.myacademic.feature.event.network.EventApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EventModule_ProvideEventModuleFactory implements Factory<EventApi> {
  /**
   * The module instance is held rather than created, so provideEventModule runs on whichever
   * EventModule the component was built with.
   */
  private final EventModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EventModule_ProvideEventModuleFactory(EventModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EventApi get() {
    return provideEventModule(module, retrofitProvider.get());
  }

  public static EventModule_ProvideEventModuleFactory create(EventModule module,
      Provider<Retrofit> retrofitProvider) {
    return new EventModule_ProvideEventModuleFactory(module, retrofitProvider);
  }

  public static EventApi provideEventModule(EventModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEventModule(retrofit));
  }
}
