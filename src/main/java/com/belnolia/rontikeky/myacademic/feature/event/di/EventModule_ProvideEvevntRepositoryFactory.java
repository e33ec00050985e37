/*
 * Supplies EventRepository for Dagger by passing an EventApi from its provider to EventModule's
 * provideEvevntRepository on each get call.
 */
package com.belnolia.rontikeky.myacademic.feature.event.di;

import com.belnolia.rontikeky.myacademic.feature.event.data.EventRepository;
import com.belnolia.rontikeky.myacademic.feature.event.network.EventApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventModule_ProvideEvevntRepositoryFactory implements Factory<EventRepository> {
  private final EventModule module;

  /**
   * Read only inside get, so no EventApi is requested until a repository is first asked for.
   */
  private final Provider<EventApi> eventApiProvider;

  public EventModule_ProvideEvevntRepositoryFactory(EventModule module,
      Provider<EventApi> eventApiProvider) {
    this.module = module;
    this.eventApiProvider = eventApiProvider;
  }

  @Override
  public EventRepository get() {
    return provideEvevntRepository(module, eventApiProvider.get());
  }

  public static EventModule_ProvideEvevntRepositoryFactory create(EventModule module,
      Provider<EventApi> eventApiProvider) {
    return new EventModule_ProvideEvevntRepositoryFactory(module, eventApiProvider);
  }

  public static EventRepository provideEvevntRepository(EventModule instance, EventApi api) {
    // Rejects a null return with a NullPointerException, so callers of get always receive a
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.provideEvevntRepository(api));
  }
}
