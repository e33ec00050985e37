package com.belnolia.rontikeky.core.viewmodel

import androidx.lifecycle.ViewModel
import com.belnolia.rontikeky.core.util.thread.SchedulerProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * A bare launch {} runs on the io dispatcher; subclasses switch to Main to publish results.
 * Every coroutine started here is cancelled when the view model is cleared.
 */
abstract class BaseViewModel(dispatcher: SchedulerProvider) : ViewModel(), CoroutineScope {

    private val job: Job = SupervisorJob()

    override val coroutineContext: CoroutineContext = dispatcher.io() + job

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    /**
     * Screens call this from onDestroy to stop the calls still running for them.
     */
    fun clear() {
        job.cancel()
    }
}
