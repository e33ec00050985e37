/*
 * Dagger factory for FollowingFollowerUseCase. On each get it resolves a
 * FollowingFollowerRepository, which in turn needs a UserApi, and passes it to
 * UserModule.provideFollowingFollowerUseCase. So one request builds the chain UserApi, then
 * repository, then use case, unless the component caches earlier links.
 */
package com.belnolia.rontikeky.user.di;

import com.belnolia.rontikeky.user.domain.FollowingFollowerUseCase;
import com.belnolia.rontikeky.user.repository.FollowingFollowerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideFollowingFollowerUseCaseFactory implements Factory<FollowingFollowerUseCase> {
  private final UserModule module;

  /**
   * The repository provider is typically the FollowingFollowerRepository factory, so its
   * dependencies are built only when get runs.
   */
  private final Provider<FollowingFollowerRepository> followingFollowerRepositoryProvider;

  public UserModule_ProvideFollowingFollowerUseCaseFactory(UserModule module,
      Provider<FollowingFollowerRepository> followingFollowerRepositoryProvider) {
    this.module = module;
    this.followingFollowerRepositoryProvider = followingFollowerRepositoryProvider;
  }

  @Override
  public FollowingFollowerUseCase get() {
    // The provider's get is called on every request, so a fresh repository is made each time
    // unless the binding is scoped.
    return provideFollowingFollowerUseCase(module, followingFollowerRepositoryProvider.get());
  }

  /**
   * create is how components obtain this factory; it just stores the module and the provider.
   */
  public static UserModule_ProvideFollowingFollowerUseCaseFactory create(UserModule module,
      Provider<FollowingFollowerRepository> followingFollowerRepositoryProvider) {
    return new UserModule_ProvideFollowingFollowerUseCaseFactory(module, followingFollowerRepositoryProvider);
  }

  public static FollowingFollowerUseCase provideFollowingFollowerUseCase(UserModule instance,
      FollowingFollowerRepository followingFollowerRepository) {
    // A null result from the module makes checkNotNullFromProvides throw instead of returning
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideFollowingFollowerUseCase(followingFollowerRepository));
  }
}
