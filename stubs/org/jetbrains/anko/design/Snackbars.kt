// Stand-in for anko-design's snackbar helpers (org.jetbrains.anko.design): show a Snackbar on this
// view and return it.
package org.jetbrains.anko.design

import android.view.View
import com.google.android.material.snackbar.Snackbar

fun View.snackbar(message: CharSequence): Snackbar =
    Snackbar.make(this, message, Snackbar.LENGTH_SHORT).apply { show() }

fun View.longSnackbar(message: CharSequence): Snackbar =
    Snackbar.make(this, message, Snackbar.LENGTH_LONG).apply { show() }
