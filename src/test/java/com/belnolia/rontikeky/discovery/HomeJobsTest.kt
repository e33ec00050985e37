/*
 * Drives the logged-in and logged-out home tab through the app's real screens and checks what it
 * shows, which screens its menus and rows ask for, and what it records on the backend's shared
 * state. Each test starts a fresh runner in start and stops it in stop, so no screen or server
 * change carries from one test to the next. Values that come from the server, such as dates,
 * counters and ad counts, are read back from runner.backend.state inside synchronized blocks and
 * compared with the views. Clicks are checked through the intent they start, without creating the
 * target screen, except where follow is used to open it.
 */
package com.belnolia.rontikeky.discovery

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.belnolia.rontikeky.core.storage.PrefHandler
import com.belnolia.rontikeky.myacademic.AppRunner
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.activity.FilterCategoryActivity
import com.belnolia.rontikeky.myacademic.feature.certificate.list.CertificateListActivity
import com.belnolia.rontikeky.myacademic.feature.common.categoryresult.CategoryActivity
import com.belnolia.rontikeky.myacademic.feature.common.notification.NotificationActivity
import com.belnolia.rontikeky.myacademic.feature.event.EventActivity
import com.belnolia.rontikeky.myacademic.feature.event.detail.DetailEventActivityRevamp
import com.belnolia.rontikeky.myacademic.feature.home.HomeFragment
import com.belnolia.rontikeky.myacademic.feature.openclassv2.openclassdetail.OpenClassDetailActivity
import com.belnolia.rontikeky.myacademic.feature.openclassv2.openclasslist.OpenClassUserActivity
import com.belnolia.rontikeky.myacademic.feature.podcast.main.detail.PodcastDetailActivity
import com.belnolia.rontikeky.myacademic.feature.podcastmaterial.PodcastMaterialActivity
import com.belnolia.rontikeky.myacademic.feature.podcastmaterial.materiallist.MateriaListActivity
import com.belnolia.rontikeky.myacademic.feature.podcastmaterial.podcastmaterialdetail.PodcastMaterialDetailActivity
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.detail.ScholarshipDetailActivity
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.list.ScholarshipActivity
import com.belnolia.rontikeky.myacademic.feature.search.searchmain.SearchMainActivity
import com.belnolia.rontikeky.myacademic.model.openclass.DataOpenClassV2
import com.belnolia.rontikeky.myacademic.model.podcast.DataPodcastUser
import com.belnolia.rontikeky.myacademic.service.BlucampusFirebaseMessagingService
import com.belnolia.rontikeky.myacademic.visibleText
import com.belnolia.rontikeky.payment.ui.cart.CartActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.reflect.KClass

/** Job 15 of JOBS.md: the home tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeJobsTest {

    /**
     * One runner per test instance; JUnit creates a new instance for each test, so each test gets
     * its own runner and backend.
     */
    private val runner = AppRunner()

    @Before
    fun start() = runner.start()

    @After
    fun stop() = runner.stop()

    /**
     * A getter rather than a stored value, so each use reads the state of the backend that the
     * current runner holds.
     */
    private val state get() = runner.backend.state

    /**
     * Takes the first attached fragment that is a HomeFragment and returns its root view. This
     * throws if the activity is not a FragmentActivity, if no such fragment is attached, or if its
     * view has not been created yet.
     */
    private fun home(main: Activity): View =
        (main as FragmentActivity).supportFragmentManager.fragments.first { it is HomeFragment }.requireView()

    /**
     * Formats a server date the way the adapters show it. Only the first ten characters are parsed
     * as an ISO date, so any time part is dropped: "2030-08-15 09:00:00" becomes "2030-08-15" and
     * then "15 Agustus" with the Indonesian month name.
     */
    private fun day(date: String, pattern: String = "dd MMMM") =
        LocalDate.parse(date.take(10)).format(DateTimeFormatter.ofPattern(pattern, Locale("id", "ID")))

    /**
     * Reads one event record by slug under the state's lock; the !! makes a missing slug fail the
     * test at once.
     */
    private fun event(slug: String) = synchronized(state) { state.find("events", "slug", slug)!! }

    @Test
    fun homeShowsEverySectionCountersAndSendsTokenAndAdView() {
        // Firebase hands the app its messaging token (the test plays the host).
        val messaging = Robolectric.buildService(BlucampusFirebaseMessagingService::class.java).create().get()
        // The token goes straight to the service, as the messaging library would hand it over,
        // before anyone logs in.
        messaging.onNewToken("fcm-budi-device")
        // Polls every 50 ms for at most five seconds until the token is saved on the device. If
        // the deadline passes, the loop just ends and the firebase_token assertion further down is
        // the one that fails.
        val deadline = System.currentTimeMillis() + 5000
        while (!PrefHandler.isTokenFirebaseKeyExist() && System.currentTimeMillis() < deadline) Thread.sleep(50)

        // The two events are read before the text is taken, so the expected strings come from the
        // same records the server sends.
        val main = runner.login()
        val ai = event("seminar-kecerdasan-buatan")
        val ui = event("workshop-desain-ui")
        // The whole screen text is a String; it is also passed as the failure message, so a failed
        // check prints everything the screen showed.
        val text = runner.textShown(main, "Festival Seni Kampus", "home")

        // Recommended events (acara/cari, dd-MM-yyyy) and newest events (acara/v2/cari, date and time),
        // each with its date as the adapter formats it.
        assertTrue(text, text.contains("${day(ui.text("tanggal")!!)}, ${ui.text("alamat")}"))
        // The newest-events list is checked row by row, because the same event title can also sit
        // in the recommended list above it.
        val list = home(main).findViewById<RecyclerView>(R.id.rv_newest_event)
        // The row's texts must hold one exact element "dd MMMM, address", built from the record's
        // tanggal and alamat fields.
        assertTrue(visibleText(row(list, ai.text("judul")!!)).contains("${day(ai.text("tanggal")!!)}, ${ai.text("alamat")}"))
        // Categories, open classes with their lecturer, scholarships with their partner, e-materials,
        // user podcasts, Genpi news and the partner's ad.
        // (Rows of other areas may come first: each list is scrolled to its row.)
        for (shown in listOf("Teknologi", "Bisnis", "Seni", "Mahasiswa Rancang Aplikasi Antrean Puskesmas")) {
            // The shown text is the failure message, so a failure names the missing section entry.
            assertTrue(shown, text.contains(shown))
        }
        // Each pair maps a list id to its expected texts. The first text picks the row, and every
        // text must appear among that row's texts, which ties a lecturer, price or partner to its
        // own item.
        for ((list, shown) in listOf(R.id.rv_newest_open_class to listOf("Kelas Dasar Python", "Budi Santoso", "IDR 50.000"),
                R.id.rv_scholarship to listOf("Beasiswa Prestasi Nusantara", "Himpunan Mahasiswa Informatika"),
                R.id.rv_podcast_material to listOf("Talkshow Wirausaha Muda"), R.id.rv_newest_podcast to listOf("Obrolan Skripsi"))) {
            // The home view is looked up again on each pass, so the check reads the fragment's
            // current view.
            val rowText = visibleText(row(home(main).findViewById(list), shown[0]))
            // containsAll compares whole text elements, so a price written as anything other than
            // exactly "IDR 50.000" fails.
            assertTrue(rowText.toString(), rowText.containsAll(shown))
        }

        // Both the server counts and the view reads sit under one lock, so the counts cannot
        // change between reading the records and comparing them with the badges.
        synchronized(state) {
            // The counters are the user's unread notifications and cart items on the server.
            val unread = state.records("notifications").count { it.text("id_user") == "1" && !it.get("read").asBoolean }
            // Every cart record of user 1 counts, whatever its other fields hold.
            val cart = state.records("cart").count { it.text("id_user") == "1" }
            // The badge is compared as text, so "0" must be shown when there is nothing unread; an
            // empty badge fails.
            assertEquals(unread.toString(), home(main).findViewById<android.widget.TextView>(R.id.tv_count).text.toString())
            assertEquals(cart.toString(), home(main).findViewById<android.widget.TextView>(R.id.tv_count_cart).text.toString())
            // The messaging token reached the user's record; the ad shown was counted once.
            assertEquals("fcm-budi-device", state.user(1)!!.text("firebase_token"))
            // Exactly one view must be recorded for the ad shown on this single home load, so
            // counting it twice fails as well.
            assertEquals(1, state.find("advertisements", "id", 1)!!.get("total_view").asInt)
        }
    }

    /** Clicks [view] and returns the intent of the screen it asks for (not created). */
    private fun open(view: View): Intent {
        // The click runs synchronously; the screen it asks for is then read from the runner and
        // never created.
        view.performClick()
        // A click that starts nothing fails the test here instead of returning null to the caller.
        return runner.started() ?: throw AssertionError("nothing started")
    }

    /**
     * Compares class names, so an intent without a component, such as a deep-link intent, fails
     * with a null actual value.
     */
    private fun assertOpens(screen: KClass<out Activity>, intent: Intent) =
        assertEquals(screen.java.name, intent.component?.className)

    /**
     * Every home menu, see-more link and row is clicked, and each check is on the intent asked
     * for, with its extras where the target needs them.
     */
    @Test
    fun seeAllMenusAndRowsOpenTheirScreens() {
        // Waiting for a known row first ensures the lists are filled before any row or menu is
        // clicked.
        val main = runner.login()
        runner.textShown(main, "Festival Seni Kampus")
        val home = home(main)
        // Keys are view ids. Several ids may open the same screen, but each id may appear only
        // once, since a repeated key would replace the earlier entry.
        val screens = mapOf(
            R.id.tv_see_all_recommendation to EventActivity::class, R.id.rl_menu_event to EventActivity::class,
            R.id.rl_menu_open_class to OpenClassUserActivity::class, R.id.rl_menu_scholarshop to ScholarshipActivity::class,
            R.id.rl_menu_podcast to MateriaListActivity::class, R.id.rl_menu_certificate to CertificateListActivity::class,
            R.id.rl_menu_category to FilterCategoryActivity::class, R.id.tv_see_more_event to EventActivity::class,
            R.id.rl_notification to NotificationActivity::class, R.id.tv_see_more_podcast_material to PodcastMaterialActivity::class,
            R.id.tv_see_more_scholarship to ScholarshipActivity::class, R.id.tv_see_more_open_class to OpenClassUserActivity::class,
            R.id.iv_search to SearchMainActivity::class, R.id.rl_cart to CartActivity::class
        )
        // Each view is clicked separately, and its started intent is taken before the next click.
        for ((id, screen) in screens) assertOpens(screen, open(home.findViewById(id)))
        // The see-all link is clicked a second time only to read its topic extra, which must be
        // the string "1", not a number.
        assertEquals("1", open(home.findViewById(R.id.tv_see_all_recommendation)).getStringExtra("topic_key"))
        // Promotions and news open through the deep-link scheme, so the data URI is checked
        // instead of a component.
        assertEquals("ngampooz://release.promotion.list", open(home.findViewById(R.id.rl_menu_promo)).dataString)
        assertEquals("ngampooz://release.news.list", open(home.findViewById(R.id.rl_menu_news)).dataString)

        // Rows: each opens the screen of its item.
        fun list(id: Int) = home.findViewById<RecyclerView>(id)
        // Row clicks go through the same open helper; the slug extra names the event the detail
        // screen loads.
        val recommended = open(row(list(R.id.rv_recommendation), "Workshop Desain UI"))
        assertOpens(DetailEventActivityRevamp::class, recommended)
        assertEquals("workshop-desain-ui", recommended.getStringExtra("SLUG_TOP_EVENT"))
        val newest = open(row(list(R.id.rv_newest_event), "Talkshow Wirausaha Muda"))
        assertOpens(DetailEventActivityRevamp::class, newest)
        assertEquals("talkshow-wirausaha-muda", newest.getStringExtra("SLUG_TOP_EVENT"))
        val category = open(row(list(R.id.rv_type_feature), "Seni"))
        assertOpens(CategoryActivity::class, category)
        // The category id travels as the string "3", next to its display name.
        assertEquals("3", category.getStringExtra("ID_KATEGORY_KEY"))
        assertEquals("Seni", category.getStringExtra("NAME_KATEGORY_KEY"))
        val openClass = open(row(list(R.id.rv_newest_open_class), "Kelas Dasar Python"))
        assertOpens(OpenClassDetailActivity::class, openClass)
        // Open classes pass the whole parcelled item, so the check reads the slug from inside it.
        assertEquals("kelas-dasar-python", openClass.getParcelableExtra<DataOpenClassV2>("items_key")!!.slug)
        val scholarship = open(row(list(R.id.rv_scholarship), "Beasiswa Prestasi Nusantara"))
        assertOpens(ScholarshipDetailActivity::class, scholarship)
        assertEquals("beasiswa-prestasi-nusantara", scholarship.getStringExtra("slug_key"))
        val material = open(row(list(R.id.rv_podcast_material), "Seminar Kecerdasan Buatan"))
        assertOpens(PodcastMaterialDetailActivity::class, material)
        assertEquals("seminar-kecerdasan-buatan", material.getStringExtra("SLUG_TOP_EVENT"))
        // The material's extras carry the partner name along with the event slug.
        assertEquals("Himpunan Mahasiswa Informatika", material.getStringExtra("partner_event_key"))
        val podcast = open(row(list(R.id.rv_newest_podcast), "Obrolan Skripsi"))
        assertOpens(PodcastDetailActivity::class, podcast)
        assertEquals("Obrolan Skripsi", podcast.getParcelableExtra<DataPodcastUser>("items_key")!!.nama)
        val news = open(row(list(R.id.rv_newest_news), "Festival Seni Kampus"))
        assertEquals("ngampooz://release.news.detail", news.dataString)
        // News detail gets its item as an extra under items_key; only its presence is checked
        // here.
        assertNotNull(news.extras!!.get("items_key"))

        // The partner's ad: the click is counted on the server, then its page opens in the browser.
        home.findViewById<View>(R.id.iv_home_ads).performClick()
        // The count on the server is waited for first; the browser intent is read only after that.
        runner.idleUntil { state.find("advertisements", "id", 1)!!.get("total_click").asInt == 1 }
        // The page opens through an ACTION_VIEW intent whose data is the ad's action_click value,
        // read back from the same record.
        val browser = runner.started()!!
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(synchronized(state) { state.find("advertisements", "id", 1)!!.text("action_click") }, browser.dataString)

        // A newest event opens with its data: its place, given as coordinates, is read for the map.
        val festival = runner.follow(open(row(list(R.id.rv_newest_event), "Festival Budaya Nusantara")))
        // The wait is on the place name; the title check then confirms it is this event's page.
        assertTrue(runner.textShown(festival, "Pendopo Kampus").contains("Festival Budaya Nusantara"))
    }

    /**
     * The tutorial dialog is shown on the first launch only; a second launch in the same test must
     * show no further dialog.
     */
    @Test
    fun tutorialOverlayShowsOnFirstOpenOnly() {
        // launch is used instead of login, so the overlay is checked on the screen a fresh start
        // reaches.
        val first = runner.launch()
        runner.textShown(first, "Festival Seni Kampus")
        // The number of dialogs shown so far is kept, so the second launch can be compared against
        // it.
        val shown = ShadowDialog.getShownDialogs().size
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Matching is on a whole text element, so the trailing space is part of the expected text.
        assertTrue(visibleText(ShadowDialog.getLatestDialog().window!!.decorView).contains("Keranjang Tiket Kamu "))

        val again = runner.launch()
        runner.textShown(again, "Festival Seni Kampus")
        // An equal count means the second launch showed no new dialog.
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun withoutLoginCountersStayHiddenAndCartAsksToLogIn() {
        // No ad runs today: the partner's ad block is hidden and nothing is counted.
        synchronized(state) { state.find("advertisements", "id", 1)!!.addProperty("tanggal_akhir", "2020-01-02") }
        // The ad's end date was moved into the past just before this launch, so it is no longer
        // running.
        val main = runner.launch()
        runner.textShown(main, "Festival Seni Kampus")
        val home = home(main)
        // isShown is false when the view or any parent is not visible, so the badges may be hidden
        // at any level.
        assertFalse(home.findViewById<View>(R.id.tv_count).isShown)
        assertFalse(home.findViewById<View>(R.id.tv_count_cart).isShown)
        assertFalse(home.findViewById<View>(R.id.rl_ads).isShown)
        // A hidden ad must not be counted as viewed.
        synchronized(state) { assertEquals(0, state.find("advertisements", "id", 1)!!.get("total_view").asInt) }
        // Without a session, the cart and the notifications both send the user to the boarding
        // deep link.
        assertEquals("ngampooz://release.auth.boarding", open(home.findViewById(R.id.rl_cart)).dataString)
        assertEquals("ngampooz://release.auth.boarding", open(home.findViewById(R.id.rl_notification)).dataString)
    }
}
