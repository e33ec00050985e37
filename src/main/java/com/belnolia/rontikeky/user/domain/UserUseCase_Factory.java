/*
 * Builds UserUseCase instances: get() fetches a UserRepository from the stored provider and passes
 * it to newInstance, which runs the constructor. create() only stores the provider.
 */
package com.belnolia.rontikeky.user.domain;

import com.belnolia.rontikeky.user.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserUseCase_Factory implements Factory<UserUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UserUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserUseCase get() {
    // Every call yields a separate use case object.
    return newInstance(userRepositoryProvider.get());
  }

  public static UserUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new UserUseCase_Factory(userRepositoryProvider);
  }

  public static UserUseCase newInstance(UserRepository userRepository) {
    return new UserUseCase(userRepository);
  }
}
