/*
 * Supplies EventRepositoryImpl for Dagger by taking an EventApi from its provider on each get call
 * and passing it to the repository's constructor.
 */
package com.belnolia.rontikeky.myacademic.feature.event.data;

import com.belnolia.rontikeky.myacademic.feature.event.network.EventApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventRepositoryImpl_Factory implements Factory<EventRepositoryImpl> {
  private final Provider<EventApi> serviceProvider;

  public EventRepositoryImpl_Factory(Provider<EventApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public EventRepositoryImpl get() {
    // Builds a new repository on every call; any sharing depends on how the provider is scoped.
    return newInstance(serviceProvider.get());
  }

  public static EventRepositoryImpl_Factory create(Provider<EventApi> serviceProvider) {
    return new EventRepositoryImpl_Factory(serviceProvider);
  }

  public static EventRepositoryImpl newInstance(EventApi service) {
    return new EventRepositoryImpl(service);
  }
}
