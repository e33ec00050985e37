/*
 * Resolves a color resource ID to its packed color value for the given context.
 */
package com.belnolia.rontikeky.helper.ext

import android.content.Context

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object ColorUtils {

    fun getColor(context: Context, @ColorRes color: Int) =
        ContextCompat.getColor(context, color)
}
