/*
 * Formats integer strings as rupiah amounts with dots between thousands, and shows Gratis for
 * zero. Non-integer text throws NumberFormatException from toInt.
 */
package com.belnolia.rontikeky.helper.ext

import java.util.Locale

fun String.convertCurrencyFormatThousandSeparator(): String {
    // US grouping inserts commas, which are swapped to dots: 1500000 becomes 1.500.000.
    return String.format(Locale.US, "%,d", this.toInt()).replace(',', '.')
}

@JvmName("convertCurrencyFormatThousandSeparatorOf")
fun convertCurrencyFormatThousandSeparator(value: String) = value.convertCurrencyFormatThousandSeparator()

fun CharSequence.showFriendlyResult(): String {
    return if (this.toString().toInt() == 0) {
        "Gratis"
    } else {
        "Rp " + this.toString().convertCurrencyFormatThousandSeparator()
    }
}

fun String.showFriendlyResult(): String {
    return if (this.toInt() == 0) {
        "Gratis"
    } else {
        "Rp " + this.convertCurrencyFormatThousandSeparator()
    }
}
