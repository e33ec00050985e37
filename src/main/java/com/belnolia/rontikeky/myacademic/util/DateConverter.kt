/*
 * Shortens time-of-day strings by dropping the seconds, so "14:05:30" becomes "14:05".
 */
package com.belnolia.rontikeky.myacademic.util

import java.text.ParseException
import java.text.SimpleDateFormat

object DateConverterKt {

    fun showTimeWithoutSecond(time: String): String? {
        try {
            val formatter = SimpleDateFormat("HH:mm:ss")
            // Input that does not match HH:mm:ss, such as "14:05", throws ParseException, and the
            // method returns null.
            val date = formatter.parse(time)
            val sdf = SimpleDateFormat("HH:mm")
            return sdf.format(date)
        } catch (e: ParseException) {
            return null
        }

    }
}
