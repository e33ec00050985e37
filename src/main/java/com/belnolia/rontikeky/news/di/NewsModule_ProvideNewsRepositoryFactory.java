/*
 * Builds NewsRepository through NewsModule. On each get it pulls a NewsApi from the stored
 * provider and passes it to the static provideNewsRepository.
 */
package com.belnolia.rontikeky.news.di;

import com.belnolia.rontikeky.news.data.NewsApi;
import com.belnolia.rontikeky.news.data.repository.NewsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsModule_ProvideNewsRepositoryFactory implements Factory<NewsRepository> {
  private final NewsModule module;

  private final Provider<NewsApi> newsServiceProvider;

  public NewsModule_ProvideNewsRepositoryFactory(NewsModule module,
      Provider<NewsApi> newsServiceProvider) {
    this.module = module;
    this.newsServiceProvider = newsServiceProvider;
  }

  @Override
  public NewsRepository get() {
    // Each call asks the provider again, so whether the NewsApi is shared or new depends on that
    // provider, not on this factory.
    return provideNewsRepository(module, newsServiceProvider.get());
  }

  public static NewsModule_ProvideNewsRepositoryFactory create(NewsModule module,
      Provider<NewsApi> newsServiceProvider) {
    return new NewsModule_ProvideNewsRepositoryFactory(module, newsServiceProvider);
  }

  public static NewsRepository provideNewsRepository(NewsModule instance, NewsApi newsService) {
    // A null result from the module method throws here instead of reaching the repository's users.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsRepository(newsService));
  }
}
