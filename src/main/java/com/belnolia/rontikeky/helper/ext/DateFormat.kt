/*
 * SimpleDateFormat patterns: a day with the full month name, and yyyy-MM-dd.
 */
package com.belnolia.rontikeky.helper.ext

enum class DateFormat(val value: String) {
    FRIENDLY_DATE("dd MMMM yyyy"),
    NORMAL_DATE("yyyy-MM-dd")
}
