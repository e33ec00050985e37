/*
 * Stateless singleton dialog callback that dismisses whichever dialog it receives.
 */
package com.belnolia.rontikeky.myacademic.feature.profile

import android.content.DialogInterface

internal object DismissAction : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        it.dismiss()
    }
}
