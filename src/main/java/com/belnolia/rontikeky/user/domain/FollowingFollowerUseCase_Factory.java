/*
 * Builds FollowingFollowerUseCase instances for the dependency graph. get() asks the stored
 * repository provider for a value and passes it to newInstance, which calls the use case's
 * constructor. create() only wraps the provider, so the repository is not requested until get() is
 * first called.
 */
package com.belnolia.rontikeky.user.domain;

import com.belnolia.rontikeky.user.repository.FollowingFollowerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowingFollowerUseCase_Factory implements Factory<FollowingFollowerUseCase> {
  private final Provider<FollowingFollowerRepository> followingFollowerRepositoryProvider;

  public FollowingFollowerUseCase_Factory(
      Provider<FollowingFollowerRepository> followingFollowerRepositoryProvider) {
    this.followingFollowerRepositoryProvider = followingFollowerRepositoryProvider;
  }

  @Override
  public FollowingFollowerUseCase get() {
    // Each call returns a new use case, because newInstance runs the constructor every time.
    return newInstance(followingFollowerRepositoryProvider.get());
  }

  public static FollowingFollowerUseCase_Factory create(
      Provider<FollowingFollowerRepository> followingFollowerRepositoryProvider) {
    return new FollowingFollowerUseCase_Factory(followingFollowerRepositoryProvider);
  }

  public static FollowingFollowerUseCase newInstance(
      FollowingFollowerRepository followingFollowerRepository) {
    return new FollowingFollowerUseCase(followingFollowerRepository);
  }
}
