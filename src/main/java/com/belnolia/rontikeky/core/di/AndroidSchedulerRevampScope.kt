/*
 * Runtime-retained qualifier tagging the main-thread RxJava Scheduler binding.
 */
package com.belnolia.rontikeky.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AndroidSchedulerRevampScope
