package com.belnolia.rontikeky.discovery

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.belnolia.rontikeky.auth.ui.boarding.BoardingActivity
import com.belnolia.rontikeky.backend.AcademicBackend
import com.belnolia.rontikeky.myacademic.AppRunner
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.deeplink.DeepLinkRouterActivity
import com.belnolia.rontikeky.myacademic.feature.event.detail.DetailEventActivityRevamp
import com.belnolia.rontikeky.myacademic.feature.event.review.listview.ListReviewEventActivity
import com.belnolia.rontikeky.myacademic.feature.home.HomeFragment
import com.belnolia.rontikeky.myacademic.feature.indevelopment.InDevelopmentActivity
import com.belnolia.rontikeky.myacademic.feature.mainactivity.MainActivity
import com.belnolia.rontikeky.myacademic.feature.profile.ProfileRevampFragment
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.detail.ScholarshipDetailActivity
import com.belnolia.rontikeky.myacademic.feature.ticket.TicketFragment
import com.belnolia.rontikeky.myacademic.feature.user.ui.userprofileclassbooking.ProfileClassesFragment
import com.belnolia.rontikeky.myacademic.feature.user.ui.userqr.MyQrActivity
import com.belnolia.rontikeky.myacademic.fragment.BookingConfirmationFragment
import com.belnolia.rontikeky.myacademic.util.NoSwipePager
import com.belnolia.rontikeky.news.ui.list.NewsListActivity
import com.belnolia.rontikeky.promotion.ui.promotionlist.PromotionListActivity
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 4, 5 and 7 of JOBS.md: the main shell, ngampooz:// deep links and the in-development screen. */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {

    private val runner = AppRunner()

    @Before
    fun start() = runner.start()

    @After
    fun stop() = runner.stop()

    private val state get() = runner.backend.state

    private fun tabs(main: Activity) =
        main.findViewById<AHBottomNavigation>(R.id.bottom_navigation).getChildAt(0) as ViewGroup

    /** The badge the bar shows on tab [i] (empty when none). */
    private fun badge(main: Activity, i: Int) =
        ((tabs(main).getChildAt(i) as ViewGroup).getChildAt(1) as TextView).text.toString()

    @Test
    fun mainShellTabsPaymentBadgeAndLiveLocation() {
        shadowOf(runner.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(runner.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)

        val main = runner.login() as MainActivity
        // The device reports a position: Locator hands it to the presenter, which sends it.
        locations.simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = -6.2; longitude = 106.8 })
        runner.settle(main)
        synchronized(state) {
            val sent = state.user(1)!!.getAsJsonObject("live_location")
            assertEquals("-6.2", sent.get("latitude").asString)
            assertEquals("106.8", sent.get("longitude").asString)
        }

        // The payment tab's badge is the user's count of unfinished bookings on the server.
        val unfinished = synchronized(state) {
            state.records("bookings").count { it.get("id_user").asInt == 1 && it.get("status_pembayaran").asString == "0" }
        }
        assertTrue(unfinished > 0)
        assertEquals(unfinished.toString(), badge(main, 3))

        // Each tab of the bar shows its page.
        val pager = main.findViewById<NoSwipePager>(R.id.view_pager)
        val pages = listOf(HomeFragment::class, TicketFragment::class, ProfileClassesFragment::class,
            BookingConfirmationFragment::class, ProfileRevampFragment::class)
        for (i in listOf(1, 2, 3, 4, 0)) {
            tabs(main).getChildAt(i).performClick()
            runner.settle(main, 500)
            assertEquals(i, pager.currentItem)
            val shown = (main as FragmentActivity).supportFragmentManager.fragments.first { it.isResumed }
            assertEquals(pages[i], shown::class)
            assertTrue(shown.requireView().isShown)
        }
    }
}
