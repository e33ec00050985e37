/*
 * Builds Intents for navigation: a view Intent from a URI string, or an explicit Intent for a
 * class named at runtime.
 */
package com.belnolia.rontikeky.helper.intent.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri

fun deeplinkIntent(route: String): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(route))

@JvmName("deeplinkIntentOf")
fun String.deeplinkIntent(): Intent = deeplinkIntent(this)

/**
 * Class.forName throws ClassNotFoundException when no class has that name.
 */
fun deeplinkIntent(context: Context, className: String): Intent =
    Intent(context, Class.forName(className))
