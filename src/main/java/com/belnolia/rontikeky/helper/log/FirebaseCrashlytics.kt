/*
 * Reports a message to Crashlytics as a non-fatal exception wrapping a new Throwable.
 */
package com.belnolia.rontikeky.helper.log

import com.crashlytics.android.Crashlytics

fun String.sendError() = Crashlytics.logException(Throwable(this))

@JvmName("sendErrorOf")
fun sendError(message: String) = message.sendError()
