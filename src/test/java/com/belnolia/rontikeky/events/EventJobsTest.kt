package com.belnolia.rontikeky.events

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belnolia.rontikeky.backend.str
import com.belnolia.rontikeky.backend.ids
import com.belnolia.rontikeky.myacademic.AppRunner
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.feature.event.detail.DetailEventActivityRevamp
import com.belnolia.rontikeky.myacademic.feature.mainactivity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.belnolia.rontikeky.backend.int
import com.belnolia.rontikeky.myacademic.feature.common.detailloadmore.DetailLoadMoreActivity
import com.belnolia.rontikeky.myacademic.feature.event.register.EventRegisterActivity
import com.belnolia.rontikeky.myacademic.feature.ticket.event.EventTicketActivity
import com.belnolia.rontikeky.myacademic.model.event.DataEvent
import com.belnolia.rontikeky.payment.ui.cart.CartActivity

/** Event jobs (JOBS.md 25 to 35 and the event reminder) through the real screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class EventJobsTest {

    private val runner = AppRunner()

    @Before
    fun start() = runner.start()

    @After
    fun stop() = runner.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun shown(screen: Activity) = texts(screen.window.decorView).joinToString("\n")

    private fun <T> server(read: (com.belnolia.rontikeky.backend.BackendState) -> T): T =
        synchronized(runner.backend.state) { read(runner.backend.state) }

    /** Scrolls [list] to the row that shows [text], clicks it (or the view [child] in it) and returns the screen on top. */
    private fun clickRow(screen: Activity, list: RecyclerView, text: String, child: Int? = null): Activity {
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            idle()
            val row = list.findViewHolderForAdapterPosition(i)?.itemView ?: continue
            if (texts(row).any { it.contains(text) }) {
                (if (child == null) row else row.findViewById<View>(child)).performClick()
                return settle(screen)
            }
        }
        fail("no row shows \"$text\"")
        throw IllegalStateException()
    }

    /** Intents the app started for the phone's apps (share sheet, calendar, maps, ...), oldest first. */
    private val hosts = ArrayDeque<Intent>()

    /**
     * Runs the app like AppRunner.settle, creating each screen of the app it starts; the permission
     * request of Dexter is created too and answers from the permissions the phone holds, and every
     * other started intent is kept in [hosts]. Returns the app's screen on top.
     */
    private fun settle(start: Activity, quietMillis: Long = 1500): Activity {
        var activity = start
        val deadline = System.currentTimeMillis() + 20000
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < deadline && System.currentTimeMillis() - quietSince < quietMillis) {
            idle()
            val next = shadowOf(runner.app).nextStartedActivity
            val name = next?.component?.className
            when {
                next == null -> Thread.sleep(50)
                name?.startsWith("com.belnolia.") == true || name?.startsWith("com.karumi.dexter.") == true -> {
                    @Suppress("UNCHECKED_CAST")
                    val created = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, next).setup().get()
                    if (name.startsWith("com.belnolia.")) activity = created
                    quietSince = System.currentTimeMillis()
                }
                else -> hosts.addLast(next)
            }
        }
        return activity
    }

    /** The next intent the app started for one of the phone's apps. */
    private fun hostIntent(screen: Activity): Intent {
        settle(screen, 300)
        return hosts.removeFirstOrNull() ?: fail("no intent started").let { throw IllegalStateException() }
    }


    /** The event as the app's detail model, read from the stand-in as acara/{slug} serves it to [token]. */
    private fun dataEvent(slug: String, token: String = "token-budi-1"): DataEvent {
        val request = okhttp3.Request.Builder().url(runner.backend.apiUrl() + "acara/$slug")
            .header("Authorization", "Bearer $token").build()
        val body = okhttp3.OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        return com.google.gson.Gson().fromJson(body, DataEvent::class.java)
    }

    /** Presses the button [id] of the dialog on top and returns the app's screen on top after it. */
    private fun pressDialogButton(screen: Activity, id: Int): Activity {
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        return settle(screen)
    }

    private fun grantLocation() = shadowOf(runner.app).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    private fun openFromHome(title: String): Activity {
        // The home's newest events are the first page of acara/v2/cari: one page holds every event.
        server { it.settings.addProperty("per_page", it.records("events").size) }
        val main = runner.login()
        assertTrue(main is MainActivity)
        return clickRow(main, main.findViewById(R.id.rv_newest_event), title)
    }

    @Test
    fun eventDetailFromAHomeRowShowsTheEventAndItsActions() {
        grantLocation()
        val detail = openFromHome("Webinar Keamanan Siber")
        assertTrue(detail is DetailEventActivityRevamp)
        val text = shown(detail)
        for (part in listOf("Webinar Keamanan Siber", "Himpunan Mahasiswa Informatika", "20 November 2026", "19:00 - 21:00",
                "Gratis", "Aula Fakultas Teknik", "3.0", "2 Ulasan", "Tiket tidak tersedia", "Sudah Terdaftar")) {
            assertTrue("detail shows $part:\n$text", text.contains(part))
        }

        // The phone reports where it is while the screen opens; the app keeps it for directions.
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = -6.2; longitude = 106.8; time = System.currentTimeMillis() }
        val locations = shadowOf(runner.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.simulateLocation(here)

        // Like: the server keeps the like, and the detail reloads with the server's count.
        detail.findViewById<View>(R.id.iv_like).performClick()
        settle(detail)
        assertTrue(server { it.find("events", "id", 303)!!.ids("liked_by").contains(1) })
        assertEquals("1", detail.findViewById<TextView>(R.id.tv_header_like).text.toString())

        // Share and add to calendar from the menu: the phone's share sheet and calendar.
        shadowOf(detail).clickMenuItem(R.id.navigation_share)
        val share = hostIntent(detail)
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val sent = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).orEmpty().contains("webinar-keamanan-siber") ||
                sent.getStringExtra(Intent.EXTRA_TEXT).orEmpty().contains("s.example/siber"))
        shadowOf(detail).clickMenuItem(R.id.navigation_calendar)
        val calendar = hostIntent(detail)
        assertEquals(Intent.ACTION_INSERT, calendar.action)
        assertEquals(CalendarContract.Events.CONTENT_URI, calendar.data)
        assertEquals("Webinar Keamanan Siber", calendar.getStringExtra(CalendarContract.Events.TITLE))

        // Directions: the phone reports where it is and the maps app is asked for the route.
        detail.findViewById<View>(R.id.iv_location).performClick()
        settle(detail, 300)
        locations.simulateLocation(here)
        val maps = hostIntent(detail)
        assertEquals(Intent.ACTION_VIEW, maps.action)
        assertEquals("http://maps.google.com/maps?saddr=-6.2,106.8&daddr=-6.3646,106.8286", maps.dataString)
    }

    @Test
    fun bookingAFreeCertificationEventKeepsTheBookingAndOpensTheTicket() {
        runner.login()
        // EventRegisterActivity has no caller in the code: it runs from the intent its own code reads.
        val form = settle(Robolectric.buildActivity(EventRegisterActivity::class.java,
            Intent(runner.app, EventRegisterActivity::class.java).putExtra("items_key", dataEvent("sertifikasi-analis-data"))).setup().get())
        assertEquals("Budi Santoso", form.findViewById<TextView>(R.id.et_name).text.toString())
        assertEquals("081200000001", form.findViewById<TextView>(R.id.et_phone).text.toString())
        runner.type(form, R.id.et_identity_number, "1906000001")
        form.findViewById<View>(R.id.btn_register).performClick()
        settle(form)
        val done = pressDialogButton(form, R.id.btn_next)
        assertTrue(shown(done).contains("Pendaftaran acara berhasil") ||
                (ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_message_success_booking).text.toString() == "Pendaftaran acara berhasil"))
        val (booking, participant) = server { s ->
            val b = s.records("bookings").last()
            b to s.records("participants").last()
        }
        assertEquals(listOf(1, 300, "1"), listOf(booking.int("id_user"), booking.int("id_acara"), booking.str("status_pembayaran")))
        assertEquals("1906000001", participant.str("nim"))

        val ticket = pressDialogButton(done, R.id.btn_ok)
        assertTrue(ticket is EventTicketActivity)
        val text = shown(ticket)
        assertTrue(text, text.contains("Sertifikasi Analis Data") && text.contains("Budi Santoso"))
    }

    @Test
    fun addingAPaidEventToTheCartOpensTheCartWithIt() {
        val detail = openFromHome("Kelas Web Lanjutan")
        assertTrue(shown(detail).contains("IDR 150.000"))
        detail.findViewById<View>(R.id.btn_booking).performClick()
        val cart = settle(detail)
        assertTrue(cart is CartActivity)
        val text = shown(cart)
        assertTrue(text, text.contains("Kelas Web Lanjutan") && text.contains("Talkshow Wirausaha Muda"))
        assertTrue(server { s -> s.records("cart").any { it.int("id_user") == 1 && it.int("id_acara") == 301 } })
    }

    @Test
    fun readMoreOpensTheWholeDescription() {
        val detail = openFromHome("Sertifikasi Analis Data")
        val more = detail.findViewById<View>(R.id.tv_load_more)
        assertTrue(more.isShown)
        more.performClick()
        val full = settle(detail)
        assertTrue(full is DetailLoadMoreActivity)
        assertTrue(shown(full).contains("Sertifikasi Analis Data"))
        val page = shadowOf(full.findViewById<android.webkit.WebView>(R.id.wv_body)).lastLoadDataWithBaseURL.data
        assertTrue(page.contains("ujian sertifikasi analis data tingkat dasar"))
    }
}
