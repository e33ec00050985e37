/*
 * Supplies EventUseCase for Dagger by combining an event repository, a basic repository and a
 * payment repository through EventModule's provideEventUseCase. Each get call pulls all three
 * repositories from their providers in order and hands them to the module, whose result must not
 * be null.
 */
package com.belnolia.rontikeky.myacademic.feature.event.di;

import com.belnolia.rontikeky.core.basic.repository.BasicRepository;
import com.belnolia.rontikeky.myacademic.feature.event.data.EventRepository;
import com.belnolia.rontikeky.myacademic.feature.event.domain.EventUseCase;
import com.belnolia.rontikeky.payment.data.PaymentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventModule_ProvideEventUseCaseFactory implements Factory<EventUseCase> {
  private final EventModule module;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<BasicRepository> basicRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * The three providers have distinct types, so a wrong wiring fails to compile instead of
   * silently swapping values.
   */
  public EventModule_ProvideEventUseCaseFactory(EventModule module,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<BasicRepository> basicRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.module = module;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.basicRepositoryProvider = basicRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public EventUseCase get() {
    // All three providers are asked on every call, so a new use case is built each time unless the
    // component scopes this binding.
    return provideEventUseCase(module, eventRepositoryProvider.get(), basicRepositoryProvider.get(), paymentRepositoryProvider.get());
  }

  public static EventModule_ProvideEventUseCaseFactory create(EventModule module,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<BasicRepository> basicRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new EventModule_ProvideEventUseCaseFactory(module, eventRepositoryProvider, basicRepositoryProvider, paymentRepositoryProvider);
  }

  public static EventUseCase provideEventUseCase(EventModule instance,
      EventRepository eventRepository, BasicRepository basicRepository,
      PaymentRepository paymentRepository) {
    // A null from provideEventUseCase becomes a NullPointerException here instead of reaching the
    // view models that receive the use case.
    return Preconditions.checkNotNullFromProvides(instance.provideEventUseCase(eventRepository, basicRepository, paymentRepository));
  }
}
