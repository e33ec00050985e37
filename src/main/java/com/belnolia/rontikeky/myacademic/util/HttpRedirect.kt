/*
 * Finds where a URL redirects by reading the Location header of its HTTP response. expandUrl makes
 * one request with redirects turned off and returns that header as it is. redirectUrl sends
 * browser-like headers and follows at most one 301, 302 or 303 hop by hand, passing on the first
 * response's cookie. It reads the final body only to print it and returns the redirect target.
 */
package com.belnolia.rontikeky.myacademic.util

import android.util.Log
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.Proxy
import java.net.URL

class HttpRedirect {

    companion object {
        val TAG = "HTTP_REDIRECT"

        fun expandUrl(shortenedUrl: String): String? {
            val url = URL(shortenedUrl)
            val conn = url.openConnection(Proxy.NO_PROXY) as HttpURLConnection

            // This must come before getHeaderField, which opens the connection; otherwise the
            // redirect would be followed and Location would be read from the final response.
            conn.instanceFollowRedirects = false
            val expandedURL = conn.getHeaderField("Location")
            conn.disconnect()

            // This is null when the response has no Location header, and I/O errors reach the
            // caller.
            return expandedURL
        }

        fun redirectUrl(url: String): String {
            try {
                var redirectUrl: String? = null

                // open connection
                var ucon = URL(url).openConnection() as HttpURLConnection
                ucon.setReadTimeout(5000);
                ucon.addRequestProperty("Accept-Language", "en-US,en;q=0.8");
                ucon.addRequestProperty("User-Agent", "Mozilla");
                ucon.addRequestProperty("Referer", "google.com");

                Log.e(TAG, "Request URL ... $url");

                var stop = true;
                val status = ucon.responseCode
                // Any other status, such as 404, leaves stop true, so the original response is
                // read.
                when(status) {
                    HttpURLConnection.HTTP_OK -> stop = true
                    HttpURLConnection.HTTP_MOVED_TEMP -> stop = false
                    HttpURLConnection.HTTP_MOVED_PERM -> stop = false
                    HttpURLConnection.HTTP_SEE_OTHER -> stop = false
                }

                Log.e(TAG, "Response Code ... $status");

                if (stop != true) {

                    redirectUrl = ucon.getHeaderField("Location");
                    var cookies = ucon.getHeaderField("Set-Cookie");
                    ucon.disconnect()

                    // open the new connnection again
                    ucon = URL(redirectUrl).openConnection() as HttpURLConnection
                    ucon.setRequestProperty("Cookie", cookies);
                    ucon.addRequestProperty("Accept-Language", "en-US,en;q=0.8");
                    ucon.addRequestProperty("User-Agent", "Mozilla");
                    ucon.addRequestProperty("Referer", "google.com");
                    println("Redirect to URL : $redirectUrl")

                }

                // getInputStream throws for 4xx and 5xx statuses, and the catch turns that into an
                // empty string.
                val rd = BufferedReader(InputStreamReader(ucon.getInputStream()))

                val sb = StringBuffer()
                lateinit var line: String

                while (true) {
                    line = rd.readLine() ?: break
                    sb.append(line)
                }
                rd.close()

                println("URL Content... \n" + sb)
                println("Done")
                // Without a redirect, redirectUrl stays null and toString() returns the text
                // "null".
                return redirectUrl.toString()
            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }

        }

    }
}
