// Stand-in for Anko's dimension helper (anko-commons, org.jetbrains.anko): dip to pixels.
package org.jetbrains.anko

import android.content.Context

fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()
