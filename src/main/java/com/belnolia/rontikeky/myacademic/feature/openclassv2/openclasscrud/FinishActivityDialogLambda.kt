/*
 * Dialog callback that dismisses the dialog first, then finishes the OpenClassCreateUpdateActivity
 * it was built with.
 */
package com.belnolia.rontikeky.myacademic.feature.openclassv2.openclasscrud

import android.content.DialogInterface

internal class FinishActivityDialogLambda(private val activity: OpenClassCreateUpdateActivity) :
    Function1<DialogInterface, Unit> {
    override fun invoke(it: DialogInterface) {
        it.dismiss()
        activity.finish()
    }
}
