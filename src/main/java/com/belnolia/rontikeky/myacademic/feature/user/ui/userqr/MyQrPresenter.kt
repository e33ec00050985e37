/*
 * Encodes an email into a 300 by 300 QR bitmap with ZXing and hands the bitmap to the view it
 * holds. After destroy nulls the view, buildQrCode still encodes but delivers nothing. Encoding
 * failures are caught and printed, so in that case the view gets no call.
 */
package com.belnolia.rontikeky.myacademic.feature.user.ui.userqr

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder

class MyQrPresenter(
        private var view: MyQrContract.View?,
        private val context: MyQrActivity
) : MyQrContract.Presenter {

    override fun destroy() {
        view = null
    }

    override fun buildQrCode(email: String, multiFormatWriter: MultiFormatWriter) {
        try {
            val bitMatrix = multiFormatWriter.encode(email, BarcodeFormat.QR_CODE, 300, 300)
            val b = BarcodeEncoder()
            val bitmap = b.createBitmap(bitMatrix)

            view?.showQrBitmap(bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun increaseBrightnessScreen() {
    }
}
