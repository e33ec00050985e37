/*
 * Encodes text as a 300 by 300 QR bitmap with ZXing and shows it in the view with corners rounded
 * by 30. Any failure is logged, and the view is left unchanged.
 */
package com.belnolia.rontikeky.helper.ext

import android.widget.ImageView

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder

fun ImageView.generateQrCode(content: String) {
    val writer = MultiFormatWriter()
    try {
        val matrix = writer.encode(content, BarcodeFormat.QR_CODE, 300, 300)
        val encoder = BarcodeEncoder()
        val bitmap = encoder.createBitmap(matrix)

        this.showRoundedImage(context, bitmap, radius = 30)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
