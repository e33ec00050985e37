/*
 * Dagger factory that produces a CommonUseCase by passing a BasicRepository to
 * CommonModule.provideCommonUseCase.
 */
package com.belnolia.rontikeky.myacademic.di;

import com.belnolia.rontikeky.core.basic.repository.BasicRepository;
import com.belnolia.rontikeky.myacademic.data.common.CommonUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideCommonUseCaseFactory implements Factory<CommonUseCase> {
  private final CommonModule module;

  private final Provider<BasicRepository> basicRepositoryProvider;

  public CommonModule_ProvideCommonUseCaseFactory(CommonModule module,
      Provider<BasicRepository> basicRepositoryProvider) {
    this.module = module;
    this.basicRepositoryProvider = basicRepositoryProvider;
  }

  @Override
  public CommonUseCase get() {
    // Each call pulls the repository from its provider and calls the module again. This class
    // caches nothing, so any reuse depends on the provider's scope.
    return provideCommonUseCase(module, basicRepositoryProvider.get());
  }

  public static CommonModule_ProvideCommonUseCaseFactory create(CommonModule module,
      Provider<BasicRepository> basicRepositoryProvider) {
    return new CommonModule_ProvideCommonUseCaseFactory(module, basicRepositoryProvider);
  }

  /**
   * Static entry point, so generated components can call the module method directly without
   * creating a factory.
   */
  public static CommonUseCase provideCommonUseCase(CommonModule instance,
      BasicRepository basicRepository) {
    // Throws if the module method returns null, so a null is never handed on as a dependency.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonUseCase(basicRepository));
  }
}
