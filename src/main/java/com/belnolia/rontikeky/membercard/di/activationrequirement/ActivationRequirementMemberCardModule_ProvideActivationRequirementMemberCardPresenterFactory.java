/*
 * Dagger factory for the activation-requirement presenter. It holds the module and four providers,
 * and on each get resolves a repository implementation, a user repository and two schedulers, then
 * hands them to the module's provider method through a static helper that rejects null. create
 * only wraps the constructor; nothing is cached, so each get returns whatever the module builds
 * from freshly resolved values.
 */
package com.belnolia.rontikeky.membercard.di.activationrequirement;

import com.belnolia.rontikeky.membercard.repository.MemberCardRepositoryImpl;
import com.belnolia.rontikeky.membercard.ui.activationrequirement.ActivationRequirementMemberCardPresenter;
import com.belnolia.rontikeky.user.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivationRequirementMemberCardModule_ProvideActivationRequirementMemberCardPresenterFactory implements Factory<ActivationRequirementMemberCardPresenter> {
  private final ActivationRequirementMemberCardModule module;

  private final Provider<MemberCardRepositoryImpl> memberCardRepositoryImplProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // Both scheduler providers share one type, so only argument order tells them apart: the Android
  // one comes before the proce one in every signature here.
  private final Provider<Scheduler> androidSchedulerProvider;

  private final Provider<Scheduler> proceSchedulerProvider;

  // Parameter order must match create and the static helper; swapping the two Scheduler providers
  // would still compile but hand each scheduler to the other role.
  public ActivationRequirementMemberCardModule_ProvideActivationRequirementMemberCardPresenterFactory(
      ActivationRequirementMemberCardModule module,
      Provider<MemberCardRepositoryImpl> memberCardRepositoryImplProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Scheduler> androidSchedulerProvider, Provider<Scheduler> proceSchedulerProvider) {
    this.module = module;
    this.memberCardRepositoryImplProvider = memberCardRepositoryImplProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.androidSchedulerProvider = androidSchedulerProvider;
    this.proceSchedulerProvider = proceSchedulerProvider;
  }

  @Override
  public ActivationRequirementMemberCardPresenter get() {
    // Providers are resolved left to right in field order, each exactly once per call.
    return provideActivationRequirementMemberCardPresenter(module, memberCardRepositoryImplProvider.get(), userRepositoryProvider.get(), androidSchedulerProvider.get(), proceSchedulerProvider.get());
  }

  public static ActivationRequirementMemberCardModule_ProvideActivationRequirementMemberCardPresenterFactory create(
      ActivationRequirementMemberCardModule module,
      Provider<MemberCardRepositoryImpl> memberCardRepositoryImplProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Scheduler> androidSchedulerProvider, Provider<Scheduler> proceSchedulerProvider) {
    return new ActivationRequirementMemberCardModule_ProvideActivationRequirementMemberCardPresenterFactory(module, memberCardRepositoryImplProvider, userRepositoryProvider, androidSchedulerProvider, proceSchedulerProvider);
  }

  public static ActivationRequirementMemberCardPresenter provideActivationRequirementMemberCardPresenter(
      ActivationRequirementMemberCardModule instance, MemberCardRepositoryImpl memberCardRepositoryImpl,
      UserRepository userRepository, Scheduler androidScheduler, Scheduler proceScheduler) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideActivationRequirementMemberCardPresenter(memberCardRepositoryImpl, userRepository, androidScheduler, proceScheduler));
  }
}
