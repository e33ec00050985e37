/*
 * Runs the search flow from the home icon through the hub to the results screen, and checks each
 * of its six tabs against the backend's records. The search helper logs in, types a keyword and
 * submits it; the tab helper then picks a page by its position in the tabs list and waits until
 * that page shows an expected text. Rows found on those pages are clicked, and the started intent
 * or the screen that opened is checked. Backend records and settings are read or changed under the
 * state's lock before or after the screens use them.
 */
package com.belnolia.rontikeky.discovery

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.belnolia.rontikeky.myacademic.AppRunner
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.config.enum_.EventType
import com.belnolia.rontikeky.myacademic.feature.directory.DirectoryActivity
import com.belnolia.rontikeky.myacademic.feature.event.EventActivity
import com.belnolia.rontikeky.myacademic.feature.event.detail.DetailEventActivityRevamp
import com.belnolia.rontikeky.myacademic.feature.openclassv2.openclassdetail.OpenClassDetailActivity
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.detail.ScholarshipDetailActivity
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.list.ScholarshipActivity
import com.belnolia.rontikeky.myacademic.feature.search.ResultSearchActivity
import com.belnolia.rontikeky.myacademic.feature.search.searchmain.SearchMainActivity
import com.belnolia.rontikeky.myacademic.model.openclass.DataOpenClassV2
import com.belnolia.rontikeky.myacademic.visibleText
import com.belnolia.rontikeky.user.ui.userprofilepublic.UserProfilePublicActivity
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Jobs 18 to 23 of JOBS.md: the search hub and the results for its keyword. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SearchJobsTest {

    /**
     * One runner per test instance; start and stop bracket every test.
     */
    private val runner = AppRunner()

    @Before
    fun start() = runner.start()

    @After
    fun stop() = runner.stop()

    /**
     * Read through the runner each time, so it always refers to the current backend.
     */
    private val state get() = runner.backend.state

    /**
     * The order must match the results screen's tabs: each name's index is used for both the tab
     * and the pager page. For example, "users" is index 2.
     */
    private val tabs = listOf("events", "classes", "users", "partners", "universities", "scholarships")

    /** From the home's search icon to the hub, where [keyword] is typed and searched. */
    private fun search(keyword: String): Activity {
        // Logging in and waiting for a known home row ensures the search icon is ready before it
        // is clicked.
        val main = runner.login()
        runner.textShown(main, "Festival Seni Kampus")
        val hub = runner.click(main, R.id.iv_search)
        assertEquals(SearchMainActivity::class, hub::class)
        hub.findViewById<EditText>(R.id.et_search).setText(keyword)
        // Sending the search action runs the same path as pressing search on the keyboard.
        hub.findViewById<EditText>(R.id.et_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Returns the activity the hub settles on, which callers expect to be the results screen.
        return runner.settle(hub)
    }

    /** Selects the results tab [name] and returns its page once it shows [expected]. */
    private fun tab(results: Activity, name: String, expected: String): View {
        // An unknown name gives -1; getTabAt then returns null and the !! fails the test.
        val i = tabs.indexOf(name)
        results.findViewById<TabLayout>(R.id.tabs).getTabAt(i)!!.select()
        val pager = results.findViewById<ViewPager>(R.id.viewpager)
        // A lambda rather than a value, because the page fragment's view may not exist yet when
        // the tab is first selected.
        val page = { (pager.adapter as ResultSearchActivity.ViewPagerAdapter).getItem(i).view }
        // Matching here is by substring, since a row text may hold the expected words inside a
        // longer text.
        runner.await(results) { page()?.let { visibleText(it).any { t -> t.contains(expected) } } == true }
        runner.snapshot(results, "search-$name")
        // The pager must have moved to the selected tab's page, so the awaited text is on the page
        // that is actually shown.
        assertEquals(i, pager.currentItem)
        return page()!!
    }

    /**
     * Returns the first RecyclerView in the page that is shown; this throws when none is, for
     * example when only an empty state is visible.
     */
    private fun list(page: View): RecyclerView = allViews(page).filterIsInstance<RecyclerView>().first { it.isShown }

    /**
     * Lists a view and all its descendants, each parent before its children. A FrameLayout holding
     * a TextView and a LinearLayout that wraps a RecyclerView gives [FrameLayout, TextView,
     * LinearLayout, RecyclerView].
     */
    private fun allViews(v: View): List<View> =
        if (v is android.view.ViewGroup) listOf(v) + (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else listOf(v)

    @Test
    fun searchHubOpensResultsForTheKeywordAndItsShortcuts() {
        val main = runner.login()
        runner.textShown(main, "Festival Seni Kampus")
        val hub = runner.click(main, R.id.iv_search)
        assertEquals(SearchMainActivity::class, hub::class)

        // An empty keyword: the app's message, and no results screen.
        hub.findViewById<EditText>(R.id.et_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // An empty field must only raise the app's message. The null check below shows no screen
        // was asked for.
        assertEquals(hub.getString(R.string.message_empty_search), ShadowToast.getTextOfLatestToast())
        assertEquals(null, runner.started())

        // The shortcuts: workshops, scholarships.
        row(hub.findViewById(R.id.rv_category), "Workshop").performClick()
        // Each shortcut click is checked right away, before the next one is clicked.
        val workshops = runner.started()!!
        assertEquals(EventActivity::class.java.name, workshops.component!!.className)
        // Workshops and talk shows open the same events screen and differ only by the event-type
        // extra.
        assertEquals(EventType.WORKSHOP.value, workshops.getStringExtra("JENIS_ACARA_KEY"))
        row(hub.findViewById(R.id.rv_category), "Talk Show").performClick()
        assertEquals(EventType.TALK_SHOW.value, runner.started()!!.getStringExtra("JENIS_ACARA_KEY"))
        row(hub.findViewById(R.id.rv_category), "Beasiswa").performClick()
        assertEquals(ScholarshipActivity::class.java.name, runner.started()!!.component!!.className)

        hub.findViewById<EditText>(R.id.et_search).setText("Nusantara")
        hub.findViewById<EditText>(R.id.et_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A real keyword, unlike the empty one, leads to the results screen, which keeps the
        // keyword in its own field.
        val results = runner.settle(hub)
        assertEquals(ResultSearchActivity::class, results::class)
        assertEquals("Nusantara", results.findViewById<EditText>(R.id.et_search).text.toString())
    }

    @Test
    fun eventResultsPageLikeAndOpen() {
        // One result per page makes the two matching events come on separate pages, so the list
        // must load both pages.
        synchronized(state) { state.settings.addProperty("per_page", 1) }
        val results = search("Nusantara")
        val page = tab(results, "events", "Festival Budaya Nusantara")
        val text = visibleText(page)
        // Both pages of the keyword's events, latest date first, with their dates as the adapter shows them.
        assertTrue(text.contains("Total Hasil Pencarian : 2"))
        val rows = list(page)
        // Two adapter items with one per page shows the second page was also fetched.
        assertEquals(2, rows.adapter!!.itemCount)
        val economy = row(rows, "Seminar Ekonomi Nusantara")
        // Day and month are separate text elements: "15" and the short month "Agu".
        assertTrue(visibleText(economy).containsAll(listOf("15", "Agu")))

        // Waiting for two likes means one earlier like plus user 1's. The next line confirms user
        // 1 is among them.
        economy.findViewById<View>(R.id.iv_love).performClick()
        runner.idleUntil { state.find("events", "id", 202)!!.getAsJsonArray("liked_by").size() == 2 }
        synchronized(state) { assertTrue(state.find("events", "id", 202)!!.getAsJsonArray("liked_by").map { it.asInt }.contains(1)) }
        // The row's count is updated to the server's new total.
        assertEquals("2", economy.findViewById<TextView>(R.id.tv_like_count).text.toString())

        economy.performClick()
        val detail = runner.started()!!
        assertEquals(DetailEventActivityRevamp::class.java.name, detail.component!!.className)
        assertEquals("seminar-ekonomi-nusantara", detail.getStringExtra("SLUG_TOP_EVENT"))
    }

    @Test
    fun classPeopleAndScholarshipResultsOpenTheirScreens() {
        val results = search("Nusantara")

        // The class tab must show only classes matching the keyword; the Python class is there to
        // prove the filter works.
        val classes = tab(results, "classes", "Kelas Sejarah Nusantara")
        assertFalse(visibleText(classes).contains("Kelas Dasar Python"))
        row(list(classes), "Kelas Sejarah Nusantara").performClick()
        val openClass = runner.started()!!
        assertEquals(OpenClassDetailActivity::class.java.name, openClass.component!!.className)
        // The class is passed as a parcelled item, so its slug is read from inside the extra.
        assertEquals("kelas-sejarah-nusantara", openClass.getParcelableExtra<DataOpenClassV2>("items_key")!!.slug)

        val people = tab(results, "users", "Putri Nusantara")
        assertFalse(visibleText(people).contains("Budi Santoso"))
        row(list(people), "Putri Nusantara").performClick()
        val profile = runner.started()!!
        assertEquals(UserProfilePublicActivity::class.java.name, profile.component!!.className)
        // The public profile gets the user's id as a string.
        assertEquals("201", profile.getStringExtra("user_id_key"))

        val scholarships = tab(results, "scholarships", "Beasiswa Prestasi Nusantara")
        // Scholarship rows show the deadline as a full date with the Indonesian month name.
        assertTrue(visibleText(scholarships).any { it.contains("01 Juni 2030") })
        row(list(scholarships), "Beasiswa Prestasi Nusantara").performClick()
        val scholarship = runner.started()!!
        assertEquals(ScholarshipDetailActivity::class.java.name, scholarship.component!!.className)
        assertEquals("beasiswa-prestasi-nusantara", scholarship.getStringExtra("slug_key"))

        // A new keyword typed on this later tab: every tab shows its results for it.
        results.findViewById<EditText>(R.id.et_search).setText("Digital")
        results.findViewById<EditText>(R.id.et_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The selected tab must show results for the new keyword and none left from the old one.
        assertFalse(visibleText(tab(results, "scholarships", "Beasiswa Riset Digital")).contains("Beasiswa Prestasi Nusantara"))
        // Another tab must also refetch for the new keyword, not only the tab that was selected
        // when it was typed.
        tab(results, "events", "Webinar Karier Digital")
    }

    @Test
    fun partnerAndUniversityResultsOpenTheirDirectory() {
        val results = search("Nusantara")

        val partners = tab(results, "partners", "Yayasan Nusantara Cerdas")
        assertFalse(visibleText(partners).contains("Himpunan Mahasiswa Informatika"))
        row(list(partners), "Yayasan Nusantara Cerdas").performClick()
        // A partner row opens the directory, which is created and settled here rather than only
        // asked for.
        val partner = runner.settle(results)
        assertEquals(DirectoryActivity::class, partner::class)
        // The expected events are the records whose id_partner is 201. Their titles give both the
        // count and the rows to find.
        val ofPartner = synchronized(state) { state.records("events").filter { it.get("id_partner").asInt == 201 }.map { it.text("judul")!! } }
        // The directory's header must state the same number of events as the records, such as "3
        // acara" for three.
        val partnerText = runner.textShown(partner, "${ofPartner.size} acara", "directory-partner")
        assertTrue(partnerText.contains("Yayasan Nusantara Cerdas"))
        val partnerEvents = partner.findViewById<RecyclerView>(R.id.rv_events)
        assertEquals(ofPartner.size, partnerEvents.adapter!!.itemCount)
        // The rows found are not used; each lookup by title is the check.
        for (title in ofPartner) row(partnerEvents, title)
        // The directory is finished so that the next settle on the results screen does not land on
        // it.
        partner.finish()

        val universities = tab(results, "universities", "Institut Teknologi Nusantara")
        // Both matching universities must be listed; only the second is opened.
        row(list(universities), "Universitas Nusantara")
        row(list(universities), "Institut Teknologi Nusantara").performClick()
        val university = runner.settle(results)
        assertEquals(DirectoryActivity::class, university::class)
        val universityText = runner.textShown(university, "Seminar Ekonomi Nusantara", "directory-university")
        // The university's one event is shown with a full date, day, month name and year.
        assertTrue(universityText.contains("15 Agustus 2030"))
        assertEquals(1, university.findViewById<RecyclerView>(R.id.rv_events).adapter!!.itemCount)
    }

    @Test
    fun keywordMatchingNothingShowsTheEmptyStateOnEveryTab() {
        // The keyword matches no record, so every tab must fall back to its not-found card.
        val results = search("zzzz")
        for (name in tabs) {
            val i = tabs.indexOf(name)
            results.findViewById<TabLayout>(R.id.tabs).getTabAt(i)!!.select()
            val pager = results.findViewById<ViewPager>(R.id.viewpager)
            // The page is rebuilt for each tab; the wait below ends only when that page's
            // not-found card is shown.
            val page = { (pager.adapter as ResultSearchActivity.ViewPagerAdapter).getItem(i).view }
            runner.await(results) { page()?.findViewById<View>(R.id.cv_not_found)?.isShown == true }
            // The card must hold some text, so a shown but empty card fails, and the tab name is
            // given as the failure message.
            assertTrue(name, visibleText(page()!!.findViewById(R.id.cv_not_found)).isNotEmpty())
        }
    }
}
