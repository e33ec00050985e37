/*
 * Declares a runtime-retained marker annotation placed on the promotion provider methods.
 */
package com.belnolia.rontikeky.promotion.di

@Retention(value = AnnotationRetention.RUNTIME)
annotation class PromotionScope
