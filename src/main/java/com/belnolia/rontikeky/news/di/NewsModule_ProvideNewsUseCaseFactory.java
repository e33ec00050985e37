/*
 * Produces NewsUserCase objects by handing a NewsRepository from the stored provider to
 * NewsModule.provideNewsUseCase. Nothing is cached here: every get resolves the repository and
 * calls the module method again.
 */
package com.belnolia.rontikeky.news.di;

import com.belnolia.rontikeky.news.data.repository.NewsRepository;
import com.belnolia.rontikeky.news.domain.NewsUserCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsModule_ProvideNewsUseCaseFactory implements Factory<NewsUserCase> {
  private final NewsModule module;

  private final Provider<NewsRepository> newsRepositoryProvider;

  public NewsModule_ProvideNewsUseCaseFactory(NewsModule module,
      Provider<NewsRepository> newsRepositoryProvider) {
    this.module = module;
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public NewsUserCase get() {
    return provideNewsUseCase(module, newsRepositoryProvider.get());
  }

  public static NewsModule_ProvideNewsUseCaseFactory create(NewsModule module,
      Provider<NewsRepository> newsRepositoryProvider) {
    return new NewsModule_ProvideNewsUseCaseFactory(module, newsRepositoryProvider);
  }

  /**
   * Being static, it lets a component call the module method directly with a repository it already
   * has, skipping the provider. A null return throws.
   */
  public static NewsUserCase provideNewsUseCase(NewsModule instance,
      NewsRepository newsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewsUseCase(newsRepository));
  }
}
