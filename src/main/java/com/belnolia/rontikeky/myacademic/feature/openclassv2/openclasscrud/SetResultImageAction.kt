/*
 * Shows the bitmap held in a Ref.ObjectRef in the activity's iv_result_image view. The ref's
 * current element is read when setImage runs, not when the object is built.
 */
package com.belnolia.rontikeky.myacademic.feature.openclassv2.openclasscrud

import android.graphics.Bitmap
import android.widget.ImageView
import com.belnolia.rontikeky.myacademic.R
import kotlin.jvm.internal.Ref

internal class SetResultImageAction(
    private val activity: OpenClassCreateUpdateActivity,
    private val bitmap: Ref.ObjectRef<Bitmap>
) {

    fun setImage() {
        activity.run {
            findViewById<ImageView>(R.id.iv_result_image).setImageBitmap(bitmap.element)
        }
    }
}
