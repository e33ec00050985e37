/*
 * Reports whether external storage is currently mounted by comparing its state string with
 * MEDIA_MOUNTED.
 */
package com.belnolia.rontikeky.myacademic.util.downloader

import android.os.Environment

class CheckForSDCard {
    fun isSDCardPresent() : Boolean {
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }
}
