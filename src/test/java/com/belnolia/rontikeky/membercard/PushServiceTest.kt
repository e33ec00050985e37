/*
 * Drives the messaging service directly: a service built by Robolectric receives onNewToken and
 * onMessageReceived calls, and the tests check the local broadcast, the stored preference, the
 * backend's user row, the posted notifications and the intents behind their taps. The token upload
 * reaches the backend asynchronously, so the first test polls the state under its lock and then
 * idles the main looper before checking the broadcast. The message test feeds a table of
 * destinations through one service instance and finds each notification again by its title. The
 * last test starts from the launch intent of the package, with the data as extras.
 */
package com.belnolia.rontikeky.membercard

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.belnolia.rontikeky.backend.str
import com.belnolia.rontikeky.core.storage.PrefHandler
import com.belnolia.rontikeky.myacademic.AppRunner
import com.belnolia.rontikeky.myacademic.feature.common.notification.NotificationActivity
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.detail.ScholarshipDetailActivity
import com.belnolia.rontikeky.myacademic.service.BlucampusFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The push service: a new token, and data messages played as Firebase would deliver them (native graphics, as the start runs). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushServiceTest {

    private val runner = AppRunner()

    @Before
    fun start() = runner.start()

    @After
    fun stop() = runner.stop()

    /**
     * create() runs the service's onCreate, and get() returns the instance so its callbacks can be
     * called directly.
     */
    private fun service() = Robolectric.buildService(BlucampusFirebaseMessagingService::class.java).create().get()

    @Test
    fun aNewTokenIsStoredBroadcastAndUploaded() {
        runner.login("sari@mail.example", "rahasia800")
        // Collects the firebase_token extra of each broadcast whose action is
        // "registation_complete", spelled exactly as the service sends it.
        val heard = mutableListOf<String?>()
        LocalBroadcastManager.getInstance(runner.app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                heard.add(intent.getStringExtra("firebase_token"))
            }
        }, IntentFilter("registation_complete"))

        service().onNewToken("fcm-token-sari-2")
        // Polls every 50 ms, for at most ten seconds, until the backend's user row holds the new
        // token.
        val deadline = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < deadline &&
            synchronized(runner.backend.state) { runner.backend.state.user(800)!!.str("firebase_token") } != "fcm-token-sari-2") Thread.sleep(50)
        // LocalBroadcastManager hands broadcasts to receivers through the main looper, so idling
        // it lets the receiver run before the check.
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one broadcast, carrying the new token.
        assertEquals(listOf<String?>("fcm-token-sari-2"), heard)
        assertEquals("fcm-token-sari-2", PrefHandler.getTokenFirebaseKey())
        assertEquals("fcm-token-sari-2", synchronized(runner.backend.state) { runner.backend.state.user(800)!!.str("firebase_token") })
    }

    @Test
    fun eachDestinationShowsANotificationWhoseTapOpensItsScreen() {
        runner.login()
        val app = "com.belnolia.rontikeky."
        // Booking data shared by the payment destinations, with every id sent as a string.
        val booking = """{"id_booking":"1","id_checkout":"1","id_peserta":"1"}"""
        // destination, data, the screen it opens, one extra it carries
        val cases = listOf(
            listOf("OPEN_ACTIVITY_PAYMENT_VA_WAITING_PAYMENT", booking, app + "payment.ui.billpaymentva.BillPaymentVaActivity", "bookingId", "1"),
            listOf("OPEN_ACTIVITY_PAYMENT_VA_PAID", booking, app + "payment.ui.billpaymentpaid.BillPaymentStatusActivity", "checkout_id_string", "1"),
            listOf("OPEN_ACTIVITY_PAYMENT_VA_EXPIRED", booking, app + "payment.ui.billpaymentexpired.BillPaymentExpiredActivity", "checkout_id_string", "1"),
            listOf("OPEN_ACTIVITY_PAYMENT_VA_CANCELED", booking, app + "payment.ui.billpaymentexpired.BillPaymentExpiredActivity", "checkout_id_string", "1"),
            listOf("OPEN_ACTIVITY_PAYMENT_MANUAL", booking, app + "myacademic.feature.event.bill.BillPaymentEventActivity", "id_booking_key", "1"),
            listOf("OPEN_ACTIVITY_TICKET_ISSUED", booking, app + "myacademic.feature.ticket.event.EventTicketActivity", "id_participant", "1"),
            listOf("OPEN_ACTIVITY_CHOOSE_PAYMENT_METHOD", booking, app + "payment.ui.billpayment.BillPaymentActivtiy", "id_booking_key", "1"),
            listOf("OPEN_ACTIVITY_OP_DETAIL", """{"slug":"kelas-dasar-python"}""", app + "myacademic.feature.openclassv2.openclassdetail.OpenClassDetailActivity", "SLUG_TOP_EVENT", "kelas-dasar-python"),
            listOf("OPEN_ACTIVITY_SCHOLARSHIP_DETAIL", """{"slug":"beasiswa-prestasi-nusantara"}""", ScholarshipDetailActivity::class.java.name, "slug_key", "beasiswa-prestasi-nusantara"),
            listOf("OPEN_ACTIVITY_EVENT_DETAIL", """{"slug":"seminar-kecerdasan-buatan"}""", app + "myacademic.feature.event.detail.DetailEventActivityRevamp", "SLUG_TOP_EVENT", "seminar-kecerdasan-buatan"),
            listOf("OPEN_ACTIVITY_CART", "{}", app + "payment.ui.cart.CartActivity", null, null),
            listOf("", "{}", app + "myacademic.feature.mainactivity.MainActivity", null, null),
            listOf("OPEN_ACTIVITY_NOTIFICATION_DETAIL", "{}", NotificationActivity::class.java.name, null, null)
        )
        // The shadow keeps every posted notification, so each one can be read back after it is
        // posted.
        val manager = shadowOf(runner.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // One instance handles every message, which lets the later check see whether a newer
        // message changes an older notification.
        val service = service()
        for ((n, case) in cases.withIndex()) {
            // key and value are null for destinations with no extra to check; destination and data
            // are never null in the table, hence the !!.
            val (destination, data, screen, key, value) = case
            // The title carries the case's index, so the notification for this case is found by
            // title with last.
            val title = "Kabar $n"
            service.onMessageReceived(RemoteMessage.Builder("campus@fcm.example")
                .setData(mapOf("title" to title, "body" to "Isi kabar $n", "destination" to destination!!, "data" to data!!)).build())
            val shown = manager.allNotifications.last { it.extras.getString("android.title") == title }
            // Each notification is posted on the campusapp channel, which the check after the loop
            // also finds registered.
            assertEquals("campusapp", shown.channelId)
            assertEquals("Isi kabar $n", shown.extras.getString("android.text"))

            // The tap opens the main screen with the destination on top of it.
            val opened = shadowOf(shown.contentIntent).savedIntents
            // The tap intent holds a stack with MainActivity first and the destination last; for
            // the empty destination both are MainActivity.
            assertEquals(app + "myacademic.feature.mainactivity.MainActivity", opened.first().component!!.className)
            assertEquals(screen, opened.last().component!!.className)
            if (key != null) assertEquals(value, opened.last().getStringExtra(key))
        }
        assertTrue((runner.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotificationChannel("campusapp") != null)

        // A later message to the same screen leaves the older notification's own event.
        service.onMessageReceived(RemoteMessage.Builder("campus@fcm.example").setData(mapOf("title" to "Kabar 13", "body" to "Isi kabar 13",
            "destination" to "OPEN_ACTIVITY_EVENT_DETAIL", "data" to """{"slug":"webinar-keamanan-siber"}""")).build())
        // Kabar 9 is the event detail case at index 9 of the table, so its tap must still carry
        // its own slug after Kabar 13 goes to the same screen.
        val older = manager.allNotifications.last { it.extras.getString("android.title") == "Kabar 9" }
        assertEquals("seminar-kecerdasan-buatan", shadowOf(older.contentIntent).savedIntents.last().getStringExtra("SLUG_TOP_EVENT"))

        // Tapping the newest (the notifications message) opens the main screen and the notification list over it.
        manager.allNotifications.last { it.extras.getString("android.title") == "Kabar 12" }.contentIntent.send()
        // nextStartedActivity gives null once no started intent is left, which ends the sequence;
        // comparing as a set ignores the order of the two starts.
        val started = generateSequence { shadowOf(runner.app).nextStartedActivity }.toList()
        assertEquals(setOf(app + "myacademic.feature.mainactivity.MainActivity", NotificationActivity::class.java.name),
            started.map { it.component!!.className }.toSet())
        // The notification list intent must open a real NotificationActivity when followed.
        assertTrue(runner.follow(started.first { it.component!!.className == NotificationActivity::class.java.name }) is NotificationActivity)
    }

    @Test
    fun aTrayNotificationTapHandsItsSlugAndDestinationThroughTheSplashToTheMainScreen() {
        // In the background Firebase shows the message itself; its tap launches the launcher with the data as extras.
        val tap = runner.app.packageManager.getLaunchIntentForPackage(runner.app.packageName)!!
            .putExtra("data", """{"slug":"seminar-kecerdasan-buatan"}""")
            .putExtra("destination", "OPEN_ACTIVITY_EVENT_DETAIL")
        // Following the launcher intent ends on MainActivity, which must receive the slug and the
        // destination under its own firebase_notification_ keys.
        val main = runner.follow(tap)
        assertEquals("com.belnolia.rontikeky.myacademic.feature.mainactivity.MainActivity", main.javaClass.name)
        assertEquals("seminar-kecerdasan-buatan", main.intent.getStringExtra("firebase_notification_slug"))
        assertEquals("OPEN_ACTIVITY_EVENT_DETAIL", main.intent.getStringExtra("firebase_notification_type"))
    }
}
