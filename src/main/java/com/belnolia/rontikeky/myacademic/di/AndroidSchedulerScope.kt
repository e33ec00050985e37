/*
 * Dagger qualifier annotation, retained at runtime, for telling apart bindings that share a type.
 */
package com.belnolia.rontikeky.myacademic.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AndroidSchedulerScope
