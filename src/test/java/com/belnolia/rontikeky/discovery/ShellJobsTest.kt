/*
 * Checks the main shell after login: the live location sent to the server, the payment tab's
 * badge, and the page each bottom tab shows. It then opens web app links and scheme deep links as
 * another app would, by resolving an ACTION_VIEW intent against the manifest and following it.
 * Targets other than the router are created directly, while the router is built and settled by
 * itself, since it finishes during onCreate. Results are checked by the class of the activity that
 * is reached and by the extras the link passed on.
 */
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 4, 5 and 7 of JOBS.md: the main shell, ngampooz:// deep links and the in-development screen. */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {

    /**
     * One runner per test instance; start and stop bracket every test.
     */
    private val runner = AppRunner()

    @Before
    fun start() = runner.start()

    @After
    fun stop() = runner.stop()

    private val state get() = runner.backend.state

    /**
     * The bar's first child holds one view per tab, in the same order as the pager's pages.
     */
    private fun tabs(main: Activity) =
        main.findViewById<AHBottomNavigation>(R.id.bottom_navigation).getChildAt(0) as ViewGroup

    /** The badge the bar shows on tab [i] (empty when none). */
    private fun badge(main: Activity, i: Int) =
        ((tabs(main).getChildAt(i) as ViewGroup).getChildAt(1) as TextView).text.toString()

    @Test
    fun mainShellTabsPaymentBadgeAndLiveLocation() {
        // Permissions are granted and the network provider is enabled before login, so the main
        // screen can ask for updates as soon as it starts.
        shadowOf(runner.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(runner.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)

        val main = runner.login() as MainActivity
        // The device reports a position: Locator hands it to the presenter, which sends it.
        locations.simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = -6.2; longitude = 106.8 })
        // The check waits until the user's record holds a location object, not just any value.
        runner.await(main) { state.user(1)!!.get("live_location").isJsonObject }
        synchronized(state) {
            val sent = state.user(1)!!.getAsJsonObject("live_location")
            // The coordinates are compared as the strings the server stored, so -6.2 must come
            // back as exactly "-6.2".
            assertEquals("-6.2", sent.get("latitude").asString)
            assertEquals("106.8", sent.get("longitude").asString)
        }

        // The payment tab's badge is the user's count of unfinished bookings on the server.
        val unfinished = synchronized(state) {
            // Bookings of user 1 whose payment status is the string "0" count as unfinished.
            state.records("bookings").count { it.get("id_user").asInt == 1 && it.get("status_pembayaran").asString == "0" }
        }
        // At least one unfinished booking is required, so the badge check compares against a
        // non-empty count.
        assertTrue(unfinished > 0)
        // Tab 3 is the payment tab; its page is BookingConfirmationFragment in the list below.
        assertEquals(unfinished.toString(), badge(main, 3))

        // Each tab of the bar shows its page.
        val pager = main.findViewById<NoSwipePager>(R.id.view_pager)
        // Listed by tab index, so pages[i] is the fragment that tab i must show.
        val pages = listOf(HomeFragment::class, TicketFragment::class, ProfileClassesFragment::class,
            BookingConfirmationFragment::class, ProfileRevampFragment::class)
        // Each click goes to a different tab from the one just checked, and the run ends back on
        // tab 0.
        for (i in listOf(1, 2, 3, 4, 0)) {
            tabs(main).getChildAt(i).performClick()
            runner.settle(main, 500)
            assertEquals(i, pager.currentItem)
            // Only the current page's fragment is expected to be resumed, so the first resumed
            // fragment is the one on screen.
            val shown = (main as FragmentActivity).supportFragmentManager.fragments.first { it.isResumed }
            assertEquals(pages[i], shown::class)
            assertTrue(shown.requireView().isShown)
        }
    }

    /** Opens [url] as another app would: the system picks the screen from the manifest's filters. */
    private fun view(url: String): Activity {
        // Resolving with no flags picks the activity the manifest's intent filters map this URI
        // to; the !! fails when none matches.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val target = runner.app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        // The resolved class is set on the intent, making it explicit before it is followed.
        intent.setClassName(target.packageName, target.name)
        // Any target other than the router is followed directly.
        if (target.name != DeepLinkRouterActivity::class.java.name) return runner.follow(intent)
        // The router finishes in onCreate, so Android takes it no further than onDestroy.
        return runner.settle(Robolectric.buildActivity(DeepLinkRouterActivity::class.java, intent).create().get())
    }

    @Test
    fun appLinksOpenTheirScreens() {
        // Web links with an event path open the event detail with its slug.
        val event = view("https://campus-events.example/event/seminar-kecerdasan-buatan")
        assertEquals(DetailEventActivityRevamp::class, event::class)
        assertEquals("seminar-kecerdasan-buatan", event.intent.getStringExtra("SLUG_TOP_EVENT"))

        // The query string is ignored for routing; only the slug from the path reaches the review
        // list.
        val review = view("https://campus-events.example/event/review/workshop-desain-ui?page=2")
        assertEquals(ListReviewEventActivity::class, review::class)
        assertEquals("workshop-desain-ui", review.intent.getStringExtra("slug_key"))

        val scholarship = view("https://campus-events.example/beasiswa/beasiswa-prestasi-nusantara")
        assertEquals(ScholarshipDetailActivity::class, scholarship::class)
        assertEquals("beasiswa-prestasi-nusantara", scholarship.intent.getStringExtra("slug_key"))

        // A short link is expanded by the short-link host (played by the stand-in) before routing.
        val code = synchronized(state) { state.find("events", "slug", "talkshow-wirausaha-muda")!!.get("short_url").asString.substringAfterLast('/') }
        // The code is whatever follows the last '/' of the event's short_url. For example,
        // ".../ab12" gives "ab12", which is then requested through the backend's API host.
        val short = view(runner.backend.apiUrl() + "shortlink.example/" + code)
        assertEquals(DetailEventActivityRevamp::class, short::class)
        assertEquals("talkshow-wirausaha-muda", short.intent.getStringExtra("SLUG_TOP_EVENT"))

        // An unknown short link leaves the user on the main screen with the app's message.
        val unknown = view(runner.backend.apiUrl() + "shortlink.example/tidak-ada")
        // A code the server does not know does not leave the user on the router; they end up on
        // the main screen.
        assertEquals(MainActivity::class, unknown::class)
        val message = unknown.getString(R.string.message_error_expand_url)
        assertTrue(runner.textShown(unknown, message, "shortlink-unknown").contains(message))
    }

    @Test
    fun deepLinksOpenTheirScreensWithTheLinksValues() {
        // Logging in first lets screens that need a user open instead of sending the link to
        // boarding.
        runner.login()
        val links = mapOf(
            "auth.boarding" to BoardingActivity::class,
            "news.list" to NewsListActivity::class,
            "promotion.list" to PromotionListActivity::class,
            "myqr.detail" to MyQrActivity::class,
            "membercard.activation" to com.belnolia.rontikeky.membercard.ui.activationrequirement.ActivationRequirementMemberCardActivity::class,
            "membercard.profession_create" to com.belnolia.rontikeky.membercard.ui.professioncreate.ProfessionCreateActivity::class,
            "user.edit_detail" to com.belnolia.rontikeky.user.ui.userprofiledetailedit.UserProfileDetailEditActivity::class,
            "user.education" to com.belnolia.rontikeky.user.ui.education.UserEducationActivity::class,
            "payment.cart" to com.belnolia.rontikeky.payment.ui.cart.CartActivity::class,
            "payment.bill_payment" to com.belnolia.rontikeky.payment.ui.billpayment.BillPaymentActivtiy::class
        )
        for ((link, screen) in links) {
            // Each link carries a from query parameter, so the extras below can be checked for
            // every target.
            val opened = view("ngampooz://release.$link?from=home")
            // The link name is the failure message, so a failure shows which link went to the
            // wrong screen.
            assertEquals(link, screen, opened::class)
            // buildenv is the host's first part, "release", passed on as an extra.
            assertEquals("release", opened.intent.getStringExtra("buildenv"))
            assertEquals("home", opened.intent.getStringExtra("from"))
        }

        // A link no screen declares: the router closes and nothing else opens.
        val router = view("ngampooz://release.tidak.ada")
        // Settling leaves the router as the current activity, since it started nothing.
        assertEquals(DeepLinkRouterActivity::class, router::class)
        assertTrue(router.isFinishing)
        // Reading the next started activity also shows the router asked for no screen at all.
        assertEquals(null, shadowOf(runner.app).nextStartedActivity)
    }

    @Test
    fun inDevelopmentScreenShowsItsNoticeAndGoesBack() {
        // No screen of the app starts it: it is opened by its own intent.
        val main = runner.launch()
        // The intent is explicit, built from the main screen's context, and follow creates the
        // screen.
        val screen = runner.follow(Intent(main, InDevelopmentActivity::class.java))
        val notice = screen.getString(R.string.in_development_message)
        assertTrue(runner.textShown(screen, notice).contains(notice))
        runner.click(screen, R.id.iv_back)
        // The back button finishes the screen instead of starting another one.
        assertTrue(screen.isFinishing)
    }
}
