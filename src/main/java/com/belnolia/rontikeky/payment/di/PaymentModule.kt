/*
 * Builds the payment network API from Retrofit and wraps it in the repository implementation that
 * payment screens depend on.
 */
package com.belnolia.rontikeky.payment.di

import com.belnolia.rontikeky.payment.data.PaymentRepository
import com.belnolia.rontikeky.payment.data.PaymentRepositoryImpl
import com.belnolia.rontikeky.payment.network.PaymentApi

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class PaymentModule() {
    @PaymentScope
    @Provides
    fun providePaymentService(retrofit: Retrofit): PaymentApi {
        return retrofit.create(PaymentApi::class.java)
    }

    @PaymentScope
    @Provides
    fun providePaymentRepository(paymentService: PaymentApi): PaymentRepository {
        // Dagger satisfies the PaymentApi argument from providePaymentService above.
        return PaymentRepositoryImpl(paymentService)
    }

}
