/*
 * Drives the member card screens end to end: each test logs in or changes the backend's state
 * through AppRunner, opens a screen by deep link or explicit intent, works its views and dialogs,
 * then checks both what the screen shows and what the backend kept. Every read or write of
 * runner.backend.state happens inside a synchronized block on that object, and rows are
 * deep-copied before the lock is released, so each assertion reads a snapshot. The helpers open,
 * pick and positive wrap the navigation, searchable spinner and confirm dialog steps the tests
 * repeat. fetch reads the API directly with a bearer token, so the edit and card screens are given
 * exactly what the server lists.
 */
package com.belnolia.rontikeky.membercard

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import com.belnolia.rontikeky.backend.int
import com.belnolia.rontikeky.backend.str
import com.belnolia.rontikeky.data.member.DataMemberCardProfression
import com.belnolia.rontikeky.data.member.MemberCard
import com.belnolia.rontikeky.membercard.ui.membercard.MemberCardActivity
import com.belnolia.rontikeky.membercard.ui.professioncreate.ProfessionCreateActivity
import com.belnolia.rontikeky.myacademic.visibleText
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.Request
import com.belnolia.rontikeky.membercard.ui.activationrequirement.ActivationRequirementMemberCardActivity
import com.belnolia.rontikeky.myacademic.AppRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Member card jobs (JOBS.md 84 to 86) through the real screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MemberCardJobsTest {

    /**
     * JUnit builds a new test instance for every test, so each test gets its own runner and
     * nothing carries over between tests.
     */
    private val runner = AppRunner()

    @Before
    fun start() = runner.start()

    @After
    fun stop() = runner.stop()

    /**
     * The intent has no component, only ACTION_VIEW and the parsed link, so the app's own intent
     * filters pick the screen; the activity runner.follow returns is the one the tests check.
     */
    private fun open(link: String): Activity = runner.follow(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

    /**
     * Fails the test with an exception if the id is missing from the screen or the view is not a
     * TextView.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Reads the user row under the state lock and copies it; the !! fails at once if the id is
     * unknown.
     */
    private fun user(id: Int) = synchronized(runner.backend.state) { runner.backend.state.user(id)!!.deepCopy() }

    /** What the server answers the logged-in user at [path] (the app's own models parse it). */
    private fun <T> fetch(path: String, type: Class<T>, token: String): T {
        // Goes straight to the API over HTTP, outside the app; apiUrl() plus a relative path such
        // as "profile/me/member_card" must form the full URL.
        val request = Request.Builder().url(runner.backend.apiUrl() + path).header("Authorization", "Bearer $token").build()
        // use closes the response; plain Gson fills the app's own model, so a JSON field the model
        // does not name is left out rather than raising an error.
        return OkHttpClient().newCall(request).execute().use { Gson().fromJson(it.body!!.string(), type) }
    }

    /** Opens the searchable spinner [id], types [query] into its search field and picks the first row left. */
    private fun pick(activity: Activity, id: Int, query: String) {
        // Clicking the spinner opens its search dialog, which is then taken as the newest dialog.
        activity.findViewById<View>(id).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog's layout is read by position: the custom frame's first child holds the search
        // field at index 0 and the result list at index 1, so reordering that layout breaks this
        // helper.
        val content = dialog.findViewById<ViewGroup>(android.R.id.custom).getChildAt(0) as ViewGroup
        (content.getChildAt(0) as EditText).setText(query)
        (content.getChildAt(1) as ListView).performItemClick(null, 0, 0)
        // Gives the form time to apply the pick before the next step.
        runner.settle(activity, 300)
    }

    /**
     * Presses the confirm button of the newest dialog, which must be a framework AlertDialog or
     * the cast fails.
     */
    private fun positive() {
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun activationWithEveryRequirementMetIsKeptByTheServer() {
        // User 800 has every requirement met, so both status rows read complete before activation
        // is tried.
        runner.login("sari@mail.example", "rahasia800")
        val screen = open("ngampooz://release.membercard.activation")
        assertTrue(screen is ActivationRequirementMemberCardActivity)
        assertEquals(screen.getString(R.string.label_complete), text(screen, R.id.tv_status_profile))
        assertEquals(screen.getString(R.string.label_complete), text(screen, R.id.tv_status_profession))

        runner.click(screen, R.id.btn_activation)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(screen.getString(R.string.message_success_activating_member_card),
            dialog.findViewById<TextView>(R.id.tv_message_success_booking).text.toString())
        // The server now keeps member_card as 1 for that user.
        assertEquals(1, user(800).int("member_card"))

        // Dismissing the success dialog also closes the activation screen.
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun activationIsRefusedBeforeTheRequirementsAreMet() {
        // The default login has a complete profile but no profession, as the two status rows below
        // show, so activation must be refused.
        runner.login()
        val screen = open("ngampooz://release.membercard.activation")
        assertEquals(screen.getString(R.string.label_complete), text(screen, R.id.tv_status_profile))
        assertEquals(screen.getString(R.string.label_not_complete), text(screen, R.id.tv_status_profession))

        runner.click(screen, R.id.btn_activation)
        assertTrue(visibleText(screen.window.decorView).contains(screen.getString(R.string.error_activation_requirement_not_fulfilled)))
        // The refusal never reaches the server: user 1 still has member_card 0.
        assertEquals(0, user(1).int("member_card"))

        // The unmet item opens its own screen (the education form); the met one still opens the profile form.
        val education = runner.click(screen, R.id.cv_requirement_profession)
        // Both target screens are checked by their full class name.
        assertEquals("com.belnolia.rontikeky.user.ui.education.UserEducationActivity", education.javaClass.name)
        val profile = runner.click(screen, R.id.cv_requirement_profile)
        assertEquals("com.belnolia.rontikeky.user.ui.userprofiledetailedit.UserProfileDetailEditActivity", profile.javaClass.name)
    }

    @Test
    fun professionIsAddedAndEditedAndKeptByTheServer() {
        runner.login("sari@mail.example", "rahasia800")
        val form = open("ngampooz://release.membercard.profession_create")
        assertTrue(form is ProfessionCreateActivity)
        assertEquals("Sari Wulandari", text(form, R.id.et_name))
        // Each pick narrows the list with a partial query and takes the first match; here "dos" is
        // expected to pick the category later stored as "Dosen".
        pick(form, R.id.spn_category, "dos")
        pick(form, R.id.spn_identity_number, "nidn")
        pick(form, R.id.spn_university, "universitas nusantara")
        // Ten digits pass the form's length check, while the three digits in the short-number test
        // do not.
        runner.type(form, R.id.et_uid, "0012345678")
        runner.click(form, R.id.btn_save)
        // Save first asks for confirmation; only the positive button sends the profession.
        positive()
        runner.settle(form)
        val done = ShadowDialog.getLatestDialog()
        assertEquals(form.getString(R.string.label_success_add_member_card),
            done.findViewById<TextView>(R.id.tv_message_success_booking).text.toString())
        // single fails if user 800 has no profession or more than one, so this also proves one
        // save made exactly one record.
        val saved = synchronized(runner.backend.state) {
            runner.backend.state.records("member_card_professions").single { it.int("id_user") == 800 }.deepCopy()
        }
        // Compared as one list so a failure shows all four fields at once; str reads
        // id_universitas as text.
        assertEquals(listOf("Dosen", "0012345678", "NIDN", "1"),
            listOf(saved.str("category"), saved.str("uid"), saved.str("classify"), saved.str("id_universitas")))
        done.findViewById<View>(R.id.btn_ok).performClick()
        assertTrue(form.isFinishing)

        // Editing: the form is opened with the profession the server lists, as its code reads it.
        val item = fetch("profile/me/member_card/profession", ProfessionPage::class.java, "token-sari-800").data.single()
        // The extra keys are spelled exactly as the form reads them; the edit_ection flag puts the
        // form into edit mode.
        val edit = runner.follow(Intent(runner.app, ProfessionCreateActivity::class.java)
            .putExtra("edit_ection", true).putExtra("items_key", item))
        assertEquals("0012345678", text(edit, R.id.et_uid))
        runner.type(edit, R.id.et_uid, "0099887766")
        runner.click(edit, R.id.btn_save)
        positive()
        runner.settle(edit)
        assertEquals(edit.getString(R.string.label_success_edit_member_card),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_message_success_booking).text.toString())
        synchronized(runner.backend.state) {
            // Still exactly one record for the user, with the new uid and the category unchanged,
            // so the edit updated the row instead of adding one.
            val all = runner.backend.state.records("member_card_professions").filter { it.int("id_user") == 800 }
            assertEquals(listOf("0099887766"), all.map { it.str("uid") })
            assertEquals("Dosen", all.single().str("category"))
        }
    }

    /**
     * Holds only the data array of the list response; Gson skips any other fields in the JSON.
     */
    class ProfessionPage(val data: List<DataMemberCardProfression>)

    @Test
    fun aShortIdentityNumberIsRefusedByTheForm() {
        runner.login("sari@mail.example", "rahasia800")
        val form = open("ngampooz://release.membercard.profession_create")
        runner.type(form, R.id.et_uid, "123")
        runner.click(form, R.id.btn_save)
        /**
         * Three digits are refused on the field itself, and no record reaches the server.
         */
        assertTrue(form.findViewById<EditText>(R.id.et_uid).error != null)
        assertTrue(synchronized(runner.backend.state) { runner.backend.state.records("member_card_professions").isEmpty() })

        // With no professions listed by the server, saving names the missing profession.
        synchronized(runner.backend.state) { runner.backend.state.records("professions").forEach { runner.backend.state.remove("professions", it) } }
        val empty = open("ngampooz://release.membercard.profession_create")
        runner.click(empty, R.id.btn_save)
        assertTrue(ShadowToast.showedToast(empty.getString(R.string.message_error_category_profession_empty)))
    }

    @Test
    fun memberCardShowsTheCardTheServerKeeps() {
        // The card is switched on in the server's state before the fetch, so the server answers
        // with an active card.
        synchronized(runner.backend.state) { runner.backend.state.user(800)!!.addProperty("member_card", 1) }
        val card = fetch("profile/me/member_card", MemberCard::class.java, "token-sari-800")
        // The fetched card goes in as the screen's extra, so the screen only shows what the server
        // sent.
        val screen = runner.follow(Intent(runner.app, MemberCardActivity::class.java).putExtra("items_key", card))
        assertEquals("Sari Wulandari", text(screen, R.id.tv_email))
        assertEquals(screen.getString(R.string.label_member_card_active), screen.findViewById<mehdi.sakout.fancybuttons.FancyButton>(R.id.btn_active).text.toString())
        assertTrue(screen.findViewById<ImageView>(R.id.iv_qr_code).drawable != null)
        // The card code is checked on the fetched object rather than on the screen.
        assertEquals("MC000800", card.code)
    }
}
