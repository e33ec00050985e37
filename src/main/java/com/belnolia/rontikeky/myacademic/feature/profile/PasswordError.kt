/*
 * Function object for an error message: it shows the message on the password field, focuses it and
 * marks the fragment invalid.
 */
package com.belnolia.rontikeky.myacademic.feature.profile

import android.widget.EditText

internal class PasswordError(private val password: EditText, private val fragment: ProfileRevampFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        password.error = it
        password.requestFocus()
        fragment.valid = false
    }
}
