/*
 * Runtime-retained marker annotation placed on PaymentModule's two provider methods.
 */
package com.belnolia.rontikeky.payment.di

@Retention(AnnotationRetention.RUNTIME)
annotation class PaymentScope
