/*
 * Builds or launches activity intents from a class name looked up by reflection. The @JvmName
 * renames keep each extension and its matching top-level function from clashing, since both
 * compile to the same static signature.
 */
package com.belnolia.rontikeky.helper.ext

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Throws ClassNotFoundException for an unknown name. The Activity variants instead log it and
 * start nothing.
 */
fun startIntentByClassName(context: Context, className: String): Intent {
    return Intent(context, Class.forName(className))
}

fun Activity.startIntent(className: String) {
    try {
        val intent = Intent(this, Class.forName(className)).apply {
            // The target becomes the root of a fresh task, and the current back stack is dropped.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    } catch (e: ClassNotFoundException) {
        e.printStackTrace()
    }
}

@JvmName("startIntentByClassNameOf")
fun Context.startIntentByClassName(className: String): Intent = startIntentByClassName(this, className)

@JvmName("startIntentWithContext")
fun startIntent(context: Activity, uri: String) = context.startIntent(uri)

fun Activity.startIntentByClassName(className: String) {
    try {
        val intent = Intent(this, Class.forName(className))
        startActivity(intent)
    } catch (e: ClassNotFoundException){
        e.printStackTrace()
    }
}
