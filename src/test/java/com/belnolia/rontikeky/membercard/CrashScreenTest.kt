package com.belnolia.rontikeky.membercard

import android.content.Intent
import com.belnolia.rontikeky.myacademic.AppRunner
import com.belnolia.rontikeky.myacademic.feature.error.ErrorActivity
import com.belnolia.rontikeky.myacademic.feature.mainactivity.MainActivity
import java.security.Permission
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The crash screen (JOBS.md 6): an uncaught error, the report, the restart. */
@RunWith(RobolectricTestRunner::class)
class CrashScreenTest {

    private val runner = AppRunner()

    @Before
    fun start() = runner.start()

    @After
    fun stop() = runner.stop()

    /** The process end the restart asks for is the host's; here it is stopped at Runtime.exit and seen as a SecurityException. */
    private class NoExit : SecurityManager() {
        override fun checkPermission(perm: Permission) = Unit
        override fun checkExit(status: Int) = throw SecurityException("exit($status)")
    }

    @Test
    fun anUncaughtErrorOpensTheCrashScreenIsReportedAndRestartsTheApp() {
        val home = runner.launch()
        // An error nothing catches, thrown on a thread of the screen, reaches the default handler as the runtime hands it on.
        val worker = Thread { throw IllegalStateException("Data beranda rusak") }
        worker.start()
        worker.join()
        val crash = runner.settle(home)
        assertTrue(crash is ErrorActivity)
        assertTrue(crash.intent.getStringExtra(ErrorActivity.ERROR_KEY)!!.contains("IllegalStateException: Data beranda rusak"))
        assertTrue(ShadowLog.getLogsForTag("Crashlytics").any { it.throwable?.message?.contains("Data beranda rusak") == true })

        System.setSecurityManager(NoExit())
        val exit = try {
            crash.findViewById<android.view.View>(R.id.btnRestart).performClick()
            null
        } catch (e: SecurityException) {
            e.message
        } finally {
            System.setSecurityManager(null)
        }
        assertEquals("exit(0)", exit)
        val restart = shadowOf(runner.app).nextStartedActivity
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        assertTrue(runner.follow(restart) is MainActivity)
    }
}
