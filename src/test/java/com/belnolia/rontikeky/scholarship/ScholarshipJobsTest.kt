/*
 * Drives the scholarship screens under Robolectric: the paged list, the detail with its tabs and
 * app link, registration with a CV upload, the bill and its payment confirmation, and the history
 * with CV rendering and the ticket. Tests set or read runner.backend.state inside synchronized
 * blocks, drive real views, settle the main looper, and check both what the screens show and the
 * records or request paths the backend holds. A file pick is answered from RxPaparazzo.picked,
 * which a test sets before the pick and stop() clears so that no later test inherits it. The
 * helpers scroll RecyclerView rows into view, gather texts, write small PDF and JPEG files in the
 * cache dir, and drain the request log.
 */
package com.belnolia.rontikeky.scholarship

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.belnolia.rontikeky.backend.ScholarshipRoutes
import com.belnolia.rontikeky.backend.int
import com.belnolia.rontikeky.backend.str
import com.belnolia.rontikeky.myacademic.AppRunner
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.feature.common.renderer.RendererActivity
import com.belnolia.rontikeky.myacademic.feature.mainactivity.MainActivity
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.detail.ScholarshipDetailActivity
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.detail.description.ScholarshipDescriptionFragment
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.detail.information.DetailInformationFragment
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.detail.requirement.ScholarshipRequirementFragment
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.detailhistory.ScholarshipHistoryDetailActivity
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.list.ScholarshipActivity
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.paymentconfirmation.ScholarshipPaymentConfirmationActivity
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.paymentdetail.ScholarshipPaymentDetailActivity
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.register.ScholarshipRegisterActivity
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.ticket.ScholarshipTicketActivity
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.DataScholarship
import com.google.android.material.tabs.TabLayout
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.InetAddress
import java.time.Duration

/** Scholarship jobs (JOBS.md 69 to 74) through the real screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ScholarshipJobsTest {

    /**
     * JUnit builds a new instance for each test, so every test gets a fresh runner.
     */
    private val runner = AppRunner()
    /**
     * A getter, so each use reads the current runner's backend state.
     */
    private val state get() = runner.backend.state

    @Before
    fun start() = runner.start()

    @After
    fun stop() {
        // The pick is cleared before the runner stops, so the next test starts with no file
        // chosen.
        RxPaparazzo.picked = null
        runner.stop()
    }

    @Test
    fun scholarshipsAreListedByDateNewestFirst() {
        // A page size of two makes the list load in pages, which the scroll below relies on.
        synchronized(state) { state.settings.addProperty("per_page", 2) }
        val main = runner.launch()
        val list = runner.click(main, R.id.rl_menu_scholarshop)
        assertTrue(list is ScholarshipActivity)
        // The expected order comes from comparing the raw tanggal strings in descending order.
        val expected = synchronized(state) { state.records("scholarships").sortedByDescending { it.str("tanggal") }.map { it.str("judul") } }
        val rv = list.findViewById<RecyclerView>(R.id.rv_scholarship)
        assertEquals(expected.take(2), column(rv, R.id.tv_item))
        // A drag to the end adds the next page of two to the first.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 100)
        rv.scrollBy(0, 100000)
        runner.settle(list)
        assertEquals(expected, column(rv, R.id.tv_item))
        // Category "2" (no test day) hides the place.
        assertFalse(row(rv, expected.indexOf("Beasiswa Seni Budaya")).findViewById<View>(R.id.tv_place).isShown)
        // The list's search request has to ask for descending, newest-first order.
        assertTrue(paths().any { it.startsWith("/api/v2/beasiswa/cari") && it.contains("urut=desc") && it.contains("riwayat=terbaru") })

        // Tapping the first row has to open the detail screen with that row's title.
        row(rv, 0).performClick()
        val detail = runner.settle(list)
        assertTrue(detail is ScholarshipDetailActivity)
        assertEquals(expected[0], text(detail, R.id.tv_title))
    }

    @Test
    fun scholarshipDetailShowsItsTabsAndOpensFromTheAppLink() {
        // Setting the package keeps the resolution inside this app.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://campus-portal.example/beasiswa/beasiswa-riset-digital"))
            .setPackage(runner.app.packageName)
        // The link resolves to the main activity. Following it explicitly has to end on the
        // scholarship detail for the slug in the link.
        val target = runner.app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(MainActivity::class.java.name, target)
        // setClassName makes the intent explicit, so follow starts the activity that was resolved.
        val detail = runner.follow(link.setClassName(runner.app, target))
        assertTrue(detail is ScholarshipDetailActivity)
        assertEquals("Beasiswa Riset Digital", text(detail, R.id.tv_title))
        assertEquals("Himpunan Mahasiswa Informatika", text(detail, R.id.tv_by))
        assertEquals("09:00 - 15:00", text(detail, R.id.tv_time))
        assertEquals("Daftar, Masih Tersedia", text(detail, R.id.btn_register))

        val tabs = detail.findViewById<TabLayout>(R.id.tabs)
        // The three tabs are checked by label, in order.
        assertEquals(listOf("Deskripsi", "Persyaratan", "Informasi"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals("Dana riset untuk mahasiswa tingkat akhir.", text(page<ScholarshipDescriptionFragment>(detail).requireView(), R.id.tv_description).trim())
        // Selecting a tab before page() matters: page() idles the looper, so the selected fragment
        // has been created before it is looked up.
        tabs.getTabAt(1)!!.select()
        assertEquals("Proposal riset dan CV", text(page<ScholarshipRequirementFragment>(detail).requireView(), R.id.tv_requirement).trim())
        tabs.getTabAt(2)!!.select()
        // Information items are listed in the order the screen shows them.
        val news = rows(page<DetailInformationFragment>(detail).requireView().findViewById(R.id.rv_information))
        assertEquals(listOf("Jadwal wawancara", "Pendaftaran dibuka"), news.map { text(it, R.id.tv_information_title) })
    }

    @Test
    fun anUnknownOrTakenScholarshipSaysSo() {
        // The detail screen for an unknown slug shows the not-found text; no login is needed for
        // this.
        val unknown = runner.follow(Intent(runner.app, ScholarshipDetailActivity::class.java).putExtra("slug_key", "tidak-ada"))
        assertTrue(texts(unknown.window.decorView).contains("Beasiswa tidak ditemukan"))

        // After login, the detail screen reflects the user's existing booking of this scholarship.
        runner.login()
        val taken = runner.follow(Intent(runner.app, ScholarshipDetailActivity::class.java).putExtra("slug_key", "beasiswa-bahasa-asing"))
        // Budi's booking of this one waits for payment.
        assertEquals(runner.app.getString(R.string.waiting_for_payment), text(taken, R.id.btn_register))
        // The register button is both relabelled and disabled.
        assertFalse(taken.findViewById<View>(R.id.btn_register).isEnabled)
    }

    @Test
    fun registeringUploadsTheCvAndOpensTheBill() {
        runner.login()
        val detail = runner.follow(Intent(runner.app, ScholarshipDetailActivity::class.java).putExtra("slug_key", "beasiswa-riset-digital"))
        // The form is prefilled with the logged-in user's name and phone.
        val form = runner.click(detail, R.id.btn_register)
        assertTrue(form is ScholarshipRegisterActivity)
        assertEquals("Budi Santoso", text(form, R.id.et_name))
        assertEquals("081200000001", text(form, R.id.et_phone))

        // The CV file is a small PDF followed by 9000 padding bytes.
        val cv = pdfFile("cv-budi.pdf", 9000)
        // The pick has to be set before the upload button is pressed, because the picker answers
        // from this field.
        RxPaparazzo.picked = FileData(cv, "cv-budi.pdf")
        runner.click(form, R.id.btn_upload_cv)
        assertEquals("cv-budi.pdf", text(form, R.id.tv_file_name))
        confirmRegistration(form)

        val success = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(runner.app.getString(R.string.message_success_registration_scholarship),
            success.findViewById<TextView>(R.id.tv_message_success_booking)!!.text.toString())
        // The upload progress reaches 100 % once the registration has gone through.
        assertEquals("100 %", text(form, R.id.tv_progress_bar))
        // The newest registration is linked to its booking through id_booking, and both are read
        // under the state lock.
        val (participant, booking) = synchronized(state) {
            val p = state.records("scholarship_registrations").last()
            p to state.find("scholarship_bookings", "id", p.int("id_booking"))!!
        }
        assertEquals(600, participant.int("id_beasiswa"))
        assertEquals(1, participant.int("id_user"))
        // The server stores the CV as Base64, which has to decode back to the exact bytes of the
        // file.
        assertEquals(cv.readBytes().toList(), java.util.Base64.getDecoder().decode(participant.str("cv_data")).toList())
        assertEquals(150000, booking.int("total_biaya"))
        assertEquals("0", booking.str("status_bayar"))

        success.findViewById<View>(R.id.btn_ok)!!.performClick()
        val bill = runner.settle(form)
        assertTrue(bill is ScholarshipPaymentDetailActivity)
        // The total is 150000 plus the booking's fee. %,d groups digits with the default locale's
        // separator and commas then become dots, so a fee of 322 would show as "Rp. 150.322".
        assertEquals("Rp. " + "%,d".format(150000 + booking.int("fee")).replace(',', '.'), text(bill, R.id.tv_total_fee))
    }

    @Test
    fun aFormWithoutCvOrPhoneIsRefusedAndATakenPhoneIsRefusedByTheServer() {
        // This user has no phone on record, so the phone field starts empty.
        runner.login("sari.beasiswa@mail.example", "rahasia600")
        val form = runner.follow(Intent(runner.app, ScholarshipDetailActivity::class.java).putExtra("slug_key", "beasiswa-riset-digital"))
            .let { runner.click(it, R.id.btn_register) }
        assertEquals("Sari Wulandari", text(form, R.id.et_name))
        assertEquals("", text(form, R.id.et_phone))
        // An incomplete email, an empty phone and no CV together make every phone-side check fail
        // at once.
        runner.type(form, R.id.et_email, "sari@")
        form.findViewById<View>(R.id.btn_register).performClick()
        // Waits 300 ms for the error messages to be shown.
        runner.settle(form, 300)
        assertTrue(texts(form.window.decorView).contains(runner.app.getString(R.string.message_error_file_cv_empty)))
        assertNotNull(form.findViewById<TextView>(R.id.et_email).error)
        assertNotNull(form.findViewById<TextView>(R.id.et_phone).error)

        // Sari has no phone yet: the one she types is saved first; Budi's number is refused by the server.
        runner.type(form, R.id.et_email, "sari.beasiswa@mail.example")
        // This number already belongs to another user, so the server refuses it.
        runner.type(form, R.id.et_phone, "081200000001")
        RxPaparazzo.picked = FileData(pdfFile("cv-sari.pdf", 100), "cv-sari.pdf")
        runner.click(form, R.id.btn_upload_cv)
        confirmRegistration(form)
        // The server's refusal text is shown, and no booking request is sent after the failed
        // phone save.
        assertTrue(texts(form.window.decorView).any { it.contains("The telepon has already been taken.") })
        assertTrue(paths().none { it.contains("/v2/beasiswa/beasiswa-riset-digital/booking") })

        // With a free number, the phone is saved to the user and then copied into the registration
        // record.
        runner.type(form, R.id.et_phone, "081200000600")
        confirmRegistration(form)
        synchronized(state) {
            assertEquals("081200000600", state.user(600)!!.str("telepon"))
            val sari = state.records("scholarship_registrations").single { it.int("id_user") == 600 }
            assertEquals("081200000600", sari.str("telepon"))
            assertEquals("cv-sari.pdf", sari.str("cv_name"))
        }
    }

    @Test
    fun theBillShowsAmountsAndAdminAccounts() {
        // The bill is reached through the payment tab, as the user would reach it.
        val bill = billFromPaymentTab()
        assertEquals("Beasiswa Bahasa Asing", text(bill, R.id.tv_event_title))
        assertEquals("Rp. 100.000", text(bill, R.id.txt_booking_total))
        // Fee and amount add up to the total: 100000 plus 322 gives 100.322.
        assertEquals("Rp. 322", text(bill, R.id.txt_fee))
        assertEquals("Rp. 100.322", text(bill, R.id.tv_total_fee))
        assertEquals(runner.app.getString(R.string.status_payment_confirmation_payment), text(bill, R.id.btn_confirmation))
        val accounts = rows(bill.findViewById(R.id.rv_rekening))
        // Only admin accounts with status "1" are listed on the bill.
        val active = synchronized(state) { state.records("admin_accounts").count { it.str("status") == "1" } }
        assertEquals(active, bill.findViewById<RecyclerView>(R.id.rv_rekening).adapter!!.itemCount)
        assertTrue(accounts.any { texts(it).containsAll(listOf("7001234567", "PT Akademik Nusantara")) })
        // Opening the bill requests the booking's confirmation data for booking 600.
        assertTrue(paths().any { it == "/api/profile/me/beasiswa_booking/600/konfirmasi" })
    }

    @Test
    fun thePaymentProofIsKeptAndTheBillWaitsThenSettles() {
        val bill = billFromPaymentTab()
        val form = runner.click(bill, R.id.btn_confirmation)
        assertTrue(form is ScholarshipPaymentConfirmationActivity)
        assertEquals("Budi Santoso", text(form, R.id.et_an))
        // The amount field shows the total with comma grouping, while the stored record keeps
        // plain digits.
        assertEquals("100,322", text(form, R.id.et_biaya))

        // Without a photo the form is refused on the phone.
        runner.type(form, R.id.et_nomor_rekening, "1234567890")
        // Pressing confirm without a photo is refused with a toast, and no request is made.
        form.findViewById<View>(R.id.btn_confirmation).performClick()
        assertEquals(runner.app.getString(R.string.message_error_photo_proof_payment_required), ShadowToast.getTextOfLatestToast())

        val admin = form.findViewById<Spinner>(R.id.et_bank_admin)
        // Picks the first admin account.
        admin.setSelection(0)
        // Bank Samudra (601) among the banks bank/cari lists.
        val banks = synchronized(state) { state.records("banks").filter { it.str("active") != "0" }.map { it.int("id") } }
        form.findViewById<Spinner>(R.id.et_bank).setSelection(banks.indexOf(601))
        RxPaparazzo.picked = FileData(jpegFile("bukti.jpg"), "bukti.jpg")
        // The camera icon opens a chooser dialog; its gallery item returns the file set in
        // RxPaparazzo.picked.
        form.findViewById<View>(R.id.iv_camera).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.ll_gallery)!!.performClick()
        // Polls for up to 15 seconds, reading the form's base64 field by reflection, until the
        // photo has been encoded.
        val deadline = System.currentTimeMillis() + 15000
        while (base64(form).isNullOrEmpty() && System.currentTimeMillis() < deadline) { frames(); Thread.sleep(50) }
        form.findViewById<View>(R.id.btn_confirmation).performClick()
        runner.settle(form)
        val done = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(runner.app.getString(R.string.message_success_payment_confirmation_open_class),
            done.findViewById<TextView>(R.id.tv_message_success_booking)!!.text.toString())
        val proof = synchronized(state) { state.records("scholarship_confirmations").single() }
        assertEquals(600, proof.int("id_beasiswa_booking"))
        // The stored amount holds plain digits without grouping.
        assertEquals("100322", proof.str("biaya"))
        assertEquals("1234567890", proof.str("nomor_rekening"))
        assertEquals(601, proof.int("id_bank"))
        assertEquals("0", proof.str("status"))

        done.findViewById<View>(R.id.btn_ok)!!.performClick()
        // OK closes the form.
        assertTrue(form.isFinishing)
        // Resuming the bill reloads it, so it now shows that the proof waits for the admin.
        val billAgain = resume(bill)
        assertEquals(runner.app.getString(R.string.status_payment_waiting_confirmation_admin), text(billAgain, R.id.btn_confirmation))

        // The admin accepts the proof, as the back office would: the booking is paid.
        synchronized(state) {
            proof.addProperty("status", "1")
            state.find("scholarship_bookings", "id", 600)!!.addProperty("status_bayar", "1")
        }
        // After another resume, the bill reads the paid booking and shows it as settled.
        val paid = resume(billAgain)
        assertEquals(runner.app.getString(R.string.status_payment_paid_off), text(paid, R.id.btn_confirmation))
        assertEquals(runner.app.getString(R.string.message_state_settled), text(paid, R.id.tv_count))
    }

    @Test
    @Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])
    fun historyOpensTheStatusTheCvAndTheTicket() {
        val main = runner.login()
        // Bottom navigation item 1 holds the tickets fragment, which is found by its simple class
        // name.
        main.findViewById<AHBottomNavigation>(R.id.bottom_navigation).setCurrentItem(1)
        runner.settle(main)
        val tickets = (main as FragmentActivity).supportFragmentManager.fragments.first { it.javaClass.simpleName == "TicketFragment" }
        // Tab 2 of the tickets fragment holds the scholarship history.
        tickets.requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(2)!!.select()
        runner.settle(main)
        val history = main.findViewById<RecyclerView>(R.id.rv_scholarship_history)
        val rows = rows(history)
        // Only paid registrations: Budi's free one to Beasiswa Prestasi Nusantara.
        assertEquals(listOf("Beasiswa Prestasi Nusantara"), rows.map { text(it, R.id.tv_title) })
        // The history request asks only for paid bookings.
        assertTrue(paths().any { it.startsWith("/api/profile/me/v2/beasiswa/cari") && it.contains("status_bayar=1") })

        rows[0].performClick()
        val status = runner.settle(main)
        assertTrue(status is ScholarshipHistoryDetailActivity)
        assertEquals(runner.app.getString(R.string.accept_confirmation), text(status, R.id.tv_status))
        // Waits up to 3000 ms for the CV screen to render.
        val cv = runner.click(status, R.id.btn_see_cv, 3000)
        assertTrue(cv is RendererActivity)
        assertEquals("Budi Santoso", text(cv, R.id.tv_name))
        assertEquals("budi@mail.example", text(cv, R.id.tv_email))
        val pages = cv.findViewById<ViewGroup>(R.id.ll_pages)
        // With the shadowed PdfRenderer, the CV renders as a single page.
        assertEquals(1, pages.childCount)
        assertTrue(paths().any { it == "/api/files/cv/601.pdf" })
        // The connection drops halfway through the CV: the screen says so and stops loading.
        val dropping = MockWebServer().apply {
            enqueue(MockResponse().setBody(Buffer().write(ScholarshipRoutes.pdf("CV Budi Santoso")))
                .setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY))
            start(InetAddress.getByName("127.0.0.1"), 0)
        }
        // Reuses the CV screen's own extra, pointing its cv URL at the server that cuts the
        // connection.
        val items = cv.intent.getParcelableExtra<DataScholarship>("items_key")!!.copy(cv = dropping.url("/cv/601.pdf").toString())
        val cut = runner.follow(Intent(runner.app, RendererActivity::class.java).putExtra("items_key", items), 3000)
        // The server is shut down once the screen has reacted.
        dropping.shutdown()
        assertEquals(runner.app.getString(R.string.no_internet_connection), text(cut, R.id.tv_message))
        assertEquals(View.GONE, cut.findViewById<View>(R.id.progress_bar).visibility)

        // Each history row has its own ticket button.
        rows(history)[0].findViewById<View>(R.id.btn_ticket).performClick()
        val ticket = runner.settle(main)
        assertTrue(ticket is ScholarshipTicketActivity)
        assertEquals("Beasiswa Prestasi Nusantara", text(ticket, R.id.tv_name))
        assertEquals("01-06-2030", text(ticket, R.id.tv_date))
        assertEquals("Daring", text(ticket, R.id.tv_place))
        // The QR code image has to be set.
        assertNotNull(ticket.findViewById<android.widget.ImageView>(R.id.iv_qr_code).drawable)
    }

    // Helpers

    private fun billFromPaymentTab(): Activity {
        // Bottom navigation item 3 holds the booking-confirmation fragment; its tab 2 lists the
        // bills, and the bill is chosen by its title.
        val main = runner.login()
        main.findViewById<AHBottomNavigation>(R.id.bottom_navigation).setCurrentItem(3)
        runner.settle(main)
        val payment = (main as FragmentActivity).supportFragmentManager.fragments
            .first { it.javaClass.simpleName == "BookingConfirmationFragment" }
        payment.requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(2)!!.select()
        runner.settle(main)
        val rows = rows(payment.requireView().findViewById(R.id.rv_payment))
        rows.first { text(it, R.id.tv_judul_acara) == "Beasiswa Bahasa Asing" }.performClick()
        val bill = runner.settle(main)
        assertTrue(bill is ScholarshipPaymentDetailActivity)
        return bill
    }

    /** Presses Register and answers the confirmation dialog with "Daftar". */
    private fun confirmRegistration(form: Activity) {
        // This dialog is the platform AlertDialog, unlike the androidx one used for the success
        // dialogs.
        form.findViewById<View>(R.id.btn_register).performClick()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        runner.settle(form)
    }

    /** Brings [activity] back to the front, as when the screen above it closes. */
    private fun resume(activity: Activity): Activity {
        // Pausing and then resuming runs the activity's onResume, which is where the screen
        // refreshes.
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnPause(activity)
        instrumentation.callActivityOnResume(activity)
        return runner.settle(activity)
    }

    /**
     * Reads the form's private base64 field by reflection; this throws if the form has no such
     * field.
     */
    private fun base64(form: Activity): String? =
        form.javaClass.getDeclaredField("base64").apply { isAccessible = true }.get(form) as String?

    private fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /**
     * Idles 200 ms, then keeps only the rows bound to a view holder, so the result can be shorter
     * than itemCount.
     */
    private fun rows(rv: RecyclerView): List<View> {
        frames()
        return (0 until (rv.adapter?.itemCount ?: 0)).mapNotNull { rv.findViewHolderForAdapterPosition(it)?.itemView }
    }

    /** The text [id] of every row of [rv], scrolling each row into view as the user would. */
    private fun column(rv: RecyclerView, id: Int): List<String> = (0 until (rv.adapter?.itemCount ?: 0)).map { row(rv, it).let { v -> text(v, id) } }

    /**
     * Scrolls the row into view and idles; the !! throws if the row is still not bound.
     */
    private fun row(rv: RecyclerView, position: Int): View {
        rv.scrollToPosition(position)
        frames()
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Idles first, so that fragments added by a recent tab change are present.
     */
    private inline fun <reified F : Fragment> page(activity: Activity): F {
        frames()
        return (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<F>().first()
    }

    /**
     * Reads the text of a TextView found in the activity by id.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Reads the text of a TextView found under the view by id.
     */
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * Collects the texts of every TextView under the view, depth first.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A PDF of about [size] bytes that a phone's file picker would hand back. */
    private fun pdfFile(name: String, size: Int): File = File(runner.app.cacheDir, name).apply {
        // The file holds a valid PDF followed by size bytes of '%', so its length is the PDF's
        // length plus size.
        writeBytes(ScholarshipRoutes.pdf("CV Budi Santoso") + ByteArray(size) { '%'.code.toByte() })
    }

    /** A photo of a transfer receipt, as the gallery would hand it back. */
    private fun jpegFile(name: String): File = File(runner.app.cacheDir, name).apply {
        // A solid-colour 120 by 80 bitmap saved as a JPEG at quality 90.
        val bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(30, 120, 200)) }
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /**
     * Drains the request log, so each call returns only the requests made since the previous one.
     */
    private fun paths(): List<String> = generateSequence { runner.backend.takeRequest() }.map { it.path.orEmpty() }.toList()
}
