/*
 * Declares an annotation kept at runtime, used here to mark member card providers.
 */
package com.belnolia.rontikeky.membercard.di

import kotlin.annotation.AnnotationRetention.RUNTIME

@Retention(RUNTIME)
annotation class MemberCardScope
