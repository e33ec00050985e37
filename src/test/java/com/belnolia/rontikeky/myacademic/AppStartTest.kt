/*
 * Launches the app from its launcher intent and checks which screen the start reaches: the main
 * screen's first page for the current version, the maintenance notice, or the update screen with
 * its force flag set or cleared. Each case is set up by changing the backend's state under its
 * lock before launch. The native graphics mode and fixed screen qualifier let snapshot draw real
 * pixels at a stable size into target/screens.
 */
package com.belnolia.rontikeky.myacademic

import com.belnolia.rontikeky.myacademic.feature.common.maintenance.MaintenanceActivity
import com.belnolia.rontikeky.myacademic.feature.common.update.UpdateActivity
import com.belnolia.rontikeky.myacademic.feature.mainactivity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start, through the real Application, manifest and Dagger graph against the backend stand-in.
 * Each run also writes the screen reached to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {

    /**
     * A new runner per test, each with a new AcademicBackend, so a state change in one test never
     * reaches another.
     */
    private val runner = AppRunner()

    @Before
    fun start() = runner.start()

    @After
    fun stop() = runner.stop()

    @Test
    fun currentVersionReachesTheHomeTab() {
        val screen = runner.launch()
        runner.snapshot(screen, "start")
        assertTrue(screen is MainActivity)
        // Item 0 of the pager is the first page, the home tab.
        assertEquals(0, (screen as MainActivity).findViewById<com.belnolia.rontikeky.myacademic.util.NoSwipePager>(R.id.view_pager).currentItem)
    }

    @Test
    fun maintenanceShowsTheNotice() {
        synchronized(runner.backend.state) {
            // The maintenance flag is set before launch, so the start's first requests already see
            // it.
            runner.backend.state.setMaintenance(true, "Perbaikan", "Server sedang diperbaiki", "17 Desember 2026")
        }
        val screen = runner.launch()
        assertTrue(screen is MaintenanceActivity)
        assertTrue(runner.snapshot(screen, "maintenance").contains("Server sedang diperbaiki"))
    }

    @Test
    fun newerVersionAsksForAnUpdateForcedOrNot() {
        // A higher version code than the app's, with the update forced.
        synchronized(runner.backend.state) { runner.backend.state.setAndroidVersion(124, "1.2.4", forceUpdate = true) }
        val forced = runner.launch()
        assertTrue(forced is UpdateActivity)
        assertTrue(forced.intent.getBooleanExtra("is_force_update", false))

        // The second launch runs on the same runner, so the force flag is the only thing that
        // differs from the first.
        synchronized(runner.backend.state) { runner.backend.state.setAndroidVersion(124, "1.2.4", forceUpdate = false) }
        val recommended = runner.launch()
        assertTrue(recommended is UpdateActivity)
        assertFalse(recommended.intent.getBooleanExtra("is_force_update", true))
    }
}
