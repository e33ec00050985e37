/*
 * Walks the open-class features through the real screens. These are browsing and paging, the
 * detail, free and paid registration with a transfer proof, tickets, reports, a lecturer's class
 * list, dashboard, create and edit forms, QR presence and lecturer registration. Tests log in or
 * launch through AppRunner and drive views by clicks, typing and dialog buttons. They wait with
 * until for replies to land on the main looper, and check both what the screen shows and what the
 * backend kept, reading its state under its lock. The helpers at the end play the parts Android or
 * other apps would: the image picker, the scanner, activity results and the date and time pickers.
 */
package com.belnolia.rontikeky.openclass

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.belnolia.rontikeky.backend.int
import com.belnolia.rontikeky.backend.str
import com.belnolia.rontikeky.core.activity.FullScreenImageActivity
import com.belnolia.rontikeky.myacademic.AppRunner
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.activity.CreateClassRichEditText
import com.belnolia.rontikeky.myacademic.activity.CreateEventRichEditText
import com.belnolia.rontikeky.myacademic.activity.OpenClassProfileActivity
import com.belnolia.rontikeky.myacademic.activity.RegisterLectureOpenClassActivity
import com.belnolia.rontikeky.myacademic.feature.common.notification.NotificationActivity
import com.belnolia.rontikeky.myacademic.feature.openclassv2.openclasscreated.OpenClassCreatedActivity
import com.belnolia.rontikeky.myacademic.feature.openclassv2.openclasscrud.OpenClassCreateUpdateActivity
import com.belnolia.rontikeky.myacademic.feature.openclassv2.openclassdashboard.OpenClassDashboardActivity
import com.belnolia.rontikeky.myacademic.feature.openclassv2.openclassdetail.OpenClassDetailActivity
import com.belnolia.rontikeky.myacademic.feature.openclassv2.openclasslist.OpenClassUserActivity
import com.belnolia.rontikeky.myacademic.feature.openclassv2.openclassregister.OpenClassRegisterActivity
import com.belnolia.rontikeky.myacademic.feature.openclassv2.openclassregistered.OpenClassRegisteredActivity
import com.belnolia.rontikeky.myacademic.feature.openclassv2.openclassregistered.OpenClassRegisteredFragment
import com.belnolia.rontikeky.myacademic.feature.openclassv2.openclassreport.OpenClassReportActivity
import com.belnolia.rontikeky.myacademic.feature.openclassv2.openclassticket.OpenClassTicketActivity
import com.belnolia.rontikeky.myacademic.feature.openclassv2.openlclassparticipant.OpenClassParticipantActivity
import com.belnolia.rontikeky.myacademic.feature.payment.openclass.detailbillopenclass.DetailBillOpenClassActivity
import com.belnolia.rontikeky.myacademic.feature.payment.openclass.paymentconfirmatioopenclass.PaymentConfirmationOpenClassActivity
import com.belnolia.rontikeky.myacademic.feature.payment.paymentconfirmationdetailopenclass.PaymentConfirmationDetailOpenClassActivity
import com.belnolia.rontikeky.myacademic.feature.ticket.TicketFragment
import com.belnolia.rontikeky.myacademic.feature.user.ui.userprofile.UserProfileActivity
import com.belnolia.rontikeky.myacademic.visibleText
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.journeyapps.barcodescanner.CaptureActivity
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData
import com.miguelbcr.ui.rx_paparazzo2.entities.Response
import java.io.File
import java.time.LocalDate
import jp.wasabeef.richeditor.RichEditor
import mehdi.sakout.fancybuttons.FancyButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Open-class jobs (JOBS.md 57 to 68) through the real screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class OpenClassJobsTest {

    /**
     * Each test instance gets its own AcademicBackend, so records changed by one test never carry
     * over to the next.
     */
    private val runner = AppRunner()

    /**
     * Read through the runner on each use; every test locks on this object around its accesses.
     */
    private val state get() = runner.backend.state

    @Before
    fun start() = runner.start()

    @After
    fun stop() = runner.stop()

    // 57
    @Test
    fun browseOpenClassesPageByPage() {
        // Two rows per page, so the seeded classes span several pages and the paging gets
        // exercised.
        synchronized(state) { state.settings.addProperty("per_page", 2) }
        val list = runner.click(runner.login(), R.id.rl_menu_open_class)
        assertTrue(list is OpenClassUserActivity)
        val rv = list.findViewById<RecyclerView>(R.id.rv_open_class)
        // The expected rows come from the same records the list shows, newest created_at first.
        // The price reads "Gratis" for a zero fee and otherwise "IDR " plus the fee grouped by
        // dots, so 75000 becomes "IDR 75.000".
        val (newest, prices, lecturers) = synchronized(state) {
            val all = state.records("open_classes").sortedByDescending { it.str("created_at") }
            Triple(all.map { it.str("judul") },
                all.map { if (it.int("biaya") == 0) "Gratis" else "IDR " + "%,d".format(it.int("biaya")).replace(',', '.') },
                all.map { state.user(it.int("id_user"))!!.str("nama") })
        }
        // The first page brings two rows.
        until { rv.adapter!!.itemCount == 2 }
        assertEquals(newest.take(2), texts(rv, R.id.tv_class_name))
        // Each drag to the end loads the next page of two.
        for (shown in 4 until newest.size + 2 step 2) {
            scrollToEnd(rv)
            until { rv.adapter!!.itemCount == minOf(shown, newest.size) }
        }
        assertEquals(newest, texts(rv, R.id.tv_class_name))
        assertEquals(prices, texts(rv, R.id.tv_class_price))
        assertEquals(lecturers, texts(rv, R.id.tv_class_lecturer))
        // A drag past the last page must not add rows, so the count stays at the number of
        // classes.
        scrollToEnd(rv)
        idle()
        assertEquals(newest.size, rv.adapter!!.itemCount)
    }

    // 58
    @Test
    fun classDetailShowsItsLecturerLikesReportsMapAndImage() {
        // Location is granted up front, so no permission request stands in the way of the map
        // action.
        shadowOf(runner.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val list = runner.click(runner.login(), R.id.rl_menu_open_class)
        val detail = clickRow(list, R.id.rv_open_class, "Kelas Fotografi Dasar")
        assertTrue(detail is OpenClassDetailActivity)
        until { detail.text(R.id.tv_lecturer) == "Sari Wulandari" }
        val shown = visible(detail)
        assertTrue(shown, shown.contains("Studio Kampus") && shown.contains("sari.pengajar@mail.example"))
        // The default user already has a booking for this class, so the button reads as already
        // registered.
        assertEquals(detail.getString(R.string.already_registered), detail.text(R.id.btn_booking))
        assertEquals("1", detail.text(R.id.tv_header_like))
        // reportTitle is null until the toolbar menu carries the report item, so this waits for
        // that item.
        until { reportTitle(detail) == detail.getString(R.string.report) }

        detail.findViewById<View>(R.id.iv_like).performClick()
        until { detail.text(R.id.tv_header_like) == "2" }
        assertTrue(visible(detail).contains(detail.getString(R.string.message_success_like_open_class)))
        // The like is kept by the backend: user 1 is now among the class's liked_by ids.
        synchronized(state) { assertTrue(1 in ids(state.find("open_classes", "slug", "kelas-fotografi-dasar")!!, "liked_by")) }

        detail.findViewById<View>(R.id.iv_location).performClick()
        idle()
        // started skips other intents and returns the first ACTION_VIEW one, a maps address with
        // the class's coordinates.
        val maps = started(Intent.ACTION_VIEW)
        assertEquals("http://maps.google.com/maps?daddr=-7.75,110.38", maps.dataString)

        val image = runner.click(detail, R.id.iv_event)
        assertTrue(image is FullScreenImageActivity)
        assertEquals("https://img.example/kelas/fotografi.png", image.intent.getStringExtra("img_booking_key"))

        val lecturer = runner.click(detail, R.id.tv_lecturer)
        assertTrue(lecturer is UserProfileActivity)
        // The lecturer's user id travels as the string extra ID_USER.
        assertEquals("500", lecturer.intent.getStringExtra("ID_USER"))
    }

    // 59
    @Test
    fun registeringForAFreeClassKeepsThePhoneAndGivesItsTicket() {
        // An empty phone forces the form to ask for one, so the validation step below is hit.
        synchronized(state) { state.user(1)!!.addProperty("telepon", "") }
        val list = runner.click(runner.login(), R.id.rl_menu_open_class)
        val detail = clickRow(list, R.id.rv_open_class, "Kelas Public Speaking")
        // Waits for the button text that means the user is not yet registered.
        until { detail.text(R.id.btn_booking) == detail.getString(R.string.register_class) }
        val form = runner.click(detail, R.id.btn_booking)
        assertTrue(form is OpenClassRegisterActivity)
        until { form.text(R.id.et_email) == "budi@mail.example" }
        assertEquals("Budi Santoso", form.text(R.id.et_name))

        form.findViewById<View>(R.id.btn_register).performClick()
        // The form refuses locally: the phone field gets an error and no booking-terms dialog
        // appears.
        assertNotNull(form.findViewById<EditText>(R.id.et_phone).error)
        assertFalse(dialogText().contains(form.getString(R.string.booking_term)))

        runner.type(form, R.id.et_phone, "081299990000")
        form.findViewById<View>(R.id.btn_register).performClick()
        // The terms dialog's positive button sends the booking.
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        press(DialogInterface.BUTTON_POSITIVE)
        until { dialogText().contains(form.getString(R.string.success_booking_open_class_free)) }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        // Dismissing the success dialog starts the registered-classes screen, which settle
        // creates.
        val tickets = runner.settle(form)
        assertTrue(tickets is OpenClassRegisteredActivity)
        until { visible(tickets).contains("Kelas Public Speaking") }
        // Settles again, so any screen started while the rows loaded is created before the rows
        // are counted.
        runner.settle(tickets)
        // Each registered class once: Kelas Fotografi Dasar and this one.
        assertEquals(2, tickets.findViewById<RecyclerView>(R.id.rv_open_class).adapter!!.itemCount)

        synchronized(state) {
            // The typed phone is saved on the user, and a free class's booking is marked paid
            // ("1") at once.
            assertEquals("081299990000", state.user(1)!!.str("telepon"))
            val booking = state.records("open_class_bookings").single { it.int("id_open_class") == 502 }
            assertEquals("1", booking.str("status_bayar"))
            val ticket = state.records("open_class_participants").single { it.int("id_booking") == booking.int("id") }
            // The participant record copies the same phone.
            assertEquals("081299990000", ticket.str("telepon"))
        }
    }

    // 60
    @Test
    fun aPaidClassGivesABillWhoseTransferProofTheServerKeeps() {
        val list = runner.click(runner.login(), R.id.rl_menu_open_class)
        val detail = clickRow(list, R.id.rv_open_class, "Kelas Menulis Kreatif")
        until { detail.text(R.id.btn_booking) == detail.getString(R.string.register_class) }
        val form = runner.click(detail, R.id.btn_booking)
        // The phone is prefilled from the user's record, so the form submits without typing.
        until { form.text(R.id.et_phone) == "081200000001" }
        form.findViewById<View>(R.id.btn_register).performClick()
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        press(DialogInterface.BUTTON_POSITIVE)
        until { dialogText().contains(form.getString(R.string.success_booking_open_class_paid)) }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        val bill = runner.settle(form)
        assertTrue(bill is DetailBillOpenClassActivity)

        // The booking the paid class created; its record is later changed directly to play the
        // admin's acceptance.
        val booking = synchronized(state) { state.records("open_class_bookings").single { it.int("id_open_class") == 501 } }
        // The bill's total is total_biaya plus fee, shown as "Rp. " with dot grouping. For
        // example, a total of 75274 shows as "Rp. 75.274".
        val total = synchronized(state) { booking.int("total_biaya") + booking.int("fee") }
        assertEquals(75000, booking.int("total_biaya"))
        until { visible(bill).contains("7001234567") }
        assertEquals("Kelas Menulis Kreatif", bill.text(R.id.tv_event_title))
        assertEquals("Rp. " + String.format("%,d", total).replace(',', '.'), bill.text(R.id.tv_total_fee))
        assertEquals("Konfirmasi Pembayaran", bill.text(R.id.btn_confirmation))

        val proof = runner.click(bill, R.id.btn_confirmation)
        assertTrue(proof is PaymentConfirmationOpenClassActivity)
        // Every bank the transfer may come from, and the active admin accounts it may go to.
        val (banks, accounts) = synchronized(state) {
            // Counts every bank, but only the admin accounts whose status is "1".
            state.records("banks").map { it.str("id") } to state.records("admin_accounts").count { it.str("status") == "1" }
        }
        // Waits for both spinners to fill from the backend.
        until { proof.findViewById<Spinner>(R.id.et_bank).adapter?.count == banks.size && proof.findViewById<Spinner>(R.id.et_bank_admin).adapter?.count == accounts }
        // Grouping separators are stripped before comparing with the raw total.
        assertEquals(total.toString(), proof.text(R.id.et_biaya).replace(".", "").replace(",", ""))
        assertEquals("Budi Santoso", proof.text(R.id.et_an))
        runner.type(proof, R.id.et_nomor_rekening, "1234509876")
        // Selects by index, so the spinner must list banks in the backend's record order.
        proof.findViewById<Spinner>(R.id.et_bank).setSelection(banks.indexOf("501"))
        // The admin account paid into: the last one listed, not the one shown first.
        val adminIds = synchronized(state) { state.records("admin_accounts").filter { it.str("status") == "1" }.map { it.str("id") } }
        proof.findViewById<Spinner>(R.id.et_bank_admin).setSelection(adminIds.lastIndex)
        // Lets the spinners' selection callbacks run before the first send.
        idle()

        proof.findViewById<View>(R.id.btn_confirmation).performClick()
        // Without a photo the screen refuses with a toast and sends nothing.
        assertEquals(proof.getString(R.string.message_error_photo_proof_payment_required), ShadowToast.getTextOfLatestToast())
        proof.findViewById<View>(R.id.iv_camera).performClick()
        // Choosing the gallery starts a picker that has no host here; the test waits for the
        // screen's toast before pick delivers a file.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_gallery).performClick()
        until { ShadowToast.getTextOfLatestToast() == "Batal ambil gambar" }
        pick(proof, "bukti.png")
        // base64 is a private field of the screen, filled once the picked file is handled;
        // reflection reads it to know the proof is ready.
        until { field(proof, "base64") != null }
        proof.findViewById<View>(R.id.btn_confirmation).performClick()
        until { dialogText().contains(proof.getString(R.string.message_success_payment_confirmation_open_class)) }
        synchronized(state) {
            // The kept confirmation carries the typed account number, the chosen bank and admin
            // account, the total and the image data.
            val kept = state.records("open_class_confirmations").single { it.int("id_booking") == booking.int("id") }
            assertEquals("1234509876", kept.str("nomor_rekening"))
            assertEquals("501", kept.str("id_bank"))
            assertEquals(adminIds.last(), kept.str("id_rekening_admin"))
            assertEquals(total.toString(), kept.str("biaya"))
            assertTrue(kept.str("image").orEmpty().length > 20)
            // Status "0" waits for the admin, and the booking's konfirmasi_count rises to 1.
            assertEquals("0", kept.str("status"))
            assertEquals(1, booking.int("konfirmasi_count"))
        }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        idle()
        // The success dialog's OK finishes the proof screen.
        assertTrue(proof.isFinishing)
        // Following the bill's intent again creates a new bill screen that reloads its state from
        // the backend.
        val waiting = runner.follow(bill.intent)
        until { waiting.text(R.id.btn_confirmation) == "Menunggu konfirmasi dari admin" }

        // The admin accepts the transfer: the bill is paid once the server's state says so.
        synchronized(state) {
            // Marking both the booking and its confirmation as paid plays the admin's acceptance,
            // which the next bill screen reads.
            booking.addProperty("status_bayar", "1")
            state.records("open_class_confirmations").single { it.int("id_booking") == booking.int("id") }.addProperty("status", "1")
        }
        val paid = runner.follow(bill.intent)
        until { paid.text(R.id.btn_confirmation) == "Pembayaran sudah lunas" }
    }

    // 61
    @Test
    fun theOlderBillScreenFromANotificationShowsTheBillAndItsConfirmationState() {
        val main = runner.login()
        val inbox = runner.click(main, R.id.rl_notification)
        assertTrue(inbox is NotificationActivity)
        // The dummy notification row leads to the older bill screen.
        val old = clickRow(inbox, R.id.rv_notification, main.getString(R.string.dummy_notification_op))
        assertTrue(old is PaymentConfirmationDetailOpenClassActivity)
        until { old.text(R.id.tv_event_title) == "Kelas Desain Grafis" }
        until { visible(old).contains("7001234567") }
        assertEquals("Rp. 100.274", old.text(R.id.tv_total_fee))
        assertEquals(old.getString(R.string.message_payment_confirmation), old.text(R.id.btn_confirmation))
        val next = runner.click(old, R.id.btn_confirmation)
        // The button passes the booking id and the amount as strings, the amount without
        // separators.
        assertEquals("502", next.intent.getStringExtra("id_booking_key"))
        assertEquals("100274", next.intent.getStringExtra("biaya_event_key"))

        synchronized(state) {
            // A pending confirmation (status "0") for booking 502 turns the reopened screen into
            // its waiting state.
            state.insert("open_class_confirmations", JsonObject().apply {
                addProperty("id", 500); addProperty("id_booking", 502); addProperty("id_user", 1); addProperty("status", "0")
            })
        }
        val again = runner.follow(old.intent)
        until { again.text(R.id.btn_confirmation) == again.getString(R.string.message_waiting_payment_confirmation_admin) }
    }

    // 62
    @Test
    fun myRegisteredClassLeadsToItsTicketWithQrAndDirections() {
        shadowOf(runner.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = runner.login()
        // The second bottom tab, then the second of its inner tabs.
        tab(main, 1)
        main.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        idle()
        // The registered list lives in a child fragment of TicketFragment, so its RecyclerView is
        // reached through both fragment managers.
        val page = (main as FragmentActivity).supportFragmentManager.fragments.first { it is TicketFragment }
            .childFragmentManager.fragments.first { it is OpenClassRegisteredFragment }
        val rv = page.requireView().findViewById<RecyclerView>(R.id.rv_open_class)
        until { rv.adapter!!.itemCount == 1 }
        val ticket = clickRow(main, rv, "Kelas Fotografi Dasar")
        assertTrue(ticket is OpenClassTicketActivity)
        assertEquals("Budi Santoso", ticket.text(R.id.tv_name))
        // The order number shown is the booking id 500, which is checked below as paid.
        assertEquals("500", ticket.text(R.id.tv_order_number))
        assertEquals("Belum/tidak hadir", ticket.text(R.id.tv_status_absensi))
        assertNotNull(ticket.findViewById<ImageView>(R.id.iv_qr_code).drawable)
        synchronized(state) { assertEquals("1", state.find("open_class_bookings", "id", 500)!!.str("status_bayar")) }

        ticket.findViewById<View>(R.id.tv_see_maps).performClick()
        idle()
        val maps = started(Intent.ACTION_VIEW)
        assertEquals("http://maps.google.com/maps?daddr=-7.75,110.38", maps.dataString)
    }

    // 63
    @Test
    fun aReportIsKeptAndShownInTheClassDetail() {
        val list = runner.click(runner.login(), R.id.rl_menu_open_class)
        val detail = clickRow(list, R.id.rv_open_class, "Kelas Menulis Kreatif")
        until { reportTitle(detail) == detail.getString(R.string.report) }
        // Fires the toolbar item as a tap would, then settle creates the report screen.
        shadowOf(detail).clickMenuItem(R.id.navigation_report)
        val report = runner.settle(detail)
        assertTrue(report is OpenClassReportActivity)
        until { report.text(R.id.tv_message).startsWith("Silahkan laporkan") }

        runner.type(report, R.id.et_title_, "Jadwal")
        report.findViewById<View>(R.id.btn_send).performClick()
        // A title alone is refused with an error on the description.
        assertNotNull(report.findViewById<EditText>(R.id.et_desc).error)

        runner.type(report, R.id.et_title_, "Jadwal tidak jelas")
        runner.type(report, R.id.et_desc, "Jam mulai berbeda dengan pengumuman.")
        report.findViewById<View>(R.id.btn_send).performClick()
        until { dialogText().contains(report.getString(R.string.message_success_send_report)) }
        synchronized(state) {
            // The report is kept once for the class, with the user and the typed title.
            val kept = state.records("open_class_reports").single { it.int("id_open_class") == 501 }
            assertEquals(1, kept.int("id_user"))
            assertEquals("Jadwal tidak jelas", kept.str("title"))
        }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        idle()
        assertTrue(report.isFinishing)
        // back pauses, stops, restarts and resumes the detail, the way Android returns to it, so
        // the menu item then reads as unreport.
        val back = runner.back(detail)
        until { reportTitle(back) == back.getString(R.string.unreport) }
    }

    // 64
    @Test
    fun aLecturerSeesTheirClassesFromTheClassesTabAndTheProfile() {
        // The lecturer account; the classes it owns have id_user 500.
        val main = runner.login("sari.pengajar@mail.example", "rahasia123")
        tab(main, 2)
        val created = runner.click(main, R.id.cv_op_dashboard)
        assertTrue(created is OpenClassCreatedActivity)
        val rv = created.findViewById<RecyclerView>(R.id.rv_open_class)
        // Expected rows: that lecturer's classes, newest created_at first.
        val mine = synchronized(state) {
            state.records("open_classes").filter { it.int("id_user") == 500 }.sortedByDescending { it.str("created_at") }.map { it.str("judul") }
        }
        until { rv.adapter!!.itemCount == mine.size }
        assertEquals(mine, texts(rv, R.id.tv_class_name))
        // The lecturer line prefixes the name with "Bersama ".
        assertEquals("Bersama Sari Wulandari", texts(rv, R.id.tv_class_lecturer)[0])

        tab(main, 4)
        val fromProfile = runner.click(main, R.id.rl_open_class_created)
        // The profile entry opens a second, separate instance of the created-classes screen.
        assertTrue(fromProfile is OpenClassCreatedActivity && fromProfile !== created)
    }

    // 65
    @Test
    fun theClassDashboardShowsDetailAndParticipantsAndOpensTheEditForm() {
        val dashboard = dashboard("Kelas Fotografi Dasar")
        // Two participants, neither yet present.
        until { dashboard.text(R.id.tv_summery_participant) == "2" }
        assertEquals("Kelas Fotografi Dasar", dashboard.text(R.id.tv_op_title))
        assertEquals("1", dashboard.text(R.id.tv_summery_like))
        assertEquals("Hadir 0", dashboard.text(R.id.tv_presence_value))
        assertEquals("Tidak Hadir 2", dashboard.text(R.id.tv_absence_value))
        assertEquals("Gratis", dashboard.text(R.id.tv_summery_revenue))

        val form = runner.click(dashboard, R.id.iv_edit)
        assertTrue(form is OpenClassCreateUpdateActivity)
        // The edit form receives the class by slug and loads its fields from the backend.
        assertEquals("kelas-fotografi-dasar", form.intent.getStringExtra("slug_key"))
        until { form.text(R.id.et_title) == "Kelas Fotografi Dasar" }
        assertEquals("Studio Kampus", form.text(R.id.et_place))
    }

    // 66: create (the form has no caller in the app: it runs from the intent its own code reads)
    @Test
    fun aLecturerCreatesAClassThatShowsInTheirListAndInBrowse() {
        val main = runner.login("sari.pengajar@mail.example", "rahasia123")
        // The lecturer stays logged in from the line above, so the form saves as that user.
        val form = runner.follow(Intent(runner.app, OpenClassCreateUpdateActivity::class.java))
        val (provinces, categories) = synchronized(state) { state.records("provinces").size to state.records("categories").size }
        // Waits until the spinners hold every province and category the backend lists.
        until { form.findViewById<Spinner>(R.id.spn_province).adapter?.count == provinces && form.findViewById<Spinner>(R.id.spn_category).adapter?.count == categories }

        form.findViewById<View>(R.id.btn_save).performClick()
        // Saving an empty form first shows the title-required error.
        until { visible(form).contains(form.getString(R.string.search_error_title_required)) }

        runner.type(form, R.id.et_title, "Kelas Seduh Kopi")
        // The description is edited in a separate rich-text screen started for a result.
        val editor = runner.click(form, R.id.tv_description)
        assertTrue(editor is CreateClassRichEditText)
        editor.findViewById<RichEditor>(R.id.editor_rich).html = "<b>Seduh</b> kopi manual"
        editor.findViewById<View>(R.id.iv_save).performClick()
        // deliverResult hands the editor's result back, and the form shows the HTML as plain text.
        deliverResult(form, editor)
        assertEquals("Seduh kopi manual", form.text(R.id.tv_description))
        // Index 1 is the second item of each spinner; the record below shows which ids those items
        // carry.
        form.findViewById<Spinner>(R.id.spn_category).setSelection(1)
        form.findViewById<Spinner>(R.id.spn_province).setSelection(1)
        runner.type(form, R.id.et_place, "Kedai Kampus")
        runner.type(form, R.id.et_address, "Jl. Kopi No. 7")
        runner.type(form, R.id.et_price, "25000")
        runner.type(form, R.id.et_quota, "15")
        // DatePickerDialog months are zero-based, so 2 is March, as the saved "2031-03-14" shows.
        pickDate(form, R.id.tv_date, 2031, 2, 14)
        pickTime(form, R.id.tv_time_start, 9, 0)
        pickTime(form, R.id.tv_time_end, 11, 30)
        // The registration deadline opens a date picker and then a time picker, and the two
        // combine into one date-time text.
        form.findViewById<View>(R.id.tv_limit_date).performClick()
        answerDate(2031, 2, 13)
        answerTime(20, 0)
        assertEquals("2031-03-13 20:00:00", form.text(R.id.tv_limit_date))

        form.findViewById<View>(R.id.btn_save).performClick()
        // With every text field filled, the image is the next thing required.
        until { visible(form).contains(form.getString(R.string.search_error_image_required)) }
        pick(form, "kopi.png")
        // image is a private field of the form, set once the picked file is handled.
        until { field(form, "image") != null }
        form.findViewById<View>(R.id.btn_save).performClick()
        press(DialogInterface.BUTTON_POSITIVE)
        until { form.isFinishing }
        val kept = synchronized(state) { state.find("open_classes", "slug", "kelas-seduh-kopi") }!!
        assertEquals(500, kept.int("id_user"))
        assertEquals("<b>Seduh</b> kopi manual", kept.str("deskripsi"))
        assertEquals(2, kept.int("id_kategori"))
        assertEquals(34, kept.int("id_provinsi"))
        // Date and start time are kept in ISO form, whatever the form displays.
        assertEquals("2031-03-14", kept.str("tanggal"))
        assertEquals("09:00:00", kept.str("jam_mulai"))
        assertEquals(25000, kept.int("biaya"))

        val (mine, classes) = synchronized(state) {
            // Browse shows only the first page, so it holds the smaller of all classes and the
            // page size.
            state.records("open_classes").count { it.int("id_user") == 500 } to minOf(state.records("open_classes").size, state.perPage)
        }
        tab(main, 2)
        val created = runner.click(main, R.id.cv_op_dashboard)
        val rv = created.findViewById<RecyclerView>(R.id.rv_open_class)
        until { rv.adapter!!.itemCount == mine }
        assertTrue(texts(rv, R.id.tv_class_name).contains("Kelas Seduh Kopi"))
        tab(main, 0)
        val browse = runner.click(main, R.id.rl_menu_open_class)
        val all = browse.findViewById<RecyclerView>(R.id.rv_open_class)
        until { all.adapter!!.itemCount == classes }
        assertTrue(texts(all, R.id.tv_class_name).contains("Kelas Seduh Kopi"))
    }

    // 66: edit from the dashboard
    @Test
    fun aLecturerEditsAClassFromItsDashboard() {
        val dashboard = dashboard("Kelas Menulis Kreatif")
        val form = runner.click(dashboard, R.id.iv_edit)
        until { form.text(R.id.et_title) == "Kelas Menulis Kreatif" }
        // Clearing the place makes the next save stop at its required check.
        runner.type(form, R.id.et_place, "")
        form.findViewById<View>(R.id.btn_save).performClick()
        until { visible(form).contains(form.getString(R.string.search_error_place_required)) }

        runner.type(form, R.id.et_title, "Kelas Menulis Cerpen")
        runner.type(form, R.id.et_place, "Ruang Baca Lantai 2")
        form.findViewById<View>(R.id.btn_save).performClick()
        press(DialogInterface.BUTTON_POSITIVE)
        until { form.isFinishing }
        synchronized(state) {
            val kept = state.find("open_classes", "slug", "kelas-menulis-kreatif")!!
            assertEquals("Kelas Menulis Cerpen", kept.str("judul"))
            assertEquals("Ruang Baca Lantai 2", kept.str("tempat"))
            // Untouched fields keep their values: category 3 and fee 75000.
            assertEquals(3, kept.int("id_kategori"))
            assertEquals(75000, kept.int("biaya"))
        }
        // Following the dashboard's intent again reloads the class under its new title.
        val back = runner.follow(dashboard.intent)
        until { back.text(R.id.tv_op_title) == "Kelas Menulis Cerpen" }
    }

    // 66: the event editor (no caller in the app: it runs from the intent its own code reads)
    @Test
    fun theEventRichTextEditorHandsBackItsHtml() {
        runner.login()
        val editor = runner.follow(Intent(runner.app, CreateEventRichEditText::class.java)
            .putExtra(CreateEventRichEditText.RESULT_DATA, "<p>Awal</p>"))
        val rich = editor.findViewById<RichEditor>(R.id.editor_rich)
        assertEquals("<p>Awal</p>", rich.html)
        rich.html = "<p>Acara <B>Besar</B></p>"
        editor.findViewById<View>(R.id.iv_save).performClick()
        idle()
        val result = shadowOf(editor)
        // The editor finishes with its own RESULT_DESC code and returns the HTML unchanged, tag
        // case included.
        assertEquals(CreateEventRichEditText.RESULT_DESC, result.resultCode)
        assertEquals("<p>Acara <B>Besar</B></p>", result.resultIntent.getStringExtra(CreateEventRichEditText.RESULT_DATA))
    }

    // 67
    @Test
    fun aLecturerScansATicketAndMarksThePresenceOnTheServer() {
        synchronized(state) {
            // Moves the class to today, ending at 23:59:59, so presence can be taken whenever the
            // test runs.
            state.find("open_classes", "id", 500)!!.apply {
                addProperty("tanggal", LocalDate.now().toString()); addProperty("jam_akhir", "23:59:59")
            }
        }
        // The camera is granted too, so the scan button goes straight to the scanner.
        shadowOf(runner.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val dashboard = dashboard("Kelas Fotografi Dasar")
        until { dashboard.text(R.id.tv_summery_participant) == "2" }
        val presence = runner.click(dashboard, R.id.btn_presence)
        assertTrue(presence is OpenClassParticipantActivity)
        until { visible(presence).contains("Rina Putri") && visible(presence).contains("Budi Santoso") }

        // A code that matches no participant gets this message instead of a dialog.
        scan(presence, "kode-yang-tidak-ada")
        until { visible(presence).contains("Peserta tidak ditemukan") }

        // The code of participant 501, scanned as its QR would deliver it.
        val kode = synchronized(state) { state.find("open_class_participants", "id", 501)!!.str("kode")!! }
        scan(presence, kode)
        until { dialogText().contains("Rina Putri") }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_presence).performClick()
        until { ShadowToast.getTextOfLatestToast() == "Berhasil melakukan presensi atas nama Rina Putri" }
        synchronized(state) {
            // Only the scanned participant is marked present; the other stays "0".
            assertEquals("1", state.find("open_class_participants", "id", 501)!!.str("status_absensi"))
            assertEquals("0", state.find("open_class_participants", "id", 500)!!.str("status_absensi"))
        }
    }

    // 68 (neither screen has a caller in the app: each runs from the intent its own code reads)
    @Test
    fun registeringAsALecturerWaitsForTheAdminAndShowsTheLecturerProfile() {
        runner.login()
        val form = runner.follow(Intent(runner.app, RegisterLectureOpenClassActivity::class.java))
        until { form.text(R.id.et_name) == "Budi Santoso" }
        // The nickname is already taken, so the backend refuses it and keeps no lecturer record.
        runner.type(form, R.id.et_nickname, "sari")
        form.findViewById<View>(R.id.btn_register_open_class).performClick()
        until { form.findViewById<EditText>(R.id.et_nickname).error?.toString() == form.getString(R.string.open_class_nickname_already_used) }
        synchronized(state) { assertNull(state.find("lecturers", "id_user", 1)) }

        runner.type(form, R.id.et_nickname, "budi")
        form.findViewById<View>(R.id.btn_register_open_class).performClick()
        // The registration is sent asynchronously, so the test waits for the record itself.
        until { synchronized(state) { state.find("lecturers", "id_user", 1) != null } }
        synchronized(state) {
            val kept = state.find("lecturers", "id_user", 1)!!
            assertEquals("budi", kept.str("nickname"))
            // status_aktif "0" means the registration waits for the admin.
            assertEquals("0", kept.str("status_aktif"))
        }
        val again = runner.follow(Intent(runner.app, RegisterLectureOpenClassActivity::class.java))
        // Reopened, the form shows the waiting state with its button disabled.
        until { again.text(R.id.btn_register_open_class) == "Menunggu konfirmasi admin" }
        assertFalse(again.findViewById<View>(R.id.btn_register_open_class).isEnabled)

        val profile = runner.follow(Intent(runner.app, OpenClassProfileActivity::class.java))
        assertTrue(profile is OpenClassProfileActivity)
        until { profile.text(R.id.tv_nickname) == "budi" }
        assertEquals("Budi Santoso", profile.text(R.id.tv_nama))
        assertEquals("budi@mail.example", profile.text(R.id.tv_email))
        // An empty biodata shows the placeholder text.
        assertEquals("Belum diisi", profile.text(R.id.tv_biodata))
    }

    // Rules the jobs rest on.

    @Test
    fun anUnknownClassAndAGuestAreAnsweredAsTheCodeDoes() {
        // Launches without logging in, so the detail screens below run as a guest.
        runner.launch()
        // An unknown slug shows a not-found message rather than failing.
        val unknown = runner.follow(Intent(runner.app, OpenClassDetailActivity::class.java).putExtra("SLUG_TOP_EVENT", "tidak-ada"))
        until { visible(unknown).contains("Kelas tidak ditemukan") }

        val detail = runner.follow(Intent(runner.app, OpenClassDetailActivity::class.java).putExtra("SLUG_TOP_EVENT", "kelas-menulis-kreatif"))
        until { detail.text(R.id.tv_title) == "Kelas Menulis Kreatif" }
        detail.findViewById<View>(R.id.btn_booking).performClick()
        idle()
        // A guest's booking and like both open the boarding deep link instead of acting.
        assertEquals("ngampooz://release.auth.boarding", started(Intent.ACTION_VIEW).dataString)
        detail.findViewById<View>(R.id.iv_like).performClick()
        idle()
        assertEquals("ngampooz://release.auth.boarding", started(Intent.ACTION_VIEW).dataString)
        // The backend kept neither a booking nor a like for the guest.
        synchronized(state) {
            assertTrue(state.records("open_class_bookings").none { it.int("id_open_class") == 501 })
            assertTrue(ids(state.find("open_classes", "id", 501)!!, "liked_by").isEmpty())
        }
    }

    @Test
    fun aClosedClassCannotBeBookedAndAShortNameIsRefused() {
        // A deadline in the past closes class 502 to booking.
        synchronized(state) { state.find("open_classes", "id", 502)!!.addProperty("batas_akhir_daftar", "2020-01-01 00:00:00") }
        val list = runner.click(runner.login(), R.id.rl_menu_open_class)
        val closed = clickRow(list, R.id.rv_open_class, "Kelas Public Speaking")
        until { closed.text(R.id.btn_booking) == closed.getString(R.string.registration_is_close) }
        // The closed button is also disabled, not just relabelled.
        assertFalse(closed.findViewById<View>(R.id.btn_booking).isEnabled)

        val open = runner.follow(Intent(runner.app, OpenClassDetailActivity::class.java).putExtra("SLUG_TOP_EVENT", "kelas-menulis-kreatif"))
        until { open.text(R.id.btn_booking) == open.getString(R.string.register_class) }
        val form = runner.click(open, R.id.btn_booking)
        until { form.text(R.id.et_phone) == "081200000001" }
        // "Bu" is refused as too short, with an error on the name and no terms dialog.
        runner.type(form, R.id.et_name, "Bu")
        form.findViewById<View>(R.id.btn_register).performClick()
        assertNotNull(form.findViewById<EditText>(R.id.et_name).error)
        assertFalse(dialogText().contains(form.getString(R.string.booking_term)))
        // Neither class gained a booking.
        synchronized(state) { assertTrue(state.records("open_class_bookings").none { it.int("id_open_class") in listOf(501, 502) }) }
    }

    // Helpers.

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper, where the app's replies land, until [done] holds. */
    private fun until(timeoutMillis: Long = 10000, done: () -> Boolean) {
        // Polls every 20 ms and throws an AssertionError after timeoutMillis (default 10 s).
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (true) {
            // Replies posted to the main looper only run when it is idled, so idle has to come
            // before each check.
            idle()
            if (done()) return
            if (System.currentTimeMillis() > deadline) throw AssertionError("Timed out waiting")
            Thread.sleep(20)
        }
    }

    /** The next intent the app started with [action], skipping the screens started meanwhile. */
    private fun started(action: String): Intent {
        // Each intent taken from the queue is consumed, so a later settle never creates the
        // screens skipped here.
        while (true) {
            // Throws when the queue runs empty without a matching intent.
            val next = shadowOf(runner.app).nextStartedActivity ?: throw AssertionError("Nothing started with $action")
            if (next.action == action) return next
        }
    }

    /**
     * FancyButton is checked first; every other id must be a TextView or the cast fails.
     */
    private fun Activity.text(id: Int): String = when (val view = findViewById<View>(id)) {
        is FancyButton -> view.text.toString()
        else -> (view as TextView).text.toString()
    }

    private fun visible(activity: Activity) = visibleText(activity.window.decorView).joinToString("\n")

    /**
     * Empty when no dialog has been shown, so contains checks simply fail until one appears.
     */
    private fun dialogText(): String = ShadowDialog.getLatestDialog()?.window?.decorView?.let { visibleText(it).joinToString("\n") }.orEmpty()

    private fun press(which: Int) {
        // The platform and AppCompat AlertDialogs share no getButton supertype, so each is matched
        // on its own.
        when (val dialog: Dialog? = ShadowDialog.getLatestDialog()) {
            is android.app.AlertDialog -> dialog.getButton(which).performClick()
            is androidx.appcompat.app.AlertDialog -> dialog.getButton(which).performClick()
            else -> throw AssertionError("No alert dialog: $dialog")
        }
        idle()
    }

    /** Lays a list out tall enough for every row to be bound. */
    private fun rows(rv: RecyclerView): List<View> {
        // A fixed 1080 px width and 20000 px height, so every row is bound and all of them are the
        // list's children.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun texts(rv: RecyclerView, id: Int) = rows(rv).map { it.findViewById<TextView>(id).text.toString() }

    private fun clickRow(activity: Activity, rvId: Int, text: String): Activity {
        val rv = activity.findViewById<RecyclerView>(rvId)
        // At least one row must arrive before a row can be picked.
        until { rv.adapter?.itemCount ?: 0 > 0 }
        return clickRow(activity, rv, text)
    }

    private fun clickRow(activity: Activity, rv: RecyclerView, text: String): Activity {
        // Takes the first row whose visible text includes [text]; first throws if no row matches.
        val row = rows(rv).first { visibleText(it).contains(text) }
        row.performClick()
        return runner.settle(activity)
    }

    /** The user drags a short list to its end. */
    private fun scrollToEnd(rv: RecyclerView) {
        // Laid out only 100 px tall, so the scroll below can reach the last row, as a drag to the
        // end would.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 100)
        rv.scrollBy(0, 100000)
    }

    /** Taps the bottom navigation's tab [index] of the main screen. */
    private fun tab(main: Activity, index: Int) {
        // The first child of the bottom navigation holds the tab items.
        val bar = main.findViewById<ViewGroup>(R.id.bottom_navigation)
        (bar.getChildAt(0) as ViewGroup).getChildAt(index).performClick()
        idle()
    }

    /**
     * Null while the toolbar menu lacks the report item.
     */
    private fun reportTitle(detail: Activity): String? =
        detail.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.navigation_report)?.title?.toString()

    /**
     * The record's array is read as ints, for example liked_by.
     */
    private fun ids(record: JsonObject, key: String) = record.getAsJsonArray(key).map { it.asInt }

    /**
     * getDeclaredField finds only fields declared on the exact runtime class, not inherited ones.
     */
    private fun field(target: Any, name: String): Any? =
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(target)

    /** Plays the picker host: a picked image file reaches the screen's own result handler. */
    private fun pick(activity: Activity, name: String) {
        // Writes a 40 by 30 PNG into the screen's cache directory.
        val file = File(activity.cacheDir, name)
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Calls the screen's private handlePickFileSuccess with a RESULT_OK response, the path a
        // picked file would take.
        val handler = activity.javaClass.getDeclaredMethod("handlePickFileSuccess", Response::class.java)
        handler.isAccessible = true
        handler.invoke(activity, Response(activity, FileData(file, name), Activity.RESULT_OK))
        idle()
    }

    /** Hands [from]'s result back to [to], as Android does when [from] finishes. */
    private fun deliverResult(to: Activity, from: Activity) {
        // Takes the intent the form started for a result and replays it with the editor's code and
        // data.
        val started = shadowOf(to).nextStartedActivityForResult
        shadowOf(to).receiveResult(started.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)
        idle()
    }

    /** Plays the scanner host: the QR's content comes back to the screen that asked for the scan. */
    private fun scan(activity: Activity, content: String) {
        activity.findViewById<View>(R.id.btn_scan_qr).performClick()
        idle()
        val started = shadowOf(activity).nextStartedActivityForResult
        // The scan button must start the barcode library's CaptureActivity.
        assertEquals(CaptureActivity::class.java.name, started.intent.component?.className)
        // The content comes back under SCAN_RESULT with RESULT_OK.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", content))
        idle()
    }

    private fun pickDate(activity: Activity, id: Int, year: Int, month: Int, day: Int) {
        activity.findViewById<View>(id).performClick()
        answerDate(year, month, day)
    }

    private fun pickTime(activity: Activity, id: Int, hour: Int, minute: Int) {
        activity.findViewById<View>(id).performClick()
        answerTime(hour, minute)
    }

    private fun answerDate(year: Int, month: Int, day: Int) {
        // The latest dialog must be a DatePickerDialog, or the cast fails.
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(year, month, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    private fun answerTime(hour: Int, minute: Int) {
        // The latest dialog must be a TimePickerDialog, or the cast fails.
        val dialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        dialog.updateTime(hour, minute)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** Sari logs in and opens the dashboard of her class [title] from the classes tab. */
    private fun dashboard(title: String): Activity {
        // Logs in as the lecturer account, whose classes fill the created-classes list.
        val main = runner.login("sari.pengajar@mail.example", "rahasia123")
        tab(main, 2)
        val created = runner.click(main, R.id.cv_op_dashboard)
        val dashboard = clickRow(created, R.id.rv_open_class, title)
        // The row click must open the dashboard, or the test fails here.
        assertTrue(dashboard is OpenClassDashboardActivity)
        return dashboard
    }
}
