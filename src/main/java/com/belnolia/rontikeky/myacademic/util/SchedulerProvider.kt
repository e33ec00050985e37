/*
 * Names the two schedulers that callers need: one for UI work and one for I/O.
 */
package com.belnolia.rontikeky.myacademic.util

import io.reactivex.Scheduler

interface SchedulerProvider {

  fun ui() : Scheduler

  fun io() : Scheduler

}
