/*
 * Adds a copyText extension to TextView whose empty body leaves the view unchanged.
 */
package com.belnolia.rontikeky.helper.ext

import android.widget.TextView

fun TextView.copyText() {
}
