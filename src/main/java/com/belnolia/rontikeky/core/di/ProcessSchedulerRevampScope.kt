/*
 * Runtime-retained qualifier tagging the io Scheduler binding in SchedulerModule.
 */
package com.belnolia.rontikeky.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ProcessSchedulerRevampScope
