/*
 * String extensions that reparse date or time text from one SimpleDateFormat pattern and print it
 * in another. Each returns null when the text does not match the source pattern. One extension
 * checks a yyyy-MM-dd string against today.
 */
package com.belnolia.rontikeky.helper.ext

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

fun String.showFriendlyDate(
    dateFormat: String,
    targetDateFormat: String? = DateFormat.FRIENDLY_DATE.value
): String? {
    return try {
        // The text is parsed with dateFormat and printed with targetDateFormat. Both formats use
        // the default locale, so month names under FRIENDLY_DATE follow it.
        SimpleDateFormat(targetDateFormat)
            .format(SimpleDateFormat(dateFormat).parse(this))
    } catch (e: ParseException) {
        null
    }
}

fun String.showFromFriendlyDateToNormalDate(
    dateFormat: String? = DateFormat.FRIENDLY_DATE.value,
    targetDateFormat: String? = DateFormat.NORMAL_DATE.value
): String? {
    return try {
        SimpleDateFormat(targetDateFormat)
            .format(SimpleDateFormat(dateFormat).parse(this))
    } catch (e: ParseException) {
        null
    }
}

fun String.showTimeWithoutSecond(
    currentTimeFormat: String = "HH:mm:ss",
    targetTimeFormat: String = "HH:mm"
): String? {
    return try {
        // With the default patterns, text like 14:05:33 becomes 14:05.
        SimpleDateFormat(targetTimeFormat)
            .format(SimpleDateFormat(currentTimeFormat).parse(this))
    } catch (e: ParseException) {
        null
    }
}

fun showTimeWithoutSecond(time: String) = time.showTimeWithoutSecond()

// Compares today with this yyyy-MM-dd date: -1 if today is earlier, 0 if equal, 1 otherwise
fun String.compareWithCurrentDate(): Int? {
    val sdformat = SimpleDateFormat("yyyy-MM-dd")

    var d2 = Date()
    var d1 = Date()
    // Today is formatted and then parsed back, which drops the time of day. Both dates then sit at
    // midnight and compare by day only.
    val currentDateTime = sdformat.format(Calendar.getInstance().time)

    // A failed parse is logged and null is returned.
    try {
        d2 = sdformat.parse(currentDateTime)
        d1 = sdformat.parse(this)
    } catch (e: ParseException) {
        e.printStackTrace()
        return null
    }

    return when {
        d2.compareTo(d1) == -1 -> {
            -1
        }
        d2.compareTo(d1) == 0 -> {
            0
        }
        else -> {
            1
        }
    }
}
