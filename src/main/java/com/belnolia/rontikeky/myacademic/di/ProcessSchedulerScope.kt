/*
 * Second runtime-retained Dagger qualifier, separating another binding of the same type.
 */
package com.belnolia.rontikeky.myacademic.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ProcessSchedulerScope
