/*
 * A runtime-retained marker annotation that EventModule places on its providers.
 */
package com.belnolia.rontikeky.myacademic.feature.event.di

@Retention(AnnotationRetention.RUNTIME)
annotation class EventScope
