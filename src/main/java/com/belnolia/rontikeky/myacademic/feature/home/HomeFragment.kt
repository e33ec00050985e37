/*
 * Drives the home screen as the view half of HomePresenter. It sends the presenter requests for
 * events, open classes, scholarships, podcasts, materials, news, profile, notification counts and
 * advertisements, and draws each answer into its own section. Data moves one way: fetch methods
 * fire presenter calls, and the presenter calls back the show/hide methods, which refill lists
 * owned here, notify adapters and switch loading, empty and error views. Order matters: onCreate
 * builds the presenter and dialog before any view exists, and onViewCreated wires every list
 * before the first fetch. Boolean fields stop setup, the ad view report and the post-resend
 * refresh from repeating.
 */
package com.belnolia.rontikeky.myacademic.feature.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.crashlytics.android.Crashlytics
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.messaging.FirebaseMessaging
import com.belnolia.rontikeky.core.storage.PrefHandler
import com.belnolia.rontikeky.data.ads.AdvertisementActionType
import com.belnolia.rontikeky.data.ads.AdvertisementGetResponse
import com.belnolia.rontikeky.data.ads.AdvertisementPostRequest
import com.belnolia.rontikeky.data.ads.AdvertisementPostResponse
import com.belnolia.rontikeky.data.ads.AdvertisementType
import com.belnolia.rontikeky.data.ads.DataAdsGetResponse
import com.belnolia.rontikeky.data.event.DataEventList
import com.belnolia.rontikeky.data.event.EventList
import com.belnolia.rontikeky.data.news.ItemNews
import com.belnolia.rontikeky.data.news.News
import com.belnolia.rontikeky.data.user.ProfileResponse
import com.belnolia.rontikeky.helper.ext.showImage
import com.belnolia.rontikeky.helper.ext.showImageBlur
import com.belnolia.rontikeky.helper.ext.showImageDrawableExt
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.activity.FilterCategoryActivity
import com.belnolia.rontikeky.myacademic.adapter.AdapterOpenClassDetailListener
import com.belnolia.rontikeky.myacademic.adapter.AdapterPodcastHomeListener
import com.belnolia.rontikeky.myacademic.adapter.AdapterScholarshipClickListener
import com.belnolia.rontikeky.myacademic.adapter.EventHomeAdapter
import com.belnolia.rontikeky.myacademic.adapter.FeatureTypeAdapter
import com.belnolia.rontikeky.myacademic.adapter.OpenClassHomeAdapter
import com.belnolia.rontikeky.myacademic.adapter.PodcastHomeAdapter
import com.belnolia.rontikeky.myacademic.adapter.PodcastMaterialAdapter
import com.belnolia.rontikeky.myacademic.adapter.RecomendationAdapter
import com.belnolia.rontikeky.myacademic.adapter.ScholarshipHomeAdapter
import com.belnolia.rontikeky.myacademic.base.BaseFragment
import com.belnolia.rontikeky.myacademic.config.enum_.InternalCampus
import com.belnolia.rontikeky.myacademic.feature.certificate.list.CertificateListActivity
import com.belnolia.rontikeky.myacademic.feature.common.notification.NotificationActivity
import com.belnolia.rontikeky.myacademic.feature.event.EventActivity
import com.belnolia.rontikeky.myacademic.feature.mainactivity.MainActivity
import com.belnolia.rontikeky.myacademic.feature.news.home.NewsHomeAdapter
import com.belnolia.rontikeky.myacademic.feature.openclassv2.openclassdetail.OpenClassDetailActivity
import com.belnolia.rontikeky.myacademic.feature.openclassv2.openclasslist.OpenClassUserActivity
import com.belnolia.rontikeky.myacademic.feature.podcast.main.detail.PodcastDetailActivity
import com.belnolia.rontikeky.myacademic.feature.podcastmaterial.PodcastMaterialActivity
import com.belnolia.rontikeky.myacademic.feature.podcastmaterial.materiallist.MateriaListActivity
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.detail.ScholarshipDetailActivity
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.list.ScholarshipActivity
import com.belnolia.rontikeky.myacademic.feature.search.searchmain.SearchMainActivity
import com.belnolia.rontikeky.myacademic.model.openclass.DataOpenClassV2
import com.belnolia.rontikeky.myacademic.model.openclass.OpenClassResponse
import com.belnolia.rontikeky.myacademic.model.podcast.DataPodcastUser
import com.belnolia.rontikeky.myacademic.model.podcast.PodcastUserList
import com.belnolia.rontikeky.myacademic.model.podcastmaterial.DataPodcastMaterial
import com.belnolia.rontikeky.myacademic.model.podcastmaterial.Podcast
import com.belnolia.rontikeky.myacademic.model.scholarship.DataScholarship
import com.belnolia.rontikeky.myacademic.model.scholarship.Scholarship
import com.belnolia.rontikeky.myacademic.network.CheckConnection
import com.belnolia.rontikeky.myacademic.response.CategoryResponse
import com.belnolia.rontikeky.myacademic.response.EventResponse
import com.belnolia.rontikeky.myacademic.response.FeatureTypeResponse
import com.belnolia.rontikeky.myacademic.response.GetNotificationCountResponse
import com.belnolia.rontikeky.myacademic.response.LikeEventResponse
import com.belnolia.rontikeky.myacademic.util.ColorAlphaUtil
import com.belnolia.rontikeky.myacademic.util.decodeErroMessage
import com.belnolia.rontikeky.myacademic.util.setGone
import com.belnolia.rontikeky.myacademic.util.setVisible
import com.belnolia.rontikeky.myacademic.util.Validate
import com.belnolia.rontikeky.payment.ui.cart.CartActivity
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator
import com.evlatia.showcase.ShowCaseBuilder
import com.evlatia.showcase.ShowCaseObject

import dmax.dialog.SpotsDialog

import java.io.IOException

import mehdi.sakout.fancybuttons.FancyButton

import okhttp3.ResponseBody

import org.jetbrains.anko.support.v4.browse
import org.jetbrains.anko.support.v4.startActivity
import org.json.JSONException
import org.json.JSONObject

class HomeFragment : BaseFragment(), HomeView.View,
        AdapterScholarshipClickListener, AdapterOpenClassDetailListener, AdapterPodcastHomeListener {

    /**
     * Tag for the log lines written by the two topic-subscription tasks at the bottom of the
     * class.
     */
    private val TAG = HomeFragment::class.java.simpleName
    /**
     * Assigned in init(), which onCreate calls, so every presenter call elsewhere depends on
     * onCreate having run first; touching it earlier throws an uninitialized-property error.
     */
    private lateinit var presenter: HomePresenter
    /**
     * All adapters are nullable and created in the initRecyclerView* methods. Callbacks call them
     * with ?. so a response that arrives before setup refills the backing list without notifying
     * anything.
     */
    private var newsAdapter: NewsHomeAdapter? = null
    private var recomendationAdapter: RecomendationAdapter? = null
    private var eventHomeAdapter: EventHomeAdapter? = null
    private var openClassHomeAdapter: OpenClassHomeAdapter? = null
    private var podcastAdapter: PodcastHomeAdapter? = null
    private var scholarshipHomeAdapter: ScholarshipHomeAdapter? = null
    private var podcastMaterialAdapter: PodcastMaterialAdapter? = null
    /**
     * A single loading dialog shared by the change-email flow and the generic
     * showdialogLoading/hideDialogLoading pair, so overlapping show/hide calls act on the same
     * instance.
     */
    private lateinit var spotsDialog: SpotsDialog
    /**
     * Assigned in loadAds just before loadAd; the native-ad callback reads isLoading from it,
     * which is only safe because that callback fires after the assignment.
     */
    private lateinit var adLoader: AdLoader
    /**
     * Holds the native ad now on screen so it can be destroyed when a new ad replaces it and again
     * in onDestroy.
     */
    private var currentNativeAd: UnifiedNativeAd? = null
    /**
     * Set when the user taps resend in the activation dialog; onResume then refreshes all sections
     * once and clears it.
     */
    private var emailActivatedClicked = false
    /**
     * Makes sure the VIEW report for the server-side ad is sent at most once per fragment
     * instance, even when refreshes deliver the ad again.
     */
    private var adsAlreadyView = false
    /**
     * Last ad received from the server, kept so the ad image click can report its id and so a
     * successful CLICK report can open its actionClick link.
     */
    private var adsResponse: DataAdsGetResponse? = null

    /**
     * Backing list of the recommendation carousel; showEventRecommendationSuccess clears and
     * refills it in place before notifying the adapter.
     */
    val recommendationResponses = ArrayList<EventResponse.Data>()
    private val eventResponses = ArrayList<DataEventList>()

    private val openClassResponse = mutableListOf<DataOpenClassV2>()
    private val categoriesResponses = ArrayList<CategoryResponse.Data>()
    private val podcastMaterialResponses = mutableListOf<DataPodcastMaterial>()
    private val scholarshipResponses = ArrayList<DataScholarship>()

    private val podcastResponses = ArrayList<DataPodcastUser>()
    private var featureTypeAdapter: FeatureTypeAdapter? = null
    private val newsResponses = ArrayList<ItemNews>()

    //Filter params
    //Filter params Events
    private var category = ""
    /**
     * Filter values sent with the list requests. None of them is reassigned in this class, so
     * every request uses these defaults, and page always goes out as "1".
     */
    private var type = ""
    /**
     * Sent as the type filter for the user podcast list.
     */
    private var podcastType = "audio"
    private var keyword = ""
    private var order = ""
    private var price = ""
    /**
     * history goes to the recommendation, scholarship and open-class requests, while historyEvent,
     * left empty, goes to the newest-event request.
     */
    private var history = "terbaru"
    private var historyEvent = ""
    /**
     * Topic filter used only by the recommendation request; the newest-event request sends an
     * empty topic instead.
     */
    private var topic = "1"
    private var university = ""
    private var partner = ""
    private var status_active = "1"
    private var province = ""
    private var minPrice = ""
    private var maxPrice = ""
    private var page = 1
    private var userId = ""
    private var categoryNews = ""
    private var regionNews = ""
    /**
     * Asks the server for ten news items, although showNewsSuccess keeps at most three of them.
     */
    private var limitNews = "10"
    private var idNews = ""


    /**
     * Builds the presenter and dialog here, before any view exists, so onViewCreated and the
     * callbacks can use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The root view comes from BaseFragment's getPersistentView, and the
        // hasInitializedRootView flag checked in onViewCreated works with it.
        return getPersistentView(inflater, container, R.layout.fragment_home)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup runs only while the flag is false; once it is set, later onViewCreated calls skip
        // list wiring, fetching, listeners and ad loading, so nothing is fetched or wired twice.
        if (!hasInitializedRootView) {
            hasInitializedRootView = true

            // Lists are configured before the first fetch so the adapters exist when the presenter
            // starts calling back with data.
            recyclerViewConfig()
            fetchDataFirstTime()

            this.view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
                    ?.setOnRefreshListener {
                        // Pull-to-refresh reissues every section request except the topic
                        // subscriptions.
                        fetchDataSwipeRefresh()

                        // The spinner is hidden right after dispatching the requests, so the
                        // gesture does not keep it spinning; showLoadingSwipeRefresh can show it
                        // again if the presenter calls it.
                        this.view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
                                ?.isRefreshing = false
                    }

            onClickListener()
            // Posting to the main looper runs loadAds in a later message, after onViewCreated has
            // returned and the view tree is attached.
            Handler(Looper.getMainLooper())
                    .post { loadAds() }
        }
    }

    /**
     * Builds the first-run guided tour: five steps pointing at views in this fragment, then two
     * steps whose targets are computed rectangles on the host activity's view. showShowcaseView
     * calls this only while the guideline preference is unset.
     */
    private fun initShowCase() {
        val showCaseBuilder = ShowCaseBuilder()
                .shadowColorRes(R.color.shadow)
                .titleTextSizeRes(R.dimen.text_title)
                .textSizeRes(R.dimen.text_normal)
                .spacingRes(R.dimen.spacing_normal)
                .backgroundContentColorRes(R.color.colorWhite)
                .circleIndicatorBackgroundDrawableRes(R.drawable.selector_circle_green)
                .prevStringRes(R.string.previous_tutor)
                .nextStringRes(R.string.next_tutor)
                .finishStringRes(R.string.finish)
                .useCircleIndicator(true)
                .clickable(true)
                .build()

        // Steps play in the order they are added: cart icon, menu row, event menu, podcast menu,
        // certificate menu, then the two custom targets added below.
        val showcaseList = arrayListOf<ShowCaseObject>()
        showcaseList.apply {
            add(
                    ShowCaseObject(
                            view?.findViewById<View>(R.id.iv_icon_cart),
                            "Keranjang Tiket Kamu ",
                            "Keranjang ini akan membantu kamu untuk menuntaskan pembelian tiket kamu."
                    )
            )
            add(
                    ShowCaseObject(
                            view?.findViewById<View>(R.id.row_menu),
                            "Pilih Menu Yang Kamu Inginkan",
                            "Pada halaman ini kamu bisa memilih menu yang akan kamu tuju."
                    )
            )
            add(
                    ShowCaseObject(
                            view?.findViewById<View>(R.id.rl_menu_event),
                            "Temukan Event Yang Kamu Mau",
                            "Cari event menarik yang sesuai minat kamu secara cepat!"
                    )
            )
            add(
                    ShowCaseObject(
                            view?.findViewById<View>(R.id.rl_menu_podcast),
                            "Belajar Lagi Dengan E-Materi Event",
                            "Kamu bisa mendapatkan e-Materi pada event yang kamu ikuti loh \uD83D\uDE09"
                    )
            )
            add(
                    ShowCaseObject(
                            view?.findViewById<View>(R.id.rl_menu_certificate),
                            "Lihat E-Sertifikat Kamu",
                            "Temukan e-sertifikat acara yang sudah kamu hadiri \uD83D\uDE0A"
                    )
            )
        }


        // The host must be MainActivity; any other activity makes this cast throw
        // ClassCastException.
        val mainView = (this.requireActivity() as MainActivity).getView()

        val screeHeight = mainView.height
        // Splits the host view width into fifths. For a width of 1080 px each fifth is 216 px, so
        // the cart target spans x 216 to 432 and the payment target spans x 648 to 864.
        val widthCustomTarget = mainView.width / 5

        //cart
        val startXCartTarget = widthCustomTarget * 2
        val endXCartTarget = startXCartTarget - widthCustomTarget
        val screenHeightMin = context?.let { dpToPx(it, 80) }
        // The vertical band is the bottom 80 dp of the host view. At density 2.75 that is 220 px,
        // so with a height of 2000 px the band runs from y 1780 to 2000.
        val endYCartTarget = screeHeight - screenHeightMin!!

        // Handed to withCustomTarget as four ints in this order: left x, top y, right x, bottom y.
        // With the numbers above the cart array is 216, 1780, 432, 2000.
        val customCartTarget = intArrayOf(
                endXCartTarget,
                endYCartTarget,
                startXCartTarget,
                screeHeight
        )
        showcaseList.add(
                ShowCaseObject(
                        mainView,
                        "Cek Tiket Event Kamu",
                        "Temukan dan lihat tiket yang sudah kamu pesan!"
                ).withCustomTarget(customCartTarget)
        )

        //payment button
        val startXPaymentTarget = widthCustomTarget * 4
        // Same layout as the cart target, moved to the fourth fifth: startX is four fifths of the
        // width and endX one fifth less.
        val endXPaymentTarget = startXPaymentTarget - widthCustomTarget
        val screenHeightPaymentMin = context?.let { dpToPx(it, 80) }
        val endYPaymentTarget = screeHeight - screenHeightPaymentMin!!
        val customPaymentTarget = intArrayOf(
                endXPaymentTarget,
                endYPaymentTarget,
                startXPaymentTarget,
                screeHeight
        )
        showcaseList.add(
                ShowCaseObject(
                        mainView,
                        "Selesaikan Pembayaran Tiket Kamu",
                        "Jangan lupa selesaikan pembayaran tiket event kamu yang ‘berbayar’ pada menu ini"
                ).withCustomTarget(customPaymentTarget)
        )

        // The "home" string is the key the tour is shown under by the showcase library.
        showCaseBuilder.show(requireActivity(), "home", showcaseList)
    }

    /**
     * Converts by multiplying by the display density and truncating: 80 dp at density 2.75 gives
     * 220 px, and at density 1.5 gives 120 px.
     */
    fun dpToPx(context: Context, dp: Int): Int {
        val density = context.resources.displayMetrics.density
        return (dp.toFloat() * density).toInt()
    }

    /**
     * Inverse of dpToPx, also truncated: 220 px at density 2.75 gives 80 dp, and 100 px at density
     * 3.0 gives 33 dp.
     */
    fun pxToDp(context: Context, px: Int): Int {
        val density = context.resources.displayMetrics.density
        return (px.toFloat() / density).toInt()
    }

    /**
     * Requests one native ad and shows it in ad_frame. It returns early when the fragment is
     * detached, because requireActivity would throw.
     */
    private fun loadAds() {
        if (!isAdded) {
            return
        }
        if (activity == null) {
            return
        }
        val builder = AdLoader.Builder(requireActivity(),
                "ca-app-pub-0000000000000000/0000000000"
        )

        // The callback fires after adLoader has been assigned below. While the loader still
        // reports isLoading the delivered ad is only logged and not shown; once loading has
        // finished, a fresh ad layout is inflated, filled and swapped into the frame.
        builder.forUnifiedNativeAd { ad ->
            if (adLoader.isLoading) {
                // The AdLoader is still loading ads.
                Log.e("INIT: ", "LOADING ADS")
            } else {
                // The AdLoader has finished loading ads.
                val adView = LayoutInflater
                        .from(requireActivity())
                        .inflate(R.layout.row_item_admob, null)
                        as UnifiedNativeAdView

                populateUnifiedNativeAdView(ad, adView)
                // Clearing the frame first keeps a single ad view in it when another ad is
                // delivered.
                view?.findViewById<FrameLayout>(R.id.ad_frame)?.removeAllViews()
                view?.findViewById<FrameLayout>(R.id.ad_frame)?.addView(adView)
            }
        }

        // Asks for landscape media to match the ad layout's image slot.
        val adOptions = NativeAdOptions.Builder().setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE)
                .build()

        // The loader must be stored in the field before loadAd runs, because the delivery callback
        // above reads adLoader.isLoading.
        adLoader = builder.withNativeAdOptions(adOptions)
                .withAdListener(object : AdListener() {
                    // On failure the whole native ad block is hidden, so the section does not stay
                    // empty on screen.
                    override fun onAdFailedToLoad(errorCode: Int) {
                        super.onAdFailedToLoad(errorCode)

                        this@HomeFragment.view?.findViewById<View>(R.id.llAdsAdmob)?.setGone()

                        Log.e("INIT: ", "ERROR CODE : $errorCode")
                    }
                }).build()

        // Load the native ad.
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Binds a delivered native ad to the inflated layout. The previous ad is destroyed before the
     * field is overwritten, so only one ad object is held at a time.
     */
    private fun populateUnifiedNativeAdView(nativeAd: UnifiedNativeAd?, adView: UnifiedNativeAdView) {
        currentNativeAd?.destroy()
        currentNativeAd = nativeAd


        // The view slots must be registered on the ad view before setNativeAd so the SDK knows
        // which child shows which asset.
        adView.imageView = adView.findViewById<ImageView>(R.id.iv_home_ads_admob)
        adView.advertiserView = adView.findViewById<TextView>(R.id.tv_site_admob)
        adView.headlineView = adView.findViewById<TextView>(R.id.tv_title_admob)
        adView.bodyView = adView.findViewById<TextView>(R.id.tv_body_admob)

        // When the ad has no images nothing below is bound and setNativeAd is not called, yet the
        // caller still adds the empty layout to the frame.
        val images = nativeAd?.images

        // The ad view is only filled when the ad has at least one image.
        if ((images?.size ?: 0) > 0) {
            (adView.headlineView as TextView).text = nativeAd?.headline

            (adView.imageView as ImageView).setImageDrawable(images?.get(0)?.drawable)

            // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
            // check before trying to display them.
            if (nativeAd?.advertiser.isNullOrEmpty()) {
                // Optional assets are hidden when null or empty and shown otherwise, so a recycled
                // layout never keeps stale text from an earlier ad.
                adView.advertiserView.setGone()
            } else {
                adView.advertiserView.setVisible()
                (adView.advertiserView as TextView).text = nativeAd?.advertiser
            }
            if (nativeAd?.body.isNullOrEmpty()) {
                adView.bodyView.setGone()
            } else {
                adView.bodyView.setVisible()
                (adView.bodyView as TextView).text = nativeAd?.body
            }

            // This method tells the Google Mobile Ads SDK that you have finished populating your
            // native ad view with this native ad.
            adView.setNativeAd(nativeAd)
        }
    }

    /**
     * Runs from onCreate. dataManager and both schedulers are read from BaseFragment; attachView
     * must run before any request so callbacks have a target.
     */
    private fun init() {
        presenter = HomePresenter(dataManager, androidScheduler, processScheduler)
        presenter.attachView(this)

        // Built with the current activity, which is already attached when onCreate runs.
        spotsDialog = SpotsDialog(activity)
    }

    /**
     * Reissues every section request after a pull, a successful activation resend or a return to
     * the screen after tapping resend. It covers the same sections as fetchDataFirstTime but
     * without the topic subscriptions.
     */
    private fun fetchDataSwipeRefresh() {
        // Recommendation request: uses history and topic, the ACTIVE internal-campus value, page
        // "1", and true as the last flag, which is passed the same way in both fetch paths.
        presenter.getEventRecommendation(
                keyword, type, category, order,
                price, history, topic, university,
                partner, InternalCampus.ACTIVE.value, "1", true
        )
        presenter.getPodcast()

        presenter.getFeatureType("1")

        // Newest events pass historyEvent and an empty topic in place of history and topic; the
        // other arguments match the recommendation call.
        presenter.getEventNewest(
                keyword,
                type,
                category,
                order,
                price,
                historyEvent,
                "",
                university,
                partner,
                InternalCampus.ACTIVE.value,
                "1",
                true
        )

        // Scholarships use the same order, history and keyword as the event calls, with an empty
        // third argument and page "1".
        presenter.getScholarship(order, history, "", keyword, "1", true)

        // Open classes take page, keyword, order, history, the active-status filter, province and
        // price range, all at their defaults.
        presenter.getOpenClassNewest(
                page.toString(),
                keyword,
                order,
                history,
                status_active,
                province,
                minPrice,
                maxPrice,
                true
        )

        // Checks activation before fetching the profile; showProfileRespose stores the status and
        // email that showCheckEmailActivated and the resend dialog read.
        presenter.checkIsEmailActivated()

        presenter.getProfile()

        // The user podcast list is filtered by podcastType and the empty userId.
        presenter.getPodcastUser(
                keyword,
                podcastType,
                userId,
                page.toString()
        )

        presenter.getNews(
                limitNews,
                categoryNews,
                regionNews,
                idNews
        )

        // Asks for the home placement of the server-side advertisement; the answer arrives in
        // showResponseAdsSuccess or showResponseEmptyAds.
        presenter.getAdvertisement(AdvertisementType.Home.value)
    }

    /**
     * First load after the view is built. Same requests as fetchDataSwipeRefresh, plus the two
     * push-topic subscriptions, which are made only here.
     */
    private fun fetchDataFirstTime() {
        presenter.getEventRecommendation(
                keyword, type, category, order,
                price, history, topic, university,
                partner, InternalCampus.ACTIVE.value, "1", true
        )

        presenter.getFeatureType("1")

        presenter.getEventNewest(
                keyword,
                type,
                category,
                order,
                price,
                historyEvent,
                "",
                university,
                partner,
                InternalCampus.ACTIVE.value,
                "1",
                true
        )

        presenter.getOpenClassNewest(
                page.toString(),
                keyword,
                order,
                history,
                status_active,
                province,
                minPrice,
                maxPrice,
                true
        )

        presenter.getScholarship(order, history, "", keyword, "1", true)

        presenter.getPodcast()

        presenter.getPodcastUser(
                keyword,
                podcastType,
                userId,
                page.toString()
        )

        presenter.getNews(
                limitNews,
                categoryNews,
                regionNews,
                idNews
        )

        // The presenter calls back subscribeToTopicNews and subscribeToTopicNewsEvent, which run
        // the subscriptions on background tasks.
        presenter.subscribeToTopicNews()
        presenter.subscribeToTopicNewsEvent()

        presenter.checkIsEmailActivated()

        presenter.getProfile()

        presenter.getAdvertisement(AdvertisementType.Home.value)
    }

    /**
     * Wires every list on the screen; it must run before any fetch so each section's adapter
     * exists when data arrives.
     */
    private fun recyclerViewConfig() {
        //Recommendation
        initRecyclerViewRecommendation()

        //Category
        initRecyclerViewFeatureType()

        //Event Newest
        initRecyclerViewEventNewest()

        //open class newest
        initRecyclerViewOpenClassNewest()

        // scholarship
        initRecyclerViewScholarsip()

        //Podcast Material
        initRecyclerViewOpenPodcastMaterial()

        // Podcast
        initRecyclerViewPodcast()

        initRecyclerViewNews()
    }

    /**
     * A rejected session only drops the stored token; nothing on screen changes here.
     */
    override fun showUnauthorizedUser() {
        PrefHandler.removeToken()
    }

    /**
     * Vertical news list with a divider between rows.
     */
    private fun initRecyclerViewNews() {
        val linearLayoutManager = LinearLayoutManager(
                context, RecyclerView.VERTICAL, false
        )
        view?.findViewById<RecyclerView>(R.id.rv_newest_news)
                ?.layoutManager = linearLayoutManager
        newsAdapter = NewsHomeAdapter(newsResponses)
        view?.findViewById<RecyclerView>(R.id.rv_newest_news)
                ?.adapter = newsAdapter

        // The divider is added once here; because setup is guarded by hasInitializedRootView,
        // decorations are not stacked.
        view?.findViewById<RecyclerView>(R.id.rv_newest_news)
                ?.addItemDecoration(
                        DividerItemDecoration(
                                activity,
                                RecyclerView.VERTICAL
                        )
                )

        // The lists sit inside the root NestedScrollView; with nested scrolling off, the outer
        // view takes the scroll and fling, so the page moves as one piece.
        view?.findViewById<RecyclerView>(R.id.rv_newest_news)
                ?.isNestedScrollingEnabled = false

        // Not focusable, so a list taking focus does not make the outer scroll view jump to it
        // when it lays out.
        view?.findViewById<RecyclerView>(R.id.rv_newest_news)
                ?.isFocusable = false
    }

    /**
     * Horizontal list of user podcasts; this fragment receives its item clicks through
     * onClickItem(DataPodcastUser).
     */
    private fun initRecyclerViewPodcast() {
        val linearLayoutManager = LinearLayoutManager(
                context, RecyclerView.HORIZONTAL, false
        )
        view?.findViewById<RecyclerView>(R.id.rv_newest_podcast)
                ?.layoutManager = linearLayoutManager
        podcastAdapter = PodcastHomeAdapter(podcastResponses, this)
        view?.findViewById<RecyclerView>(R.id.rv_newest_podcast)
                ?.adapter = podcastAdapter

        view?.findViewById<RecyclerView>(R.id.rv_newest_podcast)
                ?.isNestedScrollingEnabled = false

        view?.findViewById<RecyclerView>(R.id.rv_newest_podcast)
                ?.isFocusable = false
    }

    /**
     * Horizontal carousel of recommended events that snaps one item at a time, with a pager
     * indicator showing the position.
     */
    private fun initRecyclerViewRecommendation() {
        val linearLayoutManager = LinearLayoutManager(
                context, RecyclerView.HORIZONTAL, false
        )
        view?.findViewById<RecyclerView>(R.id.rv_recommendation)
                ?.layoutManager = linearLayoutManager

        // Snap items one at a time and show the position with the pager indicator.
        val snapHelper = PagerSnapHelper()
        // PagerSnapHelper settles each fling on a single item, which the page indicator below
        // follows.
        snapHelper.attachToRecyclerView(view?.findViewById(R.id.rv_recommendation))

        val indefinitePagerIndicator = view?.findViewById<IndefinitePagerIndicator>(
                R.id.recyclerview_pager_indicator
        )
        indefinitePagerIndicator?.attachToRecyclerView(
                view?.findViewById(R.id.rv_recommendation)
        )

        recomendationAdapter = RecomendationAdapter(recommendationResponses)
        view?.findViewById<RecyclerView>(R.id.rv_recommendation)
                ?.adapter = recomendationAdapter

        view?.findViewById<RecyclerView>(R.id.rv_recommendation)
                ?.isNestedScrollingEnabled = false

        view?.findViewById<RecyclerView>(R.id.rv_recommendation)
                ?.isFocusable = false

        // Gets the same layout manager and this fragment, so it works from the carousel's live
        // positions.
        val recommendationScrollListener = RecommendationScrollListener(
                linearLayoutManager, this
        )
        view?.findViewById<RecyclerView>(R.id.rv_recommendation)
                ?.addOnScrollListener(recommendationScrollListener)
    }

    /**
     * A horizontal grid with one span, so the feature types lie in a single scrolling row.
     */
    private fun initRecyclerViewFeatureType() {
        val gridLayoutManager = GridLayoutManager(
                context, 1, GridLayoutManager.HORIZONTAL, false
        )
        view?.findViewById<RecyclerView>(R.id.rv_type_feature)
                ?.layoutManager = gridLayoutManager

        // Built over categoriesResponses, which showCategoriesResponseSuccess refills.
        featureTypeAdapter =
                FeatureTypeAdapter(context, categoriesResponses)

        view?.findViewById<RecyclerView>(R.id.rv_type_feature)
                ?.adapter = featureTypeAdapter

        view?.findViewById<RecyclerView>(R.id.rv_type_feature)
                ?.isNestedScrollingEnabled = false

        view?.findViewById<RecyclerView>(R.id.rv_type_feature)
                ?.isFocusable = false
    }

    private fun initRecyclerViewEventNewest() {
        val linearLayoutManager = LinearLayoutManager(
                context, RecyclerView.HORIZONTAL, false
        )
        view?.findViewById<RecyclerView>(R.id.rv_newest_event)
                ?.layoutManager = linearLayoutManager
        // Unlike the other lists, this adapter gets no list here; showResponseEventNewestSuccess
        // hands it the data through setItems.
        eventHomeAdapter = EventHomeAdapter()
        view?.findViewById<RecyclerView>(R.id.rv_newest_event)
                ?.adapter = eventHomeAdapter

        view?.findViewById<RecyclerView>(R.id.rv_newest_event)
                ?.isNestedScrollingEnabled = false

        view?.findViewById<RecyclerView>(R.id.rv_newest_event)
                ?.isFocusable = false

    }

    /**
     * Horizontal scholarship list; item clicks come back to onClickItem(DataScholarship).
     */
    private fun initRecyclerViewScholarsip() {
        val linearLayoutManager = LinearLayoutManager(
                context, RecyclerView.HORIZONTAL, false
        )
        view?.findViewById<RecyclerView>(R.id.rv_scholarship)
                ?.layoutManager = linearLayoutManager

        scholarshipHomeAdapter = ScholarshipHomeAdapter(scholarshipResponses, this)
        view?.findViewById<RecyclerView>(R.id.rv_scholarship)
                ?.adapter = scholarshipHomeAdapter

        view?.findViewById<RecyclerView>(R.id.rv_scholarship)
                ?.isNestedScrollingEnabled = false

        view?.findViewById<RecyclerView>(R.id.rv_scholarship)
                ?.isFocusable = false
    }

    /**
     * Horizontal list of podcast materials, filled first from getPodcast and then merged with
     * getMateri results.
     */
    private fun initRecyclerViewOpenPodcastMaterial() {
        val linearLayoutManager = LinearLayoutManager(
                context, RecyclerView.HORIZONTAL, false
        )
        view?.findViewById<RecyclerView>(R.id.rv_podcast_material)
                ?.layoutManager = linearLayoutManager
        podcastMaterialAdapter = PodcastMaterialAdapter(podcastMaterialResponses, activity)
        view?.findViewById<RecyclerView>(R.id.rv_podcast_material)
                ?.adapter = podcastMaterialAdapter

        view?.findViewById<RecyclerView>(R.id.rv_podcast_material)
                ?.isNestedScrollingEnabled = false

        view?.findViewById<RecyclerView>(R.id.rv_podcast_material)
                ?.isFocusable = false
    }

    /**
     * Horizontal list of newest open classes; item clicks come back to
     * onClickItem(DataOpenClassV2, View).
     */
    private fun initRecyclerViewOpenClassNewest() {
        val linearLayoutManager = LinearLayoutManager(
                context, RecyclerView.HORIZONTAL, false
        )
        view?.findViewById<RecyclerView>(R.id.rv_newest_open_class)
                ?.layoutManager = linearLayoutManager
        openClassHomeAdapter = OpenClassHomeAdapter(openClassResponse, this)
        view?.findViewById<RecyclerView>(R.id.rv_newest_open_class)
                ?.adapter = openClassHomeAdapter

        view?.findViewById<RecyclerView>(R.id.rv_newest_open_class)
                ?.isNestedScrollingEnabled = false

        view?.findViewById<RecyclerView>(R.id.rv_newest_open_class)
                ?.isFocusable = false

    }

    /**
     * Shows the throwable's message in a short snackbar; a throwable with a null message shows
     * nothing. This and the other snackbar methods use view!!, so they throw if called once the
     * view is gone.
     */
    override fun showError(throwable: Throwable) {
        throwable.message?.let {
            val mSnackBar = Snackbar.make(
                    view!!.findViewById<View>(R.id.root_layout), it,
                    Snackbar.LENGTH_SHORT
            )
            mSnackBar.show()
        }
    }

    /**
     * Generic no-connection snackbar on the root layout.
     */
    override fun showInternetConnectionIssue() {
        val mSnackBar = Snackbar.make(
                view!!.findViewById<View>(R.id.root_layout),
                getString(R.string.no_internet_connection_root_layout),
                Snackbar.LENGTH_SHORT
        )
        mSnackBar.show()
    }

    /**
     * Shown when the presenter reports that a response could not be parsed.
     */
    override fun showJsonParsingIssue() {
        val mSnackBar = Snackbar.make(
                view!!.findViewById<View>(R.id.root_layout),
                getString(R.string.message_error_json_parsing),
                Snackbar.LENGTH_SHORT
        )
        mSnackBar.show()
    }

    /**
     * Feature types swap their list for a loading image while the request runs.
     */
    override fun showLoadingFeatureType() {
        view?.findViewById<View>(R.id.rv_type_feature)?.setGone()
        view?.findViewById<View>(R.id.iv_loading_type_feature)?.setVisible()
    }

    override fun hideLoadingFeatureType() {
        view?.findViewById<View>(R.id.rv_type_feature)?.setVisible()
        view?.findViewById<View>(R.id.iv_loading_type_feature)?.setGone()
    }

    /**
     * Each newest-event state method sets all three views (list, shimmer, message), so whichever
     * method ran last decides what is visible.
     */
    override fun showLoadingEventNewest() {
        view?.findViewById<View>(R.id.rv_newest_event)?.setGone()
        view?.findViewById<View>(R.id.shimmer_view_container_event)?.setVisible()
        view?.findViewById<View>(R.id.tv_empty_event_message)?.setGone()
    }

    override fun hideLoadingEventNewest() {
        view?.findViewById<View>(R.id.rv_newest_event)?.setVisible()
        view?.findViewById<View>(R.id.shimmer_view_container_event)?.setGone()
        view?.findViewById<View>(R.id.tv_empty_event_message)?.setGone()
    }

    /**
     * Empty result: the message view shows a fixed empty text in place of the list.
     */
    override fun showEmptyEventNewest() {
        view?.findViewById<View>(R.id.rv_newest_event)?.setGone()
        view?.findViewById<View>(R.id.shimmer_view_container_event)?.setGone()
        view?.findViewById<View>(R.id.tv_empty_event_message)?.setVisible()
        view?.findViewById<TextView>(R.id.tv_empty_event_message)?.text =
                getString(R.string.message_empty_newest_event)
    }

    /**
     * Connection problem: same layout as empty, with the internet-problem text.
     */
    override fun showInternetIssueEventNewest() {
        view?.findViewById<View>(R.id.rv_newest_event)?.setGone()
        view?.findViewById<View>(R.id.shimmer_view_container_event)?.setGone()
        view?.findViewById<View>(R.id.tv_empty_event_message)?.setVisible()
        view?.findViewById<TextView>(R.id.tv_empty_event_message)?.text =
                getString(R.string.message_internet_problem)
    }

    /**
     * Same three-view state pattern as the event section, for open classes.
     */
    override fun showLoadingOpenClassNewest() {
        view?.findViewById<View>(R.id.rv_newest_open_class)?.setGone()
        view?.findViewById<View>(R.id.shimmer_view_container_open_class)?.setVisible()
        view?.findViewById<View>(R.id.tv_message_empty_open_class)?.setGone()
    }

    override fun hideLoadingOpenClassNewest() {
        view?.findViewById<View>(R.id.rv_newest_open_class)?.setVisible()
        view?.findViewById<View>(R.id.shimmer_view_container_open_class)?.setGone()
        view?.findViewById<View>(R.id.tv_message_empty_open_class)?.setGone()
    }

    /**
     * Shows the empty open-class text in place of the list.
     */
    override fun showEmptyOpenClassNewest() {
        view?.findViewById<View>(R.id.rv_newest_open_class)?.setGone()
        view?.findViewById<View>(R.id.shimmer_view_container_event)?.setGone()
        view?.findViewById<View>(R.id.tv_message_empty_open_class)?.setVisible()
        view?.findViewById<TextView>(R.id.tv_message_empty_open_class)?.text =
                getString(R.string.message_empty_open_class_home)
    }

    override fun showInternetIssueOpenClassNewest() {
        // Do nothing
    }

    /**
     * Podcast section states: list, loading image and message view, one shown at a time.
     */
    override fun showLoadingPodcastHomeUser() {
        view?.findViewById<View>(R.id.rv_newest_podcast)?.setGone()
        view?.findViewById<View>(R.id.iv_loading_podcast)?.setVisible()
        view?.findViewById<View>(R.id.tv_message_empty_podcast_home)?.setGone()
    }

    override fun hideLoadingPodcastHomeUser() {
        view?.findViewById<View>(R.id.rv_newest_podcast)?.setVisible()
        view?.findViewById<View>(R.id.iv_loading_podcast)?.setGone()
        view?.findViewById<View>(R.id.tv_message_empty_podcast_home)?.setGone()
    }

    /**
     * Replaces the podcast list contents. The cast expects body and its data to be non-null; a
     * null makes it throw.
     */
    override fun showResponsePodcastCreateByUserSuccess(body: PodcastUserList?) {
        podcastResponses.clear()
        podcastResponses.addAll(body?.data as ArrayList<DataPodcastUser>)
        podcastAdapter?.notifyDataSetChanged()
    }

    override fun showResponsePodcastCreateByUserEmpty() {
        view?.findViewById<View>(R.id.rv_newest_podcast)?.setGone()
        view?.findViewById<View>(R.id.iv_loading_podcast)?.setGone()
        view?.findViewById<View>(R.id.tv_message_empty_podcast_home)?.setVisible()
        view?.findViewById<TextView>(R.id.tv_message_empty_podcast_home)?.text =
                getString(R.string.message_empty_podcast_home)
    }

    /**
     * The message view shows the server's error text, read by decodeErroMessage from the error
     * body.
     */
    override fun showResponsePodcastCreateByUserFailure(errorBody: ResponseBody?) {
        view?.findViewById<View>(R.id.rv_newest_podcast)?.setGone()
        view?.findViewById<View>(R.id.iv_loading_podcast)?.setGone()
        view?.findViewById<View>(R.id.tv_message_empty_podcast_home)?.setVisible()
        view?.findViewById<TextView>(R.id.tv_message_empty_podcast_home)
                ?.text = decodeErroMessage(errorBody)
    }



    override fun showResponseFeatureTypeSuccess(featureTypeResponses: ArrayList<FeatureTypeResponse>) {
        featureTypeResponses.clear()
        featureTypeResponses.addAll(featureTypeResponses)
        featureTypeAdapter?.notifyDataSetChanged()
    }

    /**
     * Copies the items into the fragment's list, then passes that list to the adapter; the cast
     * expects non-null items.
     */
    override fun showResponseEventNewestSuccess(body: EventList) {
        eventResponses.clear()
        eventResponses.addAll(body.items?.data as ArrayList<DataEventList>)
        eventHomeAdapter?.setItems(eventResponses)
    }

    override fun showEmptyFeatureType() {
        // Empty behavior
    }

    override fun showInternetIssueFeatureType() {
        // Empty behavior
    }

    /**
     * Recommendation states toggle the shimmer, the carousel and the empty banner block.
     */
    override fun showLoadingEventRecommendation() {
        view?.findViewById<View>(R.id.shimmer_view_container_recommendation)?.setVisible()
        view?.findViewById<View>(R.id.rv_recommendation)?.setGone()
        view?.findViewById<View>(R.id.base_empty_recommendation)?.setGone()
    }

    override fun hideLoadingEventRecommendation() {
        view?.findViewById<View>(R.id.rv_recommendation)?.setVisible()
        view?.findViewById<View>(R.id.shimmer_view_container_recommendation)?.setGone()
        view?.findViewById<View>(R.id.base_empty_recommendation)?.setGone()
    }

    /**
     * With no recommendations, the empty block shows and the banner image from the banner_url
     * string resource fills both the placeholder and the blurred header background.
     */
    override fun showEmptyEventRecommendation() {
        view?.findViewById<View>(R.id.rv_recommendation)?.setGone()
        view?.findViewById<View>(R.id.shimmer_view_container_recommendation)?.setGone()
        view?.findViewById<View>(R.id.base_empty_recommendation)?.setVisible()

        // The application context is used for image loading, and the block is skipped when the
        // fragment has no activity.
        this.activity?.applicationContext?.let { ctx ->
            view?.findViewById<ImageView>(R.id.iv_recomendation_empty)?.showImage(
                    ctx, ctx.getString(R.string.banner_url))
            view?.findViewById<ImageView>(R.id.iv_header_background)?.showImageBlur(
                    ctx, ctx.getString(R.string.banner_url))
        }
    }

    override fun showInternetIssueEventRecommendation() {
        // Do nothing
    }

    /**
     * Refills the carousel's backing list in place before notifying the adapter.
     */
    override fun showEventRecommendationSuccess(body: EventResponse) {
        recommendationResponses.clear()
        recommendationResponses.addAll(body.data)
        recomendationAdapter?.notifyDataSetChanged()
    }

    /**
     * Null entries in the response are dropped, and a null body or data leaves the list empty.
     */
    override fun showOpenClassRecommendationSuccess(body: OpenClassResponse?) {
        openClassResponse.clear()
        body?.data?.let { openClassResponse.addAll(it.filterNotNull()) }
        openClassHomeAdapter?.notifyDataSetChanged()
    }

    /**
     * Categories, not feature types, are what fill featureTypeAdapter's backing list.
     */
    override fun showCategoriesResponseSuccess(body: CategoryResponse) {
        categoriesResponses.clear()
        categoriesResponses.addAll(body.data)
        featureTypeAdapter?.notifyDataSetChanged()
    }

    /**
     * Empty open-class result from the recommendation request: hides the list and shows the empty
     * message.
     */
    override fun showOpenClassRecommendationEmpty() {
        view?.findViewById<View>(R.id.rv_newest_open_class)?.setGone()
        view?.findViewById<View>(R.id.tv_message_empty_open_class)?.setVisible()
        view?.findViewById<TextView>(R.id.tv_message_empty_open_class)?.text =
                getString(R.string.message_empty_open_class_home)
    }

    /**
     * A positive count shows the badge with the number, and zero or less hides it. The bell icon
     * is reloaded in both cases; the !! throws if the view is gone.
     */
    override fun showCheckNotificationExistSuccess(body: GetNotificationCountResponse) {
        if (body.count > 0) {
            view?.findViewById<View>(R.id.tv_count)?.setVisible()
            view?.findViewById<TextView>(R.id.tv_count)
                    ?.text = body.count.toString()

            activity?.let {
                Glide.with(it)
                        .load(R.drawable.ic_notifications_white_24dp)
                        .into(view?.findViewById<ImageView>(R.id.iv_icon)!!)
            }
        } else {
            view?.findViewById<View>(R.id.tv_count)?.setGone()
            activity?.let {
                Glide.with(it)
                        .load(R.drawable.ic_notifications_white_24dp)
                        .into(view?.findViewById<ImageView>(R.id.iv_icon)!!)
            }
        }
    }

    /**
     * On error the badge is hidden and the plain bell icon kept.
     */
    override fun showCheckNotificationExistError() {
        view?.findViewById<View>(R.id.tv_count)?.setGone()

        context?.let {
            Glide.with(it)
                    .load(R.drawable.ic_notifications_white_24dp)
                    .into(view?.findViewById<ImageView>(R.id.iv_icon)!!)
        }
    }

    /**
     * Subscribes to the "global" push topic through a background AsyncTask.
     */
    override fun subscribeToTopicNews() {
        SubscribeTopicNews().execute("global")
    }

    /**
     * Subscribes to the second news topic through the other task class.
     */
    override fun subscribeToTopicNewsEvent() {
        SubscribeTopic().execute("news.acara")
    }

    /**
     * Opens a dialog asking for a new email. The button checks connection, then an empty field,
     * then the format, and only sends the request when all three pass.
     */
    override fun showChangeEmail() {
        // Setup dialog change email
        val inflater = LayoutInflater.from(activity)
        val subView = inflater.inflate(R.layout.dialog_change_email, null)
        val etEmail = subView.findViewById<TextInputEditText>(R.id.et_email)
        val btnChangeEmail = subView.findViewById<FancyButton>(R.id.btn_change_email)

        // With no activity the builder is null, dialogs is null, and nothing is shown.
        val mBuilder = activity?.let {
            AlertDialog.Builder(it)
                    .apply {
                        setView(subView)
                        setCancelable(true)
                    }
        }

        val dialogs = mBuilder?.create()
        btnChangeEmail.setOnClickListener {
            if (!CheckConnection.checkNetwork(activity)) {
                val msg = getString(R.string.no_internet_connection)
                val toast = Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT)
                toast.show()
                toast.show()
            } else if (etEmail.text.toString().isEmpty()) {
                val msg = getString(R.string.email_is_required)
                val toast = Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT)
                toast.show()
                toast.show()
                etEmail.requestFocus()
                etEmail.error = getString(R.string.email_is_required)
            } else if (!Validate.validateEmail(etEmail.text.toString())) {
                val msg = getString(R.string.wrong_email_format)
                val toast = Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT)
                toast.show()
                toast.show()
                etEmail.requestFocus()
                etEmail.error = getString(R.string.wrong_email_format)
            } else {
                // The dialog is passed to the presenter so it can come back through
                // showChangeEmailResponseSuccess, which dismisses it.
                dialogs?.let { it1 -> presenter.doChangeEmail(etEmail.text.toString(), it1) }
            }
        }

        dialogs?.show()
    }

    /**
     * Asks whether to resend the activation mail. The address shown and sent is the one stored by
     * PrefHandler.getEmailUser; the email argument is not read.
     */
    override fun showDialogResendEmailActivating(email: String) {
        // Setup dialog resend email activation
        val inflater = LayoutInflater.from(activity)
        val subView = inflater.inflate(R.layout.dialog_resend_email_activation, null)
        val tvEmail = subView.findViewById<TextView>(R.id.tv_email)
        val btnResendEmail = subView.findViewById<FancyButton>(R.id.btn_send_email_activation)

        val mBuilder = activity?.let {
            AlertDialog.Builder(it)
                    .apply {
                        setView(subView)
                        setCancelable(true)
                    }
        }

        // This address is stored by showProfileRespose from the profile response.
        tvEmail.text = PrefHandler.getEmailUser()

        val dialogs = mBuilder?.create()
        btnResendEmail.setOnClickListener {
            if (!CheckConnection.checkNetwork(activity)) {
                val msg = getString(R.string.no_internet_connection)
                val toast = Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT)
                toast.show()
                toast.show()
            } else {
                // The flag is raised before the request so onResume refreshes the screen once when
                // the user comes back, for example from a mail app.
                dialogs?.let { it1 ->
                    // doSendEmailActivating
                    emailActivatedClicked = true
                    presenter.doSendEmailActivating(tvEmail.text.toString(), it1)
                }
            }
        }

        dialogs?.show()
    }

    /**
     * Change-email requests use the shared spotsDialog as their blocking loader.
     */
    override fun showLoadingChangeEmail() {
        spotsDialog.show()
    }

    override fun hideLoadingChangeEmail() {
        spotsDialog.dismiss()
    }

    /**
     * Shows the server's error text for a failed recommendation request in a snackbar.
     */
    override fun showEventRecommendationFailure(errorBody: ResponseBody?) {
        val mSnackBar = Snackbar.make(
                view!!.findViewById<View>(R.id.root_layout),
                decodeErroMessage(errorBody),
                Snackbar.LENGTH_SHORT
        )
        mSnackBar.show()
    }

    override fun showCategoriesResponseFailure(errorBody: ResponseBody?) {
        val mSnackBar = Snackbar.make(
                view!!.findViewById<View>(R.id.root_layout),
                decodeErroMessage(errorBody),
                Snackbar.LENGTH_SHORT
        )
        mSnackBar.show()
    }

    /**
     * The tour is shown once: the preference is set right after the first run, so later calls do
     * nothing.
     */
    override fun showShowcaseView() {
        if (!PrefHandler.isGuidelineAlreadyShown()) {
            initShowCase()
            PrefHandler.setGuidelineAlreadyShown(true)
        }
    }

    /**
     * Newest-event failure shows the decoded server error in the message view instead of the list.
     */
    override fun showResponseEventNewestFailure(errorBody: ResponseBody?) {
        view?.findViewById<View>(R.id.rv_newest_event)?.setGone()
        view?.findViewById<View>(R.id.shimmer_view_container_event)?.setGone()
        view?.findViewById<View>(R.id.tv_empty_event_message)?.setVisible()
        view?.findViewById<TextView>(R.id.tv_empty_event_message)?.text =
                decodeErroMessage(errorBody)
    }

    /**
     * Open-class failures are reported as a snackbar with the decoded server error.
     */
    override fun showOpenClassRecommendationFailure(errorBody: ResponseBody?) {
        val mSnackBar = Snackbar.make(
                view!!.findViewById<View>(R.id.root_layout),
                decodeErroMessage(errorBody),
                Snackbar.LENGTH_SHORT
        )
        mSnackBar.show()
    }

    /**
     * The like status is kept as text in likeStatus. If it reads "false" in any case, the request
     * was a like, so it flips to the true string and shows the like icon; otherwise it flips to
     * false and shows the dislike icon.
     */
    override fun showResponseLikeSuccess(
            body: LikeEventResponse?,
            likeStatus: TextView,
            ivLove: FloatingActionButton
    ) {
        if (likeStatus.text.toString().equals("false", true)) {
            likeStatus.setText(R.string.message_true)
            activity?.let {
                Glide.with(it)
                        .load(R.drawable.like)
                        .into(ivLove)
            }

        } else {
            likeStatus.setText(R.string.message_false)
            activity?.let {
                Glide.with(it)
                        .load(R.drawable.dislike)
                        .into(ivLove)
            }
        }
    }

    /**
     * On failure the status text is left as it was and the icon is set back to match it: "false"
     * shows dislike and anything else shows like. Then the error is shown.
     */
    override fun showResponseLikeFailure(
            errorBody: ResponseBody?,
            likeStatus: TextView,
            ivLove: FloatingActionButton
    ) {
        if (likeStatus.text.toString().equals("false", true)) {
            activity?.let {
                Glide.with(it)
                        .load(R.drawable.dislike)
                        .into(ivLove)
            }

        } else {
            activity?.let {
                Glide.with(it)
                        .load(R.drawable.like)
                        .into(ivLove)
            }
        }
        val mSnackBar = Snackbar.make(
                view!!.findViewById<View>(R.id.root_layout),
                decodeErroMessage(errorBody),
                Snackbar.LENGTH_SHORT
        )
        mSnackBar.show()
    }

    /**
     * Same toggle as showResponseLikeSuccess, used for open-class likes.
     */
    override fun showResponseLikeOpenClassSuccess(
            body: LikeEventResponse?,
            likeStatus: TextView,
            ivLove: FloatingActionButton
    ) {
        if (likeStatus.text.toString().equals("false", true)) {
            likeStatus.setText(R.string.message_true)
            activity?.let {
                Glide.with(it)
                        .load(R.drawable.like)
                        .into(ivLove)
            }

        } else {
            likeStatus.setText(R.string.message_false)
            activity?.let {
                Glide.with(it)
                        .load(R.drawable.dislike)
                        .into(ivLove)
            }
        }
    }

    /**
     * Restores the icon from the unchanged status like showResponseLikeFailure, but shows no error
     * message.
     */
    override fun showResponseLikeOpenClassFailure(
            errorBody: ResponseBody?,
            likeStatus: TextView,
            ivLove: FloatingActionButton
    ) {
        if (likeStatus.text.toString().equals("false", true)) {
            activity?.let {
                Glide.with(it)
                        .load(R.drawable.dislike)
                        .into(ivLove)
            }

        } else {
            activity?.let {
                Glide.with(it)
                        .load(R.drawable.like)
                        .into(ivLove)
            }
        }
    }

    /**
     * Shows a snackbar with the decoded error from the podcast request.
     */
    override fun showPodcastResponseFailure(errorBody: ResponseBody?) {
        val mSnackBar = Snackbar.make(
                view!!.findViewById<View>(R.id.root_layout), decodeErroMessage(errorBody),
                Snackbar.LENGTH_SHORT
        )
        mSnackBar.show()
    }

    /**
     * Shows a snackbar with the decoded error from the material request.
     */
    override fun showMateriResponseFailure(errorBody: ResponseBody?) {
        val mSnackBar = Snackbar.make(
                view!!.findViewById<View>(R.id.root_layout),
                decodeErroMessage(errorBody),
                Snackbar.LENGTH_SHORT
        )
        mSnackBar.show()
    }

    /**
     * Parses a JSON error body for its "message" field. Code 422 shows the already-used email
     * text, 500 shows the server message, and other codes show nothing. Parse and read errors are
     * only printed.
     */
    override fun showResponseChangeEmailFailure(errorBody: ResponseBody?, code: Int) {
        try {
            val jsonObject: JSONObject
            // string() reads the response body, which can be consumed only once.
            jsonObject = JSONObject(errorBody?.string())
            val message = jsonObject.getString("message")
            if (code == 422) {
                showChangeEmailResponseError(getString(R.string.message_error_email_has_already_been_used))
            } else if (code == 500) {
                showChangeEmailResponseError(message)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Status 500 gets the server-problem text and any other code a generic one; the error body is
     * not read.
     */
    override fun showSendEmailActivatingResposeFailure(errorBody: ResponseBody?, code: Int) {
        if (code == 500) {
            showSednEmailActivatingResponseError(getString(R.string.server_has_problem))
        } else {
            showSednEmailActivatingResponseError(getString(R.string.error_message_there_is_problem))
        }
    }

    /**
     * After a successful change the dialog closes, two messages are shown, and MainActivity is
     * restarted with CLEAR_TASK and NEW_TASK, which drops the current task and rebuilds the
     * screens.
     */
    override fun showChangeEmailResponseSuccess(dialogs: AlertDialog) {
        dialogs.dismiss()
        val msg = getString(R.string.change_email_successfully)
        var toast = Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT)
        toast.show()
        toast.show()

        val msg2 = getString(R.string.ask_for_activating_email)
        toast = Toast.makeText(requireActivity(), msg2, Toast.LENGTH_SHORT)
        toast.show()
        toast.show()

        val intent = Intent(activity, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    override fun showChangeEmailResponseError(error: String) {
        val toast = Toast.makeText(requireActivity(), error, Toast.LENGTH_SHORT)
        toast.show()
        toast.show()
    }

    /**
     * The context check skips the toast when the fragment is detached.
     */
    override fun showInternetIssueChangeEmail() {
        context
                ?.getString(
                        R.string.no_internet_connection
                )?.let {
                    val toast = Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT)
                    toast.show()
                    toast.show()
                }
    }

    /**
     * A resend success reloads every section and hides the pull spinner before confirming.
     */
    override fun showSendEmailActivatingResposeSuccess() {
        fetchDataSwipeRefresh()
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
                ?.isRefreshing = false
        activity?.getString(R.string.success_resend_email_activating)?.let {
            val toast = Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT)
            toast.show()
            toast.show()
        }
    }

    override fun showSednEmailActivatingResponseError(string: String) {
        val toast = Toast.makeText(requireActivity(), string, Toast.LENGTH_SHORT)
        toast.show()
        toast.show()
    }

    /**
     * Only for logged-in users: the activation banner is shown when the stored active status
     * equals "0" and hidden otherwise; the Firebase token update also runs only in this branch.
     */
    override fun showCheckEmailActivated() {
        if (PrefHandler.isTokenExist()) {
            val isUserActive = PrefHandler.getIsUserActive() == "0"
            if (isUserActive) {
                view?.findViewById<View>(R.id.ll_activating_email)?.setVisible()
            } else {
                view?.findViewById<View>(R.id.ll_activating_email)?.setGone()
            }

            presenter.doUpdateTokenFirebase()
        }
    }

    /**
     * Stores the active status and email from the profile; showCheckEmailActivated and the resend
     * dialog read these values.
     */
    override fun showProfileRespose(body: ProfileResponse) {
        PrefHandler.setIsUserActive(body.statusAktif)
        PrefHandler.setEmailUser(body.email)
    }

    override fun showProfileResponseFailure(errorBody: ResponseBody?) {
        // Do nothing
    }

    /**
     * Podcast-material section states toggle the list, empty message and loading image.
     */
    override fun showLoadingPodcastMateri() {
        view?.findViewById<View>(R.id.rv_podcast_material)?.setGone()
        view?.findViewById<View>(R.id.tv_message_empty_podcast)?.setGone()
        view?.findViewById<View>(R.id.iv_loading_podcast_material)?.setVisible()
    }

    override fun hideLoadingPodcastMateri() {
        view?.findViewById<View>(R.id.rv_podcast_material)?.setVisible()
        view?.findViewById<View>(R.id.tv_message_empty_podcast)?.setGone()
        view?.findViewById<View>(R.id.iv_loading_podcast_material)?.setGone()
    }

    /**
     * First stage of the material section: replaces the list with the podcast results, then always
     * asks for the materials, which showMateriResponseSuccess merges in.
     */
    override fun showPodcastMateriResponseSuccess(body: Podcast) {
        podcastMaterialResponses.clear()
        body.data?.let { podcastMaterialResponses.addAll(it) }
        podcastMaterialAdapter?.notifyDataSetChanged()
        presenter.getMateri()
    }

    override fun showPodcastMateriResponseEmpty() {
        view?.findViewById<View>(R.id.rv_podcast_material)?.setGone()
        view?.findViewById<View>(R.id.tv_message_empty_podcast)?.setVisible()
        view?.findViewById<View>(R.id.iv_loading_podcast_material)?.setGone()
        // An empty first stage still triggers getMateri, so materials can fill the section on
        // their own.
        presenter.getMateri()
    }

    /**
     * Second stage merge. With an existing list, each incoming item is compared with the item at
     * the same index and appended when the ids differ or the index runs past the list end; the
     * list grows during the loop. With an empty list everything is added.
     */
    override fun showMateriResponseSuccess(body: Podcast) {
        view?.findViewById<View>(R.id.rv_podcast_material)?.setVisible()
        view?.findViewById<View>(R.id.tv_message_empty_podcast)?.setGone()
        view?.findViewById<View>(R.id.iv_loading_podcast_material)?.setGone()
        if (podcastMaterialResponses.size > 0) {
            var x = 0
            // data is required here, and !! throws when it is null.
            body.data!!.forEach {
                // Example: existing ids 5, 7 and incoming 5, 8, 9. Index 0 matches and is skipped,
                // 8 differs from 7 and is appended, then 9 differs from the newly appended 8 at
                // index 2, giving 5, 7, 8, 9.
                if (x >= podcastMaterialResponses.size || it.id != podcastMaterialResponses[x].id) {
                    podcastMaterialResponses.add(it)
                }
                x++
            }
        } else {
            body.data?.let { podcastMaterialResponses.addAll(it) }
        }
        podcastMaterialAdapter?.notifyDataSetChanged()
    }

    /**
     * Views change only when the list holds no items. With a filled list, whatever state the
     * first request left stays on screen.
     */
    override fun showMateriResponseEmpty() {
        if (podcastMaterialResponses.size == 0) {
            view?.findViewById<View>(R.id.rv_podcast_material)?.setGone()
            view?.findViewById<View>(R.id.tv_message_empty_podcast)?.setVisible()
            view?.findViewById<View>(R.id.iv_loading_podcast_material)?.setGone()

        }
    }

    /**
     * Scholarship states toggle the list, message view and loading image.
     */
    override fun showLoadingScholarhsip() {
        view?.findViewById<View>(R.id.rv_scholarship)?.setGone()
        view?.findViewById<View>(R.id.tv_message_empty_scholarship)?.setGone()
        view?.findViewById<View>(R.id.iv_loading_scholarship)?.setVisible()
    }

    override fun hideLoadingScholarhsip() {
        view?.findViewById<View>(R.id.rv_scholarship)?.setVisible()
        view?.findViewById<View>(R.id.tv_message_empty_scholarship)?.setGone()
        view?.findViewById<View>(R.id.iv_loading_scholarship)?.setGone()
    }

    /**
     * The message view shows the decoded server error.
     */
    override fun showScholarshipFailure(message: ResponseBody?) {
        view?.findViewById<View>(R.id.rv_scholarship)?.setGone()
        view?.findViewById<View>(R.id.tv_message_empty_scholarship)?.setVisible()
        view?.findViewById<View>(R.id.iv_loading_scholarship)?.setGone()
        view?.findViewById<TextView>(R.id.tv_message_empty_scholarship)?.text =
                decodeErroMessage(message)
    }

    override fun showScholarshipSuccess(body: Scholarship) {
        // Success sets the list state itself, so the list is visible even if the presenter does
        // not call hideLoadingScholarhsip.
        hideLoadingScholarhsip()
        scholarshipResponses.clear()
        body.data?.let { scholarshipResponses.addAll(it) }
        scholarshipHomeAdapter?.notifyDataSetChanged()
    }

    override fun showScholarshipEmpty() {
        view?.findViewById<View>(R.id.rv_scholarship)?.setGone()
        view?.findViewById<View>(R.id.tv_message_empty_scholarship)?.setVisible()
        view?.findViewById<View>(R.id.iv_loading_scholarship)?.setGone()

        view?.findViewById<TextView>(R.id.tv_message_empty_scholarship)?.text =
                getString(R.string.message_empty_scholarship)
    }

    /**
     * News loading swaps the list for a loading image.
     */
    override fun showLoadingHomeNews() {
        view?.findViewById<View>(R.id.rv_newest_news)?.setGone()
        view?.findViewById<View>(R.id.iv_loading_newest_news)?.setVisible()
    }

    override fun hideLoadingHomeNews() {
        view?.findViewById<View>(R.id.rv_newest_news)?.setVisible()
        view?.findViewById<View>(R.id.iv_loading_newest_news)?.setGone()
    }

    /**
     * Shows the empty-news text in place of the list.
     */
    override fun showNewsEmpty() {
        view?.findViewById<View>(R.id.rv_newest_news)?.setGone()
        view?.findViewById<View>(R.id.iv_loading_newest_news)?.setGone()
        view?.findViewById<View>(R.id.tv_empty_news_message)?.setVisible()
        view?.findViewById<TextView>(R.id.tv_empty_news_message)?.text =
                getString(R.string.message_empty_newest_news)
    }

    override fun showNewsSuccess(body: News?) {
        newsResponses.clear()
        // Keeps the first three non-null items. A null body or items makes !! throw.
        newsResponses.addAll(body?.items!!.filterNotNull().take(3))
        newsAdapter?.notifyDataSetChanged()
    }

    /**
     * News errors are shown to the user and also sent to Crashlytics as a logged exception.
     */
    override fun showNewsFailure(errorBody: ResponseBody?) {
        val mSnackBar = Snackbar.make(
                view!!.findViewById<View>(R.id.root_layout), decodeErroMessage(errorBody),
                Snackbar.LENGTH_SHORT
        )
        mSnackBar.show()

        Crashlytics.logException(Throwable(decodeErroMessage(errorBody)))
    }

    /**
     * The swipe spinner, driven by the presenter.
     */
    override fun showLoadingSwipeRefresh() {
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.isRefreshing = true
    }

    override fun hideLoadingSwipeRefresh() {
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.isRefreshing = false
    }

    /**
     * Opens the scholarship detail, passing only the slug under "slug_key".
     */
    override fun onClickItem(get: DataScholarship) {
        val goDetailNotes = Intent(activity, ScholarshipDetailActivity::class.java)
        goDetailNotes.putExtra("slug_key", get.slug)
        startActivity(goDetailNotes)
    }

    override fun onClickShare(get: DataScholarship) {
    }

    /**
     * Opens the open-class detail with the whole item under "items_key" through Anko's
     * startActivity.
     */
    override fun onClickItem(data: DataOpenClassV2, itemView: View) {
        startActivity<OpenClassDetailActivity>(
                "items_key" to data
        )
    }

    /**
     * Opens the podcast detail with the whole item under "items_key".
     */
    override fun onClickItem(item: DataPodcastUser) {
        startActivity<PodcastDetailActivity>(
                "items_key" to item
        )
    }

    /**
     * With no server ad, the shimmer, image, container and separator are all hidden.
     */
    override fun showResponseEmptyAds() {
        view?.findViewById<View>(R.id.shimmer_view_container_ads)?.setGone()
        view?.findViewById<View>(R.id.iv_home_ads)?.setGone()
        view?.findViewById<View>(R.id.rl_ads)?.setGone()
        view?.findViewById<View>(R.id.separator_ads)?.setGone()
    }

    /**
     * A server ad takes the slot: the native ad block is hidden, the first ad's image and partner
     * name are shown, and the ad is stored for clicks. data must hold at least one element, since
     * get(0) on an empty list throws.
     */
    override fun showResponseAdsSuccess(response: AdvertisementGetResponse?) {
        view?.findViewById<View>(R.id.llAdsAdmob)?.setGone()

        response?.data?.get(0)?.advertisement41?.let {
            val ctx = activity
            if (ctx != null) {
                view?.findViewById<ImageView>(R.id.iv_home_ads)?.showImage(
                        ctx, it
                )
            }
        }

        response?.data?.get(0)?.partner?.let {
            view?.findViewById<TextView>(R.id.tv_partner_ads)?.text = it.nama
        }

        response?.data?.get(0)?.let {
            // The VIEW report is sent before the ad is stored; sendAdsReportToServer sends it only
            // once per fragment.
            sendAdsReportToServer(it)

            adsResponse = it
        }
    }

    /**
     * Reports one VIEW per fragment instance. The flag is set right after the request is issued,
     * whatever its outcome, so a failed report is not retried.
     */
    private fun sendAdsReportToServer(data: DataAdsGetResponse) {
        if (!adsAlreadyView) {
            presenter.doUpdateAdsReport(
                    AdvertisementPostRequest(
                            data.id?.toString(),
                            AdvertisementActionType.VIEW.value
                    )
            )

            adsAlreadyView = true
        }
    }

    /**
     * A failed ad request hides the shimmer, image and container.
     */
    override fun showResponseAdsFailure(errorBody: ResponseBody?) {
        view?.findViewById<View>(R.id.shimmer_view_container_ads)?.setGone()
        view?.findViewById<View>(R.id.iv_home_ads)?.setGone()
        view?.findViewById<View>(R.id.rl_ads)?.setGone()
    }

    /**
     * While loading, the shimmer shows and the ad image and container stay hidden.
     */
    override fun showLoadingHomeAds() {
        view?.findViewById<View>(R.id.shimmer_view_container_ads)?.setVisible()
        view?.findViewById<View>(R.id.iv_home_ads)?.setGone()
        view?.findViewById<View>(R.id.rl_ads)?.setGone()
    }

    /**
     * Shows the image, container and separator once loading ends.
     */
    override fun hideLoadingHomeAds() {
        view?.findViewById<View>(R.id.shimmer_view_container_ads)?.setGone()
        view?.findViewById<View>(R.id.iv_home_ads)?.setVisible()
        view?.findViewById<View>(R.id.rl_ads)?.setVisible()
        view?.findViewById<View>(R.id.separator_ads)?.setVisible()
    }

    /**
     * Reacts to a successful report. VIEW only logs an analytics event; CLICK opens the stored
     * ad's actionClick link in a browser and then logs. The link opens only after the click report
     * succeeds.
     */
    override fun updateReportAdsSuccess(body: AdvertisementPostResponse?, request: AdvertisementPostRequest) {
        if (request.type == AdvertisementActionType.VIEW.value) {
            logEventFirebaseAnalytics("ads_home_4_16_view")
        } else if (request.type == AdvertisementActionType.CLICK.value) {
            adsResponse?.actionClick?.let {
                browse(it)
            }

            logEventFirebaseAnalytics("ads_home_4_16_click")
        }
    }

    /**
     * Report failures are only written to the Crashlytics log.
     */
    override fun updateReportAdsFailure(errorBody: ResponseBody?) {
        Crashlytics.log(decodeErroMessage(errorBody))
    }

    /**
     * Cart badge works like the notification badge: count above zero shows the number, otherwise
     * it hides, and a null body changes nothing.
     */
    override fun showResponseNotificationCartCountSuccess(body: GetNotificationCountResponse?) {
        if (body != null) {
            if (body.count > 0) {
                view?.findViewById<View>(R.id.tv_count_cart)?.setVisible()
                view?.findViewById<TextView>(R.id.tv_count_cart)
                        ?.text = body.count.toString()

                activity?.let {
                    Glide.with(it)
                            .load(R.drawable.cart_icon)
                            .into(view?.findViewById<ImageView>(R.id.iv_icon_cart)!!)
                }
            } else {
                view?.findViewById<View>(R.id.tv_count_cart)?.setGone()
                activity?.let {
                    Glide.with(it)
                            .load(R.drawable.cart_icon)
                            .into(view?.findViewById<ImageView>(R.id.iv_icon_cart)!!)
                }
            }
        }
    }

    override fun showResponseNotificationCartCountFailure(errorBody: ResponseBody?) {
        // Do nothing
    }

    /**
     * Generic blocking loader, the same dialog instance used for the change-email flow.
     */
    override fun showdialogLoading() {
        spotsDialog.show()
    }

    override fun hideDialogLoading() {
        spotsDialog.dismiss()
    }

    /**
     * Wires the scroll-driven app bar fade and every click on the screen. It runs once from
     * onViewCreated, after the lists are set up.
     */
    fun onClickListener() {

        // Scroll listener
        var percent = 0.0
        // percent is captured by the lambda and so persists across scroll events. Below 100 px it
        // resets to 0. At 100 px or more, each downward event adds 0.05 until it reaches 0.99 or
        // more, when it is pinned at 1.0; upward events take 0.05 off only while scrollY is
        // between 100 and 200.
        view?.findViewById<NestedScrollView>(R.id.root_scroll)?.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->

            if (scrollY >= 100) {
                if (oldScrollY < scrollY) {
                    // Starting from 0, roughly twenty downward events past 100 px bring percent to
                    // about 1.0; the next one pins it at exactly 1.0 and reloads the header icons.
                    if (percent < 0.99) {
                        percent += 0.05
                    } else {
                        percent = 1.0

                        view?.findViewById<ImageView>(R.id.iv_search)
                                ?.showImageDrawableExt(
                                        R.drawable.ic_search_white_24dp
                                )

                        view?.findViewById<ImageView>(R.id.iv_icon)
                                ?.showImageDrawableExt(
                                        R.drawable.ic_notifications_white_24dp
                                )

                        view?.findViewById<ImageView>(R.id.iv_logo)
                                ?.showImageDrawableExt(
                                        R.drawable.logo_splash_white
                                )
                    }
                } else if (oldScrollY >= scrollY) {
                    if (scrollY in 100..200) {
                        if (percent <= 1.0) {
                            percent -= 0.05
                        }
                    }
                }

            } else {
                // Near the top the bar is reset to fully transparent and the header icons are
                // reloaded.
                percent = 0.0

                view?.findViewById<ImageView>(R.id.iv_search)
                        ?.showImageDrawableExt(
                                R.drawable.ic_search_white_24dp
                        )

                view?.findViewById<ImageView>(R.id.iv_icon)
                        ?.showImageDrawableExt(
                                R.drawable.ic_notifications_white_24dp
                        )

                view?.findViewById<ImageView>(R.id.iv_logo)
                        ?.showImageDrawableExt(
                                R.drawable.logo_splash_white
                        )
            }

            // percent is turned into an alpha value by ColorAlphaUtil and combined with a fixed
            // RGB color for the app bar background.
            val alphaPercent = ColorAlphaUtil.calculateAlphaColor(percent)

            // Change app bar background alpha
            try {
                // Color.argb expects each channel from 0 to 255; any exception raised while
                // building or applying the color is printed and the scroll goes on.
                val colorToBeSet = Color.argb(alphaPercent, 13, 40, 81)
                view?.findViewById<AppBarLayout>(R.id.app_bar_layout)?.setBackgroundColor(colorToBeSet)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The see-all recommendation link opens the event list with topic "1", matching the
        // recommendation request's topic.
        view?.findViewById<TextView>(R.id.tv_see_all_recommendation)
                ?.setOnClickListener {
                    startActivity<EventActivity>(
                            "topic_key" to "1"
                    )
                }

        view?.findViewById<LinearLayout>(R.id.rl_menu_event)
                ?.setOnClickListener {
                    logEventFirebaseAnalytics("event_menu")
                    startActivity<EventActivity>()
                }

        view?.findViewById<LinearLayout>(R.id.rl_menu_open_class)
                ?.setOnClickListener {
                    logEventFirebaseAnalytics("op_menu")
                    startActivity<OpenClassUserActivity>()
                }

        view?.findViewById<LinearLayout>(R.id.rl_menu_scholarshop)
                ?.setOnClickListener {
                    logEventFirebaseAnalytics("scholarship_menu")
                    startActivity<ScholarshipActivity>()
                }

        // Promo and news open through app deep-link URIs with ACTION_VIEW, not direct activity
        // classes.
        view?.findViewById<LinearLayout>(R.id.rl_menu_promo)
                ?.setOnClickListener {
                    logEventFirebaseAnalytics("promotion_menu")
                    startActivity(
                            Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("ngampooz://release.promotion.list")
                            )
                    )
                }

        view?.findViewById<LinearLayout>(R.id.rl_menu_news)
                ?.setOnClickListener {
                    logEventFirebaseAnalytics("news_menu")
                    startActivity(
                            Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("ngampooz://release.news.list")
                            )
                    )
                }

        // Materials, certificates, notifications and cart require a stored token; without one, the
        // user is sent to the boarding deep link.
        view?.findViewById<LinearLayout>(R.id.rl_menu_podcast)
                ?.setOnClickListener {
                    logEventFirebaseAnalytics("material_menu")
                    if (!PrefHandler.isTokenExist()) {
                        startActivity(
                                Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("ngampooz://release.auth.boarding")
                                )
                        )
                    } else {
                        startActivity<MateriaListActivity>()
                    }
                }

        view?.findViewById<LinearLayout>(R.id.rl_menu_certificate)
                ?.setOnClickListener {
                    logEventFirebaseAnalytics("certificate_menu")
                    if (!PrefHandler.isTokenExist()) {
                        startActivity(
                                Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("ngampooz://release.auth.boarding")
                                )
                        )
                    } else {
                        startActivity<CertificateListActivity>()
                    }
                }

        view?.findViewById<LinearLayout>(R.id.rl_menu_category)
                ?.setOnClickListener {
                    logEventFirebaseAnalytics("category_menu")
                    startActivity<FilterCategoryActivity>()
                }

        view?.findViewById<TextView>(R.id.tv_see_more_event)
                ?.setOnClickListener {
                    startActivity<EventActivity>()
                }

        view?.findViewById<RelativeLayout>(R.id.rl_notification)
                ?.setOnClickListener {
                    logEventFirebaseAnalytics("notification_menu")
                    //Check exist data token
                    if (PrefHandler.isTokenExist()) {
                        startActivity<NotificationActivity>()
                    } else {
                        startActivity(
                                Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("ngampooz://release.auth.boarding")
                                )
                        )
                    }
                }

        // Both email actions go through the presenter, which calls back showChangeEmail or
        // showDialogResendEmailActivating.
        view?.findViewById<ImageView>(R.id.iv_change_email)
                ?.setOnClickListener {
                    logEventFirebaseAnalytics("change_email_menu")
                    presenter.showChangeEmail()
                }

        view?.findViewById<TextView>(R.id.tv_is_email_activated)
                ?.setOnClickListener {
                    logEventFirebaseAnalytics("change_email_menu")
                    val email = PrefHandler.getEmailUser()
                    presenter.showDialogResendEmailActivating(email)
                }

        view?.findViewById<TextView>(R.id.tv_see_more_podcast_material)
                ?.setOnClickListener {
                    startActivity<PodcastMaterialActivity>()
                }

        view?.findViewById<TextView>(R.id.tv_see_more_scholarship)
                ?.setOnClickListener {
                    logEventFirebaseAnalytics("scholarship_menu")
                    startActivity<ScholarshipActivity>()
                }

        view?.findViewById<TextView>(R.id.tv_see_more_open_class)
                ?.setOnClickListener {
                    logEventFirebaseAnalytics("op_menu")
                    startActivity<OpenClassUserActivity>()
                }

        view?.findViewById<ImageView>(R.id.iv_search)
                ?.setOnClickListener {
                    logEventFirebaseAnalytics("op_menu")
                    startActivity<SearchMainActivity>()
                }

        // Tapping the logo scrolls the page back to the top.
        view?.findViewById<ImageView>(R.id.iv_logo)
                ?.setOnClickListener {
                    view?.findViewById<NestedScrollView>(R.id.root_scroll)?.smoothScrollTo(0, 0)
                }

        // The ad click only sends a CLICK report; the link opens later in updateReportAdsSuccess,
        // and nothing happens before an ad has arrived.
        view?.findViewById<ImageView>(R.id.iv_home_ads)
                ?.setOnClickListener {
                    adsResponse?.let {
                        presenter.doUpdateAdsReport(
                                AdvertisementPostRequest(
                                        it.id.toString(),
                                        AdvertisementActionType.CLICK.value
                                )
                        )
                    }
                    // Send Report to Server
                }

        view?.findViewById<RelativeLayout>(R.id.rl_cart)
                ?.setOnClickListener {
                    if (!PrefHandler.isTokenExist()) {
                        startActivity(
                                Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("ngampooz://release.auth.boarding")
                                )
                        )
                    } else {
                        startActivity<CartActivity>()
                    }
                }
    }

    /**
     * Badge counts are refreshed on every resume, so they reflect changes made in other screens.
     */
    override fun onResume() {
        super.onResume()

        presenter.getNotificationIsExist()
        presenter.getNotificationCartIsExist()
        // After a resend tap, one full refresh picks up the new activation state, then the flag is
        // cleared.
        if (emailActivatedClicked) {
            fetchDataSwipeRefresh()

            emailActivatedClicked = false
        }
    }

    /**
     * Stops the scholarship shimmer animation while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()

        view?.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container_scholarship)
                ?.stopShimmer()
    }

    /**
     * Releases the native ad, closes the loader if it is open, and detaches the presenter so late
     * callbacks no longer reach this fragment.
     */
    override fun onDestroy() {
        currentNativeAd?.destroy()

        if (spotsDialog.isShowing) {
            spotsDialog.dismiss()
        }

        presenter.detachView()
        super.onDestroy()
    }

    /**
     * Subscribes to the push topic named by the first argument off the main thread, then logs the
     * topic name on the main thread.
     */
    private inner class SubscribeTopicNews : AsyncTask<String, String, String>() {
        override fun doInBackground(vararg strings: String): String {
            // Only strings[0] is read, so exactly one topic must be passed to execute.
            FirebaseMessaging.getInstance().subscribeToTopic(strings[0])
            return strings[0]
        }

        override fun onPostExecute(s: String) {
            super.onPostExecute(s)
            Log.d(TAG, "onPostExecute: $s")
        }

    }

    /**
     * Same steps as SubscribeTopicNews, used for the second news topic.
     */
    private inner class SubscribeTopic : AsyncTask<String, String, String>() {
        override fun doInBackground(vararg strings: String): String {
            FirebaseMessaging.getInstance().subscribeToTopic(strings[0])
            return strings[0]
        }

        override fun onPostExecute(s: String) {
            super.onPostExecute(s)
            Log.d(TAG, "onPostExecute: $s")
        }

    }
}
