/*
 * Dagger factory for UserUseCase that resolves a UserRepository and hands it to
 * UserModule.provideUserUseCase. One get can walk the whole chain: Retrofit to UserApi, to
 * UserRepository, to UserUseCase, with each link built by its own factory.
 */
package com.belnolia.rontikeky.user.di;

import com.belnolia.rontikeky.user.domain.UserUseCase;
import com.belnolia.rontikeky.user.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserUseCaseFactory implements Factory<UserUseCase> {
  private final UserModule module;

  /**
   * Held as a Provider so the repository is built only when a use case is requested.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public UserModule_ProvideUserUseCaseFactory(UserModule module,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserUseCase get() {
    // A new use case is produced on every call, since neither this factory nor the shown module
    // call caches it.
    return provideUserUseCase(module, userRepositoryProvider.get());
  }

  public static UserModule_ProvideUserUseCaseFactory create(UserModule module,
      Provider<UserRepository> userRepositoryProvider) {
    // Stores the module and provider; nothing is resolved until get runs.
    return new UserModule_ProvideUserUseCaseFactory(module, userRepositoryProvider);
  }

  public static UserUseCase provideUserUseCase(UserModule instance,
      UserRepository userRepository) {
    // A null returned by the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserUseCase(userRepository));
  }
}
