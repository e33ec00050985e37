/*
 * Drives the app's podcast and e-material screens under Robolectric against the in-process backend
 * of an AppRunner, which is started before each test and stopped after it. Each test logs in or
 * launches, clicks real views, waits with runner.settle, and then compares what the screens show
 * with records read from runner.backend.state under its lock, or with the request paths the
 * backend recorded. The helpers turn a RecyclerView into its bound row views, find a fragment of a
 * given type in an activity, and drain the request log. Each paths() call removes the requests it
 * reads, so a later call sees only requests made since the previous one.
 */
package com.belnolia.rontikeky.scholarship

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.os.ResultReceiver
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.belnolia.rontikeky.backend.ScholarshipRoutes
import com.belnolia.rontikeky.backend.int
import com.belnolia.rontikeky.myacademic.AppRunner
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.feature.podcast.main.detail.PodcastDetailActivity
import com.belnolia.rontikeky.myacademic.feature.podcastmaterial.PodcastMaterialActivity
import com.belnolia.rontikeky.myacademic.feature.podcastmaterial.materialfragment.MaterialFragment
import com.belnolia.rontikeky.myacademic.feature.podcastmaterial.materiallist.MateriaListActivity
import com.belnolia.rontikeky.myacademic.feature.podcastmaterial.podcastfragment.PodcastFragment
import com.belnolia.rontikeky.myacademic.feature.podcastmaterial.podcastmaterialdetail.PodcastMaterialDetailActivity
import com.belnolia.rontikeky.myacademic.feature.podcastmaterial.podcastmaterialdetail.materialdetailfragment.MaterialDetailFragment
import com.belnolia.rontikeky.myacademic.feature.podcastmaterial.podcastmaterialdetail.podcastdetailfragment.PodcastDetailFragment
import com.belnolia.rontikeky.myacademic.service.DownloadServicePodcast
import com.belnolia.rontikeky.myacademic.util.downloader.viewPDF
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** E-material and podcast jobs (JOBS.md 36 to 39, the download service) through the real screens. */
@RunWith(RobolectricTestRunner::class)
class MaterialJobsTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own runner and
     * shares no app state with other tests.
     */
    private val runner = AppRunner()

    @Before
    fun start() = runner.start()

    @After
    fun stop() = runner.stop()

    @Test
    fun eMaterialsListTheUsersEventsWithMaterials() {
        val main = runner.login()
        val list = runner.click(main, R.id.rl_menu_podcast)
        assertTrue(list is MateriaListActivity)
        // rows() first idles the looper, so the list has loaded before its rows are read.
        val rows = rows(list.findViewById(R.id.rv_material))
        val titles = rows.map { it.findViewById<TextView>(R.id.tv_title).text.toString() }
        // Budi's bookings of events with materials, newest booking first: event 2, then event 600.
        assertEquals(listOf("Workshop Desain UI", "Kuliah Umum Data Sains"), titles)
        // paths() drains the recorded requests, so this checks that the ticket search sent by the
        // list carried the has_materi=true filter.
        assertTrue(paths().any { it.startsWith("/api/profile/me/tiket_new/cari") && it.contains("has_materi=true") })

        // The second row is the older booking, so its detail screen has to show that event's title
        // and its two materials in the materials tab.
        rows[1].performClick()
        val detail = runner.settle(list)
        assertTrue(detail is PodcastMaterialDetailActivity)
        assertEquals("Kuliah Umum Data Sains", detail.findViewById<TextView>(R.id.tv_event_title).text.toString())
        assertEquals(listOf("Slide Pengantar Data Sains", "Modul Praktikum Pandas"), titlesOf(page<MaterialDetailFragment>(detail)))
    }

    @Test
    fun podcastsAndMaterialsAreListedByEvent() {
        val main = runner.login()
        val screen = runner.click(main, R.id.tv_see_more_podcast_material)
        assertTrue(screen is PodcastMaterialActivity)
        // The expected lists are built from backend records, sorted by comparing the raw
        // created_at strings in descending order.
        val events = synchronized(runner.backend.state) { runner.backend.state.records("events") }
        val byDate = events.sortedByDescending { it.get("created_at").asString }
        // The material tab keeps only events flagged has_materi and the podcast tab only those
        // flagged has_podcast, both in the same date order.
        assertEquals(byDate.filter { it.get("has_materi").asBoolean }.map { it.get("judul").asString },
            titlesOf(page<MaterialFragment>(screen)))
        val podcasts = byDate.filter { it.get("has_podcast").asBoolean }.map { it.get("judul").asString }
        assertEquals(podcasts, titlesOf(page<PodcastFragment>(screen)))

        // Clicking the second podcast row has to open the detail of the second podcast event,
        // matched by its title.
        rowsOf(page<PodcastFragment>(screen))[1].performClick()
        val detail = runner.settle(screen)
        assertTrue(detail is PodcastMaterialDetailActivity)
        assertEquals(podcasts[1], detail.findViewById<TextView>(R.id.tv_event_title).text.toString())
    }

    @Test
    fun oneEventsPodcastPlaysAndDownloadsItsMaterialOpens() {
        runner.login()
        // Opens the detail screen directly with the extras it reads: the event slug plus the title
        // and partner labels.
        val detail = runner.follow(Intent(runner.app, PodcastMaterialDetailActivity::class.java)
            .putExtra("SLUG_TOP_EVENT", "kuliah-umum-data-sains")
            .putExtra("title_event_key", "Kuliah Umum Data Sains")
            .putExtra("partner_event_key", "-"))
        val podcasts = page<PodcastDetailFragment>(detail)
        assertEquals(listOf("Rekaman Sesi Tanya Jawab", "Video Demo Visualisasi"), titlesOf(podcasts))

        // Play: the dialog's "Dengarkan" hands the audio to the phone's player through the browser intent.
        rowsOf(podcasts)[0].performClick()
        // The cast fails with an exception if the row click showed no dialog.
        val play = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Apakah anda ingin Mendengarkan Podcast Rekaman Sesi Tanya Jawab ini?", shadowOf(play).message.toString())
        play.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs the work posted by the button, so the started activity has
        // been recorded by the time it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val listen = shadowOf(runner.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, listen.action)
        val audioUrl = listen.dataString!!
        assertTrue(audioUrl.endsWith("/api/files/podcast/600.mp3"))

        // Download: DownloadServicePodcast (no caller in the app) started with the extras it reads.
        val received = CopyOnWriteArrayList<Bundle>()
        // A ResultReceiver with a null handler calls onReceiveResult on the thread that sends, so
        // results are collected in a thread-safe list.
        val receiver = object : ResultReceiver(null) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle) { received.add(resultData) }
        }
        val download = Intent(runner.app, DownloadServicePodcast::class.java)
            .putExtra("download_url", audioUrl)
            .putExtra("download_name", "Rekaman Sesi Tanya Jawab")
            .putExtra("reciever", receiver)
        // handleIntent runs the service's work for this intent. The loop then waits up to ten
        // seconds, checking every 50 ms and idling the main looper, for a bundle that contains
        // name.
        Robolectric.buildIntentService(DownloadServicePodcast::class.java, download).create().handleIntent()
        val deadline = System.currentTimeMillis() + 10000
        while (received.none { it.containsKey("name") } && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The final bundle gives the location. The file is named from the first 20 characters of
        // the download name: "Rekaman Sesi Tanya Jawab" becomes "Rekaman Sesi Tanya J.mp3" in
        // external storage.
        val done = received.last()
        val written = File(done.getString("location")!!)
        assertEquals(File(Environment.getExternalStorageDirectory(), "Rekaman Sesi Tanya Jawab".take(20) + ".mp3"), written)
        assertArrayEquals(ScholarshipRoutes.audio("Rekaman Sesi Tanya Jawab"), written.readBytes())
        // At least three results have to arrive, so more than the final one was sent.
        assertTrue(received.size > 2)

        // A material's dialog offers its file; "Download" opens it in the browser.
        val materials = page<MaterialDetailFragment>(detail)
        // The second material row shows a dialog whose message is that material's description.
        rowsOf(materials)[1].performClick()
        val material = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Latihan mengolah tabel data.", shadowOf(material).message.toString())
        material.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val file = shadowOf(runner.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, file.action)
        assertTrue(file.dataString!!.endsWith("/api/files/materi/601.pdf"))

        // ViewFile (no caller in the app) opens a downloaded PDF from the Ngampooz folder with the phone's PDF viewer.
        viewPDF("Modul Praktikum Pandas.pdf", detail)
        val pdf = shadowOf(runner.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, pdf.action)
        assertEquals("application/pdf", pdf.type)
        // The file goes as a content URI of the app's FileProvider that the viewer may read (Android 7 refuses a file URI).
        assertEquals("content://com.belnolia.rontikeky.myacademic.fileprovider/downloads/Modul%20Praktikum%20Pandas.pdf", pdf.dataString)
        // The read-permission bit has to be set in the intent's flags.
        assertTrue(pdf.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun aCreatorsPodcastsAreListed() {
        val main = runner.login()
        val home = main.findViewById<RecyclerView>(R.id.rv_newest_podcast)
        val rows = rows(home)
        // Finds the home row by a title among all the texts it holds, collected recursively, not
        // by its position.
        val budi = rows.first { row -> texts(row).contains("Tips Lolos Beasiswa") }
        budi.performClick()
        val screen = runner.settle(main)
        assertTrue(screen is PodcastDetailActivity)
        assertEquals("Budi Santoso", screen.findViewById<TextView>(R.id.tv_header_title).text.toString())
        // Expected: the audio podcasts of user 1, newest id first, read under the state lock.
        val expected = synchronized(runner.backend.state) {
            runner.backend.state.records("user_podcasts").filter { it.int("id_user") == 1 && it.get("jenis").asString == "audio" }
                .sortedByDescending { it.int("id") }.map { it.get("nama").asString }
        }
        assertEquals(expected, rows(screen.findViewById(R.id.rv_podcast)).map { it.findViewById<TextView>(R.id.tv_title).text.toString() })
        // Checks the fixture: this title must not be among user 1's audio podcasts, or the list
        // comparison above would not show that other kinds are filtered out.
        assertFalse(expected.contains("Vlog Kampus"))
        assertTrue(paths().any { it.startsWith("/api/podcast_user/cari") && it.contains("user=1") && it.contains("jenis=audio") })
    }

    @Test
    fun withoutLoginAPodcastRowAsksToLogIn() {
        // launch starts the app without logging in.
        val main = runner.launch()
        val screen = runner.click(main, R.id.tv_see_more_podcast_material)
        rowsOf(page<MaterialFragment>(screen))[0].performClick()
        val next = runner.settle(screen)
        // The login screen is matched by its class name string.
        assertEquals("com.belnolia.rontikeky.auth.ui.login.LoginActivity", next.javaClass.name)
    }

    // Helpers

    private fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /**
     * Idles 200 ms so the data and layout land, then keeps only the rows bound to a view holder;
     * mapNotNull drops the others, so the result can be shorter than itemCount.
     */
    private fun rows(rv: RecyclerView): List<View> {
        frames()
        return (0 until (rv.adapter?.itemCount ?: 0)).mapNotNull { rv.findViewHolderForAdapterPosition(it)?.itemView }
    }

    /**
     * Returns the first fragment of type F in the support fragment manager; first() throws if
     * there is none.
     */
    private inline fun <reified F : Fragment> page(activity: Activity): F =
        (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<F>().first()

    /**
     * The podcast and material fragments both put their list in a view with the rv_podcast id.
     */
    private fun rowsOf(fragment: Fragment) = rows(fragment.requireView().findViewById(R.id.rv_podcast))

    private fun titlesOf(fragment: Fragment) =
        rowsOf(fragment).map { it.findViewById<TextView>(R.id.tv_title_podcast_material).text.toString() }

    /**
     * Collects the texts of every TextView under the view, depth first.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The paths (with query) the app has requested so far. */
    private fun paths(): List<String> = generateSequence { runner.backend.takeRequest() }.map { it.path.orEmpty() }.toList()
}
