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
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belnolia.rontikeky.backend.ids
import com.belnolia.rontikeky.backend.int
import com.belnolia.rontikeky.backend.str
import com.belnolia.rontikeky.myacademic.AppRunner
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.broadcastreciever.EventRemainderReciever
import com.belnolia.rontikeky.myacademic.feature.certificate.detail.CertificateActivity
import com.belnolia.rontikeky.myacademic.feature.certificate.list.CertificateListActivity
import com.belnolia.rontikeky.myacademic.feature.checkcertificate.CheckCertificateActivity
import com.belnolia.rontikeky.myacademic.feature.common.detailloadmore.DetailLoadMoreActivity
import com.belnolia.rontikeky.myacademic.feature.event.detail.DetailEventActivityRevamp
import com.belnolia.rontikeky.myacademic.feature.event.register.EventRegisterActivity
import com.belnolia.rontikeky.myacademic.feature.event.review.createreview.CreateReviewEventActivity
import com.belnolia.rontikeky.myacademic.feature.event.review.listview.ListReviewEventActivity
import com.belnolia.rontikeky.myacademic.feature.mainactivity.MainActivity
import com.belnolia.rontikeky.myacademic.feature.ticket.event.EventTicketActivity
import com.belnolia.rontikeky.myacademic.model.event.DataEvent
import com.belnolia.rontikeky.myacademic.model.ticket.TicketEventData
import com.belnolia.rontikeky.payment.ui.cart.CartActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Event jobs (JOBS.md 25 to 35 and the event reminder) through the real screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class EventJobsTest {

    private val runner = AppRunner()

    @Before
    fun start() {
        // Dexter keeps its one permission request in a static field, which outlives a test here.
        com.karumi.dexter.Dexter::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        runner.start()
    }

    @After
    fun stop() = runner.stop()

    /** Runs the main looper; with frames paused (a screen whose cursor blinks forever), by one frame at a time. */
    private fun idle() = if (ShadowChoreographer.isPaused()) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(17))
        else shadowOf(Looper.getMainLooper()).idle()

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

    /** The screens this test created, to bring one back when the screen above it closes. */
    private val controllers = HashMap<Activity, org.robolectric.android.controller.ActivityController<*>>()

    /** Brings [screen] back to the front as Android does when the screen above it closes (it was stopped meanwhile). */
    private fun back(screen: Activity) {
        controllers[screen]!!.pause().stop().restart().resume()
        settle(screen)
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
                    val controller = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, next).setup()
                    val created = controller.get()
                    controllers[created] = controller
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


    /** Clicks the view that shows exactly [text] (or its nearest clickable parent) and returns the app's screen on top. */
    private fun clickText(screen: Activity, text: String): Activity {
        fun find(view: View): View? = when {
            !view.isShown -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view: View = find(screen.window.decorView) ?: fail("nothing shows \"$text\"").let { throw IllegalStateException() }
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        return settle(screen)
    }

    /** What the QR code of [image] says. */
    private fun qr(image: android.widget.ImageView): String {
        val bitmap = (image.drawable as android.graphics.drawable.BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = com.google.zxing.RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return com.google.zxing.qrcode.QRCodeReader().decode(com.google.zxing.BinaryBitmap(com.google.zxing.common.HybridBinarizer(source))).text
    }

    /** The ticket of participant [id] as the app's model, read from the stand-in as the ticket screen gets it. */
    private fun ticketData(id: Int): TicketEventData {
        val request = okhttp3.Request.Builder().url(runner.backend.apiUrl() + "profile/me/peserta/acara/$id")
            .header("Authorization", "Bearer token-budi-1").build()
        val body = okhttp3.OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        return com.google.gson.Gson().fromJson(body, TicketEventData::class.java)
    }

    private fun ticketsTab(): Activity {
        val main = runner.login()
        return clickText(main, main.getString(R.string.my_ticket))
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

        // Directions, before any reload of the detail: the phone reports where it is and the maps
        // app is asked for the route to the event's place.
        detail.findViewById<View>(R.id.iv_location).performClick()
        settle(detail, 300)
        locations.simulateLocation(here)
        val maps = hostIntent(detail)
        assertEquals(Intent.ACTION_VIEW, maps.action)
        assertEquals("http://maps.google.com/maps?saddr=-6.2,106.8&daddr=-6.3646,106.8286", maps.dataString)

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

    @Test
    fun bookingRulesPhoneIsSavedFirstAndTheServerRefusesAFullOrBookedEvent() {
        // A user without a phone: the number typed is saved on the server, then the booking goes through.
        // The empty phone field's cursor asks for frames without end, so frames run one at a time here.
        runner.login("sari.wulandari@mail.example")
        ShadowChoreographer.setPaused(true)
        val form = Robolectric.buildActivity(EventRegisterActivity::class.java, Intent(runner.app, EventRegisterActivity::class.java)
            .putExtra("items_key", dataEvent("kelas-web-lanjutan", server { it.user(300)!!.str("token")!! }))).setup().get()
        settle(form)
        runner.type(form, R.id.et_phone, "0812")
        form.findViewById<View>(R.id.btn_register).performClick()
        settle(form)
        assertEquals("", server { it.user(300)!!.str("telepon") })
        runner.type(form, R.id.et_phone, "081233334444")
        form.findViewById<View>(R.id.btn_register).performClick()
        settle(form)
        assertEquals("081233334444", server { it.user(300)!!.str("telepon") })
        pressDialogButton(form, R.id.btn_next)
        assertTrue(server { s -> s.records("bookings").any { it.int("id_user") == 300 && it.int("id_acara") == 301 && it.str("status_pembayaran") == "0" } })

        // A full event and an event already booked: the server's refusal is shown.
        for ((slug, refusal) in listOf("diskusi-kecil-penuh" to "Kuota acara sudah penuh", "kelas-web-lanjutan" to "Anda sudah terdaftar di acara ini")) {
            val again = Robolectric.buildActivity(EventRegisterActivity::class.java,
                Intent(runner.app, EventRegisterActivity::class.java).putExtra("items_key", dataEvent(slug))).setup().get()
            settle(again)
            // The form books only once the profile's phone is back; before that it saves the phone first.
            val loaded = System.currentTimeMillis() + 10000
            while (again.findViewById<TextView>(R.id.et_phone).text.isEmpty() && System.currentTimeMillis() < loaded) settle(again, 200)
            again.findViewById<View>(R.id.btn_register).performClick()
            settle(again)
            pressDialogButton(again, R.id.btn_next)
            // A slow run can be later than one quiet spell: wait for the server's answer.
            val answered = System.currentTimeMillis() + 10000
            while (!shown(again).contains(refusal) && System.currentTimeMillis() < answered) settle(again, 200)
            assertTrue(shown(again), shown(again).contains(refusal))
        }
        assertEquals(1, server { s -> s.records("bookings").count { it.int("id_user") == 300 && it.int("id_acara") == 301 } })
    }

    @Test
    fun reviewsOfAnEventFromItsAppLinkFilteredByRating() {
        runner.login()
        val list = settle(runner.follow(Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://campus.example/event/review/webinar-keamanan-siber"))
            .setClass(runner.app, MainActivity::class.java)))
        assertTrue(list is ListReviewEventActivity)
        var text = shown(list)
        for (part in listOf("Sari Wulandari", "Materinya jelas dan praktis.", "Peserta Tamu", "Suara pembicara kurang jelas.", "Beri Ulasan")) {
            assertTrue("list shows $part:\n$text", text.contains(part))
        }
        // The sort panel stays below the screen, off the "Beri Ulasan" button, until the filter icon opens it.
        val sheet = list.findViewById<View>(R.id.bottom_sheet)
        assertTrue(sheet.top >= (sheet.parent as View).height)
        list.findViewById<View>(R.id.iv_filter).performClick()
        settle(list)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheet).state)
        clickRow(list, list.findViewById(R.id.rv_filter_rating), "4")
        text = shown(list)
        assertTrue(text, text.contains("Materinya jelas dan praktis.") && !text.contains("Suara pembicara kurang jelas."))
        clickRow(list, list.findViewById(R.id.rv_filter_rating), "5")
        assertTrue(shown(list).contains(list.getString(R.string.message_empty_review)))

        // The back icon first hides the open sheet and keeps the screen; with no sheet open it closes the screen.
        list.findViewById<View>(R.id.iv_back).performClick()
        settle(list)
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.from(sheet).state)
        assertFalse(list.isFinishing)
        list.findViewById<View>(R.id.iv_back).performClick()
        assertTrue("the back icon closes the review list", list.isFinishing)
    }

    @Test
    fun aReviewWrittenFromTheDetailIsKeptAndShownInTheListAndSummary() {
        val detail = openFromHome("Webinar Keamanan Siber")
        detail.findViewById<View>(R.id.rl_review).performClick()
        val list = settle(detail)
        assertTrue(list is ListReviewEventActivity)
        list.findViewById<View>(R.id.btn_review).performClick()
        val write = settle(list)
        assertTrue(write is CreateReviewEventActivity)

        // The rules the screen checks before sending: a rating, and a text of at least 3 characters.
        write.findViewById<View>(R.id.btn_send).performClick()
        assertEquals("Rating harus diisi", ShadowToast.getTextOfLatestToast())
        write.findViewById<RatingBar>(R.id.rating_event).rating = 5f
        runner.type(write, R.id.et_feedback, "ok")
        write.findViewById<View>(R.id.btn_send).performClick()
        settle(write)
        assertTrue(shown(write).contains("Deskripsi minimal 3 karakter"))
        assertEquals(2, server { s -> s.records("reviews").count { it.int("id_acara") == 303 } })

        runner.type(write, R.id.et_feedback, "Studi kasusnya sangat membantu.")
        write.findViewById<View>(R.id.btn_send).performClick()
        settle(write)
        val kept = server { s -> s.records("reviews").last() }
        assertEquals(listOf(1, 303, 5), listOf(kept.int("id_user"), kept.int("id_acara"), kept.int("rating")))
        pressDialogButton(write, R.id.btn_ok)
        assertTrue(write.isFinishing)

        back(list)
        var text = shown(list)
        assertTrue(text, text.contains("Budi Santoso") && text.contains("Studi kasusnya sangat membantu.") && text.contains("Ubah Ulasan"))
        list.finish()
        back(detail)
        text = shown(detail)
        assertTrue(text, text.contains("3.7") && text.contains("3 Ulasan"))
    }

    @Test
    fun myTicketsTabListsTheTicketsTheServerKeeps() {
        val main = ticketsTab()
        val list = main.findViewById<RecyclerView>(R.id.rv_acara_diikuti)
        val rows = (0 until list.adapter!!.itemCount).map { i ->
            list.scrollToPosition(i); idle(); texts(list.findViewHolderForAdapterPosition(i)!!.itemView).joinToString(" | ")
        }
        assertEquals(server { s -> s.records("participants").count { it.int("id_user") == 1 } }, rows.size)
        assertTrue(rows.toString(), rows.any { it.contains("Webinar Keamanan Siber") && it.contains("Hadir") && it.contains("20 November 2026") })
        assertTrue(rows.toString(), rows.any { it.contains("Webinar Karier Digital") && it.contains("Belum Hadir") })
        assertTrue(rows.toString(), rows.any { it.contains("Diskusi Kecil Riset") })
    }

    @Test
    fun oneTicketShowsItsCodeParticipantFieldsPasswordsAndTheHostIntents() {
        grantLocation()
        val main = ticketsTab()
        val ticket = clickRow(main, main.findViewById(R.id.rv_acara_diikuti), "Webinar Keamanan Siber")
        assertTrue(ticket is EventTicketActivity)
        val text = shown(ticket)
        for (part in listOf("Webinar Keamanan Siber", "Budi Santoso", "Hadir", "Aula Fakultas Teknik", "Instansi", "Universitas Nusantara")) {
            assertTrue("ticket shows $part:\n$text", text.contains(part))
        }
        assertEquals("SIBER-300-BUDI", qr(ticket.findViewById(R.id.iv_qr)))

        ticket.findViewById<View>(R.id.tv_see_certification_password).performClick()
        settle(ticket)
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("siber-budi-77"))
        ShadowDialog.getLatestDialog().dismiss()

        ticket.findViewById<View>(R.id.tv_add_to_calendar).performClick()
        val calendar = hostIntent(ticket)
        assertEquals(Intent.ACTION_INSERT, calendar.action)
        assertEquals("Webinar Keamanan Siber", calendar.getStringExtra(CalendarContract.Events.TITLE))
        ticket.findViewById<View>(R.id.tv_see_maps).performClick()
        settle(ticket, 300)
        // The phone hands the current location to the listener the screen registered.
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = -6.2; longitude = 106.8; time = System.currentTimeMillis() }
        shadowOf(runner.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .getRequestLocationUpdateListeners().toList().forEach { it.onLocationChanged(fix) }
        assertEquals("http://maps.google.com/maps?saddr=-6.2,106.8&daddr=-6.3646,106.8286", hostIntent(ticket).dataString)
        ticket.finish()

        // A webinar ticket shows the meeting link, which opens in the browser.
        val webinar = clickRow(main, main.findViewById(R.id.rv_acara_diikuti), "Webinar Karier Digital")
        val link = webinar.findViewById<TextView>(R.id.tvWebinarLink)
        assertEquals("https://meet.example/karier", link.text.toString())
        link.performClick()
        assertEquals("https://meet.example/karier", hostIntent(webinar).dataString)

        // The ticket travels as a parcel (items_key) with its participant's fields and event.
        val extras = Intent().putExtra("items_key", ticketData(300)).extras!!
        val parcel = android.os.Parcel.obtain()
        extras.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val received = android.os.Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = TicketEventData::class.java.classLoader }
        parcel.recycle()
        val parcelled = Robolectric.buildActivity(EventTicketActivity::class.java,
            Intent(runner.app, EventTicketActivity::class.java).putExtras(received)).setup().get()
        settle(parcelled)
        val again = shown(parcelled)
        assertTrue(again, again.contains("Webinar Keamanan Siber") && again.contains("Universitas Nusantara"))
    }

    @Test
    fun certificatesOfAttendedEventsAndOneCertificateWithItsDownload() {
        grantLocation()
        shadowOf(runner.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = runner.login()
        main.findViewById<View>(R.id.rl_menu_certificate).performClick()
        val certificates = settle(main)
        assertTrue(certificates is CertificateListActivity)
        val list = certificates.findViewById<RecyclerView>(R.id.rv_certificate)
        assertEquals(server { s -> s.records("participants").count { it.int("id_user") == 1 && it.str("status_absensi") == "1" } }, list.adapter!!.itemCount)
        val one = clickRow(certificates, list, "Webinar Keamanan Siber")
        assertTrue(one is CertificateActivity)
        val url = runner.backend.apiUrl() + "profile/me/booking_acara/300/peserta/300/me/new_sertifikat/download?token=token-budi-1"
        val fab = one.findViewById<View>(R.id.fab_print)
        assertTrue(fab.isEnabled)
        fab.performClick()
        settle(one)
        val downloads = shadowOf(runner.app.getSystemService(Context.DOWNLOAD_SERVICE) as android.app.DownloadManager)
        assertEquals(url, shadowOf(downloads.getRequest(downloads.requestCount - 1L)).uri.toString())
        assertEquals(one.getString(R.string.downloading_certificate), ShadowToast.getTextOfLatestToast())

        // An open class's certificate: nothing in the code opens it, so it runs from the intent its own code reads.
        val openClass = Robolectric.buildActivity(CertificateActivity::class.java, Intent(runner.app, CertificateActivity::class.java)
            .putExtra("id_participant", "300").putExtra("CERTFICATE_TYPE", "OPEN_CLASS")).setup().get()
        settle(openClass)
        openClass.findViewById<View>(R.id.fab_print).performClick()
        settle(openClass)
        assertEquals(runner.backend.apiUrl() + "profile/me/open_class_peserta/300/sertifikat/download?token=token-budi-1",
            shadowOf(downloads.getRequest(downloads.requestCount - 1L)).uri.toString())
    }

    @Test
    fun checkingACertificateLoadsTheCheckPage() {
        val main = runner.login()
        val profile = clickText(main, main.getString(R.string.profil))
        profile.findViewById<View>(R.id.rl_check_certificate).performClick()
        val check = settle(profile)
        assertTrue(check is CheckCertificateActivity)
        assertEquals("https://www.campus-certs.example/check/my-certificate",
            shadowOf(check.findViewById<android.webkit.WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun theReminderFiresTwoHoursBeforeAndItsNotificationOpensTheEvent() {
        runner.login()
        // Nothing in the code calls showOneTimeAlarm: the reminder runs as its own code is called.
        EventRemainderReciever().showOneTimeAlarm(runner.app, "2030-06-10", "Sertifikasi Analis Data", "08:00", "sertifikasi-analis-data")
        val alarms = shadowOf(runner.app.getSystemService(Context.ALARM_SERVICE) as android.app.AlarmManager)
        val alarm = alarms.scheduledAlarms.single()
        val at = java.util.Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(listOf(2030, 5, 10, 6, 0), listOf(at.get(java.util.Calendar.YEAR), at.get(java.util.Calendar.MONTH),
            at.get(java.util.Calendar.DATE), at.get(java.util.Calendar.HOUR_OF_DAY), at.get(java.util.Calendar.MINUTE)))

        // The alarm goes off: the phone delivers its intent to the receiver.
        val fired = shadowOf(alarm.operation).savedIntent
        EventRemainderReciever().onReceive(runner.app, fired)
        val notification = shadowOf(runner.app.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager)
            .allNotifications.single()
        assertEquals("Sertifikasi Analis Data", notification.extras.getString(android.app.Notification.EXTRA_TITLE))
        assertEquals("Hai, 2 jam lagi acaranya dimulai loh..", notification.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString())
        val open = shadowOf(notification.contentIntent).savedIntent
        val detail = settle(Robolectric.buildActivity(DetailEventActivityRevamp::class.java, open).setup().get())
        assertTrue(shown(detail).contains("Sertifikasi Analis Data"))
    }

    @Test
    fun anUnknownEventAndAnUnpublishedCertificateShowTheAppsMessages() {
        runner.login()
        val missing = Robolectric.buildActivity(DetailEventActivityRevamp::class.java,
            Intent(runner.app, DetailEventActivityRevamp::class.java).putExtra("SLUG_TOP_EVENT", "acara-yang-tidak-ada")).setup().get()
        settle(missing)
        assertTrue(shown(missing).contains("Acara tidak ditemukan"))

        // The webinar ticket's certificates are not up yet on the server (opened with the extras its list rows put).
        val certificate = Robolectric.buildActivity(CertificateActivity::class.java, Intent(runner.app, CertificateActivity::class.java)
            .putExtra("id_booking_key", "303").putExtra("id_participant", "303").putExtra("CERTFICATE_TYPE", "EVENT")).setup().get()
        settle(certificate)
        assertTrue(shown(certificate).contains(certificate.getString(R.string.message_certificate_code_0)))
        assertTrue(!certificate.findViewById<View>(R.id.fab_print).isEnabled)
    }
}
