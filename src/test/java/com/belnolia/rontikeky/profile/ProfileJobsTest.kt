/*
 * Runs the app's profile and social screens end to end under Robolectric. Each test logs in
 * through the runner and opens a screen by a click, an intent or an app link. It then acts as a
 * user would and checks two things: what the views show, and what the backend's state holds
 * afterwards. The private helpers turn clicks and links into the activities they start, walk view
 * trees for text, decode the QR bitmap and fill date pickers and spinners. They also call a
 * screen's private pick callback by reflection. Every read or change of runner.backend.state holds
 * that object's lock, and start must run before any login or backend access in a test.
 */
package com.belnolia.rontikeky.profile

import android.app.Activity
import android.app.DatePickerDialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.belnolia.rontikeky.backend.int
import com.belnolia.rontikeky.backend.str
import com.belnolia.rontikeky.core.activity.FullScreenImageActivity
import com.belnolia.rontikeky.core.storage.PrefHandler
import com.belnolia.rontikeky.discovery.idleUntil
import com.belnolia.rontikeky.myacademic.AppRunner
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.feature.common.setting.SettingsActivity
import com.belnolia.rontikeky.myacademic.feature.common.update.UpdateActivity
import com.belnolia.rontikeky.myacademic.feature.mainactivity.MainActivity
import com.belnolia.rontikeky.myacademic.feature.openclassv2.openclasscreated.OpenClassCreatedActivity
import com.belnolia.rontikeky.myacademic.feature.openclassv2.openclassdetail.OpenClassDetailActivity
import com.belnolia.rontikeky.myacademic.feature.openclassv2.openclassregistered.OpenClassRegisteredActivity
import com.belnolia.rontikeky.myacademic.feature.profile.ProfileRevampFragment
import com.belnolia.rontikeky.myacademic.feature.user.ui.userprofile.UserProfileActivity
import com.belnolia.rontikeky.myacademic.feature.user.ui.userprofileclassbooking.ProfileClassesFragment
import com.belnolia.rontikeky.myacademic.feature.user.ui.userprofilefollowers.UserProfileFollowersActivity
import com.belnolia.rontikeky.myacademic.feature.user.ui.userprofilefollowing.UserProfileFollowingActivity
import com.belnolia.rontikeky.myacademic.feature.user.ui.userprofileopenclass.UserProfileOpenClassFragment
import com.belnolia.rontikeky.myacademic.feature.user.ui.userprofileopenclasslecturer.UserProfileOpenClassLecturerFragment
import com.belnolia.rontikeky.myacademic.feature.user.ui.userprofileedit.EditProfileActivity
import com.belnolia.rontikeky.myacademic.feature.user.ui.userqr.MyQrActivity
import com.belnolia.rontikeky.myacademic.visibleText
import com.belnolia.rontikeky.user.ui.education.UserEducationActivity
import com.belnolia.rontikeky.user.ui.followingfollower.FollowingFollowerActivity
import com.belnolia.rontikeky.user.ui.userprofiledetailedit.UserProfileDetailEditActivity
import com.belnolia.rontikeky.user.ui.userprofilepublic.UserProfilePublicActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData
import com.miguelbcr.ui.rx_paparazzo2.entities.Response
import mehdi.sakout.fancybuttons.FancyButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Profile and social jobs (JOBS.md 75 to 83) through the real screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    /**
     * JUnit 4 builds a new test-class instance for each test method, so every test gets its own
     * runner and backend state.
     */
    private val runner = AppRunner()

    /**
     * Runs before each test. Login, screen launches and backend reads in the tests all depend on
     * it.
     */
    @Before
    fun start() = runner.start()

    /**
     * JUnit runs this after each test even when an assertion fails, so one failing test does not
     * leave the runner running for the next.
     */
    @After
    fun stop() = runner.stop()

    /**
     * The expected follower and following counts come from the backend's follows records, not from
     * fixed numbers, so the check still holds if the seeded follows change. Each menu row is then
     * clicked in turn, and the class name of the screen it starts is compared.
     */
    @Test
    fun profileTabShowsCountsAndCardAndEachMenuItemOpensItsScreen() {
        // Budi's member card is active (the card follows the user's member_card flag).
        val (followers, following) = synchronized(runner.backend.state) {
            // The flag is set before the profile tab is opened, so the tab's profile read already
            // sees an active card.
            runner.backend.state.user(1)!!.addProperty("member_card", 1)
            val all = runner.backend.state.records("follows")
            // Followers are the records whose id_followed is user 1, and following are those whose
            // id_user is 1. The pair is built inside the lock and used after it is released.
            all.count { it.str("id_followed") == "1" } to all.count { it.str("id_user") == "1" }
        }
        val main = runner.login()
        val tab = openProfileTab(main)
        val view = tab.requireView()
        // The counts are compared as text because the views show the number's string form.
        assertEquals(followers.toString(), view.text(R.id.tv_content_follower))
        assertEquals(following.toString(), view.text(R.id.tv_content_following))
        assertEquals("Budi Santoso", view.text(R.id.tv_name_member_card))
        assertEquals("budi@mail.example", view.text(R.id.tv_email_member_card))
        assertEquals("Aktif", view.text(R.id.tv_status_active_card))

        // Several rows share a target: rl_settings and rl_about, ll_more_info and member_card_qr,
        // and ll_follower and ll_following. Class names are given as strings, so screens this file
        // does not import can be checked too.
        val items = listOf(
            R.id.rl_edit_profile to "myacademic.feature.user.ui.userprofileedit.EditProfileActivity",
            R.id.rl_profession to "user.ui.education.UserEducationActivity",
            R.id.rl_open_class_created to "myacademic.feature.openclassv2.openclasscreated.OpenClassCreatedActivity",
            R.id.rl_open_class_booked to "myacademic.feature.openclassv2.openclassregistered.OpenClassRegisteredActivity",
            R.id.rl_check_certificate to "myacademic.feature.checkcertificate.CheckCertificateActivity",
            R.id.rl_settings to "myacademic.feature.common.setting.SettingsActivity",
            R.id.rl_faq to "myacademic.feature.faq.FAQActivity",
            R.id.rl_contact_us to "myacademic.feature.feedback.FeedbackActivity",
            R.id.rl_about to "myacademic.feature.common.setting.SettingsActivity",
            R.id.ll_more_info to "myacademic.feature.user.ui.userqr.MyQrActivity",
            R.id.member_card_qr to "myacademic.feature.user.ui.userqr.MyQrActivity",
            R.id.ll_follower to "user.ui.followingfollower.FollowingFollowerActivity",
            R.id.ll_following to "user.ui.followingfollower.FollowingFollowerActivity"
        )
        // All rows are clicked on the same tab view. clickAndFollow takes only the next started
        // intent, so each row's screen is checked on its own, in list order.
        for ((id, screen) in items) {
            val opened = clickAndFollow(view.findViewById(id))
            assertEquals("com.belnolia.rontikeky.$screen", opened.javaClass.name)
        }
        // The partner app is not installed: its store page opens.
        view.findViewById<View>(R.id.rl_manage_event).performClick()
        // The store intent points outside the app, so it is only taken from the record of started
        // activities and not followed.
        val store = shadowOf(runner.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getString(R.string.app_partner_package), store.dataString)
    }

    /**
     * The gallery is tried twice. The first answer is a cancel, which must show a toast.
     * playPicker then hands the tab a real file, which must reach the server and come back on the
     * next profile read.
     */
    @Test
    fun newAvatarIsUploadedAndReadBack() {
        val main = runner.login()
        val tab = openProfileTab(main)
        tab.requireView().findViewById<View>(R.id.iv_profile_member_card).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_gallery).performClick()
        // Lets the picker's answer arrive before the latest toast is read.
        runner.settle(main, 300)
        // The picker stand-in answers as a user who backed out.
        assertEquals("Batal ambil gambar", ShadowToast.getTextOfLatestToast())

        // The picker host hands back a picked image.
        playPicker(tab, main)
        runner.settle(main, 3000)

        // The uploaded photo URL must carry user 1's prefix. The assertion message is the URL
        // itself.
        val foto = synchronized(runner.backend.state) { runner.backend.state.user(1)!!.str("foto")!! }
        assertTrue(foto, foto.startsWith("https://img.example/user/1-"))
        // generateSequence keeps calling takeRequest until it returns null, which drains every
        // recorded request in arrival order as "METHOD path" strings.
        val requests = generateSequence { runner.backend.takeRequest() }.map { "${it.method} ${it.path}" }.toList()
        val upload = requests.indexOf("PATCH /api/profile/me/foto")
        // drop(upload) keeps the upload and everything after it, so this requires a profile read
        // at or after the PATCH. On failure it prints the whole request list.
        assertTrue(requests.toString(), upload >= 0 && requests.drop(upload).contains("GET /api/profile/me"))
        // The snackbar is shown just before the profile is read again: its view may come after that request.
        runner.idleUntil { visibleText(main).contains("Foto profil berhasil diubah") }
        assertTrue(visibleText(main).contains("Foto profil berhasil diubah"))
    }

    /**
     * Reads the account and version on the settings screen. It checks for an update twice: once
     * with no newer version, and once after the backend is given a forced newer one. Then it
     * checks the rate link and the email row.
     */
    @Test
    fun settingsShowTheAccountAndCheckForANewerVersion() {
        val main = runner.login()
        openProfileTab(main)
        shadowOf(main).clickMenuItem(R.id.navigation_setting)
        // settle returns the screen that is on top once pending work has run; here it must be the
        // settings screen.
        val settings = runner.settle(main)
        assertTrue(settings is SettingsActivity)
        assertEquals("budi@mail.example", settings.text(R.id.tv_email))
        assertEquals("Versi 2.6.1", settings.text(R.id.tv_version))

        runner.click(settings, R.id.tv_check_for_update)
        assertEquals("Aplikasi sudah versi terbaru", ShadowToast.getTextOfLatestToast())
        // Changing the version under the lock means only the second check sees 2.7.0 with forced
        // update on.
        synchronized(runner.backend.state) { runner.backend.state.setAndroidVersion(124, "2.7.0", forceUpdate = true) }
        // click returns the screen that the click started, so the update screen's own intent can
        // be inspected.
        val update = runner.click(settings, R.id.tv_check_for_update)
        assertTrue(update is UpdateActivity)
        assertTrue(update.intent.getBooleanExtra("is_force_update", false))

        settings.findViewById<View>(R.id.tv_rate_us).performClick()
        // Drains the main looper so the click's startActivity is recorded before
        // nextStartedActivity is read.
        shadowOf(Looper.getMainLooper()).idle()
        val store = shadowOf(runner.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=${runner.app.packageName}", store.dataString)
        assertTrue(runner.click(settings, R.id.tv_email) is EditProfileActivity)
    }

    /**
     * Edits every field on the edit screen, saves, uploads a new avatar, then opens a fresh edit
     * screen. Values shown there come from a new server read, not from the widgets that were typed
     * into.
     */
    @Test
    fun editProfileKeepsEachChangeAndShowsItOnTheNextRead() {
        val main = runner.login()
        val edit = clickAndFollow(openProfileTab(main).requireView().findViewById(R.id.rl_edit_profile))
        assertEquals("Budi Santoso", edit.text(R.id.tv_nama))
        // The screen shows the birth date as "17 May 2001", while the detail screen elsewhere
        // shows the same stored date as "2001-05-17".
        assertEquals("17 May 2001", edit.text(R.id.tv_tanggal_lahir))
        assertTrue(edit.findViewById<RadioButton>(R.id.rb_male).isChecked)

        runner.type(edit, R.id.tv_nama, "Budi Hartono")
        // Looking at the avatar full screen and coming back keeps the name typed but not yet saved.
        assertTrue(runner.click(edit, R.id.iv_profile) is FullScreenImageActivity)
        // Coming back from the full-screen avatar must not reload the form, so the typed but
        // unsaved name survives.
        runner.back(edit)
        assertEquals("Budi Hartono", edit.text(R.id.tv_nama))
        runner.type(edit, R.id.tv_telp, "081299998888")
        edit.findViewById<View>(R.id.rb_female).performClick()
        // DatePickerDialog months are zero-based, so 6 means July. The screen shows "09 July 1999"
        // and the server stores "1999-07-09".
        pickDate(edit, R.id.tv_tanggal_lahir, 1999, 6, 9)
        assertEquals("09 July 1999", edit.text(R.id.tv_tanggal_lahir))
        // The "Wiraswasta" entry is what the server later holds as id_profession 701.
        select(edit, R.id.spn_category, "Wiraswasta")
        runner.click(edit, R.id.iv_simpan)
        assertTrue(visibleText(edit).contains("Detail profil berhasil diperbarui"))
        synchronized(runner.backend.state) {
            val budi = runner.backend.state.user(1)!!
            assertEquals("Budi Hartono", budi.str("nama"))
            assertEquals("081299998888", budi.str("telepon"))
            // Choosing rb_female is stored on the server as "P".
            assertEquals("P", budi.getAsJsonObject("user_detail").str("jenis_kelamin"))
            assertEquals("1999-07-09", budi.getAsJsonObject("user_detail").str("tanggal_lahir"))
            assertEquals("701", budi.getAsJsonObject("id_profession").str("id"))
        }

        // The avatar: the picker host hands back an image, which is uploaded.
        edit.findViewById<View>(R.id.fab_camera).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_camera).performClick()
        runner.settle(edit, 300)
        assertEquals("Batal ambil gambar", ShadowToast.getTextOfLatestToast())
        playPicker(edit, edit)
        runner.settle(edit, 3000)
        assertTrue(visibleText(edit).contains("Foto profil berhasil diperbarui"))

        // A new instance re-reads the profile, so these checks cover what was stored, not what the
        // old form still held.
        val again = runner.follow(Intent(runner.app, EditProfileActivity::class.java))
        assertEquals("Budi Hartono", again.text(R.id.tv_nama))
        assertEquals("081299998888", again.text(R.id.tv_telp))
        assertEquals("09 July 1999", again.text(R.id.tv_tanggal_lahir))
        assertTrue(again.findViewById<RadioButton>(R.id.rb_female).isChecked)
        assertEquals("Wiraswasta", again.findViewById<Spinner>(R.id.spn_category).selectedItem.toString())
        synchronized(runner.backend.state) { assertTrue(runner.backend.state.user(1)!!.str("foto")!!.endsWith(".jpg")) }
    }

    /**
     * First, an empty name must be refused before any request is sent. Next, a phone number
     * already held by another user must be refused with the server's field message, while the
     * other fields are still saved. Last, a blank stored gender must leave both radio buttons
     * unchecked and block saving.
     */
    @Test
    fun editProfileRefusesAnEmptyNameAndShowsTheServersFieldErrors() {
        val main = runner.login()
        val edit = clickAndFollow(openProfileTab(main).requireView().findViewById(R.id.rl_edit_profile))
        // A snapshot of the request count. An unchanged count after the click proves the empty
        // name was stopped on the device.
        val before = runner.backend.requestCount
        runner.type(edit, R.id.tv_nama, "")
        runner.click(edit, R.id.iv_simpan)
        assertTrue(edit.findViewById<EditText>(R.id.tv_nama).error != null)
        assertEquals(before, runner.backend.requestCount)

        // Dewi's number is taken: the name and details are kept, the phone is refused with the server's message.
        runner.type(edit, R.id.tv_nama, "Budi S")
        runner.type(edit, R.id.tv_telp, "081200000700")
        runner.click(edit, R.id.iv_simpan)
        // The check uses any with contains, because the server's message may be one part of a
        // longer visible text.
        assertTrue(visibleText(edit).any { it.contains("The telepon has already been taken.") })
        synchronized(runner.backend.state) {
            assertEquals("Budi S", runner.backend.state.user(1)!!.str("nama"))
            // The phone keeps Budi's seeded number, because only that field was refused.
            assertEquals("081200000001", runner.backend.state.user(1)!!.str("telepon"))
        }

        // With no gender stored, neither button is checked and saving asks for one.
        synchronized(runner.backend.state) { runner.backend.state.user(1)!!.getAsJsonObject("user_detail").addProperty("jenis_kelamin", "") }
        // A fresh screen is needed so the blanked gender is what the form reads.
        val noGender = runner.follow(Intent(runner.app, EditProfileActivity::class.java))
        assertFalse(noGender.findViewById<RadioButton>(R.id.rb_female).isChecked)
        runner.click(noGender, R.id.iv_simpan)
        assertTrue(visibleText(noGender).contains("Jenis kelamin wajib dipilih"))
        // The refused save left the stored gender blank.
        synchronized(runner.backend.state) { assertEquals("", runner.backend.state.user(1)!!.getAsJsonObject("user_detail").str("jenis_kelamin")) }
    }

    /**
     * Opens the detail editor by its app link, changes phone, gender and birth date, and confirms
     * the success dialog. It checks the screen's result and the stored values.
     */
    @Test
    fun personalDetailsOpenedByTheirLinkAreKept() {
        runner.login()
        // openLink resolves the link through the manifest, as a device would, so the router
        // activity is part of the path.
        val screen = openLink("ngampooz://release.user.edit_detail")
        assertTrue(screen is UserProfileDetailEditActivity)
        assertEquals("081200000001", screen.text(R.id.tv_telp))
        assertEquals("2001-05-17", screen.text(R.id.tv_tanggal_lahir))
        assertTrue(screen.findViewById<RadioButton>(R.id.rb_male).isChecked)

        runner.type(screen, R.id.tv_telp, "081311112222")
        screen.findViewById<View>(R.id.tv_jenis_kelamin).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_wanita).performClick()
        // Month 0 is January, so the server must store "1998-01-03".
        pickDate(screen, R.id.tv_tanggal_lahir, 1998, 0, 3)
        runner.click(screen, R.id.btn_save)
        val done = ShadowDialog.getLatestDialog()
        assertEquals("Detail profil berhasil diperbarui", done.findViewById<TextView>(R.id.tv_message_success_booking).text.toString())
        done.findViewById<View>(R.id.btn_ok).performClick()
        assertTrue(screen.isFinishing)
        // Pressing OK finishes the screen with result code 404, and the result intent carries
        // need_refresh set to true.
        assertEquals(404, shadowOf(screen).resultCode)
        assertTrue(shadowOf(screen).resultIntent.getBooleanExtra("need_refresh", false))
        synchronized(runner.backend.state) {
            val budi = runner.backend.state.user(1)!!
            assertEquals("081311112222", budi.str("telepon"))
            assertEquals("P", budi.getAsJsonObject("user_detail").str("jenis_kelamin"))
            assertEquals("1998-01-03", budi.getAsJsonObject("user_detail").str("tanggal_lahir"))
        }
    }

    /**
     * Opens the education editor by its link, changes the type, school and student number, saves,
     * and reopens the link to check that the values are read back.
     */
    @Test
    fun educationOpenedByItsLinkIsKeptAndReadBack() {
        runner.login()
        val screen = openLink("ngampooz://release.user.education")
        assertTrue(screen is UserEducationActivity)
        assertEquals("1906000001", screen.text(R.id.et_uid))
        assertEquals("Universitas Nusantara", screen.findViewById<Spinner>(R.id.spn_school).selectedItem.toString())

        select(screen, R.id.spn_education_type, "Perguruan Tinggi")
        select(screen, R.id.spn_school, "Institut Teknologi Samudra")
        runner.type(screen, R.id.et_uid, "2106000123")
        runner.click(screen, R.id.btn_save)
        val done = ShadowDialog.getLatestDialog()
        assertEquals("Data pendidikan berhasil diperbarui", done.findViewById<TextView>(R.id.tv_message_success_booking).text.toString())
        done.findViewById<View>(R.id.btn_ok).performClick()
        assertEquals(404, shadowOf(screen).resultCode)
        synchronized(runner.backend.state) {
            val budi = runner.backend.state.user(1)!!
            // The chosen type and school reach the server as ids 701 and 700, as these assertions
            // pin down.
            assertEquals("701", budi.str("id_jenis_sekolah"))
            assertEquals("700", budi.str("id_universitas"))
            assertEquals("2106000123", budi.str("nomor_induk"))
        }

        // A second launch of the same link reads the saved education fresh from the server.
        val again = openLink("ngampooz://release.user.education")
        assertEquals("2106000123", again.text(R.id.et_uid))
        assertEquals("Perguruan Tinggi", again.findViewById<Spinner>(R.id.spn_education_type).selectedItem.toString())
        assertEquals("Institut Teknologi Samudra", again.findViewById<Spinner>(R.id.spn_school).selectedItem.toString())
    }

    /**
     * Each form must refuse its own bad input: a short phone number, today as a birth date, and a
     * short student number. The stored phone and student number must keep their seeded values.
     */
    @Test
    fun detailsAndEducationRefuseWhatTheirFormsCheck() {
        runner.login()
        val details = openLink("ngampooz://release.user.edit_detail")
        runner.type(details, R.id.tv_telp, "0812")
        runner.click(details, R.id.btn_save)
        assertTrue(details.findViewById<EditText>(R.id.tv_telp).error != null)
        runner.type(details, R.id.tv_telp, "081311112222")
        val today = java.time.LocalDate.now()
        // LocalDate months run from 1 and the picker's from 0, so one is subtracted. For example,
        // March has monthValue 3 and becomes picker month 2.
        pickDate(details, R.id.tv_tanggal_lahir, today.year, today.monthValue - 1, today.dayOfMonth)
        runner.click(details, R.id.btn_save)
        assertTrue(visibleText(details).contains("Tanggal lahir harus sebelum hari ini"))

        val education = openLink("ngampooz://release.user.education")
        runner.type(education, R.id.et_uid, "123")
        runner.click(education, R.id.btn_save)
        assertTrue(education.findViewById<EditText>(R.id.et_uid).error != null)
        synchronized(runner.backend.state) {
            assertEquals("081200000001", runner.backend.state.user(1)!!.str("telepon"))
            assertEquals("1906000001", runner.backend.state.user(1)!!.str("nomor_induk"))
        }
    }

    /**
     * The QR code is decoded from the image's pixels, so the test checks the encoded content, not
     * just the email label next to it.
     */
    @Test
    fun myQrShowsTheCodeOfTheUsersEmailFromTheProfileAndByItsLink() {
        val main = runner.login()
        val qr = clickAndFollow(openProfileTab(main).requireView().findViewById(R.id.ll_more_info))
        assertTrue(qr is MyQrActivity)
        assertEquals("budi@mail.example", qr.text(R.id.tv_email))
        assertEquals("budi@mail.example", decodeQr(qr.findViewById(R.id.iv_qr_code)))

        // The link as the promotion's how-to screen builds it.
        val linked = openLink("ngampooz://release.myqr.detail") { putExtra("editprofileemail", PrefHandler.getEmailUser()) }
        assertTrue(linked is MyQrActivity)
        assertEquals("budi@mail.example", decodeQr(linked.findViewById(R.id.iv_qr_code)))
    }

    /**
     * Both lists must match the server's follows in newest-first order. Clicking a follower row
     * must open the public profile of the user behind that row.
     */
    @Test
    fun myFollowersAndFollowingAreListedAndARowOpensThatProfile() {
        val main = runner.login()
        val list = clickAndFollow(openProfileTab(main).requireView().findViewById(R.id.ll_follower))
        assertTrue(list is FollowingFollowerActivity)
        assertEquals("Budi Santoso", list.text(R.id.tvHeaderAppBar))
        // The expected order comes from budisFollowNames, which sorts by created_at, newest first.
        assertEquals(budisFollowNames("id_followed", "id_user"), rows(list.findViewById(R.id.rvFollower)))
        // Switching to the "Mengikuti" tab fills the following list; settle lets its request
        // answer before the rows are read.
        clickText(list.findViewById(R.id.tabs), "Mengikuti")
        runner.settle(list)
        assertEquals(budisFollowNames("id_user", "id_followed"), rows(list.findViewById(R.id.rvFollowing)))

        val rows = list.findViewById<RecyclerView>(R.id.rvFollower)
        // The second row (index 1) under the seeded follows belongs to Dewi, user 700, as the
        // following assertions expect.
        rows.getChildAt(1).performClick()
        val profile = runner.settle(list)
        assertTrue(profile is UserProfilePublicActivity)
        assertEquals("700", profile.intent.getStringExtra("user_id_key"))
        assertEquals("Dewi Lestari", profile.text(R.id.tvProfile))
    }

    /**
     * Builds the intent a follower row would, then unfollows through the confirmation dialog and
     * follows again with a plain click. Both the button label and the server's follows are checked
     * after each step.
     */
    @Test
    fun publicProfileShowsCountsAndEventsAndFollowsAndUnfollows() {
        runner.login()
        // The intent a follower row builds.
        val profile = runner.follow(Intent(runner.app, UserProfilePublicActivity::class.java).putExtra("user_id_key", "700"))
        assertEquals("Dewi Lestari", profile.text(R.id.tvProfile))
        assertEquals("1", profile.text(R.id.tvContentFollower))
        assertEquals("1", profile.text(R.id.tvContentFollowing))
        assertEquals("Berhenti Mengikuti", profile.text(R.id.btnFollow))
        // Her paid booking is listed; the failed one is not.
        val events = rows(profile.findViewById(R.id.rvEvent), all = true)
        assertEquals(1, events.size)
        assertTrue(events[0], events[0].contains("Seminar Kecerdasan Buatan"))

        profile.findViewById<View>(R.id.btnFollow).performClick()
        val ask = ShadowDialog.getLatestDialog()
        assertEquals("Berhenti mengikuti Dewi Lestari?", ask.findViewById<TextView>(R.id.bodyDialog).text.toString())
        ask.findViewById<View>(R.id.btnUnfollow).performClick()
        runner.settle(profile)
        assertEquals("Ikuti", profile.text(R.id.btnFollow))
        // [0, 0] means Dewi has no followers left and Budi no longer follows her.
        assertEquals(listOf(0, 0), follows())

        // Following needs no confirmation, so a direct click is enough.
        runner.click(profile, R.id.btnFollow)
        assertEquals("Berhenti Mengikuti", profile.text(R.id.btnFollow))
        assertEquals(listOf(1, 1), follows())
    }

    /**
     * Reaches the older profile screen from an open-class detail's lecturer name. It follows and
     * unfollows, opens both follow lists and hosts the two class pages directly.
     */
    @Test
    fun olderUserProfileOfAnOpenClassLecturerWithEventsFollowsAndClasses() {
        runner.login()
        // The intent a notification builds for an open class; its lecturer's name opens the profile.
        val detail = runner.follow(Intent(runner.app, OpenClassDetailActivity::class.java).putExtra("SLUG_TOP_EVENT", "kelas-menulis-esai"))
        val profile = runner.click(detail, R.id.tv_lecturer)
        assertTrue(profile is UserProfileActivity)
        assertEquals("Dewi Lestari", profile.text(R.id.tv_profile))
        assertEquals("1", profile.text(R.id.tv_content_follower))
        assertEquals("1", profile.text(R.id.tv_content_following))
        assertEquals("Mengikuti", profile.text(R.id.btn_follow))
        val events = rows(profile.findViewById(R.id.rv_acara_diikuti), all = true)
        assertEquals(1, events.size)
        assertTrue(events[0], events[0].contains("Seminar Kecerdasan Buatan"))

        profile.findViewById<View>(R.id.btn_follow).performClick()
        // tv_yes confirms the unfollow on this screen's own dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_yes).performClick()
        runner.settle(profile)
        assertEquals("0", profile.text(R.id.tv_content_follower))
        assertEquals("Ikuti", profile.text(R.id.btn_follow))
        assertEquals(listOf(0, 0), follows())
        runner.click(profile, R.id.btn_follow)
        assertEquals("1", profile.text(R.id.tv_content_follower))
        assertEquals(listOf(1, 1), follows())

        val followers = runner.click(profile, R.id.ll_follower)
        assertTrue(followers is UserProfileFollowersActivity)
        assertEquals(listOf("Budi Santoso"), rows(followers.findViewById(R.id.rv_followers)))
        val following = runner.click(profile, R.id.ll_following)
        assertTrue(following is UserProfileFollowingActivity)
        assertEquals(listOf("Budi Santoso"), rows(following.findViewById(R.id.rv_followers)))

        // The classes pages have no caller: each runs with the "ID_USER" argument its code reads.
        val taught = host(profile, UserProfileOpenClassLecturerFragment())
        // single() fails unless the list shows exactly one row.
        assertTrue(rows(taught.requireView().findViewById(R.id.rv_acara_diikuti), all = true).single().contains("Kelas Menulis Esai"))
        val joined = host(profile, UserProfileOpenClassFragment())
        assertTrue(rows(joined.requireView().findViewById(R.id.rv_acara_diikuti), all = true).single().contains("Kelas Dasar Python"))
    }

    /**
     * Opens the classes tab from the bottom navigation and checks that its two cards start the
     * booked and created class screens.
     */
    @Test
    fun classesTabOpensBookedAndCreatedClasses() {
        val main = runner.login()
        clickText(main.findViewById(R.id.bottom_navigation), "Kelas")
        runner.settle(main)
        val tab = (main as AppCompatActivity).supportFragmentManager.fragments.first { it is ProfileClassesFragment }
        assertTrue(clickAndFollow(tab.requireView().findViewById(R.id.cv_op_registered)) is OpenClassRegisteredActivity)
        assertTrue(clickAndFollow(tab.requireView().findViewById(R.id.cv_op_dashboard)) is OpenClassCreatedActivity)
    }

    /**
     * An inactive user sees the activation group and an inactive card, and the QR row gives only a
     * toast. After logout, a guest sees the login wall, whose button starts the boarding link.
     */
    @Test
    fun profileTabForAnInactiveUserOrNoUser() {
        val main = runner.login("andi@mail.example", "rahasia701")
        val view = openProfileTab(main).requireView()
        assertTrue(view.findViewById<View>(R.id.groupFieldToActivateUser).isShown)
        assertEquals("Tidak Aktif", view.text(R.id.tv_status_active_card))
        view.findViewById<View>(R.id.ll_more_info).performClick()
        assertEquals("Aktifkan email kamu terlebih dahulu", ShadowToast.getTextOfLatestToast())
        // A null next intent shows that the blocked click started no screen.
        assertEquals(null, shadowOf(runner.app).nextStartedActivity)

        // After logout, a fresh MainActivity starts as a guest.
        PrefHandler.setLogout()
        val guest = runner.follow(Intent(runner.app, MainActivity::class.java))
        val wall = openProfileTab(guest).requireView()
        assertTrue(wall.findViewById<View>(R.id.rl_login).isShown)
        wall.findViewById<View>(R.id.btn_login).performClick()
        assertEquals("ngampooz://release.auth.boarding", shadowOf(runner.app).nextStartedActivity.dataString)
    }

    /**
     * Covers three cases: the follow button is hidden on one's own profile, a user with no
     * followers gets an empty follower page, and a guest's follow tap goes to boarding and leaves
     * the server's follows unchanged.
     */
    @Test
    fun publicProfileRulesForOneselfAGuestAndAnEmptyList() {
        runner.login()
        val self = runner.follow(Intent(runner.app, UserProfilePublicActivity::class.java).putExtra("user_id_key", "1"))
        assertEquals(View.GONE, self.findViewById<View>(R.id.btnFollow).visibility)

        val none = runner.follow(Intent(runner.app, FollowingFollowerActivity::class.java)
            .putExtra("ID_USER", "701").putExtra("name", "Andi Pratama").putExtra("following_follower_type_key", 0))
        // Andi has no followers: that page hides its list (the shared empty panel belongs to whichever page answers last).
        assertEquals(View.GONE, none.findViewById<View>(R.id.rvFollower).visibility)
        assertEquals(listOf("Budi Santoso"), rows(none.findViewById(R.id.rvFollowing)))

        PrefHandler.setLogout()
        val guest = runner.follow(Intent(runner.app, UserProfilePublicActivity::class.java).putExtra("user_id_key", "700"))
        assertEquals("Ikuti", guest.text(R.id.btnFollow))
        guest.findViewById<View>(R.id.btnFollow).performClick()
        assertEquals("ngampooz://release.auth.boarding", shadowOf(runner.app).nextStartedActivity.dataString)
        // Still [1, 1]: the guest's tap changed nothing on the server.
        assertEquals(listOf(1, 1), follows())
    }

    /**
     * Clicks the bottom-navigation entry labelled "Profil" and waits. It then returns the first
     * ProfileRevampFragment in the activity; first throws if none is attached.
     */
    private fun openProfileTab(main: Activity): Fragment {
        clickText(main.findViewById(R.id.bottom_navigation), "Profil")
        runner.settle(main)
        return (main as AppCompatActivity).supportFragmentManager.fragments.first { it is ProfileRevampFragment }
    }

    /** Clicks [view] and follows the screen it starts; a deep link goes through the manifest's router as on a device. */
    private fun clickAndFollow(view: View): Activity {
        // Drains the main looper so the click's startActivity is recorded before the intent is
        // taken.
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(runner.app).nextStartedActivity
        // An implicit intent, such as a deep link, has no component. It is resolved against the
        // manifest, and the !! fails if no activity matches.
        if (intent.component == null) {
            val info = runner.app.packageManager.resolveActivity(intent, 0)!!.activityInfo
            intent.component = ComponentName(info.packageName, info.name)
        }
        return runner.follow(intent)
    }

    /** Clicks the clickable view around the text [text] shown in [root]. */
    private fun clickText(root: View, text: String) {
        // A depth-first search finds the first TextView whose text equals text exactly. The loop
        // then climbs parents up to the nearest clickable view, such as a navigation item around
        // its label. The !! fails if no match or no clickable ancestor exists.
        var view: View? = find(root) { it is TextView && it.text.toString() == text }
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
    }

    /**
     * A pre-order, depth-first search over children in index order, returning the first view that
     * passes test, or null.
     */
    private fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    /**
     * Lets tests pass an activity to the imported visibleText. The decor view covers the whole
     * window.
     */
    private fun visibleText(activity: Activity) = visibleText(activity.window.decorView)

    /** Dewi's followers and whether Budi follows her, as the server keeps them. */
    private fun follows(): List<Int> = synchronized(runner.backend.state) {
        val all = runner.backend.state.records("follows")
        listOf(all.count { it.str("id_followed") == "700" }, all.count { it.str("id_user") == "1" && it.str("id_followed") == "700" })
    }

    /** Adds [fragment] to [activity] with Dewi's id under "ID_USER", as UserProfileActivity hands it to its pages. */
    private fun host(activity: Activity, fragment: Fragment): Fragment {
        // commitNow adds the fragment at once into the activity's content root, so its view exists
        // before settle lets it load.
        fragment.arguments = Bundle().apply { putString("ID_USER", "700") }
        (activity as AppCompatActivity).supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        runner.settle(activity)
        return fragment
    }

    /** Opens an app link as a device would: the manifest's router, then the screen it dispatches to. */
    private fun openLink(uri: String, extras: Intent.() -> Unit = {}): Activity {
        // extras is applied before resolving, so the intent that reaches the router already
        // carries them. The !! fails if the manifest has no match.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).apply(extras)
        val info = runner.app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        return runner.follow(intent.setComponent(ComponentName(info.packageName, info.name)))
    }

    /** The first text (or, with [all], every text) of each row of [list], in order. */
    /** Names on the other side of Budi's follows (Budi under [mine]), newest first, as the server lists them. */
    private fun budisFollowNames(mine: String, other: String): List<String> = synchronized(runner.backend.state) {
        val state = runner.backend.state
        state.records("follows").filter { it.str(mine) == "1" }.sortedByDescending { it.str("created_at") }.map { state.user(it.int(other))!!.str("nama")!! }
    }

    private fun rows(list: RecyclerView, all: Boolean = false): List<String> {
        // Measuring and laying out at exactly 1080 by 4000 pixels makes the RecyclerView create
        // its row views. Only rows that fit in that height are counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { i ->
            val texts = ArrayList<String>()
            fun walk(v: View) {
                if (v is TextView && v.text.isNotBlank()) texts.add(v.text.toString())
                if (v is ViewGroup) for (j in 0 until v.childCount) walk(v.getChildAt(j))
            }
            walk(list.getChildAt(i))
            // Without all, the first non-blank text is returned; first() throws for a row with no
            // text.
            if (all) texts.joinToString(" | ") else texts.first()
        }
    }

    /** Reads the QR code that [image] shows. */
    private fun decodeQr(image: ImageView): String {
        // The cast fails unless the image holds a BitmapDrawable. getPixels fills one ARGB int per
        // pixel, row by row, which is the layout RGBLuminanceSource reads.
        val bitmap = (image.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // HybridBinarizer turns luminance into black and white. decode throws if no QR code is
        // found, so a missing code fails the test.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    /** Picks a date in the date dialog that a click on [id] opens, as the user would. */
    private fun pickDate(activity: Activity, id: Int, year: Int, month: Int, day: Int) {
        // month is zero-based, as in DatePickerDialog. The positive button runs the screen's date
        // listener, and idle lets its posted work finish.
        activity.findViewById<View>(id).performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(year, month, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Selects the entry shown as [label] in the spinner [id]. */
    private fun select(activity: Activity, id: Int, label: String) {
        val spinner = activity.findViewById<Spinner>(id)
        // Takes the first entry whose toString equals label, and throws if none does. settle then
        // lets the selection's listener run.
        val position = (0 until spinner.count).first { spinner.getItemAtPosition(it).toString() == label }
        spinner.setSelection(position)
        runner.settle(activity, 300)
    }

    /** Plays the picker host: hands [screen]'s pick callback the image a user picked. */
    private fun playPicker(screen: Any, activity: Activity) {
        // Writes a blank 40 by 40 PNG into the cache directory as the picked file.
        val picked = File(activity.cacheDir, "picked.png")
        picked.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // getDeclaredMethod searches only screen's own class, so the callback must be declared
        // there, whether screen is a fragment or an activity. The Response carries RESULT_OK and
        // the picked file.
        screen.javaClass.getDeclaredMethod("handlePickFileSuccess", Response::class.java).apply { isAccessible = true }
            .invoke(screen, Response<Activity, FileData>(activity, FileData(picked, "picked.png"), Activity.RESULT_OK))
    }

    private fun Activity.text(id: Int): String = findViewById<View>(id).let {
        // The view is read as a TextView, or else cast to FancyButton; any other view type throws.
        if (it is TextView) it.text.toString() else (it as FancyButton).text.toString()
    }

    /**
     * This variant searches a view tree, such as a fragment's root view, instead of an activity.
     */
    private fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()
}
