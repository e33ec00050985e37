/*
 * Hosts the app's main screen: a five-tab bottom navigation bar drives a pager that can't be
 * swiped, and the activity routes incoming links and extras to detail screens. onCreate runs setup
 * in a fixed order: init builds the presenter and locator before any call that uses them, and the
 * pager adapter is attached before extras change the selected page. Shared and shortener links are
 * expanded on an IO coroutine, and navigation happens back on the main thread. Once location
 * permission is granted, the position is sent through MainPresenter, which reports back through
 * the MainContact.View callbacks. onDestroy releases the coroutine job, the locator and the
 * presenter binding.
 */
package com.belnolia.rontikeky.myacademic.feature.mainactivity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.StrictMode
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.widget.Toast
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import com.crashlytics.android.Crashlytics
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.belnolia.rontikeky.core.storage.PrefHandler
import com.belnolia.rontikeky.data.user.LiveLocationV2Request
import com.belnolia.rontikeky.data.user.LiveLocationV2Response
import com.belnolia.rontikeky.helper.ext.ColorUtils
import com.belnolia.rontikeky.helper.location.Locator
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.adapter.MainPagerAdapter
import com.belnolia.rontikeky.myacademic.base.BaseActivity
import com.belnolia.rontikeky.myacademic.feature.event.detail.DetailEventActivityRevamp
import com.belnolia.rontikeky.myacademic.feature.event.review.listview.ListReviewEventActivity
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.detail.ScholarshipDetailActivity
import com.belnolia.rontikeky.myacademic.response.GetNotificationCountResponse
import com.belnolia.rontikeky.myacademic.util.HttpRedirect
import com.belnolia.rontikeky.myacademic.util.NoSwipePager
import com.belnolia.rontikeky.myacademic.util.decodeErroMessage
import dmax.dialog.SpotsDialog
import java.io.IOException
import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.jetbrains.anko.startActivity
import org.json.JSONException

@SuppressLint("CheckResult")
class MainActivity : BaseActivity(), MainContact.View {

    companion object {
        private const val TAG = "MainActivity"
    }

    /**
     * Created in setupViewPager; it is lateinit, so any access before handleBottomNavigation runs
     * throws.
     */
    private lateinit var mainPagerAdapter: MainPagerAdapter

    /**
     * The first back press sets this and a delayed task clears it after 2000 ms; while it is true,
     * the next back press leaves the activity.
     */
    private var doubleBackToExitPressedOnce = false
    /**
     * Set to true once the server accepts a live-location update.
     */
    private var latestLocationAlreadySent = false

    /**
     * Initialized in init and cancelled in onDestroy; getLocation uses it, so init must run before
     * the permission check can call back.
     */
    private lateinit var locator: Locator
    private var dialog: SpotsDialog? = null
    private var presenter: MainPresenter? = null
    /**
     * Starts as an empty string and then takes the "ID_USER" extra, which is null when the key is
     * missing.
     */
    private var idUser: String? = ""

    /**
     * Parent job of ioScope; cancelling it in onDestroy cancels every coroutine launched there, so
     * a pending URL expansion does not navigate after the activity is gone.
     */
    private val job = Job()
    private val ioScope = CoroutineScope(Dispatchers.IO + job)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        handleIntent()
        // init must come before fetchDataNotificationBooking and askLocationPermission, which rely
        // on presenter and locator; while presenter is still null, the booking count call would do
        // nothing.
        init()
        handleBottomNavigation()
        // Runs after handleBottomNavigation because it changes the pager page, which needs the
        // adapter attached in setupViewPager.
        getIntentExtras()
        handleDeepLink()
        handleFirebaseNotificationClick(intent)
        askLocationPermission()
        fetchDataNotificationBooking()
    }

    private fun fetchDataNotificationBooking() {
        // The unfinished-booking count is requested only when a token is stored; the result
        // arrives in showUnfinishBookingNotificationSuccess or
        // showUnfinishBookingNotificationFailure.
        if (PrefHandler.isTokenExist()) {
            presenter?.getNotificationUnfinishBookingCount()
        }
    }

    private fun handleBottomNavigation() {
        val item1 =
            AHBottomNavigationItem(R.string.home, R.drawable.ic_home_v2, R.color.colorPrimary)
        val item2 =
            AHBottomNavigationItem(R.string.my_ticket, R.drawable.ticket_v2, R.color.colorPrimary)
        val item3 =
            AHBottomNavigationItem(
                R.string.create,
                R.drawable.create_bottom,
                R.color.colorPrimary
            )
        val item4 =
            AHBottomNavigationItem(
                R.string.payment,
                R.drawable.wallet_bottom,
                R.color.colorPrimary
            )
        val item5 = AHBottomNavigationItem(
            R.string.profil,
            R.drawable.ic_profile_v2,
            R.color.colorPrimary
        )
        // The order of addItem calls fixes the tab indexes: 0 home, 1 my ticket, 2 create, 3
        // payment, 4 profile. The badge in showUnfinishBookingNotificationSuccess and the page
        // chosen in getIntentExtras depend on these indexes.
        bottom_navigation.addItem(item1)
        bottom_navigation.addItem(item2)
        bottom_navigation.addItem(item3)
        bottom_navigation.addItem(item4)
        bottom_navigation.addItem(item5)
        // The white resource colour assigned to defaultBackgroundColor a few lines below replaces
        // this value, because it is set later.
        bottom_navigation.setDefaultBackgroundColor(Color.parseColor("#FEFEFE"))
        bottom_navigation.accentColor = ColorUtils.getColor(this, R.color.colorPrimary)
        bottom_navigation.inactiveColor = ColorUtils.getColor(this, R.color.grey)
        bottom_navigation.defaultBackgroundColor =
            ColorUtils.getColor(this, R.color.colorWhite)
        bottom_navigation.titleState = AHBottomNavigation.TitleState.ALWAYS_SHOW
        bottom_navigation.isColored = false
        bottom_navigation.currentItem = 0
        bottom_navigation.isForceTint = true
        bottom_navigation.setBehaviorTranslationEnabled(false)
        bottom_navigation.isTranslucentNavigationEnabled = false
        // Each tab index maps to the pager page with the same index; returning true marks the
        // selection as handled, including reselecting the current tab.
        bottom_navigation.setOnTabSelectedListener { position, wasSelected ->
            if (position in 0..4) view_pager.currentItem = position
            true
        }
        bottom_navigation.setOnNavigationPositionListener { y -> Log.d(TAG, "onPositionChange: $y") }

        setupViewPager(view_pager)
    }

    private fun getIntentExtras() {
        val extras = intent.extras
        if (extras != null) {
            idUser = extras.getString("ID_USER")
            if (idUser != null) {
                // A present "ID_USER" extra opens the profile tab at index 4, moving both the
                // pager and the bar so they stay in step.
                view_pager.currentItem = 4
                bottom_navigation.setCurrentItem(4)
            }
        }
    }

    private fun handleDeepLink() {
        // Firebase dynamic links are checked asynchronously, alongside the plain intent URI
        // handling below.
        handleDynamicLink()

        val uri = intent.data

        if (uri != null && uri.isHierarchical) {
            val url = intent.dataString
            if (url != null) {
                // URLs from the two shortener hosts are expanded over the network before a slug
                // can be read; any other URL is routed directly.
                if (url.contains("shortlink.example") || url.contains("bit.ly")) {
                    expandShareUrl(url)
                } else {
                    handleRedirect(url)
                }
            }
        }
    }

    private fun expandShareUrl(uri: String) {
        // The network call runs on ioScope, off the main thread; the result is switched to
        // Dispatchers.Main because handleExpandedUrl starts activities and shows a Snackbar.
        ioScope.launch {
            val expandedUrl = getExpandedUrl(uri)

            withContext(Dispatchers.Main) {
                handleExpandedUrl(expandedUrl)
            }
        }
    }

    private fun handleExpandedUrl(result: String?) {
        if (!result.isNullOrBlank() && !result.isNullOrEmpty()) {
            val slug = result.split("/").last()
            startActivity<DetailEventActivityRevamp>("SLUG_TOP_EVENT" to slug)
        } else {
            // A null or blank expansion result shows an error Snackbar instead of navigating.
            Snackbar
                .make(root_layout, getString(R.string.message_error_expand_url), Snackbar.LENGTH_SHORT)
                .apply { show() }
        }
    }

    private suspend fun getExpandedUrl(url: String): String? {
        return withContext(Dispatchers.IO) {
            // Sets a permit-all thread policy on the IO worker thread before
            // HttpRedirect.expandUrl makes the request.
            StrictMode.setThreadPolicy(
                StrictMode.ThreadPolicy.Builder().permitAll().build()
            )
            HttpRedirect.expandUrl(url)
        }
    }

    private fun handleDynamicLink() {
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener { pendingDynamicLinkData: PendingDynamicLinkData? ->
                // Get deep link from result (may be null if no link is found)

                if (pendingDynamicLinkData != null) {
                    // The link is only logged, along with its authority, path and segment list; no
                    // navigation happens from it.
                    val deepLink = pendingDynamicLinkData.link

                    Log.e("Deeplink ", deepLink.toString())

                    val authority = deepLink?.authority
                    val paths = deepLink?.path
                    val pathSegment = deepLink?.pathSegments?.toString()

                    authority?.let { Log.e("Test", it) }
                    paths?.let { Log.e("Test", it) }
                    pathSegment?.let { Log.e("Test", it) }
                }
            }
            .addOnFailureListener { e ->
                Toast.makeText(this, e.localizedMessage, Toast.LENGTH_SHORT).show()
            }
    }

    private fun setFullscreen() {
        // On API 30 and newer, the window insets controller hides the status and navigation bars,
        // and a swipe shows them for a short time. Older versions use the deprecated system UI
        // visibility flags in immersive mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            window.insetsController?.let {
                it.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                it.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                    or View.SYSTEM_UI_FLAG_IMMERSIVE)
        }
    }

    @Suppress("DEPRECATION")
    private fun hideSystemUI() {
        // Lets content draw behind the system bars and then hides them; a swipe shows them for a
        // short time.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, root_layout)
            .let { controller ->
                controller.hide(WindowInsetsCompat.Type.systemBars())
                controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
    }

    private fun showSystemUI() {
        // Restores the layout that fits the system bars and shows the bars again, undoing
        // hideSystemUI.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        WindowInsetsControllerCompat(window, root_layout).show(WindowInsetsCompat.Type.systemBars())
    }

    private fun handleRedirect(newUrl: String) {
        val slug = newUrl.split("?")[0].split("/").last()

        // The branches are tested in order, so a URL containing both "/event/" and "/beasiswa/"
        // opens the event screen.
        when(true) {
            newUrl.contains("/event/") -> {
                // "review" matches anywhere in the URL, including the query, and opens the review
                // list for the same slug instead of the event detail.
                if (newUrl.contains("review")) {
                    val removeQueryParam = newUrl.split("?")

                    val slugKey = removeQueryParam[0].split("/").last()

                    startActivity<ListReviewEventActivity>("slug_key" to slugKey)

                } else {
                    startActivity<DetailEventActivityRevamp>("SLUG_TOP_EVENT" to slug)
                }
            }

            newUrl.contains("/beasiswa/") -> {
                startActivity<ScholarshipDetailActivity>("slug_key" to slug)
            }

            else -> {
                // Any other URL is logged and otherwise ignored.
                Log.i("MainActivity", "failed to redirect")
            }
        }
    }

    fun getView(): ViewGroup {
        return findViewById(R.id.root_layout)
    }

    /**
     * An intent delivered to the running instance goes only through notification handling; deep
     * links and extras are read only in onCreate.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        handleFirebaseNotificationClick(intent)
    }

    private fun handleFirebaseNotificationClick(intent: Intent?) {
        val slug = intent?.getStringExtra("firebase_notification_slug")
        val type = intent?.getStringExtra("firebase_notification_type")

        // Either extra being non-empty counts as a notification click, and the values are only
        // logged.
        if (!slug.isNullOrEmpty() || !type.isNullOrEmpty()) {
            type?.let {
                Log.d("Tipe", it)
            }

            slug?.let {
                Log.d("Tipe slug", it)
            }
        } else {
            Log.d("Tipe ", "Kosong")
        }

    }

    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed()
            return
        }
        this.doubleBackToExitPressedOnce = true
        Toast.makeText(this, R.string.message_double_back_to_exit, Toast.LENGTH_SHORT).show()
        // Handler() binds to the main thread's looper here, so the reset runs on the UI thread
        // after 2000 ms; a second press before then exits.
        Handler().postDelayed({
            doubleBackToExitPressedOnce = false
        }, 2000)
    }

    private fun init() {
        locator = Locator(this)
        dialog = SpotsDialog(this)

        // The presenter gets the data manager and both schedulers from BaseActivity and is
        // attached to this view at once, so its callbacks have a target.
        presenter = MainPresenter(
            dataManager,
            androidScheduler,
            processScheduler
        )
        presenter?.attachView(this)
    }

    private fun setupViewPager(viewPager: NoSwipePager) {
        mainPagerAdapter = MainPagerAdapter(supportFragmentManager, this)
        // With paging disabled, pages change only through the bottom bar; an offscreen limit of 5
        // keeps all five pages alive once they are created.
        viewPager.setPagingEnabled(false)
        viewPager.adapter = mainPagerAdapter
        viewPager.currentItem = 0
        viewPager.offscreenPageLimit = 5
    }

    private fun handleIntent() {
        val extras = intent.extras
        extras?.getString("SLUG_TOP_EVENT") ?: return
    }

    private fun getLocation() {
        // Tries the network provider first and then GPS. A found location is sent as latitude and
        // longitude strings; a null location or no fix sends nothing.
        locator.getLocation(Locator.Method.NETWORK_THEN_GPS, object : Locator.Listener {
            override fun onLocationFound(location: Location?) {
                location?.let { presenter?.doUpdateLiveLocation(LiveLocationV2Request(it.latitude.toString(), it.longitude.toString())) }
            }

            override fun onLocationNotFound() = Unit
        })
    }

    override fun showLiveLocationSuccess(body: LiveLocationV2Response?) {
        latestLocationAlreadySent = true
        body?.message?.let { Log.v("Success", it) }
    }

    @Throws(IOException::class, JSONException::class)
    override fun showLiveLocationFailure(errorBody: ResponseBody?) {
        // Failures are only logged, after the error body is decoded by decodeErroMessage.
        Log.e("Failure", decodeErroMessage(errorBody))
    }

    override fun showError(throwable: Throwable) {
        Log.e("Error", throwable.localizedMessage, throwable)
    }

    private fun askLocationPermission() {
        Dexter.withActivity(this)
            .withPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // Location is fetched only when both the fine and coarse permissions are
                    // granted; a partial grant sends nothing.
                    if (report.areAllPermissionsGranted()) {
                        getLocation()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // The request continues without showing the user any rationale.
                    token.continuePermissionRequest()
                }
            })
            .onSameThread()
            .check()
    }

    override fun showUnfinishBookingNotificationSuccess(body: GetNotificationCountResponse?) {
        // A zero count or a null body leaves the bar unchanged; a positive count puts a badge on
        // index 3, the payment tab.
        if (body != null && body.count > 0) {
            bottom_navigation.setNotification(body.count, 3)
        }
    }

    @Throws(IOException::class, JSONException::class)
    override fun showUnfinishBookingNotificationFailure(errorBody: ResponseBody?) {
        // The decoded error body is wrapped in a Throwable and recorded in Crashlytics as a
        // non-fatal exception instead of being shown to the user.
        val exception = Throwable(decodeErroMessage(errorBody))
        Crashlytics.logException(exception)
    }

    override fun onDestroy() {
        // Undoes setup in reverse: it stops location lookups, cancels the IO coroutines and
        // detaches the presenter before the base class finishes destroying.
        locator.cancel()
        job.cancel()
        presenter?.detachView()
        super.onDestroy()
    }

}
