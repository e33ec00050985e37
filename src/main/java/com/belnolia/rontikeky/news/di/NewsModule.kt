/*
 * Dagger bindings for news, chained in order: the GenpiScope-qualified Retrofit creates NewsApi,
 * NewsApi builds NewsRepositoryImpl exposed as NewsRepository, and that repository builds
 * NewsUserCase.
 */
package com.belnolia.rontikeky.news.di

import com.belnolia.rontikeky.core.di.GenpiScope
import com.belnolia.rontikeky.news.data.NewsApi
import com.belnolia.rontikeky.news.data.repository.NewsRepository
import com.belnolia.rontikeky.news.data.repository.NewsRepositoryImpl
import com.belnolia.rontikeky.news.domain.NewsUserCase

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class NewsModule {

    @Provides
    @NewsScope
    fun provideNewsApi(@GenpiScope retrofit: Retrofit): NewsApi = retrofit.create(NewsApi::class.java)

        @Provides
        @NewsScope
        fun provideNewsRepository(newsService: NewsApi): NewsRepository {
            // The instance is constructed by hand, so Dagger uses this method rather than
            // NewsRepositoryImpl's @Inject constructor.
            return NewsRepositoryImpl(newsService)
        }

    @Provides
    @NewsScope
    fun provideNewsUseCase(newsRepository: NewsRepository): NewsUserCase {
        return NewsUserCase(newsRepository)
    }
}
