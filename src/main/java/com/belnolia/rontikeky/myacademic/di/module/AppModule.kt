/*
 * Dagger module that builds the app-wide singletons: two Retrofit clients, the CommonApi service,
 * RxJava schedulers and a SchedulerProvider. The unqualified Retrofit sends each request with a
 * bearer token read from PrefHandler, and provideCommonService turns that client into CommonApi.
 * The GenpiScope-qualified Retrofit adds no auth header and keeps its own cache folder. Both
 * OkHttp clients use the same 30-second timeouts and take their logging level from
 * loggingInterceptor, which depends on whether the build is debuggable.
 */
package com.belnolia.rontikeky.myacademic.di.module

import com.belnolia.rontikeky.core.network.BackendUrl
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.GenpiScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope
import com.belnolia.rontikeky.core.network.CommonApi
import com.belnolia.rontikeky.core.storage.PrefHandler
import com.belnolia.rontikeky.core.util.thread.AppSchedulerProvider
import com.belnolia.rontikeky.core.util.thread.SchedulerProvider
import com.belnolia.rontikeky.myacademic.di.AndroidSchedulerScope
import com.belnolia.rontikeky.myacademic.di.ProcessSchedulerScope

import dagger.Module
import dagger.Provides

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class AppModule {

    @Provides
    @Singleton
    fun provideContext(context: Application): Context = context

    @Provides
    @Singleton
    fun provideRetrofit(context: Context): Retrofit {

        // 5 * 1024 * 1024 = 5,242,880 bytes, the most the on-disk HTTP cache in the root of
        // cacheDir may hold.
        val cacheSize = (5 * 1024 * 1024).toLong()
        val cache = Cache(context.cacheDir, cacheSize)

        val okHttpClient = OkHttpClient.Builder().apply {
            cache(cache)
            connectTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            // Failed connections are not retried silently here; the GenpiScope client keeps
            // OkHttp's default of retrying.
            retryOnConnectionFailure(false)
            // Interceptors run in the order they are added, so the logger sees each request before
            // the Authorization header is attached.
            addInterceptor(loggingInterceptor(context))
            // The token is read from PrefHandler on every request, so a changed token applies to
            // the next call without rebuilding this singleton client.
            addInterceptor { chain ->
                val request = chain.request()
                    .newBuilder()
                    .addHeader("Authorization", "Bearer ${PrefHandler.getTokenKey()}")
                    .build()
                chain.proceed(request)
            }
        }.build()

        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(BackendUrl.of("https://api.academic-app.example/api/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    @GenpiScope
    @Provides
    @Singleton
    fun provideGenpiService(context: Context): Retrofit {

        val cacheSize = (5 * 1024 * 1024).toLong()
        // A subdirectory keeps this cache apart from the one in cacheDir itself, since two caches
        // must not share one directory.
        val cache = Cache(File(context.cacheDir, "genpi_http"), cacheSize)

        val okHttpClient = OkHttpClient.Builder().apply {
            cache(cache)
            connectTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            addInterceptor(loggingInterceptor(context))
        }.build()

        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(BackendUrl.of("https://api.genpi.co/partner/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /**
     * Takes the unqualified Retrofit, so CommonApi calls go through the client that adds the
     * bearer token.
     */
    @Provides
    @Singleton
    fun provideCommonService(retrofit: Retrofit): CommonApi =
        retrofit.create(CommonApi::class.java)

    /**
     * The Revamp and plain qualifier pairs yield the same main-thread and io schedulers, and each
     * qualifier is a separate binding.
     */
    @AndroidSchedulerRevampScope
    @Provides
    @Singleton
    fun provideSchedulerUiRevamp(): Scheduler = AndroidSchedulers.mainThread()

    @ProcessSchedulerRevampScope
    @Provides
    @Singleton
    fun provideSchedulerIoRevamp(): Scheduler = Schedulers.io()

    @AndroidSchedulerScope
    @Provides
    @Singleton
    fun provideSchedulerUi(): Scheduler = AndroidSchedulers.mainThread()

    @ProcessSchedulerScope
    @Provides
    @Singleton
    fun provideSchedulerIo(): Scheduler = Schedulers.io()

    @Provides
    @Singleton
    fun provideSchedulerCoroutine(): SchedulerProvider = AppSchedulerProvider()

    private fun loggingInterceptor(context: Context): HttpLoggingInterceptor {
        // Tests the FLAG_DEBUGGABLE bit. Debuggable builds log full headers and bodies, and other
        // builds log nothing.
        val debuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        return HttpLoggingInterceptor().setLevel(
            if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        )
    }

}
