package com.belnolia.rontikeky.myacademic.util.downloader

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.widget.Toast

import androidx.core.content.FileProvider

import java.io.File

fun viewPDF(fileName: String, context: Context) {
    // The file is looked up by name inside the Ngampooz folder of external storage, and handed to
    // the viewer as a content URI, since Android 7 refuses file URIs in intents.
    val path = FileProvider.getUriForFile(context, context.packageName + ".fileprovider",
        File(Environment.getExternalStorageDirectory().toString() + "/Ngampooz/" + fileName))
    val intent = Intent(Intent.ACTION_VIEW)
    intent.setDataAndType(path, "application/pdf")
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION
    try {
        // If no installed app can open PDFs, a toast is shown instead of crashing.
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, "No Application available to view PDF", Toast.LENGTH_SHORT).show()
    }
}
