package com.belnolia.rontikeky.membercard

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belnolia.rontikeky.backend.int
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

/** Member card jobs (JOBS.md 84 to 86) through the real screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MemberCardJobsTest {

    private val runner = AppRunner()

    @Before
    fun start() = runner.start()

    @After
    fun stop() = runner.stop()

    private fun open(link: String): Activity = runner.follow(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun shown(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun user(id: Int) = synchronized(runner.backend.state) { runner.backend.state.user(id)!!.deepCopy() }

    @Test
    fun activationWithEveryRequirementMetIsKeptByTheServer() {
        runner.login("sari@mail.example", "rahasia800")
        val screen = open("ngampooz://release.membercard.activation")
        assertTrue(screen is ActivationRequirementMemberCardActivity)
        assertEquals(screen.getString(R.string.label_complete), text(screen, R.id.tv_status_profile))
        assertEquals(screen.getString(R.string.label_complete), text(screen, R.id.tv_status_profession))

        runner.click(screen, R.id.btn_activation)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(screen.getString(R.string.message_success_activating_member_card),
            dialog.findViewById<TextView>(R.id.tv_message_success_booking).text.toString())
        assertEquals(1, user(800).int("member_card"))

        dialog.findViewById<View>(R.id.btn_ok).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun activationIsRefusedBeforeTheRequirementsAreMet() {
        runner.login()
        val screen = open("ngampooz://release.membercard.activation")
        assertEquals(screen.getString(R.string.label_complete), text(screen, R.id.tv_status_profile))
        assertEquals(screen.getString(R.string.label_not_complete), text(screen, R.id.tv_status_profession))

        runner.click(screen, R.id.btn_activation)
        assertTrue(shown(screen.window.decorView).contains(screen.getString(R.string.error_activation_requirement_not_fulfilled)))
        assertEquals(0, user(1).int("member_card"))

        // The unmet item opens its own screen (the education form); the met one still opens the profile form.
        val education = runner.click(screen, R.id.cv_requirement_profession)
        assertEquals("com.belnolia.rontikeky.user.ui.education.UserEducationActivity", education.javaClass.name)
        val profile = runner.click(screen, R.id.cv_requirement_profile)
        assertEquals("com.belnolia.rontikeky.user.ui.userprofiledetailedit.UserProfileDetailEditActivity", profile.javaClass.name)
    }
}
