/*
 * Pairs a view that only receives a finished QR bitmap with a presenter that encodes an email and
 * drops its view on destroy.
 */
package com.belnolia.rontikeky.myacademic.feature.user.ui.userqr

import android.graphics.Bitmap
import com.google.zxing.MultiFormatWriter

interface MyQrContract {
    interface View {
        fun showQrBitmap(bitmap: Bitmap)
    }

    interface Presenter {
        fun buildQrCode(email: String, multiFormatWriter: MultiFormatWriter)
        fun increaseBrightnessScreen()
        fun destroy()
    }
}
