/*
 * Dialog callback that dismisses the given dialog and then calls chooseSaveEvent on its
 * OpenClassCreateUpdateActivity.
 */
package com.belnolia.rontikeky.myacademic.feature.openclassv2.openclasscrud

import android.content.DialogInterface

internal class ChooseSaveEventDialogLambda(
    private val activity: OpenClassCreateUpdateActivity
) : Function1<DialogInterface, Unit> {
    override fun invoke(it: DialogInterface) {
        it.dismiss()
        activity.chooseSaveEvent()
    }
}
