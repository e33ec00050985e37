package com.belnolia.rontikeky.myacademic.network;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;

import com.belnolia.rontikeky.core.network.BackendUrl;
import com.belnolia.rontikeky.myacademic.config.BaseUrlConfig;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the legacy AcademicClient for screens that are not wired by Dagger. Each call makes a new
 * client.
 */
public class ServiceGenerator {

    /**
     * Client on BaseUrlConfig.BASE_URL that sends the given token as a Bearer Authorization header.
     */
    public AcademicClient create(Context context, String token) {
        OkHttpClient okHttpClient = clientBuilder(context)
                .addInterceptor(chain -> chain.proceed(chain.request()
                        .newBuilder()
                        .addHeader("Authorization", "Bearer " + token)
                        .build()))
                .build();

        return retrofit(okHttpClient, BaseUrlConfig.BASE_URL).create(AcademicClient.class);
    }

    /**
     * Client without the Authorization header whose base is the folder of the given URL, so both a
     * base URL ending in "/" and a full file URL (for @Url calls) can be passed.
     */
    public AcademicClient createPureUrl(Context context, String url) {
        OkHttpClient okHttpClient = clientBuilder(context).build();

        return retrofit(okHttpClient, HttpUrl.get(url).resolve(".").toString()).create(AcademicClient.class);
    }

    private OkHttpClient.Builder clientBuilder(Context context) {
        // Full bodies are logged in debuggable builds only, as in AppModule.
        boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor().setLevel(
                debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor);
    }

    private Retrofit retrofit(OkHttpClient okHttpClient, String baseUrl) {
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(BackendUrl.of(baseUrl))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                // Callbacks on the main thread, as Retrofit gives them on Android.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
