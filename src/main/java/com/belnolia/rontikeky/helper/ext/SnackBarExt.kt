/*
 * Builds styled Material snackbars on top of a view. Each private builder creates a snackbar with
 * a set duration, applies a background drawable, recolors the Material message TextView and allows
 * it up to ten lines, then returns it without showing it. The public error and warning functions
 * pick a builder, add a close action that dismisses that same snackbar, and call show().
 * showSnackBarIndefinite only builds the snackbar, so its caller must call show() itself.
 */
package com.belnolia.rontikeky.helper.ext

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.belnolia.rontikeky.helper.R

/**
 * Returns an indefinite snackbar with no action, and does not show it. The line limit is left at
 * the library default here, unlike the private builders.
 */
fun View.showSnackBarIndefinite(title: String?): Snackbar {
    val snackBar = Snackbar.make(this, title.orEmpty(), Snackbar.LENGTH_INDEFINITE)
        .setActionTextColor(ContextCompat.getColor(context, R.color.colorBlack))

    snackBar.view.setBackgroundResource(R.drawable.bg_snackbar_error)

    // The message view is found by the Material library's own id so its color can be set. A null
    // title becomes an empty string, both here and in make().
    snackBar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).apply {
        text = title.orEmpty()
        setTextColor(ContextCompat.getColor(context, R.color.colorChesnut))
    }

    return snackBar
}

private fun View.showSnackBarIndefiniteBaseFailure(title: String?): Snackbar {
    val snackBar = Snackbar.make(this, title.orEmpty(), Snackbar.LENGTH_INDEFINITE)
        .setActionTextColor(ContextCompat.getColor(context, R.color.colorBlack))

    snackBar.view.setBackgroundResource(R.drawable.bg_snackbar_error)

    snackBar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).apply {
        text = title.orEmpty()
        setTextColor(ContextCompat.getColor(context, R.color.colorChesnut))
        // Ten lines lets a long error message wrap instead of being cut off at the default limit.
        maxLines = 10
    }

    return snackBar
}

private fun View.showSnackBarIndefiniteBaseWarning(title: String?): Snackbar {
    val snackBar = Snackbar.make(this, title.orEmpty(), Snackbar.LENGTH_INDEFINITE)
        .setActionTextColor(ContextCompat.getColor(context, R.color.colorBlack))

    snackBar.view.setBackgroundResource(R.drawable.bg_snackbar_warning)

    snackBar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).apply {
        text = title.orEmpty()
        setTextColor(ContextCompat.getColor(context, R.color.colorTurbo))
        maxLines = 10
    }

    return snackBar
}

/**
 * Uses the warning background like the builder above, but with LENGTH_SHORT, so it dismisses
 * itself after a short time.
 */
private fun View.showSnackBarBaseWarning(title: String?): Snackbar {
    val snackBar = Snackbar.make(this, title.orEmpty(), Snackbar.LENGTH_SHORT)
        .setActionTextColor(ContextCompat.getColor(context, R.color.colorBlack))

    snackBar.view.setBackgroundResource(R.drawable.bg_snackbar_warning)

    snackBar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).apply {
        text = title.orEmpty()
        setTextColor(ContextCompat.getColor(context, R.color.colorDoveGrey))
        maxLines = 10
    }

    return snackBar
}

fun View.showSnackbarError(title: String) {
    val snackBarFailure = showSnackBarIndefiniteBaseFailure(title)

    // The error snackbar is indefinite, so this close action is how the user dismisses it. The
    // lambda captures the snackbar it dismisses.
    snackBarFailure
        .setAction(context.getString(R.string.label_close)) { snackBarFailure.dismiss() }

    snackBarFailure.show()
}

fun View.showSnackbarWarning(title: String) {
    val snackBarWarning = showSnackBarBaseWarning(title)

    snackBarWarning
        .setAction(context.getString(R.string.label_close)) { snackBarWarning.dismiss() }

    snackBarWarning.show()
}

/**
 * Without a distinct JVM name, this wrapper and the View.showSnackbarWarning extension would both
 * compile to showSnackbarWarning(View, String) and clash.
 */
@JvmName("showSnackbarWarningOn")
fun showSnackbarWarning(view: View, title: String) = view.showSnackbarWarning(title)
