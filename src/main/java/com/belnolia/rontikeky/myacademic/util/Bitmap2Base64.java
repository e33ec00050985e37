package com.belnolia.rontikeky.myacademic.util;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class Bitmap2Base64 {

    /**
     * Encodes the bitmap as a full-quality JPEG in one Base64 line, for image uploads in JSON.
     */
    public static String parsingImageToBase64(Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        return Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP);
    }
}
