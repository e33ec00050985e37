/*
 * Creates NewsUserCase by calling its constructor directly, with a NewsRepository taken from the
 * provider, rather than going through a module method.
 */
package com.belnolia.rontikeky.news.domain;

import com.belnolia.rontikeky.news.data.repository.NewsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsUserCase_Factory implements Factory<NewsUserCase> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  public NewsUserCase_Factory(Provider<NewsRepository> newsRepositoryProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public NewsUserCase get() {
    return newInstance(newsRepositoryProvider.get());
  }

  public static NewsUserCase_Factory create(Provider<NewsRepository> newsRepositoryProvider) {
    return new NewsUserCase_Factory(newsRepositoryProvider);
  }

  /**
   * No null check is needed here, unlike the module-based factories above, because a constructor
   * call cannot return null.
   */
  public static NewsUserCase newInstance(NewsRepository newsRepository) {
    return new NewsUserCase(newsRepository);
  }
}
