package com.belnolia.rontikeky.myacademic.util.downloader

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.widget.Toast

import java.io.File

fun viewPDF(fileName: String, context: Context) {
    // The file is looked up by name inside the Ngampooz folder of external storage.
    val path = Uri.fromFile(File(Environment.getExternalStorageDirectory().toString() + "/Ngampooz/" + fileName))
    val intent = Intent(Intent.ACTION_VIEW)
    intent.setDataAndType(path, "application/pdf")
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    try {
        // If no installed app can open PDFs, a toast is shown instead of crashing.
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, "No Application available to view PDF", Toast.LENGTH_SHORT).show()
    }
}
