/*
 * Resolves color resource IDs through ContextCompat against the receiver's context. It then
 * applies the color to a view background or text color, or returns the packed value.
 */
package com.belnolia.rontikeky.helper.ext

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

fun View.setBackgroundColorExt(color: Int) {
    setBackgroundColor(ContextCompat.getColor(context, color))
}

fun TextView.setTextColorExt(color: Int){
    setTextColor(ContextCompat.getColor(context, color))
}

fun Activity.getColorExt(color: Int): Int {
    return ContextCompat.getColor(this, color)
}
