/*
 * Turns HTML markup into plain text. It uses the API 24 (N) overloads of Html.fromHtml where
 * available and the single-argument overload on older devices.
 */
package com.belnolia.rontikeky.helper.ext

import android.os.Build
import android.text.Html

fun String.parseToHtmlString(): String =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    }.toString()

/**
 * On N and later, no image getter is passed and MyTagHandler is the tag handler. Below N, the
 * handler is not applied.
 */
fun String.parseToHtmlStringV2(): String =
    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(
            this,
            null,
            MyTagHandler()
        )
    } else {
        Html.fromHtml(this)
    }.toString()
