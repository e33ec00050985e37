/*
 * Downloads a file named by the intent extras into external storage as an .mp3 and reports
 * progress through a ResultReceiver. Each onHandleIntent builds a Retrofit call for "download_url"
 * and executes it synchronously. The response goes to a callback that calls
 * writeResponseBodyToDisk, which streams the body in 4 KB chunks and sends a progress bundle after
 * each chunk. After a successful write, the callback sends one last bundle with the size in whole
 * MB, the file path and the full name. Both the write loop and the final bundle use the first 20
 * characters of "download_name" for the file name.
 */
package com.belnolia.rontikeky.myacademic.service

import android.app.IntentService
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.ResultReceiver

import com.belnolia.rontikeky.myacademic.network.ServiceGenerator

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import kotlin.math.pow

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * onHandleIntent runs the request on its worker thread; reading and writing the file happen in
 * the callback before it returns.
 */
class DownloadServicePodcast : IntentService("") {
    /**
     * Holds the response's content length in whole mebibytes, set during the write loop and read
     * back for the final bundle; for example, 5,242,880 bytes gives 5.
     */
    var fileSize : Long = 0L
    companion object {
        /**
         * Both the per-chunk bundles and the final bundle use this code; only the final one
         * carries "name", and only the per-chunk ones carry "file_size".
         */
        const val UPDATE_PROGRESS = 8344
    }

    override fun onHandleIntent(intent: Intent?) {
        val url = intent?.getStringExtra("download_url")
        val nama_lengkap = intent?.getStringExtra("download_name")
        val reciever = intent?.getParcelableExtra<ResultReceiver>("reciever")
        var request: Call<ResponseBody>? = null
        // With no "download_url" extra the request stays null, and nothing is downloaded or
        // reported.
        url?.apply {
            request = ServiceGenerator().createPureUrl(this@DownloadServicePodcast, url).doDownloadFile(url)
        }

        val callback = object : Callback<ResponseBody> {
            // Network failures are swallowed, so the receiver gets no message at all.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) { }
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val writtenToDisk = reciever?.let {
                    nama_lengkap?.let { it1 -> writeResponseBodyToDisk(response.body(), it, it1) }
                }

                if (writtenToDisk!!) {
                    // The path is built the same way as in writeResponseBodyToDisk; for example,
                    // "Episode 12 Interview with guest" (31 characters) becomes "Episode 12
                    // Interview.mp3".
                    var limit = nama_lengkap?.length
                    if (limit != null && limit > 20) limit = 20

                    val bundle = Bundle()
                    bundle.putLong("progress", fileSize)
                    bundle.putString("location", "${Environment.getExternalStorageDirectory().path}/${nama_lengkap?.substring(0, limit!!)}.mp3")
                    bundle.putString("name", nama_lengkap)
                    reciever!!.send(UPDATE_PROGRESS, bundle)
                }
            }
        }
        val call = request
        if (call != null) {
            try {
                // execute() blocks this worker thread; an IOException from it is routed to
                // onFailure instead of onResponse.
                callback.onResponse(call, call.execute())
            } catch (e: IOException) {
                callback.onFailure(call, e)
            }
        }
    }

    private fun writeResponseBodyToDisk(body: ResponseBody?, reciever: ResultReceiver, title: String): Boolean {
        try {
            var limit = title.length
            if (limit > 20) limit = 20
            val baseDir = Environment.getExternalStorageDirectory()
            val futureStudioIconFile = File("${baseDir.path}/${title.substring(0, limit)}.mp3")
            // Rejects a title whose first 20 characters resolve outside the storage root, for
            // example "../x", by returning false before any file is opened.
            if (!futureStudioIconFile.canonicalPath.startsWith(baseDir.canonicalPath + File.separator)) {
                return false
            }
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null
            try {
                val fileReader = ByteArray(4096)

                if (body == null) return false
                val fileSize = body.contentLength()
                var fileSizeDownloaded: Long = 0

                inputStream = body.byteStream()
                outputStream = FileOutputStream(futureStudioIconFile)

                while (true) {
                    val read = inputStream.read(fileReader)
                    // When the content length is unknown, contentLength() returns -1, and the
                    // division truncates to 0.
                    this.fileSize = (fileSize / 1024.0.pow(2.0)).toInt().toLong()
                    // The streams are flushed and closed at end of input before true is returned;
                    // the finally block then calls close again on them.
                    if (read == -1) {
                        outputStream.flush()
                        outputStream.close()
                        inputStream.close()
                        break
                    }

                    outputStream.write(fileReader, 0, read)

                    fileSizeDownloaded += read

                    // Per-chunk "progress" and "file_size" are both raw byte counts, unlike the
                    // final bundle, whose "progress" is in MB.
                    val bundle = Bundle()
                    bundle.putLong("progress", fileSizeDownloaded)
                    bundle.putString("location", "${Environment.getExternalStorageDirectory().path}/${title.substring(0, limit)}.mp3")
                    bundle.putLong("file_size", fileSize)
                    reciever.send(UPDATE_PROGRESS, bundle)
                }
                return true
            } catch (e: IOException) {
                return false
            } finally {
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: IOException) {
            return false
        }
    }
}
