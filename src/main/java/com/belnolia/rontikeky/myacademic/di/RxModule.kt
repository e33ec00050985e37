/*
 * Singleton holder for RxJava schedulers: getAndroidScheduler returns the Android main-thread
 * scheduler and getProcessScheduler returns the io scheduler from Schedulers. AppComponent exposes
 * it through rxModule().
 */
package com.belnolia.rontikeky.myacademic.di

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RxModule @Inject constructor() {

    fun getAndroidScheduler(): Scheduler {
        return AndroidSchedulers.mainThread()
    }

    fun getProcessScheduler(): Scheduler {
        return Schedulers.io()
    }
}
