/*
 * Shows one event's detail screen as the View of EventDetailContract, covering booking, likes,
 * sharing, calendar export, map directions and a native ad. onCreate reads the slug, builds the
 * presenter once, asks for location permission and fetches the event and its rating. Success
 * callbacks fill the views and copy parts of the response into fields that clicks, the calendar
 * action and the map read later. Booking runs as a chain of presenter round trips: profile, cart
 * count, add to cart, then CartActivity. Several state methods disable and relabel btn_booking, so
 * the call order in showDetailEventResponseSuccess decides which label stays.
 */
package com.belnolia.rontikeky.myacademic.feature.event.detail

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.CalendarContract
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.belnolia.rontikeky.core.activity.FullScreenImageActivity
import com.belnolia.rontikeky.core.config.Constant
import com.belnolia.rontikeky.core.storage.PrefHandler
import com.belnolia.rontikeky.data.event.EventType
import com.belnolia.rontikeky.data.feature.FeatureType
import com.belnolia.rontikeky.data.member.MemberCard
import com.belnolia.rontikeky.data.navigation.Navigation
import com.belnolia.rontikeky.data.user.ProfileResponse
import com.belnolia.rontikeky.helper.ext.parseToHtmlString
import com.belnolia.rontikeky.helper.ext.setBackgroundColorExt
import com.belnolia.rontikeky.helper.ext.setGone
import com.belnolia.rontikeky.helper.ext.setTextColorExt
import com.belnolia.rontikeky.helper.ext.showSnackbarWarning
import com.belnolia.rontikeky.helper.ext.showTimeWithoutSecond
import com.belnolia.rontikeky.helper.ext.startIntentByClassName
import com.belnolia.rontikeky.helper.intent.deeplink.deeplinkIntent
import com.belnolia.rontikeky.helper.intent.share.ShareParams
import com.belnolia.rontikeky.helper.intent.share.getShareLink
import com.belnolia.rontikeky.helper.intent.share.shareContent
import com.belnolia.rontikeky.helper.location.Locator
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.base.BaseActivity
import com.belnolia.rontikeky.myacademic.config.enum_.DirectoryType
import com.belnolia.rontikeky.myacademic.feature.common.detailloadmore.DetailLoadMoreActivity
import com.belnolia.rontikeky.myacademic.feature.directory.DirectoryActivity
import com.belnolia.rontikeky.myacademic.feature.event.review.listview.ListReviewEventActivity
import com.belnolia.rontikeky.myacademic.feature.podcastmaterial.podcastmaterialdetail.PodcastMaterialDetailActivity
import com.belnolia.rontikeky.myacademic.feature.user.ui.userprofileedit.EditProfileActivity
import com.belnolia.rontikeky.myacademic.model.event.DataEvent
import com.belnolia.rontikeky.myacademic.model.event.cart.EventAddToCartResponse
import com.belnolia.rontikeky.myacademic.model.partner.CreatedAt
import com.belnolia.rontikeky.myacademic.model.partner.DataPartnerResponse
import com.belnolia.rontikeky.myacademic.model.partner.Foto
import com.belnolia.rontikeky.myacademic.model.review.ShowUserRatingEventResponse
import com.belnolia.rontikeky.myacademic.model.ticket.EventDateData
import com.belnolia.rontikeky.myacademic.network.CheckConnection
import com.belnolia.rontikeky.myacademic.request.BookingRequest
import com.belnolia.rontikeky.myacademic.response.BookingResponse
import com.belnolia.rontikeky.myacademic.response.GetNotificationCountResponse
import com.belnolia.rontikeky.myacademic.response.LikeEventResponse
import com.belnolia.rontikeky.myacademic.util.DateConverter
import com.belnolia.rontikeky.myacademic.util.decodeErroMessage
import com.belnolia.rontikeky.myacademic.util.setInvisible
import com.belnolia.rontikeky.myacademic.util.setVisible
import com.belnolia.rontikeky.payment.ui.cart.CartActivity

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.android.synthetic.main.activity_detail_event_revamp.*

import mehdi.sakout.fancybuttons.FancyButton

import okhttp3.ResponseBody

import org.jetbrains.anko.browse
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

/**
 * Declared at top level, so one native ad is held across all instances of this activity.
 * populateUnifiedNativeAdView destroys the previous ad before storing the next one, and onDestroy
 * destroys whatever is held.
 */
var currentNativeAd: UnifiedNativeAd? = null

class DetailEventActivityRevamp : BaseActivity(),
    EventDetailContract.View {

    private val TAG = javaClass.simpleName
    /**
     * Created once by initMvp and kept across onRestart. It must be set before fetchData or any
     * click handler runs.
     */
    private lateinit var presenter: EventDetailPresenter
    /**
     * Assigned from builder.build() before loadAd is called, so the loaded-ad callback can read
     * isLoading from it.
     */
    private lateinit var adLoader: AdLoader

    private lateinit var locatorHelper: Locator
    private var mMap: GoogleMap? = null
    private var destLat = ""
    private var destLon = ""
    /**
     * The last position found, as text. getLocation fills it just before it builds the directions
     * link.
     */
    private var startLat = ""
    private var startLon = ""

    /**
     * lon holds lokasi piece 0 and lan holds piece 1, both set in handleLocationWebinar. They are
     * 0.0 for webinars and null until the first response arrives.
     */
    private var lon: Double? = null
    private var lan: Double? = null
    /**
     * Original photo URL, opened full screen when iv_event is tapped. It is empty text if the
     * response has no photo.
     */
    private var linkUrl: String? = null
    /**
     * Organizer phone number. The dial action on iv_contact runs only when this is non-null.
     */
    private var cp: String? = null
    private var pureDate: String? = null
    private var pureTime: String? = null
    private var shortUrl: String? = null

    private var eventId: String? = null
    private var likeStatus: String? = null
    private var likeCount: String? = null
    /**
     * Both biaya and harga hold body.biaya through toString, so a null cost becomes the text
     * "null". managePriceEvent formats biaya.
     */
    private var biaya: String? = null
    private var slug: String? = null
    private var harga: String? = null
    /**
     * The description converted by parseToHtmlString, used as the calendar entry's description.
     */
    private var deskripsi: String? = null
    private var batasDate: String? = null
    private var tempat: String? = null
    /**
     * Event type, compared with EventType.WEBINAR.value when iv_location is tapped.
     */
    private var jenisAcara: String? = null

    /**
     * Day, month (1 to 12) and year of tanggal, plus the start and end times, are all parsed in
     * storeResponseToTempVar. They stay 0 until the first response, and addToCalendar reads them.
     */
    private var year: Int = 0
    private var month: Int = 0
    private var date: Int = 0

    private var startHours: Int = 0
    private var startMinutes: Int = 0

    private var endHours :Int = 0
    private var endMinutes : Int  = 0

    /**
     * Raw lokasi text. For a booked webinar, checkWebinarEventOrNot opens it in the browser.
     */
    private var webinarLinkUrl = ""

    internal var lastPage = 1

    /**
     * A text flag compared with "false". Any other value counts as booked when the webinar link is
     * handled.
     */
    private var isBooking : String?  ="false"

    /**
     * Booking participants. Each dialog's OK handler clears the list and adds exactly one entry
     * before calling doBookingEvent.
     */
    private val pesertas: MutableList<BookingRequest.Pesertas> = mutableListOf()

    /**
     * Shared by the location permission request, onRequestPermissionsResult, the member card
     * activation launch and onActivityResult.
     */
    private val REQUEST_CODE = 1

    private var isReviewActive: String? = null

    /**
     * The last event response, null until the first success. Several click handlers check it for
     * null before using it.
     */
    private var items: DataEvent? = null

    /**
     * The last rating response. rl_review will not open the review list until this is set.
     */
    private var itemsReview: ShowUserRatingEventResponse? = null

    companion object {
        /**
         * Countdown layout filled with days, hours, minutes and seconds, each padded to two
         * digits.
         */
        const val FORMAT = "%02d Hari : %02d Jam : %02d Menit : %02d Detik"
    }

    /**
     * Only one countdown runs at a time. manageCountdownRegister cancels the previous timer before
     * starting a new one, and onDestroy cancels it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * init must run before fetchData, because handleIntent sets slug and initMvp sets presenter.
     * If the intent has no slug, nothing is fetched.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_event_revamp)
        init()
        askLocationPermission()
        swipeRefreshAction()
        onClickListener()
        fetchData()
    }

    private fun swipeRefreshAction() {
        // The refresh indicator is cleared right after the requests are sent, not when they
        // finish.
        swipe_refresh_layout.setOnRefreshListener {
            fetchData()
            swipe_refresh_layout.isRefreshing = false
        }
    }

    private fun fetchData() {
        // Does nothing while slug is null. It passes true where onRestart and
        // showLikeEventResponseSuccess pass false.
        slug?.let {
            presenter.getDetailEvent(it,true)
            presenter.getTotalRating(it)
        }
    }

    private fun init() {
        // initMvp and initLocationHelper skip rebuilding, so init can run again from onRestart.
        // The toolbar setup, the intent read and the ad load run again each time.
        initMvp()
        initLoadingHelper()
        initLocationHelper()

        initToolbar()
        handleIntent()

        loadAds()
    }

    private fun loadAds() {
        val builder = AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000000")

        // Runs for each ad that loads. While the loader still reports isLoading, the ad is only
        // logged; otherwise it replaces whatever ad_frame shows.
        builder.forUnifiedNativeAd { unifiedNativeAd ->
            // OnUnifiedNativeAdLoadedListener implementation.
            if (adLoader.isLoading){
                Log.e("INIT: ", "LOADING ADS")
            }
            else {
                val adView = layoutInflater
                    .inflate(R.layout.row_item_admob, null) as UnifiedNativeAdView

                populateUnifiedNativeAdView(unifiedNativeAd, adView)
                ad_frame.removeAllViews()
                ad_frame.addView(adView)
            }

        }

        val adOptions = NativeAdOptions.Builder()
            .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE)
            .build()

        builder.withNativeAdOptions(adOptions)


        adLoader = builder.withAdListener(object : AdListener(){
            // On failure the whole ad cell is hidden, so no empty frame is left.
            override fun onAdFailedToLoad(errorCode: Int) {
                super.onAdFailedToLoad(errorCode)
                cell_detail_event_ads.setGone()
                Log.e("INIT: ", "ERROR CODE : $errorCode")
            }
        }).build()

        adLoader.loadAd(AdRequest.Builder().build())

    }

    private fun populateUnifiedNativeAdView(nativeAd: UnifiedNativeAd?, adView: UnifiedNativeAdView) {
        // Destroying before replacing keeps only one native ad alive in the shared top-level
        // field.
        currentNativeAd?.destroy()
        currentNativeAd = nativeAd

        // Asset views are registered on the ad view before setNativeAd is called, so the ads
        // library can tie them to the ad.
        adView.imageView = adView.findViewById<ImageView>(R.id.iv_home_ads_admob)
        adView.advertiserView = adView.findViewById<TextView>(R.id.tv_site_admob)
        adView.headlineView = adView.findViewById<TextView>(R.id.tv_title_admob)
        adView.bodyView = adView.findViewById<TextView>(R.id.tv_body_admob)


        (adView.headlineView as TextView).text = nativeAd?.headline
        (adView.imageView as ImageView).setImageDrawable(nativeAd?.images?.first()?.drawable)

        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.

        if (nativeAd?.advertiser.isNullOrEmpty()){
            // A missing advertiser or body hides its view. The setVisible in the other branch
            // restores the view when a later ad has the field.
            adView.advertiserView.setGone()
        } else {
            adView.advertiserView.setVisible()
            (adView.advertiserView as TextView).text =
                nativeAd?.advertiser
        }

        if (nativeAd?.body.isNullOrEmpty()){
            adView.bodyView.setGone()
        } else {
            adView.bodyView.setVisible()
            (adView.bodyView as TextView).text =
                nativeAd?.body
        }




        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd)
    }

    /**
     * init also runs from onRestart; the presenter built on the first call is kept.
     */
    private fun initMvp() {
        // The presenter stays attached to this view until onDestroy calls detachView.
        if (::presenter.isInitialized) return
        presenter = EventDetailPresenter(dataManager,androidScheduler,processScheduler)
        presenter.attachView(this)
    }

    private fun initLoadingHelper() {
        spotsDialog
    }

    private fun initLocationHelper() {
        // Built once. onDestroy cancels it.
        if (!::locatorHelper.isInitialized) locatorHelper = Locator(this)
    }

    private fun initToolbar() {
        setSupportActionBar(toolbar)
        // Cleared so the toolbar shows no title text.
        toolbar?.title = null
    }

    private fun handleIntent() {
        // slug is the key for every presenter call. isFromLogin changes how back navigation is
        // handled.
        slug = intent.getStringExtra("SLUG_TOP_EVENT")
        isFromLogin = intent.getBooleanExtra("is_from_login",false)
        isReviewActive = intent.getStringExtra("is_review_active")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.detail_event_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.navigation_calendar -> {
                this.addToCalendar()
                true
            }
            R.id.navigation_share -> {
                // Title and content come from the text views, so sharing before the first response
                // sends empty text. The link is built from the event feature type, the slug (or
                // empty text) and shortUrl.
                val shareParams = ShareParams(title = tv_judul_acara.text.toString(),
                    content = tv_isi_acara.text.toString(),
                    shareLink = getShareLink(FeatureType.EVENT.value, slug ?: "",shortUrl))
                startActivity(Intent.createChooser(shareContent(shareParams),"Berbagi dengan : "))
                true
            }
            else ->
                super.onOptionsItemSelected(item)
        }

    /**
     * Toolbar up goes through onBackPressed and therefore through handleBack.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onRestart() {
        super.onRestart()
        // Refetches the event and its rating each time the activity returns from the stopped
        // state, passing false where fetchData passes true.
        init()
        slug?.let {
            presenter.getDetailEvent(it,false)
            presenter.getTotalRating(it)
        }
    }

    override fun onDestroy() {
        // The timer, locator and ad are released before the presenter is detached. locatorHelper
        // is always set here, because init ran in onCreate.
        countDownTimer?.cancel()
        locatorHelper.cancel()
        currentNativeAd?.destroy()
        presenter.detachView()
        super.onDestroy()
    }


    override fun showLoading() {
        showSpotsDialog()
    }

    override fun hideLoading() {
        hideSpotsDialog()
    }

    override fun showLoadingCommon() {
        // Full-screen loading hides the content and the booking button until hideLoadingCommon
        // restores them.
        app_bar_layout.setInvisible()
        swipe_refresh_layout.setInvisible()
        btn_booking.setGone()
        rl_loading.setVisible()
    }

    override fun hideLoadingCommon() {
        btn_booking.setVisible()
        app_bar_layout.setVisible()
        swipe_refresh_layout.setVisible()
        rl_loading.setGone()
    }

    override fun showDetailEventResponseSuccess(body: DataEvent?) {
        // items is stored first, because logEventFirebase and manageLike read items rather than
        // body.
        items = body
        logEventFirebase()
        // This must run before manageLocation and managePriceEvent. It sets lan and lon through
        // handleLocationWebinar and sets biaya, and both methods read those fields. It throws when
        // tanggal or jamMulai is null.
        storeResponseToTempVar(body)
        // manageCapacityEvent may disable the button as full. The event-done check, the
        // registration check and handlePaymentStatus run later and can overwrite its label.
        manageCapacityEvent(body)
        manageLike(body?.liked)
        managePriceEvent(body)
        manageDescription(body)
        managePartner(body)
        manageCountdownRegister(body)
        manageLocation(body)
        manageTicketType(body)
        manageDateTimeEvent(body)
        manageVisibilityLocationMarker(body)

        tv_judul_acara.text = body?.judul
        tv_harga.text = managePriceEvent(body)
        tv_tempat_acara.text = body?.tempat
        tv_alamat_acara.text = showAddress(body?.alamat,body?.jenis)
        tv_isi_acara.text = body?.deskripsi
        Glide.with(this)
            .load(body?.foto?.original)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.bg_dark_recatangle_placeholder)
                    .error(R.drawable.bg_dark_recatangle_placeholder)
            )
            .into(iv_event)

        // A null inCart changes nothing. showBookingIsNotInCart sets the register label only while
        // the button is still enabled.
        body?.inCart?.let {
            if (it == "true") showBookingIsInCart()
            else showBookingIsNotInCart()
        }

        // The event-done check needs both the date and the end time; if either is missing, the
        // check is skipped.
        if (body?.tanggal != null && body.jamAkhir != null)
            eventIsDone(EventDateData(
                eventDate = body.tanggal,
                eventTimeEnd = body.jamAkhir)
            )

        // Registration closes at the batasAkhirDaftar date and HH:mm time. This check runs after
        // eventIsDone, so when registration is closed its label is the one left showing.
        if (body?.batasAkhirDaftar?.tanggal != null && body?.batasAkhirDaftar?.jam != null ) {
            registrationIsClosed(body.batasAkhirDaftar.tanggal,body.batasAkhirDaftar.jam)

        }


        // Payment status is checked only for a logged-in user. A missing statusDaftar counts as 0
        // and a missing isBooking as "false". This runs last, so any label it sets replaces the
        // ones set above.
        if (PrefHandler.isTokenExist() && body?.paymentStatus != null){
            presenter.handlePaymentStatus(
                paymentStatus = body.paymentStatus,
                statusDaftar = body.statusDaftar ?: 0,
                isBooking = body.isBooking ?: "false"
            )
        }
    }

    private fun manageVisibilityLocationMarker(body: DataEvent?) {
        // An empty type leaves iv_location as it is. An unbooked webinar hides it, a booked
        // webinar keeps its current visibility, and any other type shows it.
        if (body?.jenis.isNullOrEmpty()){
            return
        }

        if (EventType.WEBINAR.value ==  body?.jenis){
            if (body?.isBooking == "false"){
                iv_location.setGone()
            } else{
                return
            }
        } else {
            iv_location.setVisible()
        }


    }

    private fun showAddress(alamat: String?, jenis: String?): CharSequence? {
        // Webinars show a fixed message instead of an address.
        return if (jenis == EventType.WEBINAR.value){
            getString(R.string.message_detail_event_webinar)
        } else {
            alamat
        }
    }

    private fun manageDateTimeEvent(body: DataEvent?) {
        // The date arrives as dd-MM-yyyy and is shown with the full month name.
        tv_tgl_acara.text = DateConverter.convertDateDynamic(body?.tanggal,"dd-MM-yyyy","dd MMMM yyyy")
        tv_jam_acara.text = "${body?.jamMulai?.showTimeWithoutSecond()} - ${body?.jamAkhir?.showTimeWithoutSecond()}"
    }

    private fun logEventFirebase() {
        val bundle = Bundle()
        // Fallback text is logged when items or its slug is missing. The user's email is added
        // only when a token is stored.
        bundle.putString("slug", items?.slug ?: "Item not fetch correctly.")

        if (PrefHandler.isTokenExist())
            bundle.putString("user",PrefHandler.getEmailUser())
        logEventFirebaseAnalytics("event_detail", bundle)
    }

    private fun storeResponseToTempVar(body: DataEvent?) {
        // A null id becomes the text "null".
        eventId = body?.id.toString()
        pureTime = body?.jamMulai
        linkUrl = body?.foto?.original ?: ""
        biaya = body?.biaya.toString()
        pureDate = body?.tanggal
        batasDate = body?.batasAkhirDaftar?.tanggal
        jenisAcara = body?.jenis
        shortUrl = body?.shortUrl
        deskripsi = body?.deskripsi?.parseToHtmlString()
        harga = body?.biaya.toString()
        tempat = body?.tempat
        cp = body?.eventOrganizer?.telepon
        webinarLinkUrl = body?.lokasi ?: ""
        isBooking =  body?.isBooking ?: "false"


        // Sets lan and lon from lokasi before the date parsing below, which can throw.
        handleLocationWebinar(body)

        // tanggal is dd-MM-yyyy: piece 0 is the day, piece 1 the month and piece 2 the year. A
        // null tanggal throws here, and a non-numeric piece throws on toInt.
        val split = body?.tanggal?.split("-")?.dropLastWhile { it.isEmpty() }?.toTypedArray()
        year = split!![2].toInt()
        month = split[1].toInt()
        date = split[0].toInt()


        // Times are HH:mm or HH:mm:ss, so "08:30:00" gives startHours 8 and startMinutes 30.
        // jamMulai must not be null; a null jamAkhir gives 0 and 0.
        val startSplit = body?.jamMulai?.split(":")?.dropLastWhile { it.isEmpty() }?.toTypedArray()
        val endSplit = body?.jamAkhir?.split(":")?.dropLastWhile { it.isEmpty() }?.toTypedArray()

        startHours = startSplit!![0].toInt()
        startMinutes = startSplit[1].toInt()

        endHours =  (endSplit?.get(0) ?: "0").toInt()
        endMinutes = (endSplit?.get(1) ?: "0").toInt()


    }

    private fun handleLocationWebinar(body: DataEvent?) {
        if (body?.jenis == EventType.WEBINAR.value){
            // Webinars have no coordinates, so 0.0 and 0.0 are stored instead of parsing lokasi.
            lan = 0.0
            lon = 0.0
        } else {
            // lokasi is split on "/", so "1.5/2.5" gives lan 2.5 and lon 1.5. A null lokasi gives
            // 0.0, and a single piece throws on get(1).
            lan = (body?.lokasi?.split("/")?.dropLastWhile { it.isEmpty() }
                ?.toTypedArray()?.get(1) ?: "0.0").toDouble()
            lon = (body?.lokasi?.split("/")?.dropLastWhile { it.isEmpty() }
                ?.toTypedArray()?.get(0) ?: "0.0").toDouble()

        }
    }

    private fun manageTicketType(body: DataEvent?) {
        // jumlahOts must be non-null. Any count above zero means on-the-spot tickets are offered
        // as well as online ones.
        if (body?.jumlahOts!! > 0 ){
            tv_ticket_type.text = getString(R.string.message_ticket_type_ots_and_online)
        } else {
            tv_ticket_type.text = getString(R.string.message_ticket_type_just_online)
        }
    }

    private fun manageLocation(body: DataEvent?) {
        try{
            // With the fields as set above, LatLng receives lokasi piece 0 as latitude and piece 1
            // as longitude. Null coordinates throw and are caught below; a null map turns the
            // calls into no-ops.
            val venue = LatLng(lon!!,lan!!)
            mMap?.addMarker(MarkerOptions().position(venue).title(body?.tempat))
            mMap?.moveCamera(CameraUpdateFactory.newLatLng(venue))
            // The camera first jumps to zoom 20 at the venue, then animates out to zoom 14 over
            // 2000 ms.
            mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(venue,20f))
            mMap?.animateCamera(CameraUpdateFactory.zoomTo(14f),2000,null)

        } catch (e:Exception){
            Log.d(TAG, "onResponse: ${e.message}")
        }



        // destLat and destLon keep lokasi pieces 0 and 1 as raw text for the directions link
        // opened from getLocation, whether or not an own position is stored yet; the stored
        // coordinates from PrefHandler must parse as doubles, otherwise the catch skips the rest.
        try {
            destLat = body?.lokasi?.split("/")?.get(0).toString()
            destLon = body?.lokasi?.split("/")?.get(1).toString()

            val orgPos = Location("")
            orgPos.latitude = PrefHandler.getLangKey().toDouble()
            // The stored position is text written by getLocation. Before the first location fix,
            // parsing it may throw, which ends the block after destLat and destLon are set.
            orgPos.longitude = PrefHandler.getLongKey().toDouble()

            val destPos = Location("")
            destPos.latitude = lan!!
            destPos.longitude = lon!!

        } catch (e:Exception){
            Log.d(TAG, "onLocationChanged: ${e.message}")
        }
    }

    private fun manageDescription(body: DataEvent?) {
        val desc = body?.deskripsi
        var shownLength = desc?.length


        // deskripsi must be non-null. At 500 characters or more, only the first 500 are loaded and
        // tv_load_more opens the full text. A 1200-character description shows 500 characters; a
        // 499-character one shows all of them.
        if (desc?.length!! >= 500) {
            tv_load_more.setVisible()
            shownLength = 500
        } else {
            tv_load_more.setGone()
        }
        val mimeType = "text/html"
        val encoding = "utf-8"
        // CSS placed before the description: a font bundled in the assets folder, and images
        // scaled to fit the WebView width.
        val text = "<style type=\"text/css\">\n" +
                "@font-face {\n" +
                "    font-family: MyFont;\n" +
                "    src: url(\"file:///android_asset/Inter-Medium.ttf\")\n" +
                "}\n" +
                "img{\n" +
                "   display: inline;\n" +
                "    height: auto;\n" +
                "    max-width: 100%;\n" +
                "   \n" +
                "}\n" +
                "body {\n" +
                "    font-family: MyFont;\n" +
                "    font-size: 8sp;\n" +
                "    text-align: left;\n" +
                "}\n" +
                "</style>\n"
        wv_body.loadDataWithBaseURL(null,text + desc?.substring(0,shownLength!!),mimeType,encoding,null)
        wv_body.settings.defaultZoom = WebSettings.ZoomDensity.FAR
        wv_body.webChromeClient = WebChromeClient()
    }


    private fun manageCountdownRegister(body: DataEvent?) {
        // The deadline text is built as "date time:00", so the HH:mm deadline gets zero seconds
        // before it is parsed with dd-MM-yyyy HH:mm:ss.
        val date = DateConverter.convertDateToTimeMillis("${body?.batasAkhirDaftar?.tanggal} ${body?.batasAkhirDaftar?.jam}:00","dd-MM-yyyy HH:mm:ss")

        countDownTimer?.cancel()
        // getCountdown turns the deadline into the timer's starting length, and ticks fire every
        // 1000 ms.
        countDownTimer = object : CountDownTimer(DateConverter.getCountdown(date),1000){
            override fun onTick(millisUntilFinished: Long) {
                // Example: 90,061,000 ms left gives days 1, hours 1 (25 % 24), minutes 1 (1501 %
                // 60) and seconds 1, shown as 01 Hari : 01 Jam : 01 Menit : 01 Detik.
                tv_countdown_batas_pendaftaran.text =
                    String.format(FORMAT,

                        (millisUntilFinished / 1000 / 60 / 60)/ 24,

                        ((millisUntilFinished) / (1000 * 60 * 60) % 24),

                        (millisUntilFinished) / (1000 * 60) % 60,

                        (millisUntilFinished / 1000) % 60

                    )
            }

            override fun onFinish() {
                // The closed message is set, then the countdown and its header are hidden.
                tv_countdown_batas_pendaftaran.setText(R.string.registration_close_message)
                tv_countdown_batas_pendaftaran.setGone()
                tv_header_batas_pendaftaran.setGone()
            }

        }.start()

    }


    private fun managePartner(body: DataEvent?) {
        tv_nama_partner.text = body?.eventOrganizer?.partner?.nama
        tv_email_partner.text = body?.eventOrganizer?.partner?.email
        // The partner photo is cropped to a circle, with the same placeholder for loading and for
        // errors.
        Glide.with(this)
            .load(body?.eventOrganizer?.partner?.foto?.original)
            .apply(bitmapTransform(CircleCrop())
                .placeholder(R.drawable.circle_profile)
                .error(R.drawable.circle_profile)
            )
            .into(iv_partner)
    }

    private fun managePriceEvent(body: DataEvent?): String {
        // A non-free price reads the biaya field, which storeResponseToTempVar must set first.
        // 150000 is shown as IDR 150.000.
        return if (presenter.isFree(body?.biaya)){
            getString(R.string.message_free)
        } else {
            "IDR ${thousandSeparator(biaya!!)}"
        }
    }

    private fun manageCapacityEvent(body: DataEvent?) {
        // jumlahPesertaTerdaftar and jumlah must be non-null. The registered count is parsed from
        // text.
        val ticketMin = body?.jumlahPesertaTerdaftar!!.toInt()
        // This ratio is passed to checkStatusTicketAvailability together with the registered count
        // and the capacity.
        val ticketMax = presenter.calculatePercentaceForShowTicket(body?.jumlah)



        // Full capacity paints the text red and disables the button. Otherwise the presenter's
        // message is shown in green when it contains "Tersedia" and in orange for any other text.
        val status = if (presenter.isCapacityFull(body?.jumlahPesertaTerdaftar,body?.jumlah!!)){
            tv_kapasitas.setTextColorExt(R.color.fbutton_color_alizarin)
            showFullCapacity()
            getString(R.string.message_full_capacity)

        } else {
            val resultMessage = presenter.checkStatusTicketAvailability(ticketMin,body?.jumlah,ticketMax)
            if (resultMessage.contains("Tersedia")){
                tv_kapasitas.setTextColorExt(R.color.fbutton_color_emerald)
            } else {
                tv_kapasitas.setTextColorExt(R.color.fbutton_color_orange)
            }
            resultMessage
        }

        tv_kapasitas.text = status
    }

    private fun manageLike(liked: String?) {
        // liked must be non-null; "true", in any letter case, shows the filled heart. The count
        // and status are read from items, which the caller has already set.
        if (liked?.toBoolean()!!) {
            iv_like.setImageResource(R.drawable.favourite_filled)
        } else {
            iv_like.setImageResource(R.drawable.favourite_bordered)
        }
        likeCount = items?.likedTotal.toString()
        likeStatus = items?.liked

        tv_header_like.text = items?.likedTotal.toString()
    }

    override fun showDetailEventResponseFailure(errorBody: ResponseBody?) {
        Snackbar.make(root_layout, decodeErroMessage(errorBody), Snackbar.LENGTH_LONG).show()
    }

    override fun showError(throwable: Throwable) {
        Snackbar.make(root_layout, throwable.message ?: throwable.toString(), Snackbar.LENGTH_LONG).show()
    }

    override fun showLikeEventResponseSuccess(body: LikeEventResponse?) {
        // Flips the local liked text at once and shows a matching message, then refetches the
        // event with false so the count and icon come from the server.
        items?.apply {
            if (liked == "false") {
                liked = "true"
                Snackbar.make(root_layout, getString(R.string.message_success_like_event), Snackbar.LENGTH_SHORT).show()
            } else {
                liked = "false"
                Snackbar.make(root_layout, getString(R.string.message_success_dislike_event), Snackbar.LENGTH_SHORT).show()
            }
        }

        // slug must be non-null here. The like click reaches the presenter only after items has
        // been set.
        presenter.getDetailEvent(slug!!,false)

    }

    override fun showLikeEventResponseFailure(errorBody: ResponseBody?) {
        Snackbar.make(root_layout, decodeErroMessage(errorBody), Snackbar.LENGTH_LONG).show()
    }

    override fun showProfileResponseSuccess(body: ProfileResponse?) {
        // A blank or missing phone number makes the user fill it in before any booking step.
        if (!body?.telepon.isNullOrBlank()){
            cardActiveAndDirectToBooking()
        }

        else {
            showDialogPhoneNumberIsEmpty()
        }
    }

    private fun showDialogPhoneNumberIsEmpty() {

        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_ask_for_fill_phone_number,null)
        val btnYes = dialogView.findViewById<TextView>(R.id.tvYes)
        val builder = AlertDialog.Builder(this)
        builder.setView(dialogView).setCancelable(true)
        val dialog = builder.create()

        // Opens profile editing with is_from_register set to true and waits for a result under
        // Constant.NEED_REFRESH_REQUEST_CODE.
        btnYes.setOnClickListener {
            dialog.dismiss()
            val intent = Intent(this, EditProfileActivity::class.java)
            intent.putExtra("is_from_register",true)
            startActivityForResult(intent, Constant.NEED_REFRESH_REQUEST_CODE)
        }

        dialog.show()

    }

    override fun showProfileResponseFailure(errorBody: ResponseBody?) {
        Snackbar.make(root_layout, decodeErroMessage(errorBody), Snackbar.LENGTH_LONG).show()
    }

    override fun showRatingReviewFailure(errorBody: ResponseBody?) {
        Snackbar.make(root_layout, decodeErroMessage(errorBody), Snackbar.LENGTH_SHORT).show()
    }

    @SuppressLint("SetTextI18n")
    override fun showRatingReviewSuccess(body: ShowUserRatingEventResponse?) {
        tv_rate.text = body?.totalRatingReviewEvent?.total ?: ""
        // The total is shown as text next to a fixed " / 5.0". Without a total, the whole rating
        // row is hidden.
        tv_rate_max.text = " / 5.0"
        tv_review.text = "${body?.total} Ulasan"
        itemsReview = body

        if (body?.totalRatingReviewEvent?.total == null){
            rl_rate.setGone()
            tv_rate_max.text = ""
        } else {
            rl_rate.setVisible()

        }

    }

    override fun showDialogInputNim(body: ProfileResponse?) {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_show_input_nim,null)
        val btnCancle = dialogView.findViewById<FancyButton>(R.id.btn_cancle)
        val btnOk = dialogView.findViewById<FancyButton>(R.id.btn_ok)
        val etNim = dialogView.findViewById<TextInputEditText>(R.id.et_nim)

        val builder = AlertDialog.Builder(this)
        builder.setView(dialogView).setCancelable(true)
        val dialog = builder.create()

        btnCancle.setOnClickListener { dialog.dismiss() }

        btnOk.setOnClickListener {
            // The field is cleared, then the local val named pesertas, which shadows it, is added
            // through this.pesertas. The list therefore holds one entry.
            pesertas.clear()
            etNim.error = null

            val pesertas = BookingRequest.Pesertas()
            pesertas.nama = body!!.nama
            pesertas.email = body.email
            // The entry is built and added before validation, so a failed check leaves it in the
            // list until the next OK clears it.
            pesertas.nim = etNim.text!!.toString()

            this.pesertas.add(pesertas)

            if (!CheckConnection.checkNetwork(this)){
                toast(getString(R.string.no_internet_connection)).apply { show() }
                return@setOnClickListener

            } else if (etNim.text.toString().length != 10){
                etNim.error = getString(R.string.nim_10_char)
                etNim.requestFocus()
                toast(getString(R.string.nim_10_char)).apply { show() }
                return@setOnClickListener
            }

            // The dialog is passed along so the success callback can dismiss it. The last argument
            // is 2 here and 3 in showDialogInputIdentityNumber.
            presenter.doBookingEvent(this.pesertas,dialog,slug,2)

        }


        dialog.show()
    }

    /**
     * Same flow as showDialogInputNim, except that at least 5 characters are required and the last
     * booking argument is 3.
     */
    override fun showDialogInputIdentityNumber(body: ProfileResponse?) {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_show_input_identity_number,null)
        val btnCancle = dialogView.findViewById<FancyButton>(R.id.btn_cancle)
        val btnOk = dialogView.findViewById<FancyButton>(R.id.btn_ok)
        val etNim = dialogView.findViewById<TextInputEditText>(R.id.et_nim)

        val builder = AlertDialog.Builder(this)
        builder.setView(dialogView).setCancelable(true)
        val dialog = builder.create()

        btnCancle.setOnClickListener { dialog.dismiss() }

        btnOk.setOnClickListener {
            pesertas.clear()
            etNim.error = null

            val pesertas = BookingRequest.Pesertas()
            pesertas.nama = body!!.nama
            pesertas.email = body.email
            pesertas.nim = etNim.text!!.toString()

            this.pesertas.add(pesertas)

            if (!CheckConnection.checkNetwork(this)){
                toast(getString(R.string.no_internet_connection)).apply { show() }
                return@setOnClickListener

            } else if (etNim.text.toString().length < 5){
                etNim.error = getString(R.string.message_error_input_identity_number)
                etNim.requestFocus()
                toast(getString(R.string.message_error_input_identity_number)).apply { show() }
                return@setOnClickListener
            }

            presenter.doBookingEvent(this.pesertas,dialog,slug,3)

        }


        dialog.show()
    }

    override fun showBookingResponseSuccess(
        body: BookingResponse?,
        dialog: AlertDialog?,
        kuotaTiket: Int
    ) {
        // Only closes the input dialog that was passed through the presenter.
        dialog?.dismiss()
    }

    override fun showBookingResponseError(errorBody: ResponseBody?) {
        Snackbar.make(root_layout, decodeErroMessage(errorBody), Snackbar.LENGTH_LONG).show()
    }



    private fun thousandSeparator(biaya: String): String {
        // Formats with US grouping, then swaps commas for dots: "150000" becomes "150,000" and
        // then "150.000". Text that is not numeric or does not fit in an Int throws
        // NumberFormatException.
        val formattedString = String.format(Locale.US, "%,d", biaya.toInt())
        return formattedString.replace(',', '.')

    }

    private fun addToCalendar() {

        try {
            val beginTime = Calendar.getInstance()
            // Calendar months count from 0, so month 3 from tanggal is passed as 2. Before the
            // first response, every part is 0.
            beginTime.set(year, month - 1, date, startHours, startMinutes)
            val endTime = Calendar.getInstance()
            endTime.set(year, month - 1, date, endHours, endMinutes)
            val intent = Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime.timeInMillis)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime.timeInMillis)
                .putExtra(CalendarContract.Events.TITLE, tv_judul_acara.text.toString())
                .putExtra(CalendarContract.Events.DESCRIPTION, deskripsi)
                .putExtra(CalendarContract.Events.EVENT_LOCATION, tv_tempat_acara.text.toString())
                .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            toast(getString(R.string.message_error_activity_not_found)).apply { show() }
        }

    }

    private var isFromLogin : Boolean = false

    private fun showSettingsDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.label_permission_header))
        builder.setMessage(getString(R.string.label_permission_body))
        builder.setPositiveButton(getString(R.string.labeLpermission_positive_button)) { dialog, which ->
            dialog.cancel()
            openSettings()
        }
        builder.setNegativeButton(getString(R.string.label_permission_negative_button)) { dialog, which -> dialog.cancel() }
        builder.show()
    }

    private fun openSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        // Opens this app's settings page so a permanently denied location permission can be
        // granted by hand.
        startActivityForResult(intent, 101)
    }

    private fun askLocationPermission() {
        Dexter.withActivity(this)
            .withPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {

                    // A granted permission only refreshes the stored position; false means no map
                    // opens. A permanent denial adds a toast and the settings dialog.
                    if (report.areAllPermissionsGranted()) {
                        getLocation(false)
                    }

                    if (report.isAnyPermissionPermanentlyDenied) {
                        Toast.makeText(this@DetailEventActivityRevamp, "Aplikasi harus mengakses lokasi anda, silahkan aktifkan gps", Toast.LENGTH_SHORT).show()
                        showSettingsDialog()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
                    // Continues the request without showing a rationale.
                    token.continuePermissionRequest()
                }
            }).onSameThread().check()
    }


    private fun getLocation(isFromClickHandler: Boolean) {
        // Requests fine location when neither permission is held. Only when at least one is held
        // does the locator run, trying network first and then GPS.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_CODE)
        } else {

            locatorHelper.getLocation(Locator.Method.NETWORK_THEN_GPS, object : Locator.Listener {
                override fun onLocationFound(location: Location?) {

                    location?.let {

                        // The position is saved as text so manageLocation can read it on the next
                        // response.
                        PrefHandler.setLangKey(it.latitude.toString())
                        PrefHandler.setLongKey(it.longitude.toString())

                        try {
                            startLat = it.latitude.toString()
                            startLon = it.longitude.toString()
                            // The directions view opens only after a tap; the startup call only
                            // stores the position. If opening the full link throws, a link with
                            // only the destination is tried.
                            if (isFromClickHandler){
                                startActivity(Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("http://maps.google.com/maps?saddr=$startLat,$startLon&daddr=$destLat,$destLon"))
                                )
                            }

                        } catch (e:Exception){
                            if (isFromClickHandler){
                                startActivity(Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("http://maps.google.com/maps?daddr=$destLat,$destLon"))
                                )
                            }
                        }


                    }
                }
                override fun onLocationNotFound() {
                    toast(getString(R.string.error_message_location_cannot_be_found)).apply { show() }
                }

            })
        }
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any result for this code retries getLocation, which asks again if neither permission is
        // held.
        if (requestCode == REQUEST_CODE) {
            getLocation(false)
        }
    }

    /**
     * Scratch fields shared by registrationIsClosed and eventIsDone. Each call resets all four
     * before parsing.
     */
    private var currentDate: Date? = null
    private var currentTm: Date? = null
    private var batasDateF: Date? = null
    private var hourBatasF: Date? = null

    private fun registrationIsClosed(batasDate: String, timeBatas: String) {
        val calendarPost = Calendar.getInstance().time
        // Both sides are parsed with the same patterns, so days compare by date only and times
        // compare by time of day only.
        val currentDateF = SimpleDateFormat("dd-MM-yyyy")
        val currentHourF = SimpleDateFormat("HH:mm")

        val dateToday = currentDateF.format(calendarPost)
        val hourToday = currentHourF.format(calendarPost)

        currentDate = Date()
        currentTm = Date()

        batasDateF = Date()
        hourBatasF = Date()

        try {
            currentDate = currentDateF.parse(dateToday)
            currentTm = currentHourF.parse(hourToday)
            batasDateF = currentDateF.parse(batasDate)
            hourBatasF = currentHourF.parse(timeBatas)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // Before the deadline day, registration stays open. On that day it closes once the current
        // minute is past the deadline minute, and after that day it is closed. Example: with a
        // 10:00 deadline, 10:05 on that day gives compareTo 1 and closes registration, while 10:00
        // keeps it open.
        if (currentDate != null && currentDate!!.compareTo(batasDateF) == -1) {
            Log.d(TAG, "checkRegistrationIsClose: Masih")
        } else if (currentDate != null && currentDate!!.compareTo(batasDateF) == 0) {
            if (currentTm != null && currentTm!!.compareTo(hourBatasF) == 1) {
                showBookingIsClosed()
            }
        } else {
            showBookingIsClosed()
        }

    }

    /**
     * This uses the same day-then-time decision as registrationIsClosed, but the time text keeps
     * seconds as well. A value that fails to parse leaves its field at the current
     * instant.
     */
    private fun eventIsDone(eventDateData: EventDateData) {
        val calendarPost = Calendar.getInstance().time
        val currentDateF = SimpleDateFormat("dd-MM-yyyy")
        val currentHourF = SimpleDateFormat("HH:mm:ss")

        val dateToday = currentDateF.format(calendarPost)
        val hourToday = currentHourF.format(calendarPost)

        currentDate = Date()
        currentTm = Date()

        batasDateF = Date()
        hourBatasF = Date()

        try {
            currentDate = currentDateF.parse(dateToday)
            currentTm = currentHourF.parse(hourToday)
            batasDateF = currentDateF.parse(eventDateData.eventDate)
            hourBatasF = currentHourF.parse(eventDateData.eventTimeEnd)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        if (currentDate != null && currentDate!!.compareTo(batasDateF) == -1) {
            Log.d(TAG, "checkRegistrationIsClose: Masih")
        } else if (currentDate != null && currentDate!!.compareTo(batasDateF) == 0) {
            // Example: with an end time of 17:00:00, 17:00:01 on the event day marks the event as
            // done.
            if (currentTm != null && currentTm!!.compareTo(hourBatasF) == 1) {
                showEventIsDone()
            }
        } else {
            showEventIsDone()
        }


    }

    private fun showBookingIsClosed() {
        // Besides the button, this also overwrites the capacity text that manageCapacityEvent set
        // earlier.
        btn_booking.isEnabled = false
        btn_booking.setBackgroundColorExt(R.color.fbutton_color_alizarin)
        btn_booking.setText(getString(R.string.registration_is_close))

        tv_kapasitas.setTextColorExt(R.color.fbutton_color_alizarin)
        tv_kapasitas.text = resources.getString(R.string.ticket_is_not_available)
    }

    private fun showEventIsDone() {
        btn_booking.isEnabled = false
        btn_booking.setBackgroundColorExt(R.color.fbutton_color_alizarin)
        btn_booking.setText(getString(R.string.event_is_done))
    }

    override fun showFullCapacity() {
        btn_booking.isEnabled = false
        btn_booking.setBackgroundColorExt(R.color.fbutton_color_alizarin)
        btn_booking.setText(getString(R.string.full))
    }

    override fun alreadyRegistered() {
        btn_booking.isEnabled = false
        btn_booking.setBackgroundColorExt(R.color.fbutton_color_alizarin)
        btn_booking.setText(getString(R.string.already_registered))
    }

    override fun pleaseCompleteYourPayment() {
        btn_booking.isEnabled = false
        btn_booking.setBackgroundColorExt(R.color.fbutton_color_alizarin)
        btn_booking.setText(getString(R.string.please_complete_your_payment))
    }

    override fun waitingForPay() {
        btn_booking.isEnabled = false
        btn_booking.setBackgroundColorExt(R.color.fbutton_color_alizarin)
        btn_booking.setText(getString(R.string.waiting_for_payment))
    }

    override fun waitingConfirmationAdmin() {
        btn_booking.isEnabled = false
        btn_booking.setBackgroundColorExt(R.color.fbutton_color_alizarin)
        btn_booking.setText(getString(R.string.status_payment_waiting_confirmation_admin))
    }

    override fun showLoadingMemberCard() {
        // Uses isClickable rather than isEnabled, so a button disabled by a state method stays
        // disabled after hideLoadingMemberCard.
        btn_booking.isClickable = false
        btn_booking.setBackgroundColorExt(R.color.colorDefaultBackround)
        pb_loading_member_card.setVisible()
    }

    override fun hideLoadingMemberCard() {
        btn_booking.isClickable = true
        btn_booking.setBackgroundColorExt(R.color.colorPrimary)
        pb_loading_member_card.setGone()
    }

    private fun showBookingIsInCart() {
        // Sets the button clickable but leaves isEnabled as it is.
        btn_booking.isClickable = true
        btn_booking.setBackgroundColorExt(R.color.colorPrimary)
        btn_booking.setText(getString(R.string.continue_to_checkout))
    }

    private fun showBookingIsNotInCart() {
        btn_booking.isClickable = true
        btn_booking.setBackgroundColorExt(R.color.colorPrimary)
        // Keeps any label that a disabling state method already set.
        if (btn_booking.isEnabled)
            btn_booking.setText(getString(R.string.register_event))
    }

    override fun showResponseMemberCardSuccess(body: MemberCard?) {
        // The decision about the member card is left to the presenter.
        presenter.checkIfMemberCardActiveAndProfessionFilled(body)
    }

    override fun showResponseMemberCardFailure(errorBody: ResponseBody?) {
        toast(decodeErroMessage(errorBody))
    }

    override fun cardActiveAndDirectToBooking() {
        // An event already in the cart goes straight to CartActivity. Otherwise the cart count is
        // fetched and showResponseNotifactionSuccess decides what happens.
        if (items?.inCart != null && items?.inCart == "true") {
            startActivity(Intent(this, CartActivity::class.java))
        } else {
            presenter.getCartCount()
        }
    }

    override fun showResponseNotifactionSuccess(body: GetNotificationCountResponse?) {
        // count must be non-null. With fewer than 4 items the event is added (3 adds it); at 4 or
        // more, a cart-full warning is shown.
        if (body?.count!! < 4) {
            items?.slug?.let {
                presenter.addToCartEvent(it)
            }
        } else {
            root_layout.showSnackbarWarning("Keranjang kamu penuh (maks: 4 item)")
        }


    }

    override fun showResponseNotificationCount(errorBody: ResponseBody?) {
        toast(decodeErroMessage(errorBody)).apply { show() }
    }

    override fun cardNotActiveAndDirectToMemberCard() {
        showDialogAskForActivateMemberCard()
    }

    override fun showResponseAddToCartSuccess(body: EventAddToCartResponse?) {
        startActivity(Intent(this, CartActivity::class.java))
    }

    override fun showResponseContunueToCart() {
        toast(getString(R.string.event_is_already_in_cart))
        startActivity(Intent(this, CartActivity::class.java))
    }

    override fun showResponseAddToCartFailure(errorBody: ResponseBody?) {
        Snackbar.make(root_layout, decodeErroMessage(errorBody), Snackbar.LENGTH_SHORT).apply { show() }.show()
    }

    private fun showDialogAskForActivateMemberCard() {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_ask_for_activating_member_card,null)
        val btnYaso = dialogView.findViewById<TextView>(R.id.tv_yes)

        val builder = AlertDialog.Builder(this)
        builder.setView(dialogView).setCancelable(true)
        val dialog = builder.create()


        btnYaso.setOnClickListener {
            dialog.dismiss()

            try {

                // Member card activation opens through a deep link with need_refresh set to true.
                // If no app handles the link, a toast is shown.
                val intent = "ngampooz://release.membercard.activation".deeplinkIntent()
                intent.putExtra("need_refresh", true)
                startActivityForResult(intent, REQUEST_CODE)

            } catch (e: ActivityNotFoundException){
                toast(getString(R.string.mesage_error_page_not_found)).apply { show() }
            }        }


        dialog.show()
    }

    override fun showInternetConnectionIssue() {
        Snackbar.make(root_layout, getString(R.string.no_internet_connection_root_layout), Snackbar.LENGTH_SHORT).apply { show() }.show()
    }

    override fun showJsonParsingIssue() {
        Snackbar.make(root_layout, getString(R.string.message_error_json_parsing), Snackbar.LENGTH_SHORT).apply { show() }.show()
    }

    /**
     * Request codes 404 and REQUEST_CODE are handled. need_refresh set to true resumes the booking step.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 404 || requestCode == REQUEST_CODE){
            val getValue = data?.getBooleanExtra("need_refresh", false)
            if (getValue == true) {
               cardActiveAndDirectToBooking()
            }
        }
    }


    private fun onClickListener() {
        iv_event.setOnClickListener {
            startActivity<FullScreenImageActivity>("img_booking_key" to linkUrl)
        }

        iv_contact.setOnClickListener {
            if (cp != null) {
                val phoneNumber = cp
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)))
            }
        }

        tv_nama_partner.setOnClickListener {
            // The partner is rebuilt from items as a DataPartnerResponse with an empty createdAt
            // and opened in DirectoryActivity in partner mode.
            if(items == null) {
                toast("Tunggu hingga halaman dimuat dengan sempurna")
                return@setOnClickListener
            }
            val partner = DataPartnerResponse(
                createdAt = CreatedAt("",""),
                email = items?.eventOrganizer?.partner?.email,
                foto = Foto(original = items?.eventOrganizer?.partner?.foto?.original, thumb = items?.eventOrganizer?.partner?.foto?.thumb),
                id= items?.eventOrganizer?.partner?.id,
                nama = items?.eventOrganizer?.partner?.nama,
                telepon = items?.eventOrganizer?.partner?.telepon,
                website = items?.eventOrganizer?.partner?.website
            )


            startActivity<DirectoryActivity>(
                "partner_event_key" to partner,
                "data_type" to DirectoryType.PARTNER.value
            )
        }

        tv_email_partner.setOnClickListener {
            // Same as the partner name click.
            if(items == null) {
                toast("Tunggu hingga halaman dimuat dengan sempurna")
                return@setOnClickListener
            }
            val partner = DataPartnerResponse(
                createdAt = CreatedAt("",""),
                email = items?.eventOrganizer?.partner?.email,
                foto = Foto(original = items?.eventOrganizer?.partner?.foto?.original, thumb = items?.eventOrganizer?.partner?.foto?.thumb),
                id= items?.eventOrganizer?.partner?.id,
                nama = items?.eventOrganizer?.partner?.nama,
                telepon = items?.eventOrganizer?.partner?.telepon,
                website = items?.eventOrganizer?.partner?.website
            )

            startActivity<DirectoryActivity>(
                "partner_event_key" to partner,
                "data_type" to DirectoryType.PARTNER.value)
        }

        btn_booking.setOnClickListener {

            // A PrefHandler value of "0" marks an inactive account.
            val isUserNotActive  = PrefHandler.getIsUserActive() == "0"
            val isNull = items == null


            // The checks run in order: login first, then an active account, then loaded data, and
            // finally the profile request that starts the booking chain.
            if (!PrefHandler.isTokenExist()){
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("ngampooz://release.auth.boarding"))
                // Navigation carries this class name, the event type and the slug, so the login
                // flow can return to this event.
                val navigation = Navigation(destinationClassName = "com.belnolia.rontikeky.myacademic.feature.event.detail.DetailEventActivityRevamp",
                    destinationType = "event",
                    data = slug ?: "")

                intent.putExtra("items_key", navigation)
                startActivity(intent)

            }

            else if (isUserNotActive) showDialogAskForActivatingEmail()

            else if (isNull){
                Snackbar.make(root_layout, getString(R.string.message_to_refresh_there_is_problem), Snackbar.LENGTH_LONG).apply { show() }.show()
                return@setOnClickListener
            }

            else {
                presenter.getProfilePeserta()

            }
        }

        tv_back.setOnClickListener {
            handleBack()
        }

        iv_location.setOnClickListener {
            checkWebinarEventOrNot()
        }

        btn_s_and_k.setOnClickListener {
            browse("https://campus.example/terms-of-service")
        }

        iv_like.setOnClickListener {
            if (!PrefHandler.isTokenExist()){
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("ngampooz://release.auth.boarding")))
                return@setOnClickListener
            }

            if (items == null) {
                Snackbar.make(root_layout, getString(R.string.message_to_refresh_there_is_problem), Snackbar.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            presenter.doLikeEvent(slug)
        }

        btn_podcast_materi.setOnClickListener {
            if (!PrefHandler.isTokenExist()){
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("ngampooz://release.auth.boarding")))
                return@setOnClickListener
            }

            // items must be set. Materials are open only to users with at least one successful
            // booking.
            if (items?.bookingSuccess!! < 1){
                toast(getString(R.string.label_allowed_podcast_materi_for_participant_event))
                return@setOnClickListener
            }


            startActivity<PodcastMaterialDetailActivity>(
                "SLUG_TOP_EVENT" to slug,
                "title_event_key" to tv_judul_acara.text.toString(),
                "partner_event_key" to tv_nama_partner.text.toString()
            )
        }

        tv_load_more.setOnClickListener {
            // Passes the whole event so the full description can be shown.
            startActivity<DetailLoadMoreActivity>(
                "event_items_key" to items
            )
        }

        rl_review.setOnClickListener {
            if ( itemsReview == null){
                toast("Mohon tunggu hingga data dimuat dengan sempurna")
                return@setOnClickListener
            }
            startActivity<ListReviewEventActivity>("items_key" to items, "items2" to itemsReview)
        }


    }

    private fun checkWebinarEventOrNot() {
        if (jenisAcara.isNullOrEmpty())
            return

        // Mirrors manageVisibilityLocationMarker. On a tap, an unbooked webinar hides the marker
        // and a booked one opens webinarLinkUrl; other types ask for location permission and open
        // directions.
        if (EventType.WEBINAR.value ==  jenisAcara){
            if (isBooking == "false"){
                iv_location.setGone()
            } else{
                browse(webinarLinkUrl)
            }
        } else {
            openLocationInMap()
        }
    }

    private fun openLocationInMap() {
        Dexter.withActivity(this)
            .withPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {

                    // Unlike the startup check, a grant here opens the directions view, and a
                    // permanent denial shows only the settings dialog.
                    if (report.areAllPermissionsGranted()) {

                        getLocation(true)
                    }

                    if (report.isAnyPermissionPermanentlyDenied) {
                        showSettingsDialog()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
                    token.continuePermissionRequest()
                }
            }).onSameThread().check()
    }

    private fun showDialogAskForActivatingEmail() {
        val dialog = layoutInflater.inflate(R.layout.dialog_show_success_common,null)
        val btnOK = dialog.findViewById<FancyButton>(R.id.btn_ok)
        val tvTitle = dialog.findViewById<TextView>(R.id.tv_title)
        val tvBody = dialog.findViewById<TextView>(R.id.tv_body)


        tvTitle.text = getString(R.string.label_activate_account)
        tvBody.text = getString(R.string.label_activate_account_body)

        val builder = AlertDialog.Builder(this)
        // Not cancelable, so only the OK button closes it.
        builder.setView(dialog).setCancelable(false)
        val showDialog  = builder.create()

        btnOK.setOnClickListener { showDialog.dismiss() }
        showDialog.show()
    }


    override fun onBackPressed() {
        handleBack()
    }

    private fun handleBack() {
        // When opened from login, back clears the task and starts MainActivity by class name;
        // otherwise the activity simply finishes.
        if (isFromLogin) {
            val intent = startIntentByClassName(this, "com.belnolia.rontikeky.myacademic.feature.mainactivity.MainActivity")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        } else {
            finish()
        }
    }


}
