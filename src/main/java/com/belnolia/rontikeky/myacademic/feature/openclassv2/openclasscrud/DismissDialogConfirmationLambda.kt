/*
 * Stateless singleton dialog callback that dismisses the dialog it receives and does nothing more.
 */
package com.belnolia.rontikeky.myacademic.feature.openclassv2.openclasscrud

import android.content.DialogInterface

internal object DismissDialogConfirmationLambda : Function1<DialogInterface, Unit> {
    override fun invoke(it: DialogInterface) {
        it.dismiss()
    }
}
