/*
 * Annotation kept at runtime and placed on the BasicModule providers.
 */
package com.belnolia.rontikeky.core.basic.di

@Retention(AnnotationRetention.RUNTIME)
annotation class BasicScope
