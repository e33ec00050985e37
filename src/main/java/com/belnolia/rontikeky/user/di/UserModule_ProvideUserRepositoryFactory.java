/*
 * Dagger factory that builds a UserRepository from a UserApi via UserModule.provideUserRepository.
 * The component wires it with create and calls get on demand, and this class keeps no instance
 * between calls.
 */
package com.belnolia.rontikeky.user.di;

import com.belnolia.rontikeky.user.data.UserApi;
import com.belnolia.rontikeky.user.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final UserModule module;

  /**
   * The field name says service, but it provides the same UserApi type used by the other
   * factories.
   */
  private final Provider<UserApi> userServiceProvider;

  public UserModule_ProvideUserRepositoryFactory(UserModule module,
      Provider<UserApi> userServiceProvider) {
    this.module = module;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserRepository get() {
    // Resolves the API on each call, so the repository and its API share whatever scope the
    // component gives them.
    return provideUserRepository(module, userServiceProvider.get());
  }

  public static UserModule_ProvideUserRepositoryFactory create(UserModule module,
      Provider<UserApi> userServiceProvider) {
    return new UserModule_ProvideUserRepositoryFactory(module, userServiceProvider);
  }

  public static UserRepository provideUserRepository(UserModule instance, UserApi userService) {
    // Rejects a null from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(userService));
  }
}
