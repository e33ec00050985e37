/*
 * Builds EventUseCase objects for Dagger dependency injection. Each call to get takes an
 * EventRepository, a BasicRepository and a PaymentRepository from the stored providers and passes
 * them to the EventUseCase constructor in that order. create wraps the three providers into a
 * factory, and newInstance builds a use case from repositories the caller already holds.
 */
package com.belnolia.rontikeky.myacademic.feature.event.domain;

import com.belnolia.rontikeky.core.basic.repository.BasicRepository;
import com.belnolia.rontikeky.myacademic.feature.event.data.EventRepository;
import com.belnolia.rontikeky.payment.data.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class EventUseCase_Factory implements Factory<EventUseCase> {
  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<BasicRepository> basicRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public EventUseCase_Factory(Provider<EventRepository> eventRepositoryProvider,
      Provider<BasicRepository> basicRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.basicRepositoryProvider = basicRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  // Every call resolves all three providers again and constructs a new EventUseCase, because
  // newInstance always calls the constructor. Whether the repositories themselves are shared
  // depends on the providers.
  @Override
  public EventUseCase get() {
    return newInstance(eventRepositoryProvider.get(), basicRepositoryProvider.get(), paymentRepositoryProvider.get());
  }

  public static EventUseCase_Factory create(
      Provider<EventRepository> eventRepositoryProvider,
      Provider<BasicRepository> basicRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new EventUseCase_Factory(eventRepositoryProvider, basicRepositoryProvider, paymentRepositoryProvider);
  }

  // Builds a use case without providers. The argument order must match the EventUseCase
  // constructor.
  public static EventUseCase newInstance(EventRepository eventRepository,
      BasicRepository basicRepository, PaymentRepository paymentRepository) {
    return new EventUseCase(eventRepository, basicRepository, paymentRepository);
  }
}
