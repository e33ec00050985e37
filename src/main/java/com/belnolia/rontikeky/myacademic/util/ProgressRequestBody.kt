/*
 * OkHttp request body that streams a file in 2 KB chunks and pushes the running percentage to a
 * PublishSubject after each chunk. contentLength reports the file size, so the declared length
 * matches the bytes written.
 */
package com.belnolia.rontikeky.myacademic.util

import io.reactivex.subjects.PublishSubject
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.File
import java.io.FileInputStream
import java.net.URLConnection

/**
 * Upload body for a file that reports how much of it has been written, as a percentage from 0 to
 * 100, on progressSubject.
 */
class ProgressRequestBody(private val file: File) : RequestBody() {

    val progressSubject: PublishSubject<Float> = PublishSubject.create()

    /**
     * Null when the file name has no recognised extension, and then the body carries no content
     * type.
     */
    override fun contentType(): MediaType? =
        URLConnection.guessContentTypeFromName(file.name)?.toMediaTypeOrNull()

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        val total = file.length()
        val buffer = ByteArray(2048)
        var uploaded = 0L
        FileInputStream(file).use { input ->
            var read = input.read(buffer)
            while (read != -1) {
                sink.write(buffer, 0, read)
                uploaded += read
                // A 5000-byte file gives 40.96, 81.92 and then 100. An empty file never enters the
                // loop, so nothing divides by zero and no value is emitted.
                progressSubject.onNext(uploaded * 100f / total)
                read = input.read(buffer)
            }
        }
    }
}
