/*
 * Dagger factory for CommonUseCase. get() takes a BasicRepository from the injected provider on
 * every call and passes it to newInstance, so each call returns a new CommonUseCase; create and
 * newInstance build the factory or the use case directly.
 */
package com.belnolia.rontikeky.myacademic.data.common;

import com.belnolia.rontikeky.core.basic.repository.BasicRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonUseCase_Factory implements Factory<CommonUseCase> {
  private final Provider<BasicRepository> basicRepositoryProvider;

  public CommonUseCase_Factory(Provider<BasicRepository> basicRepositoryProvider) {
    this.basicRepositoryProvider = basicRepositoryProvider;
  }

  @Override
  public CommonUseCase get() {
    return newInstance(basicRepositoryProvider.get());
  }

  public static CommonUseCase_Factory create(Provider<BasicRepository> basicRepositoryProvider) {
    return new CommonUseCase_Factory(basicRepositoryProvider);
  }

  public static CommonUseCase newInstance(BasicRepository basicRepository) {
    return new CommonUseCase(basicRepository);
  }
}
