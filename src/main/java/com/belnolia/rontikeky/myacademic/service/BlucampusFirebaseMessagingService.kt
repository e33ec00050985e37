/*
 * Shows push notifications built from a Firebase message's data map, and registers each new
 * Firebase token with the backend. For an incoming message, the title and body come from the map.
 * The "destination" key picks the tap target and action label, and an optional "image" inside a
 * nested JSON "data" string replaces the bundled large icon. The notification is then posted on
 * the channel named by channelId, which createNotificationChannel registers first. For a new
 * token, the token is broadcast locally, then, on the IO coroutine scope, the topic "global" is
 * subscribed and the token is saved to PrefHandler before being sent with a Bearer header taken
 * from PrefHandler.getTokenKey().
 */
package com.belnolia.rontikeky.myacademic.service

import com.belnolia.rontikeky.core.network.BackendUrl
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.belnolia.rontikeky.core.storage.PrefHandler
import com.belnolia.rontikeky.helper.ext.startIntentByClassName
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.config.notification.NotificationDestinationHelper
import com.belnolia.rontikeky.myacademic.network.AcademicClient
import com.belnolia.rontikeky.myacademic.request.UpdateFirebaseTokenRequest
import com.belnolia.rontikeky.myacademic.response.UpdateFirebaseTokenResponse

import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class BlucampusFirebaseMessagingService : FirebaseMessagingService() {
    private val TAG = javaClass.simpleName
    /**
     * A SupervisorJob keeps one failed token coroutine from cancelling the scope, so later
     * onNewToken calls can still launch.
     */
    private val job = SupervisorJob()
    private val coroutineScope = CoroutineScope(Dispatchers.IO + job)
    /**
     * The same id must be used to create the channel and to build each notification, or on API 26+
     * the notification has no channel to post to.
     */
    private val channelId = "campusapp"

    /**
     * Only the data map drives what is shown; the notification payload is read but never used.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        remoteMessage.notification
        val data = remoteMessage.data

        handleNotification(data)
    }

    /**
     * The local broadcast goes out at once; subscribing, saving and uploading run later on an IO
     * thread.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        val intent = Intent("registation_complete")
        intent.putExtra("firebase_token", token)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

        coroutineScope.launch {
            FirebaseMessaging.getInstance().subscribeToTopic("global")
            storeRegistrationIdToSharedPref(token)
            Log.d(TAG, "onTokenRefresh")
        }
    }

    /**
     * The token is saved before the upload starts, so it stays stored locally even if the request
     * fails.
     */
    private fun storeRegistrationIdToSharedPref(registrationId: String) {
        PrefHandler.setTokenFirebaseKey(registrationId)
        sendFirebaseTokenToServer(registrationId)
    }

    /**
     * A new OkHttp and Retrofit client is built for each call; enqueue returns at once and the
     * outcome is only logged, with no retry.
     */
    private fun sendFirebaseTokenToServer(registrationId: String) {
        val httpClient = OkHttpClient.Builder()
        httpClient.addInterceptor { chain -> attachAuthHeaders(chain) }

        val retrofit = Retrofit.Builder()
            .baseUrl(BackendUrl.of("https://api.campusapp.example/api/"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient.build())
            .build()

        val client = retrofit.create(AcademicClient::class.java)
        val updateFirebaseToken = client.doUpdateFirebaseToken(
            UpdateFirebaseTokenRequest(registrationId)
        )
        updateFirebaseToken.enqueue(object: Callback<UpdateFirebaseTokenResponse>{
            override fun onResponse(call: Call<UpdateFirebaseTokenResponse>, response: Response<UpdateFirebaseTokenResponse>) {
                if (response.isSuccessful) {
                    Log.d(TAG, "token: Berhasil update")
                } else {
                    Log.d(TAG, "token: Gagal update")
                }
            }

            override fun onFailure(call: Call<UpdateFirebaseTokenResponse>, t: Throwable) {
                Log.d(TAG, "token: ${t.message}")
            }

        })
    }

    /**
     * header() replaces any value already set under the same name, and method(request.method,
     * request.body) keeps the original verb and body; the token is read from PrefHandler at the
     * moment each request is sent.
     */
    private fun attachAuthHeaders(chain: Interceptor.Chain): okhttp3.Response {
        val request = chain.request()
        val builder: Request.Builder = request.newBuilder()
            .header("Content-Type", "application/vnd.yourapi.v1.full+json")
            .header("Accept", "application/json")
            .header("Authorization", "Bearer ${PrefHandler.getTokenKey()}")
            .method(request.method, request.body)
        return chain.proceed(builder.build())
    }

    /**
     * A missing title or body becomes an empty string rather than null; the whole map is passed on
     * for destination and image lookup.
     */
    private fun handleNotification(data: Map<String, String>?) {
        val title = data?.get("title")
        val body = data?.get("body")

        // untuk show notifikasi saat data dikirim
        showNotification(title.orEmpty(), body.orEmpty(), data)
    }

    /**
     * The channel is created before each post; creating one that already exists only refreshes its
     * name and description.
     */
    private fun showNotification(title: String, body: String, data: Map<String, String>?) {
        createNotificationChannel()
        buildNotification(title, body, data)
    }

    private fun buildNotification(title: String, body: String, data: Map<String, String>?) {
        val pendingIntent = setNotificationTapAction(data)
        val fotoNotification = getFotoNotification(data)

        val largeIconBitmap = getLargeIconFromDrawableToResource()
        val builder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.logo_notification)
            .setContentTitle(title)
            .setContentText(body)
            .setLargeIcon(largeIconBitmap)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)

        // Both branches add an action with the same PendingIntent as the content tap, so only the
        // label differs between event-detail messages and all others.
        val destination = data?.get("destination")
        (if (destination == "OPEN_ACTIVITY_EVENT_DETAIL") {
            builder.addAction(R.drawable.see, getString(R.string.lets_booking), pendingIntent)
        } else {
            builder.addAction(R.drawable.see, getString(R.string.lets_check), pendingIntent)
        }).setAutoCancel(true)

        // The download is synchronous on the messaging worker thread; if it fails or cannot be
        // decoded, the bundled logo set above stays as the large icon.
        if (fotoNotification.isNotEmpty()) {
            val bitmapNotif = getBitmapFromURL(fotoNotification)
            if (bitmapNotif != null) {
                builder.setLargeIcon(bitmapNotif)
            }
        }

        // Each notification gets a fresh id from the clock, so a new message is shown alongside
        // earlier ones rather than replacing them.
        val notificationId = System.currentTimeMillis().toInt()

        val notificationManager = NotificationManagerCompat.from(this)
        notificationManager.notify(notificationId, builder.build())
    }

    private fun getLargeIconFromDrawableToResource(): Bitmap {
        return BitmapFactory.decodeResource(resources, R.drawable.logo_notification)
    }

    /**
     * Returns "" when the "data" entry is missing, is not valid JSON, or has no "image"; for
     * example, the value {"image":"a.png"} yields "a.png".
     */
    private fun getFotoNotification(data: Map<String, String>?): String {
        val json = data?.get("data")
        return parsingStringJsonToObject(json)?.let { jsonObject ->
            if (jsonObject.has("image")) {
                jsonObject.getString("image")
            } else {
                ""
            }
        }.orEmpty()
    }

    /**
     * A malformed URL throws MalformedURLException, which is an IOException, so it also yields
     * null; the connection is disconnected in every case by the inner finally.
     */
    private fun getBitmapFromURL(strURL: String): Bitmap? {
        return try {
            val url = URL(strURL)
            val connection: HttpURLConnection = url.openConnection() as HttpURLConnection
            try {
                connection.doInput = true
                connection.connect()
                val input: InputStream = connection.inputStream
                val myBitmap: Bitmap? = input.use { BitmapFactory.decodeStream(it) }
                myBitmap
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The stack places MainActivity, with its parent stack, underneath the destination intent, so
     * pressing Back from the opened screen returns to MainActivity.
     */
    private fun setNotificationTapAction(data: Map<String, String>?): PendingIntent {
        val destination = data?.get("destination")
        val notificationIntent = NotificationDestinationHelper.manageNotification(
            this,
            destination.orEmpty(),
            data
        )

        val defaultIntent = startIntentByClassName(
            this,
            "com.belnolia.rontikeky.myacademic.feature.mainactivity.MainActivity"
        ).apply {
            this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        val stackBuilder = TaskStackBuilder.create(this)
        stackBuilder.addNextIntentWithParentStack(defaultIntent)
        stackBuilder.addNextIntent(notificationIntent)

        // FLAG_IMMUTABLE exists from API 23. The millisecond clock as request code gives each
        // notification its own PendingIntent with its own destination and extras.
        val FLAG_MUTABLE = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        else
            PendingIntent.FLAG_UPDATE_CURRENT

        return stackBuilder.getPendingIntent(System.currentTimeMillis().toInt(), FLAG_MUTABLE)!!
    }

    /**
     * Channels exist only from API 26; on older versions nothing is registered and the channelId
     * passed to the builder is ignored.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.channel_name)
            val descriptionText = getString(R.string.channel_description)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(channelId, name, importance).apply {
                description = descriptionText
            }
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Null or malformed text makes the constructor throw; any exception is turned into null, which
     * callers treat as "no image".
     */
    private fun parsingStringJsonToObject(jsonString: String?): JSONObject? {
        return try {
            JSONObject(jsonString)
        } catch (e: Exception) {
            null
        }
    }
}
