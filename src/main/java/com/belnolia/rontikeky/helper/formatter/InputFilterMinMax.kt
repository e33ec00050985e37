package com.belnolia.rontikeky.helper.formatter

import android.text.InputFilter
import android.text.Spanned

/**
 * Rejects an edit when the resulting text is not a whole number between min and max inclusive.
 */
class InputFilterMinMax(min: String, max: String) : InputFilter {

    private val min = min.toInt()
    private val max = max.toInt()

    override fun filter(
        source: CharSequence, start: Int, end: Int,
        dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        val input = result.toIntOrNull() ?: return ""
        return if (input in min..max) null else ""
    }
}
