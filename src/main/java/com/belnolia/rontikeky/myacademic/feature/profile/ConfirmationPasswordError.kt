/*
 * Function object for an error message: it puts the message on the confirmation password field,
 * focuses that field and sets the fragment's valid flag to false.
 */
package com.belnolia.rontikeky.myacademic.feature.profile

import android.widget.EditText

internal class ConfirmationPasswordError(private val confirmationPassword: EditText, private val fragment: ProfileRevampFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        confirmationPassword.error = it
        confirmationPassword.requestFocus()
        fragment.valid = false
    }
}
