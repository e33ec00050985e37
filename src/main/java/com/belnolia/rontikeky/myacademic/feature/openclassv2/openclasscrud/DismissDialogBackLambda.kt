/*
 * Stateless dialog callback that only dismisses the dialog it is handed.
 */
package com.belnolia.rontikeky.myacademic.feature.openclassv2.openclasscrud

import android.content.DialogInterface

internal object DismissDialogBackLambda : Function1<DialogInterface, Unit> {
    override fun invoke(it: DialogInterface) {
        it.dismiss()
    }
}
