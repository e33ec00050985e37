/*
 * Runtime-retained javax.inject qualifier for separating same-typed bindings.
 */
package com.belnolia.rontikeky.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RetrofitCoroutine
