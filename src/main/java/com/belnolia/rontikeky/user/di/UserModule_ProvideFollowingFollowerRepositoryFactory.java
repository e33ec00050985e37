/*
 * Dagger factory that builds a FollowingFollowerRepository by asking UserModule for one, using a
 * UserApi fetched from its provider. The component calls create once to wire the factory, then
 * calls get whenever a repository is needed.
 */
package com.belnolia.rontikeky.user.di;

import com.belnolia.rontikeky.user.data.UserApi;
import com.belnolia.rontikeky.user.repository.FollowingFollowerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideFollowingFollowerRepositoryFactory implements Factory<FollowingFollowerRepository> {
  private final UserModule module;

  /**
   * The API is held as a Provider and resolved only inside get, so it is not built until a
   * repository is requested.
   */
  private final Provider<UserApi> userApiProvider;

  public UserModule_ProvideFollowingFollowerRepositoryFactory(UserModule module,
      Provider<UserApi> userApiProvider) {
    this.module = module;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public FollowingFollowerRepository get() {
    // No caching here: each call asks the provider again and calls the module again, and any reuse
    // depends on the component's scoping.
    return provideFollowingFollowerRepository(module, userApiProvider.get());
  }

  public static UserModule_ProvideFollowingFollowerRepositoryFactory create(UserModule module,
      Provider<UserApi> userApiProvider) {
    return new UserModule_ProvideFollowingFollowerRepositoryFactory(module, userApiProvider);
  }

  public static FollowingFollowerRepository provideFollowingFollowerRepository(UserModule instance,
      UserApi userApi) {
    // Throws a NullPointerException if the module method returns null, so a null repository never
    // enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideFollowingFollowerRepository(userApi));
  }
}
