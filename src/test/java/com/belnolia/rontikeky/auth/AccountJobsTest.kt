package com.belnolia.rontikeky.auth

import com.belnolia.rontikeky.core.storage.PrefHandler
import com.belnolia.rontikeky.myacademic.AppRunner
import com.belnolia.rontikeky.myacademic.feature.mainactivity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Account jobs (JOBS.md 8 to 14) through the real screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    private val runner = AppRunner()

    @Before
    fun start() = runner.start()

    @After
    fun stop() = runner.stop()

    @Test
    fun logInWithEmailAndPasswordReachesTheMainScreen() {
        val screen = runner.login()
        assertTrue(screen is MainActivity)
        assertEquals("token-budi-1", PrefHandler.getTokenKey())
        assertEquals("1", PrefHandler.getIdUser())
    }
}
