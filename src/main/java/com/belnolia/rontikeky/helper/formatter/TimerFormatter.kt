/*
 * Passes a one-character time unit through the time_unit_format resource. Longer values are
 * returned as they are, so "5" is formatted and "15" is not.
 */
package com.belnolia.rontikeky.helper.formatter

import android.content.Context
import com.belnolia.rontikeky.helper.R

object TimerFormatter {
    fun showValidTimeFormat(context: Context, timeUnit: String) =
        if (timeUnit.length == 1) context.getString(
            R.string.time_unit_format,
            timeUnit
        ) else timeUnit

}
