/*
 * Marker annotation kept at runtime and placed on each provider method in NewsModule.
 */
package com.belnolia.rontikeky.news.di

@Retention(AnnotationRetention.RUNTIME)
annotation class NewsScope
