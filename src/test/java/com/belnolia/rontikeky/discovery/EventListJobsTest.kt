/*
 * Drives the app under Robolectric against a backend whose state the tests read under its lock.
 * The tests cover the paged event list with its sponsored item, liking and sharing, filtering by
 * category and its empty case, and two fragments hosted on their own. Each test starts a fresh
 * AppRunner and reaches a screen by login, launch or clicks. It waits for shown text or for server
 * state with textShown, await or idleUntil. Then it compares what the screens show or start with
 * the backend's records.
 */
package com.belnolia.rontikeky.discovery

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.belnolia.rontikeky.myacademic.AppRunner
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.activity.FilterCategoryActivity
import com.belnolia.rontikeky.myacademic.feature.common.categoryresult.CategoryActivity
import com.belnolia.rontikeky.myacademic.feature.event.EventActivity
import com.belnolia.rontikeky.myacademic.feature.event.detail.DetailEventActivityRevamp
import com.belnolia.rontikeky.myacademic.feature.event.fragment.EventFragment
import com.belnolia.rontikeky.myacademic.feature.search.ResultSearchActivity
import com.belnolia.rontikeky.myacademic.feature.search.searchfragment.SearchFragment
import com.belnolia.rontikeky.myacademic.visibleText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Jobs 16, 17 and 24 of JOBS.md: all events, a category's events, the older search and event fragments. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class EventListJobsTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own runner and backend.
     */
    private val runner = AppRunner()

    @Before
    fun start() = runner.start()

    @After
    fun stop() = runner.stop()

    /**
     * A getter, so every use reads the current runner's backend state.
     */
    private val state get() = runner.backend.state

    /**
     * The user ids in the liked_by array of the event with this slug; the !! fails the test if no
     * such event exists.
     */
    private fun likedBy(slug: String) = synchronized(state) { state.find("events", "slug", slug)!!.getAsJsonArray("liked_by").map { it.asInt } }

    /**
     * Waiting for home's text makes sure the menu views exist before a test clicks them.
     */
    private fun home() = runner.login().also { runner.textShown(it, "Festival Seni Kampus") }

    @Test
    fun allEventsWithSponsoredItemLikeSharePaging() {
        // Set before the event screen opens so its first request already asks for pages of four.
        synchronized(state) { state.settings.addProperty("per_page", 4) }
        val events = runner.click(home(), R.id.rl_menu_event)
        assertEquals(EventActivity::class, events::class)
        assertTrue(runner.textShown(events, "Talkshow Wirausaha Muda", "events").contains("Talkshow Wirausaha Muda"))
        // The first page: four events, newest first, and the partner's sponsored item, whose view is counted.
        val list = events.findViewById<RecyclerView>(R.id.rv_top_event)
        // Four events plus the one sponsored item.
        assertEquals(5, list.adapter!!.itemCount)
        assertTrue(visibleText(row(list, "Festival Budaya Nusantara: daftar gratis")).contains("Yayasan Nusantara Cerdas"))
        // The wait ends once the view count reaches 1, and the next assertion would fail if a
        // second view had been counted by then.
        runner.await(events) { state.find("advertisements", "id", 201)!!.get("total_view").asInt == 1 }
        synchronized(state) { assertEquals(1, state.find("advertisements", "id", 201)!!.get("total_view").asInt) }

        // Like: the server keeps the user's like, the row counts it.
        val ui = row(list, "Workshop Desain UI")
        ui.findViewById<View>(R.id.iv_love).performClick()
        // The row counts the like once the server's answer is back on the main thread.
        runner.idleUntil { likedBy("workshop-desain-ui").contains(1) && ui.findViewById<TextView>(R.id.tv_like_count).text.toString() == "1" }
        assertTrue(likedBy("workshop-desain-ui").contains(1))
        assertEquals("1", ui.findViewById<TextView>(R.id.tv_like_count).text.toString())

        // Share hands the event's text and link to the share sheet.
        ui.findViewById<View>(R.id.iv_share).performClick()
        // started() takes the next intent the app asked Android to start; the !! fails if the
        // share click started nothing.
        val chooser = runner.started()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the actual send intent in EXTRA_INTENT.
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://s.example/ui"))

        // The row bound again (as after scrolling off and back) still shows the like and its count,
        // and a second tap takes the like back on the server.
        list.adapter!!.notifyItemChanged(list.getChildAdapterPosition(ui))
        // row scrolls and lays the list out again, so the holder bound after the change is the one
        // returned.
        val again = row(list, "Workshop Desain UI")
        // tv_like_status holds the row's like state as the text "true" or "false".
        assertEquals("true", again.findViewById<TextView>(R.id.tv_like_status).text.toString())
        assertEquals("1", again.findViewById<TextView>(R.id.tv_like_count).text.toString())
        again.findViewById<View>(R.id.iv_love).performClick()
        runner.idleUntil { !likedBy("workshop-desain-ui").contains(1) && again.findViewById<TextView>(R.id.tv_like_count).text.toString() == "0" }
        assertFalse(likedBy("workshop-desain-ui").contains(1))
        assertEquals("0", again.findViewById<TextView>(R.id.tv_like_count).text.toString())
        assertEquals("false", again.findViewById<TextView>(R.id.tv_like_status).text.toString())

        // Scrolling (up, then) down to the end loads the next page: the next (at most) four published events,
        // newest first, and the sponsored item again.
        val published = synchronized(state) {
            // The expected order comes from the backend: published events only, sorted by their
            // created_at text, largest first.
            state.records("events").filter { it.get("is_publish").asInt == 1 }.sortedByDescending { it.text("created_at") }.map { it.text("judul")!! }
        }
        // Events left for the second page, capped at the page size; with 6 published this gives 2,
        // with 10 it gives 4.
        val next = minOf(4, published.size - 4)
        // Scrolling up and then down to the end is what makes the list ask for the next page.
        list.scrollBy(0, -10000)
        list.scrollBy(0, 10000)
        // First page (5), plus the next events, plus one more sponsored item; with 6 published
        // that is 5 + 2 + 1 = 8.
        runner.await(events) { list.adapter!!.itemCount == 5 + next + 1 }
        assertEquals(5 + next + 1, list.adapter!!.itemCount)
        // published[4] is the fifth newest event, the first one after the first page.
        assertTrue(visibleText(row(list, published[4])).contains(published[4]))
    }

    @Test
    fun categoryShowsItsEventsOnly() {
        val filter = runner.click(home(), R.id.rl_menu_category)
        assertEquals(FilterCategoryActivity::class, filter::class)
        runner.textShown(filter, "Olahraga")
        row(filter.findViewById(R.id.rv_category_filter), "Seni").performClick()
        // settle returns the screen that is up once the click on the row has been handled.
        val category = runner.settle(filter)
        assertEquals(CategoryActivity::class, category::class)
        val text = runner.textShown(category, "Festival Budaya Nusantara", "category")
        // The test takes id_kategori 3 as the category of the Seni row it clicked.
        val ofSeni = synchronized(state) { state.records("events").filter { it.get("id_kategori").asInt == 3 }.map { it.text("judul")!! } }
        val others = synchronized(state) { state.records("events").filter { it.get("id_kategori").asInt != 3 }.map { it.text("judul")!! } }
        // The title is the failure message, so a failing run names the missing or unexpected
        // event.
        for (title in ofSeni) assertTrue(title, text.contains(title))
        for (title in others) assertFalse(title, text.contains(title))

        // Like from the category list.
        row(category.findViewById(R.id.rv_event_category), "Festival Budaya Nusantara").findViewById<View>(R.id.iv_love).performClick()
        runner.idleUntil { likedBy("festival-budaya-nusantara").contains(1) }
        assertTrue(likedBy("festival-budaya-nusantara").contains(1))
    }

    @Test
    fun categoryWithoutEventsShowsTheEmptyMessage() {
        val filter = runner.click(home(), R.id.rl_menu_category)
        runner.textShown(filter, "Olahraga")
        row(filter.findViewById(R.id.rv_category_filter), "Olahraga").performClick()
        val category = runner.settle(filter)
        // The expected message is read from resources, so it matches whatever language the device
        // uses.
        val empty = category.getString(R.string.message_event_empty)
        assertTrue(runner.textShown(category, empty).contains(empty))
    }

    /** Hosts [fragment] in a plain screen of the app's theme: no screen of the app shows these fragments. */
    private fun host(fragment: Fragment): AppCompatActivity {
        // setup() takes the activity through create, start and resume; commitNow adds the fragment
        // at once, so its view exists on return.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    @Test
    fun olderSearchFragmentSearchesAndOpensCategories() {
        // This test starts the app without logging in.
        runner.launch()
        val screen = host(SearchFragment())
        runner.textShown(screen, "Olahraga")
        val view = screen.supportFragmentManager.fragments.first().requireView()

        // The search button with no keyword asks for one; a keyword opens the results.
        view.findViewById<View>(R.id.fb_search).performClick()
        // With an empty keyword, the only outcome expected is the toast asking for one.
        assertEquals(screen.getString(R.string.search_keyword_is_required), ShadowToast.getTextOfLatestToast())
        view.findViewById<EditText>(R.id.et_search).setText("Nusantara")
        // IME_ACTION_SEARCH sends the same action as the keyboard's search key.
        view.findViewById<EditText>(R.id.et_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = runner.started()!!
        assertEquals(ResultSearchActivity::class.java.name, results.component!!.className)
        assertEquals("Nusantara", results.getStringExtra("SEARCH_KEYWORD_KEY"))

        row(view.findViewById(R.id.rv_category), "Bisnis").performClick()
        val category = runner.started()!!
        assertEquals(CategoryActivity::class.java.name, category.component!!.className)
        // The category id reaches CategoryActivity as the string "2", not as a number.
        assertEquals("2", category.getStringExtra("ID_KATEGORY_KEY"))
    }

    @Test
    fun olderEventFragmentListsRecommendedThenAllEventsAndLikes() {
        runner.login()
        val screen = host(EventFragment())
        runner.textShown(screen, "Seminar Ekonomi Nusantara", "event-fragment")
        val list = screen.findViewById<RecyclerView>(R.id.rv_top_event)
        // Recommended events (topic 1) first, then every event: the first page of each, published ones only.
        val published = synchronized(state) { state.records("events").filter { it.get("is_publish").asInt == 1 } }
        // Each list loads only its first page, so each count is capped at the page size; with a
        // page size of 10, 7 published events and 3 of topic "1", the adapter holds 3 + 7 = 10
        // rows.
        val all = minOf(state.perPage, published.size)
        val recommended = minOf(state.perPage, published.count { it.text("jenis_topic") == "1" })
        assertEquals(recommended + all, list.adapter!!.itemCount)
        val ai = row(list, "Seminar Kecerdasan Buatan")
        // Dates as the adapter writes them (dd MMMM yyyy of the device's language).
        assertTrue(visibleText(ai).contains(java.text.SimpleDateFormat("dd MMMM yyyy").format(java.text.SimpleDateFormat("yyyy-MM-dd").parse("2030-03-14")!!)))
        val before = likedBy("seminar-kecerdasan-buatan").size
        ai.findViewById<View>(R.id.iv_love).performClick()
        // The wait ends on any change in the number of likes, in either direction.
        runner.idleUntil { likedBy("seminar-kecerdasan-buatan").size != before }
        // After the change, the test expects id 1 not to be among the event's likes.
        assertFalse(likedBy("seminar-kecerdasan-buatan").contains(1))

        // Tapping the row itself, rather than its heart, opens the event's detail and passes the
        // event's slug.
        ai.performClick()
        val detail = runner.started()!!
        assertEquals(DetailEventActivityRevamp::class.java.name, detail.component!!.className)
        assertEquals("seminar-kecerdasan-buatan", detail.getStringExtra("SLUG_TOP_EVENT"))
    }
}
