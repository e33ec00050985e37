package com.belnolia.rontikeky.core.viewmodel

import androidx.lifecycle.ViewModel
import com.belnolia.rontikeky.core.util.thread.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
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

    private val disposables = CompositeDisposable()

    /**
     * Rx subscriptions of subclasses; callers use it both as a property and through the getter.
     */
    val compositeDisposable: CompositeDisposable
        @JvmName("compositeDisposableProperty") get() = disposables

    fun getCompositeDisposable(): CompositeDisposable = disposables

    /**
     * Called by screens when they go away: drops the pending Rx requests.
     */
    fun clear() {
        disposables.clear()
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        job.cancel()
    }
}
