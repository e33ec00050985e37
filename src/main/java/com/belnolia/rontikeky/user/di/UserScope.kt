/*
 * Annotation with runtime retention that UserModule places on each of its providers.
 */
package com.belnolia.rontikeky.user.di

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.RUNTIME)
annotation class UserScope
