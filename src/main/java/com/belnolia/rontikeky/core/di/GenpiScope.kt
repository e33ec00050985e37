/*
 * Runtime-retained javax.inject qualifier for telling apart same-typed bindings.
 */
package com.belnolia.rontikeky.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class GenpiScope
