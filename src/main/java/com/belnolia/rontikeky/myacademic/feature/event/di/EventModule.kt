/*
 * Builds the event feature's objects from a Retrofit instance. Retrofit creates EventApi, EventApi
 * goes into EventRepositoryImpl behind EventRepository, and EventUseCase combines that repository
 * with BasicRepository and PaymentRepository. PaymentModule is included so the payment repository
 * can be resolved. All three providers are marked with EventScope.
 */
package com.belnolia.rontikeky.myacademic.feature.event.di

import com.belnolia.rontikeky.core.basic.repository.BasicRepository
import com.belnolia.rontikeky.myacademic.feature.event.data.EventRepository
import com.belnolia.rontikeky.myacademic.feature.event.data.EventRepositoryImpl
import com.belnolia.rontikeky.myacademic.feature.event.domain.EventUseCase
import com.belnolia.rontikeky.myacademic.feature.event.network.EventApi
import com.belnolia.rontikeky.payment.data.PaymentRepository
import com.belnolia.rontikeky.payment.di.PaymentModule
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module(includes = [PaymentModule::class])
class EventModule{

    @EventScope
    @Provides
    fun provideEventModule(retrofit: Retrofit): EventApi =
            retrofit.create(EventApi::class.java)
    @EventScope
    @Provides
    fun provideEvevntRepository(
            eventApi: EventApi
    ): EventRepository = EventRepositoryImpl(
            eventApi
    )
    @EventScope
    @Provides
    fun provideEventUseCase(
            eventRepository: EventRepository,
            basicRepository: BasicRepository,
            paymentRepository: PaymentRepository
    ): EventUseCase = EventUseCase(
            eventRepository,
            basicRepository,
            paymentRepository
    )
}
