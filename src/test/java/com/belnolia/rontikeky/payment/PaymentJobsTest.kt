/*
 * Drives the payment screens under Robolectric. Each test logs in through AppRunner, clicks
 * through real activities and fragments, and then checks both what the screens show and what the
 * backend's state records hold. The helpers lay out a RecyclerView so a row can be found by
 * position or by text, collect the visible text of a view tree, fetch the newest dialog, and read
 * or edit backend records while holding the state object's monitor. A click is followed by
 * runner.settle, whose returned activity the tests treat as the screen the click led to. Results
 * from child screens go back to their parent through returnTo. Several tests edit records partway
 * through, so that a later refresh or payment call meets the changed state.
 */
package com.belnolia.rontikeky.payment

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.belnolia.rontikeky.data.payment.PaymentMethodHandleNavigation
import com.belnolia.rontikeky.myacademic.feature.mainactivity.MainActivity
import com.belnolia.rontikeky.myacademic.feature.payment.paymentconfirmationevent.PaymentConfirmationEventFragment
import com.belnolia.rontikeky.myacademic.fragment.BookingConfirmationFragment
import com.belnolia.rontikeky.myacademic.activity.ConfirmationHistoryActivity
import com.belnolia.rontikeky.myacademic.activity.DetailBilllPaymentActivity
import com.belnolia.rontikeky.myacademic.feature.feedback.FeedbackActivity
import com.belnolia.rontikeky.myacademic.feature.payment.paymentconfirmationopenclass.PaymentConfirmationOpenClassFragment
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.payment.ScholarshipPaymentListFragment
import com.belnolia.rontikeky.payment.ui.billpaymentva.BillPaymentVaActivity
import com.belnolia.rontikeky.payment.ui.billpaymentexpired.BillPaymentExpiredActivity
import com.belnolia.rontikeky.payment.ui.billpaymentpaid.BillPaymentStatusActivity
import com.belnolia.rontikeky.payment.ui.billpaymentwallet.BillPaymentWalletActivity
import com.belnolia.rontikeky.payment.ui.paymentwalletwebview.PaymentWalletWebViewActivity
import com.belnolia.rontikeky.myacademic.feature.event.bill.BillPaymentEventActivity
import com.belnolia.rontikeky.myacademic.feature.event.paymentconfirmation.PaymentConfirmationEventActivity
import android.webkit.WebView
import com.belnolia.rontikeky.payment.ui.paymenthowtopaymanual.PaymentHowToPayManualActivity
import com.belnolia.rontikeky.payment.ui.paymenthowtopayva.PaymentHowToPayVA
import com.belnolia.rontikeky.payment.ui.paymenthowtopaywallet.PaymentHowToPayWalletActivity
import com.belnolia.rontikeky.payment.ui.paymentmethod.ChoosePaymentMethodActivity
import com.belnolia.rontikeky.backend.PaymentRoutes
import com.belnolia.rontikeky.backend.str
import com.belnolia.rontikeky.myacademic.AppRunner
import com.belnolia.rontikeky.payment.ui.addadditionalfield.AddAdditionalFieldActivity
import com.belnolia.rontikeky.payment.ui.billpayment.BillPaymentActivtiy
import com.belnolia.rontikeky.payment.ui.cart.CartActivity
import com.belnolia.rontikeky.payment.ui.mutualfriend.SearchMutualFriendActivity
import com.belnolia.rontikeky.payment.ui.paymentcheckout.PaymentCheckoutActivity
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.belnolia.rontikeky.myacademic.R as MR
import java.time.Duration

/** Cart, checkout and payment jobs (JOBS.md 40 to 56) through the real screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaymentJobsTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own runner, started in
     * start and stopped in stop.
     */
    private val runner = AppRunner()

    /**
     * Runs before each test. Every test below assumes the runner is already started, which is why
     * no test calls start itself.
     */
    @Before
    fun start() = runner.start()

    /**
     * Stops the runner after each test, including a failed one, so the next test's runner begins
     * from its own start.
     */
    @After
    fun stop() = runner.stop()

    // Helpers: rows of a list, dialogs, visible text and the server's records.

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /** Lays the list out tall enough for every row and returns the row view at [position]. */
    private fun row(list: RecyclerView, position: Int): View {
        // Lets posted main-looper work run first, so adapter changes are applied before the list
        // is measured; otherwise the layout could bind stale rows.
        idle()
        // Width is exactly 1080 and height is at most 20000, so the list usually grows tall enough
        // to bind every row at once and no scrolling is needed.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        // Laying the list out at its measured height is what makes the RecyclerView create and
        // bind the view holders that are looked up next.
        list.layout(0, 0, 1080, list.measuredHeight)
        // Returns at once when the row was bound by the tall layout; the null case falls through
        // to the scrolling path.
        list.findViewHolderForAdapterPosition(position)?.let { return it.itemView }
        // Rows as tall as the list: bring the row to the top first.
        list.scrollToPosition(position)
        // After scrollToPosition, a second measure and layout pass is needed because the scroll
        // only takes effect on the next layout.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // The !! turns a row that is still unbound into a NullPointerException, so a wrong
        // position fails loudly instead of returning a wrong view.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The rows the list shows as the screen lays it out (not stretched), top to bottom: each row's title and top edge. */
    private fun shownRows(list: RecyclerView): List<Pair<String, Int>> {
        // One second is longer than the 200 ms used by idle, so that item add and remove
        // animations have time to finish before positions are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the rows' animations end
        // Keeps only the children that are shown and overlap the list's own height, sorted by top
        // edge. It reads R.id.tv_cart_title, so it fits cart rows only and throws on rows without
        // that view.
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isShown && it.bottom > 0 && it.top < list.height }
            .sortedBy { it.top }.map { it.findViewById<TextView>(R.id.tv_cart_title).text.toString() to it.top }
    }

    /**
     * Binds each position in turn through row, which lays the list out again each time, and
     * returns the first row whose visible text contains the given text as a substring. When no row
     * matches, first throws NoSuchElementException.
     */
    private fun rowWithText(list: RecyclerView, text: String): View =
        (0 until list.adapter!!.itemCount).map { row(list, it) }.first { texts(it).any { t -> t.contains(text) } }

    /**
     * Depth-first walk over the view tree that collects the visible text of each TextView, in
     * child order. Because a view that is not VISIBLE returns an empty list, a hidden or gone
     * parent hides its whole subtree.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // A ViewGroup is tested before TextView, so a TextView subclass that is also a ViewGroup
        // would only contribute its children's text.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        // Blank texts are dropped, so a row's list only holds texts that have real characters.
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /**
     * Joins everything visible in the window, including snackbars and inline messages, so a test
     * can check for a message without knowing which view shows it.
     */
    private fun screenText(activity: Activity) = texts(activity.window.decorView).joinToString("\n")

    /**
     * Robolectric's record of the most recently created dialog. Tests call this right after the
     * click that opens a dialog, so that an older dialog is not picked up.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * Clicks the view with the given id inside a row and settles from the activity passed as then.
     * Tests use the returned activity as the screen the click led to, which may be that same
     * activity.
     */
    private fun clickIn(view: View, id: Int, then: Activity): Activity {
        // findViewById here searches only inside the given row, so the same id in other rows is
        // never clicked.
        view.findViewById<View>(id).performClick()
        return runner.settle(then)
    }

    /**
     * Holds the monitor of the backend's state for the whole block, so several reads or writes in
     * one block do not interleave with other code that locks the same object. JVM monitors are
     * reentrant, so a nested call made inside a block, as booking inside state, does not deadlock.
     */
    private fun <T> state(block: (com.belnolia.rontikeky.backend.BackendState) -> T): T =
        synchronized(runner.backend.state) { block(runner.backend.state) }

    /**
     * Returns null once the cart row is gone, which the delete checks rely on through assertNull.
     */
    private fun cart(id: Int): JsonObject? = state { it.find("cart", "id", id) }

    /** The numbers of the admin accounts a transfer may go to (the active ones), in the server's order. */
    private fun adminAccounts(): List<String?> = state { s -> s.records("admin_accounts").filter { it.str("status") == "1" }.map { it.str("nomor_rekening") } }

    /**
     * The !! makes a missing booking fail at once. The id is a String, and tests pass either a
     * literal or an intent extra.
     */
    private fun booking(id: String?): JsonObject = state { it.find("bookings", "id", id)!! }

    /** The seeded buyer of the payment jobs (user 401): her cart, bookings and mutual friend Budi. */
    private fun loginAsCitra(): Activity = runner.login("citra@mail.example", "rahasia401")

    /** Hands the result [child] finished with back to [parent], as Android does, and follows what it starts. */
    private fun returnTo(parent: Activity, child: Activity): Activity {
        // The child must already have called finish; otherwise the result it set would not yet be
        // final.
        assertTrue(child.isFinishing)
        // Robolectric matches the child's intent to the request that started it and calls the
        // parent's onActivityResult with the child's result code and data.
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        // Settling after the result lets the parent reload or start whatever its result handling
        // triggers; the return value is the screen that ends up in front.
        return runner.settle(parent)
    }

    /**
     * Each id must exist, because the !! throws on an id that is already gone. The whole removal
     * happens under one lock.
     */
    private fun removeCart(vararg ids: Int) = state { s -> ids.forEach { s.remove("cart", s.find("cart", "id", it)!!) } }

    // 40. Cart

    @Test
    fun cartChecksQuantitiesDeletesInvalidItemsAndChecksOut() {
        // Logs in as the seeded buyer and returns the main screen, which holds the cart entry
        // R.id.rl_cart.
        val main = loginAsCitra()
        val screen = runner.click(main, MR.id.rl_cart)
        assertTrue(screen is CartActivity)
        val list = screen.findViewById<RecyclerView>(R.id.rv_cart)
        // Three cart rows: two valid events and the closed training, which counts as invalid.
        assertEquals(3, list.adapter!!.itemCount)
        // Workshop Desain UI 2 x 75.000 and Talkshow 1 x 25.000; the closed training is invalid.
        assertEquals(" Rp 175.000", screen.findViewById<TextView>(R.id.tv_total_cart).text.toString())
        // The cart reports the invalid item in its own notice before any checkout is tried.
        assertTrue(screenText(screen).contains("1 acara di keranjang tidak bisa dipesan"))
        val invalid = rowWithText(list, "Pelatihan Jaringan Komputer")
        assertTrue(texts(invalid).contains("Pendaftaran acara sudah ditutup"))

        // Checkout is refused while the invalid item stays.
        screen.findViewById<View>(R.id.btn_checkout).performClick()
        // The refusal is checked on the same screen, so no new activity is expected from this
        // click.
        runner.settle(screen)
        assertTrue(screenText(screen).contains("Hapus dulu acara yang tidak valid dari keranjang"))

        // One more talkshow ticket, the workshop unchecked.
        clickIn(rowWithText(list, "Talkshow Wirausaha Muda"), R.id.btn_increase, screen)
        assertEquals(" Rp 200.000", screen.findViewById<TextView>(R.id.tv_total_cart).text.toString())
        // Unchecking the workshop leaves only the talkshow in the total: 2 x 25.000 = 50.000.
        clickIn(rowWithText(list, "Workshop Desain UI"), R.id.cb_cart, screen)
        assertEquals(" Rp 50.000", screen.findViewById<TextView>(R.id.tv_total_cart).text.toString())

        // Delete the invalid item through its dialog.
        clickIn(rowWithText(list, "Pelatihan Jaringan Komputer"), R.id.iv_remove, screen)
        // The confirm dialog's delete button is what removes the item; tapping the remove icon
        // alone only opens the dialog.
        dialog().findViewById<View>(R.id.btn_delete).performClick()
        runner.settle(screen)
        // Cart 402 is the invalid training, now missing from the server records as well as from
        // the list.
        assertNull(cart(402))
        assertEquals(2, list.adapter!!.itemCount)

        // Checkout sends every quantity at once and carries the checked item on.
        val checkout = runner.click(screen, R.id.btn_checkout)
        assertTrue(checkout is PaymentCheckoutActivity)
        // The talkshow cart 403 now holds the quantity raised on screen, so the server saw the
        // change.
        assertEquals("2", cart(403)!!.str("qty"))
        // The unchecked workshop keeps its quantity of 2 on the server, so checkout saves the
        // quantities of all rows, not only of the checked ones.
        assertEquals("2", cart(401)!!.str("qty"))
        val items = checkout.intent.getParcelableExtra<com.belnolia.rontikeky.data.payment.CartCheckedSignList>("items_key")!!
        // Only the checked cart id travels to the checkout screen, under the items_key extra.
        assertEquals(listOf("403"), items.cartCheckedSign.map { it.cartId })
    }

    // 41. Checkout: participants, invitation codes, the bill

    @Test
    fun checkoutAsksForTheInvitationCodeOfAPrivateEventThenMakesTheBill() {
        // Keeps only cart 403 for this buyer, then adds one ticket for event 402, the private
        // class that asks for an invitation code.
        removeCart(401, 402)
        state { it.insert("cart", JsonObject().apply { addProperty("id_user", 401); addProperty("id_acara", 402); addProperty("qty", 1) }) }
        val cart = runner.click(loginAsCitra(), MR.id.rl_cart)
        val checkout = runner.click(cart, R.id.btn_checkout)
        assertTrue(checkout is PaymentCheckoutActivity)
        val list = checkout.findViewById<RecyclerView>(R.id.rv_checkout)
        // One checkout row for each remaining cart item.
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("Rp 125.000", checkout.findViewById<TextView>(R.id.tv_total_cart).text.toString())
        // The logged-in buyer is filled in as the first participant without any step by the user.
        assertTrue(texts(rowWithText(list, "Talkshow Wirausaha Muda")).contains("Citra Lestari"))

        // The private event needs its invitation code.
        runner.click(checkout, R.id.btn_checkout)
        assertTrue(screenText(checkout).contains("Kode undangan wajib diisi"))

        // A wrong code comes back from the server onto the row.
        val bookings = state { it.records("bookings").size }
        rowWithText(list, "Kelas Tertutup Data Sains").findViewById<EditText>(R.id.tid_email).setText("SALAH99")
        runner.click(checkout, R.id.btn_checkout)
        // The confirm dialog lists the participants before anything is sent.
        assertTrue(texts(dialog().window!!.decorView).contains("Citra Lestari"))
        dialog().findViewById<View>(R.id.btn_continue).performClick()
        // A wall-clock limit of 10 seconds, so the loop below cannot spin forever when the message
        // never appears.
        val refused = System.currentTimeMillis() + 10000
        // The refusal's snackbar waits for the one still shown (the missing code's) to go, as the snackbar queue does.
        do {
            runner.settle(checkout, 200)
            // Advances the main looper's clock by 100 ms on each pass, so the first snackbar's
            // timeout can expire and the queued one can show.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        } while (!screenText(checkout).contains("Kode undangan Kelas Tertutup Data Sains salah") && System.currentTimeMillis() < refused)
        assertTrue(screenText(checkout).contains("Kode undangan Kelas Tertutup Data Sains salah"))
        // The wrong code leaves the number of bookings unchanged.
        assertEquals(bookings, state { it.records("bookings").size })

        // The right code makes the bill and leads to choosing a payment method.
        rowWithText(list, "Kelas Tertutup Data Sains").findViewById<EditText>(R.id.tid_email).setText("DATA402")
        runner.click(checkout, R.id.btn_checkout)
        dialog().findViewById<View>(R.id.btn_continue).performClick()
        // With the right code the checkout goes through and settle returns the bill screen it
        // started.
        val bill = runner.settle(checkout)
        assertTrue(bill is BillPaymentActivtiy)
        // The bill screen receives the new booking's id under id_booking_key, which is used to
        // read the booking back.
        val made = booking(bill.intent.getStringExtra("id_booking_key"))
        // One ticket each for the two items gives 125000 in total.
        assertEquals("125000", made.str("total_biaya"))
        assertEquals("0", made.str("status_pembayaran"))
        // Items keep the cart's order: event 3 first, then the private event 402.
        assertEquals(listOf("3", "402"), made.getAsJsonArray("items").map { it.asJsonObject.str("id_acara") })
        // The code is stored on the first participant of the second item, the private one.
        assertEquals("DATA402", made.getAsJsonArray("items")[1].asJsonObject.getAsJsonArray("peserta")[0].asJsonObject.str("invitation_code"))
        // Making the bill empties this buyer's cart on the server.
        assertTrue(state { s -> s.records("cart").none { it.str("id_user") == "401" } })
        assertEquals("Rp 125.000", bill.findViewById<TextView>(R.id.tv_total_pay).text.toString())
    }

    // 42. Choose a participant and fill the additional fields

    @Test
    fun aCertificationTicketsParticipantIsFoundByStudentNumber() {
        // A certification ticket asks for the participant's student number, which the server searches.
        removeCart(401, 402, 403)
        // A single cart item for event 300, which the following assertions treat as a
        // certification ticket.
        state { it.insert("cart", JsonObject().apply { addProperty("id_user", 401); addProperty("id_acara", 300); addProperty("qty", 1); addProperty("created_at", "2030-02-13 09:00:00") }) }
        // Opens the cart and then its checkout in one chain; only the checkout screen is kept.
        val checkout = runner.click(runner.click(loginAsCitra(), MR.id.rl_cart), R.id.btn_checkout)
        // Each checkout row holds its own nested participant list; row 0 of that list is the
        // contact person.
        val participants = row(checkout.findViewById(R.id.rv_checkout), 0).findViewById<RecyclerView>(R.id.rv_participant)
        // The contact person's edit icon opens the participant search screen.
        val search = clickIn(row(participants, 0), R.id.iv_edit_cp, checkout)
        // The student-number field is shown for this ticket type.
        assertTrue(search.findViewById<View>(R.id.ll_nim).isShown)
        search.findViewById<EditText>(R.id.tid_nim).setText("190600")
        // Settling lets the search run, so that the suggestions adapter is filled before it is
        // read.
        runner.settle(search)
        val nims = search.findViewById<android.widget.AutoCompleteTextView>(R.id.tid_nim).adapter
        // The contact person's own e-mail narrows the search: her number is the one suggested.
        assertEquals(listOf(state { it.user(401)!!.str("nomor_induk") }), (0 until nims.count).map { nims.getItem(it) })
    }

    @Test
    fun participantsComeFromUserSearchAndMutualFriendsWithTheirAdditionalFields() {
        // Keeps only cart 401, the workshop with two tickets, so the second participant slot
        // starts empty.
        removeCart(402, 403)
        val cart = runner.click(loginAsCitra(), MR.id.rl_cart)
        val checkout = runner.click(cart, R.id.btn_checkout)
        val list = checkout.findViewById<RecyclerView>(R.id.rv_checkout)
        // Two workshop tickets: the second participant is still missing.
        runner.click(checkout, R.id.btn_checkout)
        assertTrue(screenText(checkout).contains("Data peserta belum lengkap"))

        // Second participant: the mutual friend list, then a search by e-mail.
        val participants = { row(list, 0).findViewById<RecyclerView>(R.id.rv_participant) }
        // The second slot is unfilled, so its click target is R.id.iv_edit_not_filled, not the
        // contact person's icon.
        val search = clickIn(row(participants(), 1), R.id.iv_edit_not_filled, checkout)
        assertTrue(search is SearchMutualFriendActivity)
        val friends = screenText(search)
        assertTrue(friends.contains("Budi Santoso"))
        // The user searched for next is not among the mutual friends, so only the e-mail search
        // can find him.
        assertTrue(!friends.contains("Dodi Pratama"))
        search.findViewById<EditText>(R.id.tid_email).setText("dodi@mail.example")
        runner.settle(search)
        // The search runs on the keyboard's search action, not while typing; the settle before it
        // lets pending text handling finish.
        search.findViewById<EditText>(R.id.tid_email).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        runner.settle(search)
        assertEquals("Dodi Pratama", search.findViewById<TextView>(R.id.tv_name).text.toString())

        // The workshop's required field, filled on its own screen.
        val fields = search.findViewById<RecyclerView>(R.id.rvAdditionalField)
        // The workshop has two additional fields; row 0 is the required one.
        assertEquals(2, fields.adapter!!.itemCount)
        // Clicking a field row opens AddAdditionalFieldActivity, which settle returns.
        val field = row(fields, 0).let { it.performClick(); runner.settle(search) }
        assertTrue(field is AddAdditionalFieldActivity)
        field.findViewById<EditText>(R.id.tidAdditionalField).setText("L")
        field.findViewById<View>(R.id.btnSave).performClick()
        // The saved value comes back to the search screen only through its onActivityResult.
        returnTo(search, field)
        assertTrue(texts(row(fields, 0)).contains("L"))
        search.findViewById<View>(R.id.btn_save).performClick()
        runner.settle(search)
        // Saving opens a dialog whose choose button confirms the participant and finishes the
        // search screen.
        dialog().findViewById<View>(R.id.btn_choose).performClick()
        // The chosen participant goes back to checkout as the search screen's result.
        returnTo(checkout, search)
        assertTrue(texts(row(participants(), 1)).contains("Dodi Pratama"))

        // The server refuses the checkout while the contact person's required field is empty.
        runner.click(checkout, R.id.btn_checkout)
        dialog().findViewById<View>(R.id.btn_continue).performClick()
        runner.settle(checkout)
        // The server names the missing field of the contact person, whose own required field is
        // still empty.
        assertTrue(screenText(checkout).contains("Informasi tambahan Ukuran Kaos wajib diisi"))

        // The contact person's own field, then the bill.
        val own = clickIn(row(participants(), 0), R.id.iv_edit_cp, checkout)
        val ownFields = own.findViewById<RecyclerView>(R.id.rvAdditionalField)
        val ownField = row(ownFields, 0).let { it.performClick(); runner.settle(own) }
        ownField.findViewById<EditText>(R.id.tidAdditionalField).setText("M")
        ownField.findViewById<View>(R.id.btnSave).performClick()
        returnTo(own, ownField)
        own.findViewById<View>(R.id.btn_save).performClick()
        runner.settle(own)
        dialog().findViewById<View>(R.id.btn_choose).performClick()
        returnTo(checkout, own)
        runner.click(checkout, R.id.btn_checkout)
        dialog().findViewById<View>(R.id.btn_continue).performClick()
        // With both fields filled the server makes the booking, and settle returns the bill
        // screen.
        val bill = runner.settle(checkout)
        assertTrue(bill is BillPaymentActivtiy)
        val peserta = booking(bill.intent.getStringExtra("id_booking_key")).getAsJsonArray("items")[0].asJsonObject.getAsJsonArray("peserta")
        // Participants are stored in slot order: contact person first, then the added one.
        assertEquals(listOf("citra@mail.example", "dodi@mail.example"), peserta.map { it.asJsonObject.str("email") })
        // Each participant's first additional field keeps its own value: M for slot 0 and L for
        // slot 1.
        assertEquals(listOf("M", "L"), peserta.map { it.asJsonObject.getAsJsonArray("additional_field")[0].asJsonObject.str("content") })
        // 2 x 75.000 = 150000 for the two workshop tickets.
        assertEquals("150000", booking(bill.intent.getStringExtra("id_booking_key")).str("total_biaya"))
    }

    // 43. Choose a payment method; cancel the booking

    /** The link as Android resolves it: to the manifest's activity whose filter takes it (the deep-link router). */
    private fun link(uri: String): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).apply {
        // Resolves through the package manager, so the test fails with a NullPointerException when
        // no manifest activity accepts the link.
        val target = runner.app.packageManager.resolveActivity(this, 0)!!.activityInfo
        // Makes the intent explicit to the resolved activity, so it can be followed without a
        // chooser.
        setClassName(target.packageName, target.name)
    }

    /**
     * The booking id travels as the id_booking_key query parameter of the link.
     */
    private fun billPaymentLink(bookingId: Int) = link("ngampooz://release.payment.bill_payment?id_booking_key=$bookingId")

    /** The method rows of the bill screen, one nested list per method type. */
    private fun methodRow(list: RecyclerView, name: String): View = (0 until list.adapter!!.itemCount).firstNotNullOf { i ->
        val nested = row(list, i).findViewById<RecyclerView>(R.id.rv_payment_method)
        (0 until nested.adapter!!.itemCount).map { row(nested, it) }.firstOrNull { texts(it).contains(name) }
    }

    /** Opens the payment tab of the main screen and returns its event payments list. */
    private fun eventPayments(main: Activity): RecyclerView {
        // Index 3 of the bottom navigation is the payment tab.
        main.findViewById<AHBottomNavigation>(MR.id.bottom_navigation).setCurrentItem(3)
        runner.settle(main)
        // The payment tab is a BookingConfirmationFragment, and its event page is a child fragment
        // inside it.
        val tab = (main as FragmentActivity).supportFragmentManager.fragments.first { it is BookingConfirmationFragment }
        // requireView throws if the child fragment has no view yet, which the settle before it
        // prevents.
        return tab.childFragmentManager.fragments.first { it is PaymentConfirmationEventFragment }
            .requireView().findViewById(MR.id.rv_booking)
    }

    @Test
    fun billPaymentListsTheMethodsRoutesEachToItsInstructionsAndCancels() {
        val main = loginAsCitra()
        // Follows the bill link for booking 401 while logged in.
        val bill = runner.follow(billPaymentLink(401))
        assertTrue(bill is BillPaymentActivtiy)
        assertEquals("Rp 100.000", bill.findViewById<TextView>(R.id.tv_total_pay).text.toString())
        val methods = bill.findViewById<RecyclerView>(R.id.rv_payment_method)
        // One row for each method type, in this order.
        assertEquals(listOf("Transfer Bank", "Virtual Account", "E-Wallet"),
            (0 until 3).map { row(methods, it).findViewById<TextView>(R.id.tv_payment_method_type).text.toString() })

        // Manual transfer, virtual account and e-wallet each lead to their own instructions.
        val manual = methodRow(methods, "Transfer Bank Manual").let { it.performClick(); runner.settle(bill) }
        assertTrue(manual is PaymentHowToPayManualActivity)
        val manualNav = manual.intent.getParcelableExtra<PaymentMethodHandleNavigation>("paymentHowToPayVa")!!
        // The manual method carries method id 401, type id 1, the total 100137, checkout id 401
        // and booking id 401, under the paymentHowToPayVa key.
        assertEquals(listOf("401", "1", "100137", "401", "401"),
            listOf(manualNav.paymentMethodId, manualNav.paymentTypeId, manualNav.totalPayment, manualNav.checkoutId, manualNav.idBooking))
        val va = methodRow(methods, "BNI Virtual Account").let { it.performClick(); runner.settle(bill) }
        assertTrue(va is PaymentHowToPayVA)
        // The virtual account adds a fee of 4000, which later shows as 100.137 + 4.000 = 104.137.
        assertEquals("4000", va.intent.getParcelableExtra<PaymentMethodHandleNavigation>("paymentHowToPayVa")!!.fee)
        val wallet = methodRow(methods, "OVO").let { it.performClick(); runner.settle(bill) }
        assertTrue(wallet is PaymentHowToPayWalletActivity)

        // From the payment list the bill can be cancelled.
        val payments = eventPayments(main)
        // The booking row is found by its total of 100.137.
        val fromList = rowWithText(payments, "100.137").let { it.performClick(); runner.settle(main) }
        assertTrue(fromList is BillPaymentActivtiy)
        fromList.findViewById<View>(R.id.btn_cancel_payment).performClick()
        // The dialog's cancel button confirms the cancellation.
        dialog().findViewById<View>(R.id.btn_cancel).performClick()
        runner.settle(fromList)
        // Cancelling by the user sets the payment status to 6.
        assertEquals("6", booking("401").str("status_pembayaran"))
        assertEquals("Booking berhasil dibatalkan", ShadowToast.getTextOfLatestToast())
        // Returning the finished bill screen's result to the main screen makes the payment list
        // show the new status.
        returnTo(main, fromList)
        assertTrue(texts(rowWithText(payments, "100.137")).contains(main.getString(MR.string.bill_payment_is_cancel_by_user_status)))
    }

    // 44. The older payment method screen (no caller: started by its own intent)

    @Test
    fun olderChoosePaymentMethodScreenListsTheMethodsAndLeavesToTheMainScreen() {
        loginAsCitra()
        // Started directly by its intent, as no other screen opens it.
        val screen = runner.follow(Intent(runner.app, ChoosePaymentMethodActivity::class.java))
        val list = screen.findViewById<RecyclerView>(R.id.rv_payment_method)
        // Three method-type rows; row 1 holds the virtual accounts.
        assertEquals(3, list.adapter!!.itemCount)
        assertTrue(texts(row(list, 1)).containsAll(listOf("Virtual Account", "BNI Virtual Account")))
        // Back does not leave at once; it first asks in an AlertDialog.
        screen.onBackPressed()
        runner.settle(screen)
        val yes = ShadowAlertDialog.getLatestAlertDialog()!!
        // The positive button leads on to MainActivity.
        yes.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(runner.settle(screen) is MainActivity)
    }

    // 45. Virtual account: instructions, then the VA is made

    @Test
    fun payingByVirtualAccountMakesTheVaAndShowsItsBill() {
        loginAsCitra()
        val bill = runner.follow(billPaymentLink(401))
        // Opens the instructions for the BNI virtual account.
        val howTo = methodRow(bill.findViewById(R.id.rv_payment_method), "BNI Virtual Account").let { it.performClick(); runner.settle(bill) }
        // 100.137 + 4.000 fee = 104.137; the view's text begins with a space.
        assertEquals(" Rp 104.137", howTo.findViewById<TextView>(R.id.tv_total_payment).text.toString())
        assertEquals("BNI Virtual Account", howTo.findViewById<TextView>(R.id.tv_bank_name).text.toString())
        // The detail link opens a fragment; the newest fragment holds the booked items.
        howTo.findViewById<View>(R.id.tv_detail_payment).performClick()
        runner.settle(howTo)
        assertTrue(texts((howTo as FragmentActivity).supportFragmentManager.fragments.last().requireView()).contains("Kelas Tertutup Data Sains"))
        // Paying makes the virtual account on the server and opens its bill.
        val vaBill = runner.click(howTo, R.id.btn_pay)
        assertTrue(vaBill is BillPaymentVaActivity)
        // Checkout 401 now holds the reference code and the VA number.
        val checkout = state { it.find("checkouts", "id", 401)!! }
        // The VA bill receives the checkout's reference code under BillPaymentVaKey.
        assertEquals(checkout.str("reference_code"), vaBill.intent.getStringExtra("BillPaymentVaKey"))
        assertEquals("8808000004010401", checkout.str("va_number"))
        // The booking records its payment kind as va.
        assertEquals("va", booking("401").str("jenis"))
        assertEquals("8808000004010401", vaBill.findViewById<TextView>(R.id.tv_va_number).text.toString())
        assertEquals("Rp 104.137", vaBill.findViewById<TextView>(R.id.tv_total_payment).text.toString())
    }

    // 46. The VA bill: number, amount, countdown, guide, items, cancel

    @Test
    fun vaBillShowsNumberAmountCountdownGuideItemsAndCancels() {
        val main = loginAsCitra()
        val payments = eventPayments(main)
        // The 100.174 row is a booking that already has a virtual account, so it opens the VA
        // bill.
        val bill = rowWithText(payments, "100.174").let { it.performClick(); runner.settle(main) }
        assertTrue(bill is BillPaymentVaActivity)
        assertEquals("88080000040100402", bill.findViewById<TextView>(R.id.tv_va_number).text.toString())
        assertEquals("Rp 104.174", bill.findViewById<TextView>(R.id.tv_total_payment).text.toString())
        // The hours part of the countdown is above zero, so the deadline lies ahead.
        assertTrue(bill.findViewById<TextView>(R.id.tv_hours).text.toString().toInt() > 0)
        val guide = bill.findViewById<RecyclerView>(R.id.rv_payment_guide)
        // Two payment guides; row 0 is the ATM one.
        assertEquals(2, guide.adapter!!.itemCount)
        assertTrue(texts(row(guide, 0)).contains("ATM BNI"))
        bill.findViewById<View>(R.id.tv_see_detail).performClick()
        runner.settle(bill)
        // The items sheet is the newest fragment once the detail link has been clicked and
        // settled.
        val sheet = (bill as FragmentActivity).supportFragmentManager.fragments.last()
        assertTrue(texts(sheet.requireView()).contains("Kelas Tertutup Data Sains"))

        bill.findViewById<View>(R.id.btn_cancel_payment).performClick()
        dialog().findViewById<View>(R.id.btn_cancel).performClick()
        runner.settle(bill)
        // Cancelling sets booking 402 to status 6.
        assertEquals("6", booking("402").str("status_pembayaran"))
        // The VA bill screen finishes itself after cancelling.
        assertTrue(bill.isFinishing)
    }

    // 47. E-wallet

    @Test
    fun payingByEWalletOpensTheServersCheckoutPageAndTheWalletBill() {
        val main = loginAsCitra()
        val bill = runner.follow(billPaymentLink(401))
        // The OVO row leads to the wallet instructions.
        val howTo = methodRow(bill.findViewById(R.id.rv_payment_method), "OVO").let { it.performClick(); runner.settle(bill) }
        assertTrue(howTo is PaymentHowToPayWalletActivity)
        assertEquals(" Rp 102.637", howTo.findViewById<TextView>(R.id.tv_total_payment).text.toString())
        val page = runner.click(howTo, R.id.btn_pay)
        assertTrue(page is PaymentWalletWebViewActivity)
        val url = page.intent.getStringExtra("PaymentWalletWebViewKey")!!
        // The wallet page URL is the API base with /api/ replaced by /pay/, then ovo/checkout/401
        // and the amount as a plain number with no separators.
        assertEquals(runner.backend.apiUrl().replace("/api/", "/pay/ovo/checkout/401?amount=102637"), url)
        // The WebView is asked to load exactly the URL it was given.
        assertEquals(url, shadowOf(page.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        // The booking records its payment kind as ovo.
        assertEquals("ovo", booking("401").str("jenis"))

        // The wallet bill of the payment list: amount with the fee, countdown, and on to the same page.
        val wallet = rowWithText(eventPayments(main), "100.248").let { it.performClick(); runner.settle(main) }
        assertTrue(wallet is BillPaymentWalletActivity)
        assertEquals("Rp 102.748", wallet.findViewById<TextView>(R.id.tvTotalPayment).text.toString())
        assertTrue(wallet.findViewById<TextView>(R.id.tv_hours).text.toString().toInt() > 0)
        val again = runner.click(wallet, R.id.btnContinuePayment)
        assertTrue(again is PaymentWalletWebViewActivity)
        // The wallet bill builds the same kind of URL for its own checkout 404 and its amount
        // 102748.
        assertTrue(again.intent.getStringExtra("PaymentWalletWebViewKey")!!.endsWith("/pay/ovo/checkout/404?amount=102748"))
    }

    // 48. Manual transfer: instructions

    @Test
    fun manualTransferInstructionsChooseTheMethodAndOpenTheTransferBill() {
        loginAsCitra()
        val bill = runner.follow(billPaymentLink(401))
        val howTo = methodRow(bill.findViewById(R.id.rv_payment_method), "Transfer Bank Manual").let { it.performClick(); runner.settle(bill) }
        // The manual transfer adds no fee, so the total stays 100.137.
        assertEquals(" Rp 100.137", howTo.findViewById<TextView>(R.id.tv_total_payment).text.toString())
        assertEquals("Transfer Bank Manual", howTo.findViewById<TextView>(R.id.tv_bank_name).text.toString())
        // Paying records the method and opens the transfer bill.
        val transfer = runner.click(howTo, R.id.btn_pay)
        assertTrue(transfer is BillPaymentEventActivity)
        // The transfer bill receives checkout 401 under id_checkout_key.
        assertEquals("401", transfer.intent.getStringExtra("id_checkout_key"))
        assertEquals("transfer", booking("401").str("jenis"))
        // The chosen method's id is stored on the booking.
        assertEquals("401", booking("401").str("id_payment_method"))
        assertEquals("Rp 100.137", transfer.findViewById<TextView>(MR.id.tv_total_fee).text.toString())
    }

    @Test
    fun manualTransferShowsTheServersRefusalWhenTheBillCanNoLongerBePaid() {
        loginAsCitra()
        val bill = runner.follow(billPaymentLink(401))
        val howTo = methodRow(bill.findViewById(R.id.rv_payment_method), "Transfer Bank Manual").let { it.performClick(); runner.settle(bill) }
        assertTrue(howTo is PaymentHowToPayManualActivity)
        // Meanwhile the booking is cancelled (from another device): the server refuses the payment.
        state { booking("401").addProperty("status_pembayaran", "6") }
        // settle returns the same instructions screen, because the refusal keeps the user there.
        val after = runner.click(howTo, R.id.btn_pay)
        assertTrue(after is PaymentHowToPayManualActivity)
        // The message text carries the screen's visible text, so a failure shows what was on
        // screen.
        assertTrue("The server's refusal is not on the screen:\n" + screenText(howTo), screenText(howTo).contains("Tagihan tidak dapat dibayar"))
        // The refused payment records no method.
        assertNull(booking("401").str("id_payment_method"))
    }

    // 49. The transfer bill: admin accounts, unique code, countdown, items, cancel

    @Test
    fun transferBillShowsAccountsUniqueCodeCountdownItemsAndCancels() {
        val main = loginAsCitra()
        val payments = eventPayments(main)
        // The 100.211 row is a manual-transfer booking, so it opens BillPaymentEventActivity.
        val bill = rowWithText(payments, "100.211").let { it.performClick(); runner.settle(main) }
        assertTrue(bill is BillPaymentEventActivity)
        assertEquals("Rp 100.211", bill.findViewById<TextView>(MR.id.tv_total_fee).text.toString())
        val text = screenText(bill)
        // The unique code 211 shows somewhere on the bill screen.
        assertTrue(text.contains("211"))
        // The countdown has the form hours:minutes:seconds, with two digits for minutes and
        // seconds.
        assertTrue(Regex("\\d+:\\d\\d:\\d\\d").matches(bill.findViewById<TextView>(MR.id.tv_count).text.toString()))
        val accounts = bill.findViewById<RecyclerView>(MR.id.rv_rekening)
        // One row for each active admin account.
        assertEquals(adminAccounts().size, accounts.adapter!!.itemCount)
        // The position is taken from the server's order, so this also checks that the list keeps
        // that order; indexOf gives -1 if the number is not active.
        assertTrue(texts(row(accounts, adminAccounts().indexOf("0123456789"))).contains("0123456789"))
        bill.findViewById<View>(MR.id.tv_detail_payment).performClick()
        runner.settle(bill)
        val sheet = (bill as FragmentActivity).supportFragmentManager.fragments.last()
        assertTrue(texts(sheet.requireView()).contains("Kelas Tertutup Data Sains"))

        bill.findViewById<View>(MR.id.btn_cancel_payment).performClick()
        dialog().findViewById<View>(MR.id.btn_cancel).performClick()
        runner.settle(bill)
        // Cancelling from the transfer bill sets booking 403 to status 6.
        assertEquals("6", booking("403").str("status_pembayaran"))
        returnTo(main, bill)
        // After the result reaches the main screen, the row shows its cancelled state.
        assertTrue(texts(rowWithText(payments, "100.211")).contains("Dibatalkan"))
    }

    // 50. The transfer proof

    /** Plays the image picker: hands the screen a picked photo as the picker library's response would. */
    private fun pickPhoto(screen: Activity) {
        // Writes a real 40 x 30 PNG into the screen's cache directory, so the screen has a real
        // file to read.
        val file = java.io.File(screen.cacheDir, "bukti.png")
        file.outputStream().use { android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        // Builds the picker's own Response type around that file with RESULT_OK.
        val picked = com.miguelbcr.ui.rx_paparazzo2.entities.Response(screen, com.miguelbcr.ui.rx_paparazzo2.entities.FileData(file, file.name), Activity.RESULT_OK)
        // Calls the screen's private success handler by reflection, as the picker's callback
        // would, so no real picker runs.
        screen.javaClass.getDeclaredMethod("handlePickFileSuccess", com.miguelbcr.ui.rx_paparazzo2.entities.Response::class.java)
            .apply { isAccessible = true }.invoke(screen, picked)
        // The screen stores the encoded photo in its private base64 field, read here by
        // reflection.
        val base64 = screen.javaClass.getDeclaredField("base64").apply { isAccessible = true }
        val deadline = System.currentTimeMillis() + 10000
        // Polls for up to 10 seconds until the field is set. When it never fills, the loop just
        // ends and the later send fails.
        while (base64.get(screen) == null && System.currentTimeMillis() < deadline) runner.settle(screen, 200)
    }

    /** Picks [label] in a searchable spinner's dialog. */
    private fun choose(screen: Activity, spinner: Int, label: String) {
        // Clicking the spinner opens its choices in an AlertDialog.
        screen.findViewById<View>(spinner).performClick()
        // The list of choices is the first ListView found in that dialog's window.
        val list = ShadowAlertDialog.getLatestAlertDialog()!!.window!!.decorView.let { findList(it) }!!
        // Picks the first item whose text contains the label, and throws if none does.
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString().contains(label) }
        // Robolectric clicks the item as a user tap would, so the spinner's selection listener
        // runs.
        shadowOf(list).performItemClick(position)
        runner.settle(screen)
    }

    /**
     * Depth-first search that returns the first ListView, or null when there is none.
     */
    private fun findList(view: View): android.widget.ListView? = when (view) {
        is android.widget.ListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start runs: the photo is decoded for real
    fun transferProofIsSentWithBankAccountAmountAndPhotoAndTheBillWaitsForTheAdmin() {
        val main = loginAsCitra()
        val bill = rowWithText(eventPayments(main), "100.211").let { it.performClick(); runner.settle(main) }
        // The transfer bill's confirm button opens the proof form.
        val form = runner.click(bill, MR.id.btn_confirmation)
        assertTrue(form is PaymentConfirmationEventActivity)
        // The form receives booking 403 under id_booking_key.
        assertEquals("403", form.intent.getStringExtra("id_booking_key"))

        // Nothing filled: the screen refuses, as its checks do.
        form.findViewById<View>(MR.id.btn_confirmation).performClick()
        // The holder name field is checked for a minimum length of 4 and shows the error on the
        // field.
        assertEquals("Panjang karakter minimal 4", form.findViewById<EditText>(MR.id.et_an).error.toString())
        assertTrue(ShadowToast.showedToast("Foto bukti pembayaran harus diisi"))
        // The refused send stores no confirmation.
        assertEquals(0, state { it.records("payment_confirmations").size })

        choose(form, MR.id.et_bank, "Bank Central Asia")
        // The admin account is chosen by its number.
        choose(form, MR.id.et_bank_admin, "0123456789")
        form.findViewById<EditText>(MR.id.et_nomor_rekening).setText("5550001234")
        form.findViewById<EditText>(MR.id.et_an).setText("Citra Lestari")
        pickPhoto(form)
        form.findViewById<View>(MR.id.btn_confirmation).performClick()
        // The positive button of the confirm AlertDialog sends the proof.
        ShadowAlertDialog.getLatestAlertDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        runner.settle(form)
        val proof = state { it.records("payment_confirmations").single() }
        // The proof holds booking 403, bank 403, admin account 401, the sender's account number,
        // the holder name, and the amount 100211.
        assertEquals(listOf("403", "403", "401", "5550001234", "Citra Lestari", "100211"),
            listOf(proof.str("id_booking_acara"), proof.str("id_bank"), proof.str("id_rekening_admin"), proof.str("nomor_rekening"), proof.str("an"), proof.str("biaya")))
        // The photo arrives as a non-trivial string, so the encoded image reached the server.
        assertTrue(proof.str("foto")!!.length > 20)
        // After the proof, booking 403 has status 3, waiting for the admin.
        assertEquals("3", booking("403").str("status_pembayaran"))
        // The success dialog's ok button closes the form.
        dialog().findViewById<View>(MR.id.btn_ok).performClick()
        assertTrue(form.isFinishing)
    }

    // 51, 52. Paid and expired bills

    @Test
    fun vaBillMarkedPaidByTheGatewayShowsTheIssuedTickets() {
        val main = loginAsCitra()
        val bill = rowWithText(eventPayments(main), "100.174").let { it.performClick(); runner.settle(main) }
        assertTrue(bill is BillPaymentVaActivity)
        // The gateway's callback marks the bill paid.
        state { booking("402").addProperty("status_pembayaran", "1") }
        // Refreshing reads the new status and opens the paid screen.
        val paid = runner.click(bill, R.id.btn_refresh_status)
        assertTrue(paid is BillPaymentStatusActivity)
        assertEquals("Lunas", paid.findViewById<TextView>(R.id.tv_payment_status).text.toString())
        // The method text is the method type followed by the method name.
        assertEquals("Virtual Account BNI Virtual Account", paid.findViewById<TextView>(R.id.tv_payment_method).text.toString())
        assertEquals("88080000040100402", paid.findViewById<TextView>(R.id.tv_payment_method2).text.toString())
        assertEquals("Rp 104.174", paid.findViewById<TextView>(R.id.tv_total_payment).text.toString())
        // Row 0 of the ticket list is the booked event.
        assertTrue(texts(row(paid.findViewById(R.id.rv_ticket), 0)).contains("Kelas Tertutup Data Sains"))
    }

    @Test
    fun billPastItsDeadlineShowsAsExpiredAndLeadsBackToBookAgain() {
        val main = loginAsCitra()
        val bill = rowWithText(eventPayments(main), "100.174").let { it.performClick(); runner.settle(main) }
        // Moves the manual payment deadline into the past.
        state { booking("402").addProperty("expired_pembayaran_manual", "2024-01-01 00:00:00") }
        // Refreshing now opens the expired screen.
        val expired = runner.click(bill, R.id.btn_refresh_status)
        assertTrue(expired is BillPaymentExpiredActivity)
        assertEquals("Tagihan Kedaluwarsa", expired.findViewById<TextView>(R.id.tv_expired_header).text.toString())
        // The expired screen shows the ticket price of 100.000, not the amount due of 100.174.
        assertEquals("Rp 100.000", expired.findViewById<TextView>(R.id.tv_total_ticket_price).text.toString())
        assertTrue(texts(row(expired.findViewById(R.id.rv_ticket), 0)).contains("Kelas Tertutup Data Sains"))
        // PaymentRoutes.status gives 2 for the booking once its deadline has passed.
        assertEquals("2", state { PaymentRoutes.status(booking("402")) })
        // The back button leads to MainActivity.
        val back = runner.click(expired, R.id.btn_back)
        assertTrue(back is MainActivity)
    }

    // 53. The payment tab: event, open-class and scholarship payments

    @Test
    fun paymentTabListsEventOpenClassAndScholarshipPayments() {
        val main = loginAsCitra()
        val events = eventPayments(main)
        // Four event payments for this buyer.
        assertEquals(4, events.adapter!!.itemCount)
        // Booking 100.137 has no payment method yet.
        assertTrue(texts(rowWithText(events, "100.137")).contains("Belum memilih metode pembayaran"))
        // The other three bookings each have a method and wait for payment.
        listOf("100.174", "100.211", "100.248").forEach { assertTrue(texts(rowWithText(events, it)).contains("Menunggu Pembayaran")) }
        assertTrue(texts(row(events, 0)).any { it.contains("Kelas Tertutup Data Sains") })

        val tab = (main as FragmentActivity).supportFragmentManager.fragments.first { it is BookingConfirmationFragment }
        val pager = tab.requireView().findViewById<androidx.viewpager.widget.ViewPager>(MR.id.view_pager)
        // Page 1 of the tab's ViewPager is the open-class payments.
        pager.currentItem = 1
        runner.settle(main)
        val openClass = tab.childFragmentManager.fragments.first { it is PaymentConfirmationOpenClassFragment }.requireView()
        assertTrue(texts(row(openClass.findViewById(MR.id.rv_booking), 0)).contains("Kelas Dasar Python"))
        // Page 2 is the scholarship payments.
        pager.currentItem = 2
        runner.settle(main)
        val scholarship = tab.childFragmentManager.fragments.first { it is ScholarshipPaymentListFragment }.requireView()
        // The scholarship page may hold several RecyclerViews, so the first one that has rows is
        // used.
        val scholarshipList = findLists(scholarship).first { it.adapter != null && it.adapter!!.itemCount > 0 }
        assertTrue(texts(row(scholarshipList, 0)).contains("Beasiswa Prestasi Nusantara"))
    }

    /**
     * Collects every RecyclerView depth-first. A RecyclerView matches the first branch, so rows
     * nested inside it are not searched.
     */
    private fun findLists(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { findLists(view.getChildAt(it)) }
        else -> emptyList()
    }

    // 54. The older transfer bill (opened as its callers, event registration and notifications, open it)

    @Test
    fun olderTransferBillShowsTheBookingAccountsAndLeadsToTheProof() {
        loginAsCitra()
        // Opened with the extras its callers pass: booking 403 and a confirmation count of 0.
        val bill = runner.follow(Intent(runner.app, DetailBilllPaymentActivity::class.java)
            .putExtra("id_booking_key", "403").putExtra("id_confirmation_count", "0"))
        assertEquals("Kelas Tertutup Data Sains", bill.findViewById<TextView>(MR.id.tv_event_title).text.toString())
        assertEquals("Rp 100.000", bill.findViewById<TextView>(MR.id.txt_booking_fee).text.toString())
        // The fee of 211 is added to 100.000, which gives the total of 100.211.
        assertEquals("Rp 211", bill.findViewById<TextView>(MR.id.txt_fee).text.toString())
        assertEquals("Rp 100.211", bill.findViewById<TextView>(MR.id.tv_total_fee).text.toString())
        // One row for each active admin account.
        assertEquals(adminAccounts().size, bill.findViewById<RecyclerView>(MR.id.rv_rekening).adapter!!.itemCount)
        assertTrue(Regex("\\d+:\\d\\d:\\d\\d").matches(bill.findViewById<TextView>(MR.id.tv_count).text.toString()))
        val proof = runner.click(bill, MR.id.btn_confirmation)
        assertTrue(proof is PaymentConfirmationEventActivity)
        // The proof form receives the total as a plain number under biaya_event_key.
        assertEquals("100211", proof.intent.getStringExtra("biaya_event_key"))
    }

    // 55. The older confirmation history (no caller: started by its own intent)

    @Test
    fun olderConfirmationHistoryLoadsTheBookingsAndShowsItsEmptyNotice() {
        loginAsCitra()
        // Drains earlier requests; takeRequest returns null once none are left, so only this
        // screen's requests remain.
        while (runner.backend.takeRequest() != null) Unit
        val screen = runner.follow(Intent(runner.app, ConfirmationHistoryActivity::class.java))
        // Collects every request path the screen made while opening.
        val paths = generateSequence { runner.backend.takeRequest() }.map { it.path!! }.toList()
        // The screen asks for the buyer's bookings in ascending order, oldest first.
        assertTrue(paths.any { it.startsWith("/api/profile/me/booking_acara/cari?urut=asc") && it.contains("riwayat=terlama") })
        // The screen keeps the rows it loads to itself: its adapter is never given them.
        assertEquals("Belum ada tagihan pembayaran booking", screen.findViewById<TextView>(MR.id.tv_message_empty).text.toString())
    }

    // 56. Payment feedback

    @Test
    fun paymentFeedbackIsSentFromTheBillAndKeptByTheServer() {
        val main = loginAsCitra()
        val bill = rowWithText(eventPayments(main), "100.211").let { it.performClick(); runner.settle(main) }
        // The bill's feedback button opens FeedbackActivity.
        val form = runner.click(bill, MR.id.btn_send_feedback)
        assertTrue(form is FeedbackActivity)
        form.findViewById<View>(MR.id.btn_send).performClick()
        runner.settle(form)
        // An empty message is refused with an error on its field.
        assertTrue(form.findViewById<EditText>(MR.id.et_feedback).error != null)
        // No feedback is stored on refusal.
        assertEquals(0, state { it.records("feedback").size })

        // Spinner position 1 is stored as the type trouble.
        form.findViewById<android.widget.Spinner>(MR.id.spn_trouble_type).setSelection(1)
        form.findViewById<EditText>(MR.id.et_feedback).setText("Sudah transfer tapi status belum berubah")
        form.findViewById<View>(MR.id.btn_send).performClick()
        runner.settle(form)
        val kept = state { it.records("feedback").single() }
        // The feedback is stored with user 401, type trouble and the message.
        assertEquals(listOf("401", "trouble", "Sudah transfer tapi status belum berubah"), listOf(kept.str("id_user"), kept.str("type"), kept.str("message")))
        assertTrue(texts(dialog().window!!.decorView).contains("Terima kasih, masukan kamu sudah terkirim"))
        dialog().findViewById<View>(MR.id.btn_ok).performClick()
        // The thank-you dialog's ok button closes the form.
        assertTrue(form.isFinishing)
    }

    // Rules the jobs rest on: the login wall, the ticket limit, an empty selection, an empty cart, an unknown bill.

    @Test
    fun cartAndBillRefuseWhatTheirChecksRefuse() {
        // Without a user the cart leads to the login wall (the preferences outlive a test: clear the token).
        com.belnolia.rontikeky.core.storage.PrefHandler.init(runner.app)
        // With no token, the app counts as logged out.
        com.belnolia.rontikeky.core.storage.PrefHandler.setTokenKey(null)
        // Launches the app without logging in.
        val home = runner.launch()
        home.findViewById<View>(MR.id.rl_cart).performClick()
        // Reads the intent the click started, without running it.
        val wall = shadowOf(runner.app).peekNextStartedActivity()
        assertEquals("ngampooz://release.auth.boarding", wall.dataString)
        // Following the login wall's link opens the boarding screen.
        assertTrue(runner.follow(link(wall.dataString!!)).javaClass.simpleName == "BoardingActivity")

        val main = loginAsCitra()
        // The cart's own link opens it too.
        assertTrue(runner.follow(link("ngampooz://release.payment.cart")) is CartActivity)
        val cart = runner.click(main, MR.id.rl_cart)
        val list = cart.findViewById<RecyclerView>(R.id.rv_cart)
        // At most four tickets.
        repeat(3) { clickIn(rowWithText(list, "Workshop Desain UI"), R.id.btn_increase, cart) }
        val workshop = rowWithText(list, "Workshop Desain UI")
        // The quantity stops at 4 and the row shows the limit's error.
        assertEquals("4", workshop.findViewById<EditText>(R.id.et_qty).text.toString())
        assertEquals("Maksimal 4 tiket", workshop.findViewById<TextView>(R.id.tv_cart_error).text.toString())
        // Nothing selected.
        repeat(2) { cart.findViewById<View>(R.id.cb_check_all).performClick() }
        runner.click(cart, R.id.btn_checkout)
        assertTrue(screenText(cart).contains("Pilih minimal satu acara"))

        // The user scrolls to the talkshow (the list at its size on the screen) and deletes it: the list stays
        // where it was, the row after it in its place and the row before it above, not back at the top.
        list.requestLayout()
        runner.settle(cart)
        // Brings the talkshow, at position 1, into view.
        list.scrollToPosition(1)
        runner.settle(cart)
        val talkshow = list.findViewHolderForAdapterPosition(1)!!.itemView
        // Scrolls down by the talkshow's height minus half the list's height, so that it is partly
        // scrolled into view.
        list.scrollBy(0, talkshow.height - list.height / 2)
        runner.settle(cart)
        // Records the titles and top edges before the delete.
        val before = shownRows(list)
        // Before the delete, only the talkshow and the training are shown.
        assertEquals(listOf("Talkshow Wirausaha Muda", "Pelatihan Jaringan Komputer"), before.map { it.first })
        clickIn(talkshow, R.id.iv_remove, cart)
        dialog().findViewById<View>(R.id.btn_delete).performClick()
        // Settling lets the delete reach the server and the list update.
        runner.settle(cart)
        assertNull(cart(403))
        val after = shownRows(list)
        // The workshop now shows above, and the training stays in view.
        assertEquals(listOf("Workshop Desain UI", "Pelatihan Jaringan Komputer"), after.map { it.first })
        // The row after the deleted one keeps both its title and its top edge.
        assertEquals(before[1], after[1])

        // An unknown bill: the server's message.
        runner.follow(billPaymentLink(999))
        // The server's message is shown as a toast.
        assertEquals("Tagihan tidak ditemukan", ShadowToast.getTextOfLatestToast())

        // An empty cart.
        removeCart(401, 402)
        val empty = runner.click(main, MR.id.rl_cart)
        // The empty cart shows its notice.
        assertTrue(screenText(empty).contains("Keranjang masih kosong"))
        runner.click(empty, R.id.btn_checkout)
        // Checkout from the empty cart is refused with its own message.
        assertTrue(screenText(empty).contains("Keranjang kosong, pilih acara dulu"))
    }
}
