package com.belnolia.rontikeky.profile

import android.app.Activity
import android.app.DatePickerDialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.belnolia.rontikeky.backend.str
import com.belnolia.rontikeky.myacademic.AppRunner
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.feature.common.setting.SettingsActivity
import com.belnolia.rontikeky.myacademic.feature.common.update.UpdateActivity
import com.belnolia.rontikeky.myacademic.feature.profile.ProfileRevampFragment
import com.belnolia.rontikeky.myacademic.feature.user.ui.userprofileedit.EditProfileActivity
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData
import com.miguelbcr.ui.rx_paparazzo2.entities.Response
import mehdi.sakout.fancybuttons.FancyButton
import org.junit.After
import org.junit.Assert.assertEquals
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

    private val runner = AppRunner()

    @Before
    fun start() = runner.start()

    @After
    fun stop() = runner.stop()

    @Test
    fun profileTabShowsCountsAndCardAndEachMenuItemOpensItsScreen() {
        val main = runner.login()
        val tab = openProfileTab(main)
        val view = tab.requireView()
        assertEquals("2", view.text(R.id.tv_content_follower))
        assertEquals("1", view.text(R.id.tv_content_following))
        assertEquals("Budi Santoso", view.text(R.id.tv_name_member_card))
        assertEquals("budi@mail.example", view.text(R.id.tv_email_member_card))
        assertEquals("Aktif", view.text(R.id.tv_status_active_card))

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
        for ((id, screen) in items) {
            val opened = clickAndFollow(view.findViewById(id))
            assertEquals("com.belnolia.rontikeky.$screen", opened.javaClass.name)
        }
    }

    @Test
    fun newAvatarIsUploadedAndReadBack() {
        val main = runner.login()
        val tab = openProfileTab(main)
        tab.requireView().findViewById<View>(R.id.iv_profile_member_card).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_gallery).performClick()
        runner.settle(main, 300)
        // The picker stand-in answers as a user who backed out.
        assertEquals("Batal ambil gambar", ShadowToast.getTextOfLatestToast())

        // The picker host hands back a picked image.
        playPicker(tab, main)
        runner.settle(main, 3000)

        val foto = synchronized(runner.backend.state) { runner.backend.state.user(1)!!.str("foto")!! }
        assertTrue(foto, foto.startsWith("https://img.example/user/1-"))
        val requests = generateSequence { runner.backend.takeRequest() }.map { "${it.method} ${it.path}" }.toList()
        val upload = requests.indexOf("PATCH /api/profile/me/foto")
        assertTrue(requests.toString(), upload >= 0 && requests.drop(upload).contains("GET /api/profile/me"))
        assertTrue(visibleText(main).contains("Foto profil berhasil diubah"))
    }

    @Test
    fun settingsShowTheAccountAndCheckForANewerVersion() {
        val main = runner.login()
        openProfileTab(main)
        shadowOf(main).clickMenuItem(R.id.navigation_setting)
        val settings = runner.settle(main)
        assertTrue(settings is SettingsActivity)
        assertEquals("budi@mail.example", settings.text(R.id.tv_email))
        assertEquals("Versi 2.6.1", settings.text(R.id.tv_version))

        runner.click(settings, R.id.tv_check_for_update)
        assertEquals("Aplikasi sudah versi terbaru", ShadowToast.getTextOfLatestToast())
        synchronized(runner.backend.state) { runner.backend.state.setAndroidVersion(124, "2.7.0", forceUpdate = true) }
        val update = runner.click(settings, R.id.tv_check_for_update)
        assertTrue(update is UpdateActivity)
        assertTrue(update.intent.getBooleanExtra("is_force_update", false))

        settings.findViewById<View>(R.id.tv_rate_us).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val store = shadowOf(runner.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=${runner.app.packageName}", store.dataString)
        assertTrue(runner.click(settings, R.id.tv_email) is EditProfileActivity)
    }

    @Test
    fun editProfileKeepsEachChangeAndShowsItOnTheNextRead() {
        val main = runner.login()
        val edit = clickAndFollow(openProfileTab(main).requireView().findViewById(R.id.rl_edit_profile))
        assertEquals("Budi Santoso", edit.text(R.id.tv_nama))
        assertEquals("17 May 2001", edit.text(R.id.tv_tanggal_lahir))
        assertTrue(edit.findViewById<RadioButton>(R.id.rb_male).isChecked)

        runner.type(edit, R.id.tv_nama, "Budi Hartono")
        runner.type(edit, R.id.tv_telp, "081299998888")
        edit.findViewById<View>(R.id.rb_female).performClick()
        pickDate(edit, R.id.tv_tanggal_lahir, 1999, 6, 9)
        assertEquals("09 July 1999", edit.text(R.id.tv_tanggal_lahir))
        select(edit, R.id.spn_category, "Wiraswasta")
        runner.click(edit, R.id.iv_simpan)
        assertTrue(visibleText(edit).contains("Detail profil berhasil diperbarui"))
        synchronized(runner.backend.state) {
            val budi = runner.backend.state.user(1)!!
            assertEquals("Budi Hartono", budi.str("nama"))
            assertEquals("081299998888", budi.str("telepon"))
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

        val again = runner.follow(Intent(runner.app, EditProfileActivity::class.java))
        assertEquals("Budi Hartono", again.text(R.id.tv_nama))
        assertEquals("081299998888", again.text(R.id.tv_telp))
        assertEquals("09 July 1999", again.text(R.id.tv_tanggal_lahir))
        assertTrue(again.findViewById<RadioButton>(R.id.rb_female).isChecked)
        assertEquals("Wiraswasta", again.findViewById<Spinner>(R.id.spn_category).selectedItem.toString())
        synchronized(runner.backend.state) { assertTrue(runner.backend.state.user(1)!!.str("foto")!!.endsWith(".jpg")) }
    }

    @Test
    fun editProfileRefusesAnEmptyNameAndShowsTheServersFieldErrors() {
        val main = runner.login()
        val edit = clickAndFollow(openProfileTab(main).requireView().findViewById(R.id.rl_edit_profile))
        val before = runner.backend.requestCount
        runner.type(edit, R.id.tv_nama, "")
        runner.click(edit, R.id.iv_simpan)
        assertTrue(edit.findViewById<EditText>(R.id.tv_nama).error != null)
        assertEquals(before, runner.backend.requestCount)

        // Dewi's number is taken: the name and details are kept, the phone is refused with the server's message.
        runner.type(edit, R.id.tv_nama, "Budi S")
        runner.type(edit, R.id.tv_telp, "081200000700")
        runner.click(edit, R.id.iv_simpan)
        assertTrue(visibleText(edit).any { it.contains("The telepon has already been taken.") })
        synchronized(runner.backend.state) {
            assertEquals("Budi S", runner.backend.state.user(1)!!.str("nama"))
            assertEquals("081200000001", runner.backend.state.user(1)!!.str("telepon"))
        }
    }

    private fun openProfileTab(main: Activity): Fragment {
        clickText(main.findViewById(R.id.bottom_navigation), "Profil")
        runner.settle(main)
        return (main as AppCompatActivity).supportFragmentManager.fragments.first { it is ProfileRevampFragment }
    }

    /** Clicks [view] and follows the screen it starts; a deep link goes through the manifest's router as on a device. */
    private fun clickAndFollow(view: View): Activity {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(runner.app).nextStartedActivity
        if (intent.component == null) {
            val info = runner.app.packageManager.resolveActivity(intent, 0)!!.activityInfo
            intent.component = ComponentName(info.packageName, info.name)
        }
        return runner.follow(intent)
    }

    /** Clicks the clickable view around the text [text] shown in [root]. */
    private fun clickText(root: View, text: String) {
        var view: View? = find(root) { it is TextView && it.text.toString() == text }
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
    }

    private fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    private fun visibleText(activity: Activity): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /** Picks a date in the date dialog that a click on [id] opens, as the user would. */
    private fun pickDate(activity: Activity, id: Int, year: Int, month: Int, day: Int) {
        activity.findViewById<View>(id).performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(year, month, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Selects the entry shown as [label] in the spinner [id]. */
    private fun select(activity: Activity, id: Int, label: String) {
        val spinner = activity.findViewById<Spinner>(id)
        val position = (0 until spinner.count).first { spinner.getItemAtPosition(it).toString() == label }
        spinner.setSelection(position)
        runner.settle(activity, 300)
    }

    /** Plays the picker host: hands [screen]'s pick callback the image a user picked. */
    private fun playPicker(screen: Any, activity: Activity) {
        val picked = File(activity.cacheDir, "picked.png")
        picked.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        screen.javaClass.getDeclaredMethod("handlePickFileSuccess", Response::class.java).apply { isAccessible = true }
            .invoke(screen, Response<Activity, FileData>(activity, FileData(picked, "picked.png"), Activity.RESULT_OK))
    }

    private fun Activity.text(id: Int): String = findViewById<View>(id).let {
        if (it is TextView) it.text.toString() else (it as FancyButton).text.toString()
    }

    private fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()
}
