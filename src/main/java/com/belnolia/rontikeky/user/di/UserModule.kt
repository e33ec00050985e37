/*
 * Builds the user data chain. Retrofit creates the UserApi implementation, which feeds
 * UserRepositoryImpl and FollowingFollowerRepositoryImpl, which in turn feed UserUseCase and
 * FollowingFollowerUseCase. Each provider is tagged @UserScope and needs a Retrofit binding from
 * an enclosing component.
 */
package com.belnolia.rontikeky.user.di

import com.belnolia.rontikeky.user.data.UserApi
import com.belnolia.rontikeky.user.domain.FollowingFollowerUseCase
import com.belnolia.rontikeky.user.domain.UserUseCase
import com.belnolia.rontikeky.user.repository.FollowingFollowerRepository
import com.belnolia.rontikeky.user.repository.FollowingFollowerRepositoryImpl
import com.belnolia.rontikeky.user.repository.UserRepository
import com.belnolia.rontikeky.user.repository.UserRepositoryImpl

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class UserModule {

    /**
     * retrofit.create returns a runtime proxy that turns each annotated UserApi method into an
     * HTTP call.
     */
    @UserScope
    @Provides
    fun provideUserApi(retrofit: Retrofit): UserApi =
        retrofit.create(UserApi::class.java)

    @UserScope
    @Provides
    fun provideUserRepository(userService: UserApi): UserRepository =
        UserRepositoryImpl(userService)

    @UserScope
    @Provides
    fun provideFollowingFollowerRepository(userApi: UserApi): FollowingFollowerRepository =
        FollowingFollowerRepositoryImpl(userApi)

    /**
     * The two use cases depend only on repository interfaces, so replacing an Impl here changes
     * them without edits elsewhere.
     */
    @UserScope
    @Provides
    fun provideFollowingFollowerUseCase(followingFollowerRepository: FollowingFollowerRepository): FollowingFollowerUseCase =
        FollowingFollowerUseCase(followingFollowerRepository)

    @UserScope
    @Provides
    fun provideUserUseCase(userRepository: UserRepository): UserUseCase =
        UserUseCase(userRepository)
}
