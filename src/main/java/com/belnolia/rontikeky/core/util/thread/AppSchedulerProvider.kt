package com.belnolia.rontikeky.core.util.thread

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Production dispatchers: Main for UI work, IO for blocking calls.
 */
class AppSchedulerProvider : SchedulerProvider {

    override fun ui(): CoroutineDispatcher = Dispatchers.Main

    override fun io(): CoroutineDispatcher = Dispatchers.IO
}
