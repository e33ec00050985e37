/*
 * Drives the FAQ, advertisement, full-screen image and CV renderer screens through AppRunner,
 * checking what each screen shows or loads. JUnit builds a new instance for each test, so each
 * test gets its own AppRunner and AcademicBackend, started before the test and stopped after it.
 * Screens are reached in one of two ways: by clicks from the logged-in main screen, or by building
 * the intent a screen reads and following it. The nested PdfEngine shadows replace PdfRenderer
 * only for the renderer test, so that screen can open and count the pages of the CV it downloads.
 */
package com.belnolia.rontikeky.membercard

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belnolia.rontikeky.backend.str
import com.belnolia.rontikeky.core.activity.FullScreenImageActivity
import com.belnolia.rontikeky.myacademic.feature.certificate.detail.CertificateActivity
import com.belnolia.rontikeky.myacademic.feature.event.detail.DetailEventActivityRevamp
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.detail.ScholarshipDetailActivity
import com.belnolia.rontikeky.myacademic.feature.user.ui.userprofile.UserProfileActivity
import com.belnolia.rontikeky.user.ui.userprofilepublic.UserProfilePublicActivity
import com.belnolia.rontikeky.myacademic.AppRunner
import com.belnolia.rontikeky.myacademic.feature.advertisiment.AdvertisimentActivity
import com.belnolia.rontikeky.myacademic.feature.common.renderer.RendererActivity
import com.belnolia.rontikeky.myacademic.feature.faq.FAQActivity
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.detailhistory.ScholarshipHistoryDetailActivity
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.DataScholarship
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** FAQ, the ads landing page, the full-screen image and the registration renderer (JOBS.md 92). */
@RunWith(RobolectricTestRunner::class)
class ScreensJobsTest {

    /**
     * JUnit creates a new instance for every test method, so each test gets its own runner and a
     * new AcademicBackend with it.
     */
    private val runner = AppRunner()

    /**
     * This must run before any screen is created, because start resets the app's statics and puts
     * the backend's address in the system property the app reads.
     */
    @Before
    fun start() = runner.start()

    /**
     * Clears the backend property and shuts the backend down, so the next test's start begins
     * without them.
     */
    @After
    fun stop() = runner.stop()

    /**
     * Returns the URL last handed to the screen's web_view, as Robolectric's WebView shadow
     * records it, or null if nothing was loaded.
     */
    private fun loaded(activity: Activity): String? = shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl

    /** Clicks [id] on [screen] and returns the full-screen image it opens, checked for [url]. */
    private fun fullScreen(screen: Activity, id: Int, url: String?) {
        // The click only queues the start of the image screen; settle then creates each started
        // activity and returns the last one.
        screen.findViewById<View>(id).performClick()
        val image = runner.settle(screen)
        assertTrue("${screen.javaClass.simpleName} opens no image", image is FullScreenImageActivity)
        // The image address travels in the img_booking_key extra, so a null [url] expects that
        // extra to be absent.
        assertEquals(url, image.intent.getStringExtra("img_booking_key"))
    }

    @Test
    fun faqFromTheProfileTabLoadsItsPage() {
        // Returns the screen the login leads to, which carries the bottom navigation used below.
        val main = runner.login()
        // The navigation's first child holds the tab items, and index 4 is the fifth of them.
        val tabs = main.findViewById<ViewGroup>(R.id.bottom_navigation).getChildAt(0) as ViewGroup
        tabs.getChildAt(4).performClick()
        // Idles the main looper until no new screen starts, so the tab's content exists before
        // rl_faq is looked up.
        runner.settle(main)
        val faq = runner.click(main, R.id.rl_faq)
        assertTrue(faq is FAQActivity)
        assertEquals(faq.getString(R.string.faq), faq.findViewById<TextView>(R.id.tv_header_app_bar).text.toString())
        // The page address is compared with a fixed string, not with anything read from the
        // backend's state.
        assertEquals("https://www.campus-faq.example/faq", loaded(faq))
    }

    @Test
    fun adsLandingPageLoadsTheAdvertisersPage() {
        // No screen of the app starts it: it is opened as its own code reads, with the home ad's click-through address.
        val url = synchronized(runner.backend.state) { runner.backend.state.find("advertisements", "id", 1)!!.str("action_click") }
        // follow creates the activity from this hand-built intent, settles, and returns the last
        // screen created. The ads_url extra carries the click-through address of advertisement 1.
        val ads = runner.follow(Intent(runner.app, AdvertisimentActivity::class.java).putExtra("ads_url", url))
        // Because the expected address is fixed, the seeded advertisement's action_click must hold
        // exactly this value.
        assertEquals("https://hmi.kampus.example/ai", loaded(ads))
    }

    @Test
    fun fullScreenImageOpensFromEachCaller() {
        // The promotion detail, from the home menu.
        val home = runner.login()
        val list = runner.click(home, R.id.rl_menu_promo)
        // findViewHolderForAdapterPosition only finds bound rows, so the list must already have
        // laid out its first row. Otherwise the !! fails the test.
        list.findViewById<RecyclerView>(R.id.rv_promotion).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // settle(list) creates the promotion detail that the row click started, and the poster is
        // tapped there.
        fullScreen(runner.settle(list), R.id.iv_promotion, "https://img.example/promo/poster.png")

        // The profile editor, from the profile tab: the avatar the profile carries.
        ((home.findViewById<ViewGroup>(R.id.bottom_navigation).getChildAt(0) as ViewGroup).getChildAt(4)).performClick()
        // Lets the profile tab's content appear before rl_edit_profile is clicked.
        runner.settle(home)
        fullScreen(runner.click(home, R.id.rl_edit_profile), R.id.iv_profile, "https://img.example/user/budi.png")

        // The screens opened by the intents their callers build: each shows the picture the server gives.
        val state = runner.backend.state
        // Local helper that builds an explicit intent with one string extra and follows it, the
        // way each screen's caller would.
        fun open(type: Class<out Activity>, key: String, value: String) = runner.follow(Intent(runner.app, type).putExtra(key, value))
        // The expected addresses are read from the backend's records under its lock, so each check
        // follows the seeded data. For this screen that is the foto field of user 700.
        fullScreen(open(UserProfilePublicActivity::class.java, "user_id_key", "700"), R.id.ivProfile, synchronized(state) { state.user(700)!!.str("foto") })
        fullScreen(open(UserProfileActivity::class.java, "ID_USER", "1"), R.id.iv_profile, synchronized(state) { state.user(1)!!.str("foto") })
        // The event is looked up by the same slug the intent carries, and its image_url is the
        // expected address.
        fullScreen(open(DetailEventActivityRevamp::class.java, "SLUG_TOP_EVENT", "webinar-keamanan-siber"), R.id.iv_event,
            synchronized(state) { state.find("events", "slug", "webinar-keamanan-siber")!!.str("image_url") })
        // The scholarship's banner_url is the picture this detail screen opens full screen.
        fullScreen(open(ScholarshipDetailActivity::class.java, "slug_key", "beasiswa-prestasi-nusantara"), R.id.iv_item,
            synchronized(state) { state.find("scholarships", "slug", "beasiswa-prestasi-nusantara")!!.str("banner_url") })
        // The certificate opens full screen on a second tap.
        val certificate = runner.follow(Intent(runner.app, CertificateActivity::class.java)
            .putExtra("id_booking_key", "300").putExtra("id_participant", "300").putExtra("CERTFICATE_TYPE", "EVENT"))
        // This first tap is not followed by settle; fullScreen taps the image again and then
        // settles.
        certificate.findViewById<View>(R.id.iv_certificate).performClick()
        // The expected address is built from the backend's base URL, the ids 300 put in the intent
        // above and a fixed token. It therefore changes if any of these changes.
        fullScreen(certificate, R.id.iv_certificate, runner.backend.apiUrl() + "profile/me/booking_acara/300/peserta/300/me/new_sertifikat/download?token=token-budi-1")
    }

    /** Plays the platform's native PDF engine (absent under Robolectric): pages counted from the file, A4 in size, drawn blank. */
    @Implements(PdfRenderer::class)
    class PdfEngine {
        /**
         * Robolectric injects the real PdfRenderer behind this shadow, and openPage hands it to
         * the Page constructor.
         */
        @RealObject
        lateinit var renderer: PdfRenderer
        /**
         * Page count parsed when the renderer is constructed; it stays 0 until then.
         */
        private var pages = 0

        /**
         * Replaces the native constructor by reading the whole descriptor and taking the page
         * count from its text.
         */
        @Implementation
        fun __constructor__(input: ParcelFileDescriptor) {
            // ISO-8859-1 maps each byte to exactly one char, so binary PDF content decodes without
            // loss or decoding errors.
            val text = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
            // The first "/Count n" match wins; for example, a file containing "/Count 1" gives one
            // page. With no match it throws IOException, so a file that is not a PDF fails at
            // open.
            pages = Regex("/Count (\\d+)").find(text)?.groupValues?.get(1)?.toInt() ?: throw IOException("file not in PDF format or corrupted")
        }

        @Implementation
        fun getPageCount() = pages

        /**
         * Builds a real Page through its non-public (PdfRenderer, int) constructor by reflection.
         * The Page shadow below turns that constructor into a no-op.
         */
        @Implementation
        fun openPage(index: Int): PdfRenderer.Page = PdfRenderer.Page::class.java
            .getDeclaredConstructor(PdfRenderer::class.java, Int::class.javaPrimitiveType).apply { isAccessible = true }
            .newInstance(renderer, index)

        // The descriptor is left open: closing one trips Robolectric's descriptor interceptor on JDK 17.
        @Implementation
        fun close() = Unit

        /**
         * Every page reports the same fixed size and draws nothing, so the bitmaps passed to
         * render stay as they were created.
         */
        @Implements(PdfRenderer.Page::class)
        class Page {
            @Implementation
            fun __constructor__(renderer: PdfRenderer, index: Int) = Unit

            @Implementation
            fun getWidth() = 595

            @Implementation
            fun getHeight() = 842

            /**
             * The pixels are left untouched; the test checks only how many page views appear.
             */
            @Implementation
            fun render(bitmap: Bitmap, clip: Rect?, transform: Matrix?, mode: Int) = Unit

            @Implementation
            fun close() = Unit
        }
    }

    /**
     * The shadows apply to this test alone, so other tests keep Robolectric's default PdfRenderer.
     */
    @Test
    @Config(shadows = [PdfEngine::class, PdfEngine.Page::class])
    fun rendererShowsTheRegistrationAndFetchesItsCv() {
        // Sent as a bearer token, so the backend answers the scholarship request for that user.
        val token = "token-sari-800"
        // Fetches the scholarship straight from the backend over HTTP. The parsed object is
        // embedded unchanged as the registration's beasiswa field.
        val scholarship = OkHttpClient().newCall(Request.Builder().url(runner.backend.apiUrl() + "beasiswa/beasiswa-prestasi-nusantara")
            .header("Authorization", "Bearer $token").build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        // A registration as the scholarship history lists it, with the CV the stand-in keeps for the user.
        val registration = JsonObject().apply {
            add("beasiswa", scholarship)
            addProperty("id", 800)
            addProperty("nama", "Sari Wulandari")
            addProperty("email", "sari@mail.example")
            addProperty("status_peserta", "1")
            // The CV address is on the backend's own host, and the renderer saves its download as
            // cv.pdf in its cache.
            addProperty("cv", runner.backend.apiUrl() + "storage/cv/sari-wulandari.pdf")
        }
        // Gson fills DataScholarship by matching property names, so any name the model does not
        // declare is silently dropped.
        val items = Gson().fromJson(registration, DataScholarship::class.java)
        val detail = runner.follow(Intent(runner.app, ScholarshipHistoryDetailActivity::class.java).putExtra("items_key", items))
        // The see-CV button starts the renderer; click settles and returns it.
        val renderer = runner.click(detail, R.id.btn_see_cv)
        assertTrue(renderer is RendererActivity)
        assertEquals("Beasiswa Prestasi Nusantara", renderer.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("Sari Wulandari", renderer.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("sari@mail.example", renderer.findViewById<TextView>(R.id.tv_email).text.toString())
        // The file is read from the renderer's cache directory; its text shows the bytes came from
        // the CV address above.
        val cv = File(renderer.cacheDir, "cv.pdf")
        assertTrue(cv.readText(Charsets.ISO_8859_1).contains("CV Sari Wulandari - sari@mail.example"))
        // The message view stays hidden once the file opens without error.
        assertFalse(renderer.findViewById<TextView>(R.id.tv_message).isShown)
        // One page view, matching the page count that PdfEngine read from the downloaded file's
        // /Count entry.
        assertEquals(1, renderer.findViewById<LinearLayout>(R.id.ll_pages).childCount)
    }
}
