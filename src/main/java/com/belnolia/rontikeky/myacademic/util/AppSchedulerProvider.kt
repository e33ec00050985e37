/*
 * Supplies the real RxJava schedulers: ui() targets the Android main thread and io() targets
 * RxJava's shared I/O pool.
 */
package com.belnolia.rontikeky.myacademic.util

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object AppSchedulerProvider : SchedulerProvider {
  override fun ui(): Scheduler = AndroidSchedulers.mainThread()

  override fun io(): Scheduler = Schedulers.io()
}
