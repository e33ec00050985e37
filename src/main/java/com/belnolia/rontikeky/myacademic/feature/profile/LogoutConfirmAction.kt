/*
 * Dialog callback that ignores the dialog it receives and calls the fragment's logout.
 */
package com.belnolia.rontikeky.myacademic.feature.profile

import android.content.DialogInterface

internal class LogoutConfirmAction(private val fragment: ProfileRevampFragment) : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        fragment.logout()
    }
}
