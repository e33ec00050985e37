/*
 * Dagger module that turns Retrofit into the member card API and feeds that API, plus the shared
 * CommonApi, into the repository. Callers see only the MemberCardRepository interface.
 */
package com.belnolia.rontikeky.membercard.di

import com.belnolia.rontikeky.core.network.CommonApi
import com.belnolia.rontikeky.membercard.network.MemberCardApi
import com.belnolia.rontikeky.membercard.repository.MemberCardRepository
import com.belnolia.rontikeky.membercard.repository.MemberCardRepositoryImpl
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class MemberCardModule {
    @MemberCardScope
    @Provides
    fun provideMemberCardRemoteService(retrofit: Retrofit): MemberCardApi {
        return retrofit.create(MemberCardApi::class.java)
    }


    @MemberCardScope
    @Provides
    fun provideMemberRepository(
        apiService: MemberCardApi,
        commonService: CommonApi
    ): MemberCardRepository {
        return MemberCardRepositoryImpl(apiService, commonService)
    }


}
