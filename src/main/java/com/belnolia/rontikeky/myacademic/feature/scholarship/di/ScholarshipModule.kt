/*
 * Chains the feature's network layer: an injected Retrofit becomes a ScholarshipApi, which is
 * passed to ScholarshipRepositoryImpl.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.di

import com.belnolia.rontikeky.myacademic.feature.scholarship.network.ScholarshipApi
import com.belnolia.rontikeky.myacademic.feature.scholarship.repository.ScholarshipRepository
import com.belnolia.rontikeky.myacademic.feature.scholarship.repository.ScholarshipRepositoryImpl
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ScholarshipModule {

    @Provides
    @ScholarshipScope
    fun provideScholarshipService(retrofit: Retrofit): ScholarshipApi {
        // Retrofit must be bound in an enclosing component. create builds a proxy that implements
        // the ScholarshipApi interface.
        return retrofit.create(ScholarshipApi::class.java)
    }

    @Provides
    @ScholarshipScope
    fun provideScholarshipRepository(scholarshipApi: ScholarshipApi): ScholarshipRepository {
        return ScholarshipRepositoryImpl(scholarshipApi)
    }
}
