/*
 * Builds FollowingFollowerRepositoryImpl instances for the dependency graph. get() fetches a
 * UserApi from the stored provider and passes it to newInstance, which runs the constructor. The
 * API is not requested until get() is called.
 */
package com.belnolia.rontikeky.user.repository;

import com.belnolia.rontikeky.user.data.UserApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowingFollowerRepositoryImpl_Factory implements Factory<FollowingFollowerRepositoryImpl> {
  private final Provider<UserApi> userApiProvider;

  public FollowingFollowerRepositoryImpl_Factory(Provider<UserApi> userApiProvider) {
    this.userApiProvider = userApiProvider;
  }

  @Override
  public FollowingFollowerRepositoryImpl get() {
    // Whether repositories share one UserApi depends on how the provider is scoped.
    return newInstance(userApiProvider.get());
  }

  public static FollowingFollowerRepositoryImpl_Factory create(
      Provider<UserApi> userApiProvider) {
    return new FollowingFollowerRepositoryImpl_Factory(userApiProvider);
  }

  public static FollowingFollowerRepositoryImpl newInstance(UserApi userApi) {
    return new FollowingFollowerRepositoryImpl(userApi);
  }
}
