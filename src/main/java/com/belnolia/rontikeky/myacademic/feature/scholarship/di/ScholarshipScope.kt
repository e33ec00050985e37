/*
 * A marker annotation kept at runtime, placed on the feature's provider methods.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.di

@Retention(AnnotationRetention.RUNTIME)
annotation class ScholarshipScope
