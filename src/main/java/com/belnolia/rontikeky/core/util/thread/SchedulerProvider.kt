package com.belnolia.rontikeky.core.util.thread

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Coroutine dispatchers handed to view models, so tests can supply their own.
 */
interface SchedulerProvider {

    fun ui(): CoroutineDispatcher

    fun io(): CoroutineDispatcher
}
