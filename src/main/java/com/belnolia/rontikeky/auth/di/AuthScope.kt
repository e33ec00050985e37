/*
 * Declares an annotation, kept at runtime, that marks the auth provider methods.
 */
package com.belnolia.rontikeky.auth.di

@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class AuthScope
