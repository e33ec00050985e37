package com.belnolia.rontikeky.profile

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.belnolia.rontikeky.backend.str
import com.belnolia.rontikeky.myacademic.AppRunner
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.feature.profile.ProfileRevampFragment
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData
import com.miguelbcr.ui.rx_paparazzo2.entities.Response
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
        val picked = File(main.cacheDir, "picked.png")
        picked.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val response = Response<Activity, FileData>(main, FileData(picked, "picked.png"), Activity.RESULT_OK)
        ProfileRevampFragment::class.java.getDeclaredMethod("handlePickFileSuccess", Response::class.java)
            .apply { isAccessible = true }.invoke(tab, response)
        runner.settle(main, 3000)

        val foto = synchronized(runner.backend.state) { runner.backend.state.user(1)!!.str("foto")!! }
        assertTrue(foto, foto.startsWith("https://img.example/user/1-"))
        val requests = generateSequence { runner.backend.takeRequest() }.map { "${it.method} ${it.path}" }.toList()
        val upload = requests.indexOf("PATCH /api/profile/me/foto")
        assertTrue(requests.toString(), upload >= 0 && requests.drop(upload).contains("GET /api/profile/me"))
        assertTrue(visibleText(main).contains("Foto profil berhasil diubah"))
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

    private fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()
}
