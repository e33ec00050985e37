/*
 * Converts a fraction to an alpha value, rounding up, so 0.5 gives 128.
 */
package com.belnolia.rontikeky.myacademic.util

object ColorAlphaUtil {

    fun calculateAlphaColor(percent: Double): Int {
        val alpha = Math.ceil(255.times(percent)).toInt()
        return alpha
    }

}
