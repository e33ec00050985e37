/*
 * Dagger module that builds the mutual-friend search presenter and its list adapter, one instance
 * each per PaymentScope component. The presenter needs both repositories plus two Scheduler
 * bindings told apart by qualifier, one marked for Android and one for processing, so both
 * qualified bindings must exist in the graph.
 */
package com.belnolia.rontikeky.payment.ui.mutualfriend.di

import com.belnolia.rontikeky.core.basic.repository.BasicRepository
import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope
import com.belnolia.rontikeky.payment.data.PaymentRepository
import com.belnolia.rontikeky.payment.di.PaymentScope
import com.belnolia.rontikeky.payment.ui.mutualfriend.SearchMutualFriendAdapter
import com.belnolia.rontikeky.payment.ui.mutualfriend.SearchMutualFriendPresenter
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler

@Module
class MutualFriendModule {
    @PaymentScope
    @Provides
    fun provideMutualFriendPresenter(paymentRepository: PaymentRepository, basicRepository: BasicRepository, @AndroidSchedulerRevampScope androidScheduler: Scheduler, @ProcessSchedulerRevampScope processScheduler: Scheduler): SearchMutualFriendPresenter {
        return SearchMutualFriendPresenter(paymentRepository, basicRepository, androidScheduler, processScheduler)
    }
    /**
     * The adapter takes no dependencies; the PaymentScope annotation keeps one shared instance for
     * the scope's lifetime.
     */
    @PaymentScope
    @Provides
    fun provideMutualFriendAdapter():SearchMutualFriendAdapter {
        return SearchMutualFriendAdapter()
    }
}
