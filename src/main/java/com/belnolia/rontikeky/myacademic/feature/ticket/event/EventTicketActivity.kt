/*
 * Shows one event ticket. The ticket data is bound first from the launching intent and again when
 * the presenter returns the ticket detail. The screen renders a QR code of the ticket code and
 * offers calendar insertion, plus either map directions or a webinar link depending on the event
 * type. EventTicketActivity implements EventTicketContract.View, so EventTicketPresenter drives
 * the loading indicators, the additional-field list, the certification passwords and the server
 * advertisement through its callbacks. An AdMob native ad is loaded into ad_frame alongside the
 * server ad, and that frame is hidden once the server returns an ad. Field state such as the
 * parsed date and the destination coordinates is filled during bindView and read later by click
 * handlers.
 */
package com.belnolia.rontikeky.myacademic.feature.ticket.event

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.provider.Settings
import android.text.Html
import android.text.Spanned
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.crashlytics.android.Crashlytics
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.google.android.material.snackbar.Snackbar
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.belnolia.rontikeky.core.storage.PrefHandler
import com.belnolia.rontikeky.data.ads.AdvertisementActionType
import com.belnolia.rontikeky.data.ads.AdvertisementGetResponse
import com.belnolia.rontikeky.data.ads.AdvertisementPostRequest
import com.belnolia.rontikeky.data.ads.AdvertisementPostResponse
import com.belnolia.rontikeky.data.ads.AdvertisementType
import com.belnolia.rontikeky.data.ads.DataAdsGetResponse
import com.belnolia.rontikeky.data.event.EventType
import com.belnolia.rontikeky.data.ticket.PesertaAdditional
import com.belnolia.rontikeky.helper.ext.setTextColorExt
import com.belnolia.rontikeky.helper.ext.showTimeWithoutSecond
import com.belnolia.rontikeky.helper.ext.showImage
import com.belnolia.rontikeky.helper.location.Locator
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.adapter.PasswordCertificateAdapter
import com.belnolia.rontikeky.myacademic.base.BaseActivity
import com.belnolia.rontikeky.myacademic.config.enum_.StatusPresence
import com.belnolia.rontikeky.myacademic.model.ticket.TicketEventData
import com.belnolia.rontikeky.myacademic.response.SetifikasiPasswordResponse
import com.belnolia.rontikeky.myacademic.util.DateConverter
import com.belnolia.rontikeky.myacademic.util.decodeErroMessage
import com.belnolia.rontikeky.myacademic.util.setGone
import com.belnolia.rontikeky.myacademic.util.setVisible

import java.util.Calendar

import kotlin.math.roundToInt

import kotlinx.android.synthetic.main.activity_detail_booking_user.*
import kotlinx.android.synthetic.main.dialog_ask_for_note_booking_number.view.*
import kotlinx.android.synthetic.main.dialog_password_sertifikasi.view.*

import okhttp3.ResponseBody

import org.jetbrains.anko.browse
import org.jetbrains.anko.toast

/**
 * File-level, so every instance of the activity in the process shares it.
 * populateUnifiedNativeAdView destroys the ad held here before storing a new one, and onDestroy
 * clears it only when this instance showed it.
 */
var currentNativeAd: UnifiedNativeAd? = null


class EventTicketActivity : BaseActivity(), EventTicketContract.View {
    private lateinit var adLoader: AdLoader
    /**
     * Destination coordinates parsed by handleLocation from the event location. Both are 0.0 for
     * webinars and null until a ticket with a location is bound. getLocation puts them into the
     * directions URL.
     */
    private var destLangtitude: Double? = null
    private var destLongtitude: Double? = null
    private lateinit var locatorHelper: Locator
    private var idParticipant: Int? = null
    /**
     * items drives every displayed field. ticketParticipant is set only from presenter responses
     * and supplies the QR code, so a ticket bound from the intent alone shows the not-found text
     * in the QR until the detail arrives.
     */
    private var items : TicketEventData? = null
    private var ticketParticipant : TicketEventData? = null
    /**
     * Event start and end hour and minute, filled by parsingDateAndTimeToTimeStamp and read by
     * addToCalendar. They stay 0 until a ticket is bound.
     */
    private var endHours: Int = 0
    private var startHours: Int = 0
    private var startMinutes: Int = 0
    private var endMinutes: Int = 0
    /**
     * Guards sendAdsReportToServer so that a VIEW report is posted at most once per activity
     * instance, even when a swipe refresh fetches the ad again.
     */
    private var adsAlreadyView = false
    /**
     * Last server ad. The image click reads its id for the CLICK report, and its actionClick URL
     * is opened after that report succeeds.
     */
    private var adsResponse: DataAdsGetResponse? = null
    /**
     * The native ad this instance stored in currentNativeAd, compared by identity in onDestroy.
     */
    private var shownNativeAd: UnifiedNativeAd? = null

    /**
     * Day of month, month (1-based, as parsed from the date text) and year of the event, set by
     * parsingDateAndTimeToTimeStamp.
     */
    var date: Int =0
    var month: Int =0
    private var year: Int =0

    private val multi by lazy {
        MultiFormatWriter()
    }
    /**
     * Certification passwords. The adapter below is built over this same list, so the password
     * response refills it in place instead of replacing it.
     */
    private var datas: MutableList<SetifikasiPasswordResponse>? = ArrayList()

    private val passwordCertificateAdapter by lazy {
        PasswordCertificateAdapter(datas, this@EventTicketActivity)
    }

    /**
     * Built on first use and attached to this activity as its view in the same step, so the first
     * presenter call already has a view to call back.
     */
    private val presenter by lazy {
        EventTicketPresenter(dataManager, androidScheduler, processScheduler).apply { attachView(this@EventTicketActivity) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_booking_user)
        init()
        // Must run before fetchData, which requests the ticket detail only when this call has set
        // idParticipant.
        handleIntent()
        initAdditionFieldRecyclerView()
        fetchData()
        onClickListener()
        swipeRefreshListener()
        showExactSizeOfHeaderTicket()
        showExactSizeOfImageAds()
        loadAds()
    }

    private fun loadAds() {
        val builder = AdLoader.Builder(this@EventTicketActivity, "ca-app-pub-0000000000000000/0000000000")
        // While the loader reports that more ads are still loading, the delivered ad is only
        // logged and not shown. Otherwise it is bound into a freshly inflated row_item_admob view,
        // which replaces whatever ad_frame held.
        builder.forUnifiedNativeAd { unifiedNativeAd ->
            if (adLoader.isLoading) {
                // The AdLoader is still loading ads.
                Log.e("INIT: ", "LOADING ADS")
            } else {
                // The AdLoader has finished loading ads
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

        // The native-ad callback above reads adLoader, so adLoader is assigned from build() before
        // loadAd starts the request.
        adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(errorCode: Int) {
            }
        }).build()

        adLoader.loadAd(com.google.android.gms.ads.AdRequest.Builder().build())
    }

    /**
     * Destroys the ad held in the shared currentNativeAd before replacing it, then registers the
     * headline, image, advertiser and body views with the ad view and fills them. The advertiser
     * and body views are hidden when the ad has no text for them. setNativeAd comes last, so the
     * ad is bound after its asset views are registered.
     */
    private fun populateUnifiedNativeAdView(nativeAd: UnifiedNativeAd?, adView: UnifiedNativeAdView) {
        currentNativeAd?.destroy()
        currentNativeAd = nativeAd
        shownNativeAd = nativeAd

        // Set other ad assets.

        adView.imageView = adView.findViewById(R.id.iv_home_ads_admob)
        adView.advertiserView = adView.findViewById(R.id.tv_site_admob)
        adView.headlineView = adView.findViewById(R.id.tv_title_admob)
        adView.bodyView = adView.findViewById(R.id.tv_body_admob)


        (adView.headlineView as TextView).text = nativeAd?.headline
        (adView.imageView as ImageView).setImageDrawable(nativeAd?.images?.firstOrNull()?.drawable)

        if (nativeAd?.advertiser.isNullOrEmpty()) {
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

        adView.setNativeAd(nativeAd)

    }

    /**
     * Starts a new fetch and clears the swipe spinner at once. Progress is shown instead by the
     * spots dialog for the ticket and by the shimmer for ads.
     */
    private fun swipeRefreshListener() {
        swipe_refresh_layout.setOnRefreshListener {
            fetchData()
            swipe_refresh_layout.isRefreshing = false
        }
    }

    private fun initAdditionFieldRecyclerView() {
        // Vertical list whose adapter is the lazy ticketAdditionalFieldAdapter, the same instance
        // that showAdditionalFieldView fills.
        rv_additional_field.layoutManager = LinearLayoutManager(this@EventTicketActivity, LinearLayoutManager.VERTICAL, false)
        rv_additional_field.adapter = this@EventTicketActivity.ticketAdditionalFieldAdapter
    }

    private fun init() {
        locatorHelper = Locator(this@EventTicketActivity)
        spotsDialog
    }

    /**
     * Sets the ticket header height to 75% of the screen width, so a screen 1080 px wide gives 810
     * px.
     */
    private fun showExactSizeOfHeaderTicket() {
        val displayMetrics = DisplayMetrics()
        this.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val height = displayMetrics.widthPixels
        val exactHeight = (height * 0.75).roundToInt()

        val params = rl_header_ticket.layoutParams
        params.height = exactHeight
    }

    /**
     * The ticket detail is requested only when the intent carried id_participant. The ticket-type
     * advertisement is requested on every call, including each swipe refresh.
     */
    private fun fetchData() {
        idParticipant?.let {
            presenter.getTicketDetail(it)
        }
        presenter.getAdvertisement(AdvertisementType.Ticket.value)
    }

    /**
     * The image ad height is 0.3125 of the screen width: 1080 px gives 337.5, which roundToInt
     * turns into 338.
     */
    private fun showExactSizeOfImageAds() {
        val displayMetrics = DisplayMetrics()
        this.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val height = displayMetrics.widthPixels
        val exactHeight = (height * 0.3125).roundToInt()

        val params = iv_home_ads.layoutParams
        params.height = exactHeight
    }

    private fun onClickListener() {
        iv_back.setOnClickListener {
            backAction()
        }
        // Opens the password dialog with whatever passwords have arrived so far; an empty list
        // gives an empty dialog.
        tv_see_certification_password.setOnClickListener {
            if (datas != null) {
                this.showDialogPassword()
            }
        }
        tv_add_to_calendar.setOnClickListener {
            this@EventTicketActivity.addToCalendar()
        }
        // Asks for both location permissions. When all are granted, getLocation opens directions;
        // a permanent denial of either leads to the settings dialog instead.
        tv_see_maps.setOnClickListener {
            Dexter.withActivity(this@EventTicketActivity)
                .withPermissions(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        if (report.areAllPermissionsGranted()) {
                            getLocation()
                        }

                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied) {
                            showSettingsDialog()
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permissions: List<PermissionRequest>,
                        token: PermissionToken
                    ) {
                        // Continues the request without showing any rationale.
                        token.continuePermissionRequest()
                    }
                }).onSameThread()
            .check()
        }

        tvWebinarLink.setOnClickListener {
            browse(tvWebinarLink.text.toString())
        }

        // Only posts a CLICK report. The ad's target URL is opened in updateReportAdsSuccess after
        // the server accepts the report, and nothing happens before a server ad has arrived.
        iv_home_ads.setOnClickListener {
            adsResponse?.let {
                val request = AdvertisementPostRequest(it.id.toString(), AdvertisementActionType.CLICK.value)
                presenter.doUpdateAdsReport(request)
            }
        }

        icon_label_order_number.setOnClickListener {
            showDialogNoteBookingNumber()
        }

        tv_label_order_number.setOnClickListener {
            showDialogNoteBookingNumber()
        }
    }

    /**
     * Informational dialog whose close and OK buttons both just dismiss it.
     */
    private fun showDialogNoteBookingNumber() {
        val v = LayoutInflater.from(this@EventTicketActivity).inflate(R.layout.dialog_ask_for_note_booking_number, null)
        val close = v.ivClose
        val btnOk = v.btnOk

        val dialogBuilder = AlertDialog.Builder(this@EventTicketActivity)
            .setView(v)
            .setCancelable(true)

        val dialog = dialogBuilder.create()

        close.setOnClickListener {
            dialog.dismiss()
        }

        btnOk.setOnClickListener {
            dialog.dismiss()
        }

        // Clears the default dialog window background, so only the inflated layout's own
        // background shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()
    }

    private fun handleIntent() {
        items = intent.getParcelableExtra("items_key")
        // id_participant arrives as a string and must be numeric, because toInt throws
        // NumberFormatException otherwise. A missing extra leaves idParticipant null.
        idParticipant = intent.getStringExtra("id_participant")?.toInt()
        // Binds at once from the intent's ticket, so the screen is filled before the detail
        // request returns.
        bindView()
    }

    private fun bindView(){

        // Nothing is bound until a ticket exists, either from the intent or from a detail
        // response; each later response rebinds every field.
        if (items == null) return

        tv_name.text = showName()
        tv_title.text = showTitleEvent()
        tv_date.text = showDateTime()
        tv_alamat.text = showLocation()
        tv_place.text = showPlace()
        tv_order_number.text = showOrderNumber()
        tv_presence_status.text = showStatusPresence()
        tvWebinarLink.text = showWebinarLink()
        tvWebinarHeader.text = showWebinarHeaderLink()
        showQrCode()
        handleLocation(items!!)
        bindAdditionalFieldToAdapter()
        checkIfEventCertification()
        // Fills the date and time fields that addToCalendar reads later. The event date and start
        // time must be present, or the !! inside it throws.
        parsingDateAndTimeToTimeStamp()
        handleWebinarLinkDirectionView()

    }

    private fun showWebinarHeaderLink(): CharSequence {
        // Falls back to a fixed label when neither booking source has a place.
        val address = items?.detailBooking?.acara?.tempat ?: items?.bookingAcara?.acara?.tempat ?: "Aplikasi Webinar"
        return getString(R.string.webinar_header_ticket, address)
    }

    private fun showWebinarLink(): CharSequence {
        // For webinars the location field holds the link that tvWebinarLink shows and opens. The
        // result is empty when neither source has one.
        return items?.detailBooking?.acara?.lokasi ?: items?.bookingAcara?.acara?.lokasi ?: ""
    }

    // For non-webinar events the location holds "latitude/longitude"
    private fun handleLocation(ticketEventData: TicketEventData) {
        val eventType = ticketEventData?.detailBooking?.acara?.jenis ?: ticketEventData?.bookingAcara?.acara?.jenis

        // Webinars have no map location, so both coordinates become 0.0.
        if (eventType == EventType.WEBINAR.value) {
            destLangtitude = 0.0
            destLongtitude = 0.0
        } else {
            val destLatLong = ticketEventData?.detailBooking?.acara?.lokasi ?: ticketEventData?.bookingAcara?.acara?.lokasi
            val destLatLongSplitted = destLatLong?.split("/")
            destLangtitude = destLatLongSplitted?.get(0)?.toDouble()
            destLongtitude = destLatLongSplitted?.get(1)?.toDouble()
        }
    }

    private fun handleWebinarLinkDirectionView() {
        // detailBooking's type is read first, falling back to bookingAcara's type.
        val eventType = items?.detailBooking?.acara?.jenis ?: items?.bookingAcara?.acara?.jenis

        // Shows either the webinar link block or the physical location block, never both.
        if (eventType == EventType.WEBINAR.value) {
            llWebinar.setVisible()
            llLocation.setGone()
        } else {
            llWebinar.setGone()
            llLocation.setVisible()
        }
    }

    /**
     * Owned by the activity and handed by reference to the adapter, so it is cleared and refilled
     * in place in showAdditionalFieldView.
     */
    private var additionalFieldList: MutableList<PesertaAdditional> = ArrayList()

    private val ticketAdditionalFieldAdapter by lazy {
        TicketAdditionalFieldAdapter()
    }

    private fun bindAdditionalFieldToAdapter() {
        // The presenter decides visibility: a null or empty list hides the section, and any other
        // list comes back through showAdditionalFieldView.
        presenter.checkIfAdditionalFieldIsNotEmpty(items?.pesertaAdditional)
    }

    override fun hideAdditinalFieldView() {
        ll_additional_field.setGone()
    }

    override fun showAdditionalFieldView(items: List<PesertaAdditional>) {
        ll_additional_field.setVisible()
        additionalFieldList.clear()
        additionalFieldList.addAll(items)
        ticketAdditionalFieldAdapter.setItems(additionalFieldList)
    }

    /**
     * Place and title share ticket_title_template, and Html.fromHtml renders any markup in the
     * template.
     */
    private fun showPlace(): Spanned {

        val place = items?.detailBooking?.acara?.tempat ?: items?.bookingAcara?.acara?.tempat

        return Html.fromHtml(getString(R.string.ticket_title_template, place))
    }

    @Suppress("UNUSED")
    @Deprecated(message = "Function is not used already")
    private fun increaseBrightnessValue() {
        try {
            val layoutpars = window.attributes
            layoutpars.screenBrightness = 1f
            window.attributes = layoutpars
        }catch (e: Exception) {

        }
    }

    /**
     * Splits the date on '-': a value shaped yyyy-MM-dd HH:mm:ss yields year, month and a third
     * piece whose text before the space is the day. Times split on ':', so "09:30:00" gives hours
     * 9 and minutes 30. A missing end time falls back to 0:00, while a missing date or start time
     * makes !! throw.
     */
    private fun parsingDateAndTimeToTimeStamp() {
        val date = items?.detailBooking?.acara?.tanggal ?: items?.bookingAcara?.acara?.tanggal
        val splittedDate = date?.split("-".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()

        year = splittedDate!![0].toInt()
        month = splittedDate[1].toInt()
        this.date = splittedDate[2].split(" ")[0].toInt()

        val startTime = items?.detailBooking?.acara?.jamMulai ?: items?.bookingAcara?.acara?.jamMulai
        val startTimeSplitted = startTime?.split(":".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
        val endTime = items?.detailBooking?.acara?.jamAkhir ?: items?.bookingAcara?.acara?.jamAkhir
        val endTimeSplitted = endTime?.split(":".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()

        startHours = startTimeSplitted!![0].toInt()
        startMinutes = startTimeSplitted[1].toInt()
        endHours = (endTimeSplitted?.get(0) ?: "0").toInt()
        endMinutes = (endTimeSplitted?.get(1) ?: "0").toInt()
    }

    private fun showQrCode() {
        try {
            // The QR encodes the code from ticketParticipant, which only presenter responses set.
            // Until then, an empty code is replaced by the TICKET_CODE_NOT_FOUND text.
            val barcodeContents = if (ticketParticipant?.kode.isNullOrEmpty()) {
                getString(R.string.TICKET_CODE_NOT_FOUND)
            } else {
                ticketParticipant?.kode
            }

            // Encodes a 600x600 matrix and turns it into a bitmap. An encoding failure is printed
            // and leaves the previous image in place.
            val bitMatrix = multi.encode(barcodeContents, BarcodeFormat.QR_CODE, 600, 600)
            val barcodeEncoder = BarcodeEncoder()
            val bitmap = barcodeEncoder.createBitmap(bitMatrix)
            iv_qr.setImageBitmap(bitmap)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Compares against the certification value of config.enum_.EventType, not the
     * data.event.EventType used for webinars. A missing event type makes !! throw. For
     * certification events the passwords are fetched now, so the dialog already has them when
     * opened.
     */
    private fun checkIfEventCertification() {
        val eventType = items?.detailBooking?.acara?.jenis ?: items?.bookingAcara?.acara?.jenis
        if (eventType?.equals(com.belnolia.rontikeky.myacademic.config.enum_.EventType.CERTIFICATION.value)!!) {
            tv_see_certification_password.setVisible()
            presenter.getCertificationEventTypePassword(items?.idBookingAcara)
        } else {
            tv_see_certification_password.setGone()
        }
    }

    /**
     * Text and color follow statusAbsensiV2. A message from the server wins over the local string,
     * and any status not matched above is shown like ABSENCE.
     */
    private fun showStatusPresence(): String? {
        var str: String? = null
        if (items?.statusAbsensiV2 == StatusPresence.PRESENCE.value){
            tv_presence_status.setTextColorExt(R.color.fbutton_color_emerald)
            str = items?.statusAbsensiMessage ?: getString(R.string.attended)
        }  else if (items?.statusAbsensiV2 == StatusPresence.ABSENCE.value) {
            tv_presence_status.setTextColorExt(R.color.fbutton_color_alizarin)
            str = items?.statusAbsensiMessage ?: getString(R.string.no_attended)
        }  else if (items?.statusAbsensiV2 == StatusPresence.NOT_YET_PRESENCE.value) {
            tv_presence_status.setTextColorExt(R.color.colorTextLimitDateRegister)
            str = items?.statusAbsensiMessage ?: getString(R.string.no_attend_yet)
        }  else {
            tv_presence_status.setTextColorExt(R.color.fbutton_color_alizarin)
            str = items?.statusAbsensiMessage ?: getString(R.string.no_attended)
        }
        return str
    }


    /**
     * Prefers the detailBooking id. If both ids are null, the trailing toString on the nullable
     * result yields the text "null".
     */
    private fun showOrderNumber(): String {
        return items?.detailBooking?.id?.toString() ?: items?.bookingAcara?.id?.toString().toString()
    }

    private fun showLocation(): String? {
        return items?.detailBooking?.acara?.alamat ?: items?.bookingAcara?.acara?.alamat
    }

    /**
     * Converts the date from yyyy-MM-dd HH:mm:ss to dd MMMM yyyy, then appends a space and the
     * start-end times. Each time takes detailBooking's value first.
     */
    private fun showDateTime(): String {
        val date = items?.detailBooking?.acara?.tanggal ?: items?.bookingAcara?.acara?.tanggal

        val convertedDate = DateConverter
            .convertDateDynamic(date, "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy")

        val builder = StringBuilder()

        builder.append(items?.detailBooking?.acara?.jamMulai?.showTimeWithoutSecond() ?: items?.bookingAcara?.acara?.jamMulai?.showTimeWithoutSecond())
            .append("-")
            .append(items?.detailBooking?.acara?.jamAkhir?.showTimeWithoutSecond() ?: items?.bookingAcara?.acara?.jamAkhir?.showTimeWithoutSecond())

        return "$convertedDate ".plus(builder)
    }

    private fun showTitleEvent(): Spanned {
        val title = items?.detailBooking?.acara?.judul ?: items?.bookingAcara?.acara?.judul
        return Html.fromHtml(getString(R.string.ticket_title_template, title))
    }

    private fun showName(): Spanned {
        return Html.fromHtml(getString(R.string.ticket_name_template, items?.nama))
    }

    /**
     * Inflates a new dialog each time but reuses the single lazy adapter over datas.
     * notifyDataSetChanged makes the dialog show the latest password response.
     */
    private fun showDialogPassword(){
        val context = this@EventTicketActivity

        val dialogView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_password_sertifikasi, null)

        val recyclerView = dialogView.rv_sertifikasi_password
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        recyclerView.adapter = passwordCertificateAdapter
        passwordCertificateAdapter.notifyDataSetChanged()

        val dialogBuilder = AlertDialog.Builder(context)
                .setView(dialogView)
                .setCancelable(true)

        val alertDialog = dialogBuilder.create()
        alertDialog.show()
    }

    private fun addToCalendar() {
        try {
            val startTime = Calendar.getInstance()
            // Calendar months are 0-based, so the 1-based parsed month is reduced by one. The end
            // time uses the same day as the start.
            startTime.set(year, month - 1, date, startHours, startMinutes)
            val endTime = Calendar.getInstance()
            endTime.set(year, month - 1, date, endHours, endMinutes)

            val intent = Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime.getTimeInMillis())
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime.getTimeInMillis())
                .putExtra(CalendarContract.Events.TITLE, items?.detailBooking?.acara?.judul ?: items?.bookingAcara?.acara?.judul)
                .putExtra(CalendarContract.Events.DESCRIPTION, Html.fromHtml(items?.detailBooking?.acara?.deskripsi ?: items?.bookingAcara?.acara?.deskripsi))
                .putExtra(CalendarContract.Events.EVENT_LOCATION, items?.detailBooking?.acara?.tempat ?: items?.bookingAcara?.acara?.tempat)
                .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)
            startActivity(intent)

        }catch (e: ActivityNotFoundException){
            toast(getString(R.string.message_error_activity_not_found)).show()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 49374 is the request code that getLocation passes to requestPermissions. The grant
        // result is not inspected here, because getLocation re-checks the permissions itself.
        if (requestCode == 49374){
            getLocation()
        }
    }

    /**
     * Internal so that EventTicketPermissionListener can call it. The positive button closes the
     * dialog and opens this app's system settings page.
     */
    internal fun showSettingsDialog() {
        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.label_permission_header))
        builder.setMessage(getString(R.string.label_permission_body))
        builder.setPositiveButton(
            getString(R.string.labeLpermission_positive_button)
        ) { dialog, which ->
            dialog.cancel()
            openSettings()
        }
        builder.setNegativeButton(
            getString(R.string.label_permission_negative_button)
        ) { dialog, which -> dialog.cancel() }
        builder.show()
    }

    private fun openSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivityForResult(intent, 101)
    }

    /**
     * Requests fine location only when neither location permission is held. Otherwise it asks
     * Locator for a position, network first and then GPS. A found position is saved through
     * PrefHandler and used as the start of a Google Maps directions URL. With no position, only
     * the destination is passed, and onLocationNotFound shows a toast. For webinars the
     * destination is 0.0,0.0.
     */
    internal fun getLocation() {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                49374
            )
        } else {
            locatorHelper.getLocation(Locator.Method.NETWORK_THEN_GPS, object : Locator.Listener {
                override fun onLocationFound(location: Location?) {
                    if (location != null) {
                        val lat = location.latitude
                        val lng = location.longitude
                        PrefHandler.setLangKey(lat.toString())
                        PrefHandler.setLongKey(lng.toString())
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://maps.google.com/maps?saddr=$lat,$lng&daddr=$destLangtitude,$destLongtitude")
                        )
                        startActivity(intent)
                    }else{
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://maps.google.com/maps?daddr=$destLangtitude,$destLongtitude")
                        )
                        startActivity(intent)
                    }
                }

                override fun onLocationNotFound() {
                    toast(getString(R.string.error_message_location_cannot_be_found)).show()
                }
            })
        }
    }

    /**
     * A detail response replaces both items and ticketParticipant, so the QR code now has the
     * participant's code, and then everything is rebound.
     */
    override fun showResponseTicketDetailSuccess(body: TicketEventData?) {
        items = body
        ticketParticipant = body
        bindView()
    }

    override fun showresponseTicketDetailFailure(errorBody: ResponseBody?) {
        val snackbar = Snackbar.make(root_layout_ticket, errorBody.decodeErroMessage(), Snackbar.LENGTH_SHORT)
        snackbar.show()
    }

    /**
     * Updates only the QR source; the other fields still come from items.
     */
    override fun showResponseTicketBookingSuccess(body: TicketEventData?) {
        ticketParticipant = body
        bindView()
    }

    override fun showResponseTicketBookingFailure(errorBody: ResponseBody?) {
        val snackbar = Snackbar.make(root_layout_ticket, errorBody.decodeErroMessage(), Snackbar.LENGTH_SHORT)
        snackbar.show()
    }

    /**
     * Refills datas in place because passwordCertificateAdapter holds this same list. A null body
     * leaves the list empty.
     */
    override fun showCertificationEventTypePasswordResponseSuccess(body: List<SetifikasiPasswordResponse>?) {
        datas?.clear()
        if (body != null) {
            datas?.addAll(body)
        }
    }

    override fun showCertificationEventTypePasswordResponseFailure(errorBody: ResponseBody?) {
        val snackbar = Snackbar.make(root_layout_ticket, errorBody.decodeErroMessage(), Snackbar.LENGTH_SHORT)
        snackbar.show()
    }

    override fun showLoading() {
        showSpotsDialog()
    }

    override fun hideLoading() {
        hideSpotsDialog()
    }

    /**
     * Hides the server ad and shows the shimmer while the ad request runs.
     */
    override fun showLoadingHomeAds() {
        iv_home_ads.setGone()
        separator_ads.setGone()
        rl_ads.setGone()
        shimmer_view_container_ads.setVisible()
    }

    override fun hideLoadingHomeAds() {
        iv_home_ads.setVisible()
        separator_ads.setVisible()
        rl_ads.setVisible()
        shimmer_view_container_ads.setGone()
    }

    /**
     * Hides the whole server ad block when the server returns no ads.
     */
    override fun showResponseEmptyAds() {
        iv_home_ads.setGone()
        separator_ads.setGone()
        rl_ads.setGone()
        shimmer_view_container_ads.setGone()
    }

    /**
     * Only the first ad is used. Once a server ad exists, the AdMob frame is hidden. A VIEW report
     * is sent at most once per instance, and the ad is kept for the click handler.
     */
    override fun showResponseAdsSuccess(response: AdvertisementGetResponse?) {
        ad_frame.setGone()
            response?.data?.get(0)?.advertisement41?.let {
                iv_home_ads.showImage(this, it)
        }

        response?.data?.get(0)?.partner?.let {
            tv_partner_ads.text = it.nama
        }

        response?.data?.get(0)?.let { dataAdsGetResponse ->
            sendAdsReportToServer(dataAdsGetResponse)
            this@EventTicketActivity.adsResponse = dataAdsGetResponse
        }
    }

    private fun sendAdsReportToServer(data: DataAdsGetResponse) {
        if (!adsAlreadyView) {
            val request = AdvertisementPostRequest(data.id?.toString(), AdvertisementActionType.VIEW.value)
            presenter.doUpdateAdsReport(request)
            adsAlreadyView = true
        }
    }

    override fun showResponseAdsFailure(errorBody: ResponseBody?) {
        shimmer_view_container_ads.setGone()
        iv_home_ads.setGone()
    }

    /**
     * VIEW reports are only logged. A CLICK opens the ad's actionClick URL, if there is one, and
     * logs the click event.
     */
    override fun updateReportAdsSuccess(body: AdvertisementPostResponse?, request: AdvertisementPostRequest) {
        when (request.type) {
            AdvertisementActionType.VIEW.value -> {
                logEventFirebaseAnalytics("ads_ticket_event_4_16_view")
            }
            AdvertisementActionType.CLICK.value -> {
                adsResponse?.actionClick?.let { adsActionClick ->
                    browse(adsActionClick)
                }
                logEventFirebaseAnalytics("ads_ticket_event_4_16_click")
            }
        }
    }

    /**
     * Report failures are only logged to Crashlytics and are not shown to the user.
     */
    override fun updateReportAdsFailure(errorBody: ResponseBody?) {
        Crashlytics.log(errorBody.decodeErroMessage())
    }

    /**
     * Shows the same spots dialog as showLoading; the presenter uses this one only around CLICK ad
     * reports.
     */
    override fun showdialogLoading() {
        showSpotsDialog()
    }

    override fun hideDialogLoading() {
        hideSpotsDialog()
    }

    override fun showResponseConnectionError() {
        Snackbar.make(root_layout_ticket, getString(R.string.message_content_internet_problem), Snackbar.LENGTH_SHORT).show()
    }

    /**
     * A throwable without a message shows nothing.
     */
    override fun showError(throwable: Throwable) {
        val message =  throwable.message
        message?.let {
            Snackbar.make(root_layout_ticket, it, Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * Cancels any pending location lookup and detaches the presenter. The shared native ad is
     * destroyed only if it is still the one this instance showed, so a newer instance's ad
     * survives.
     */
    override fun onDestroy() {
        locatorHelper.cancel()
        presenter.detachView()
        if (currentNativeAd != null && currentNativeAd === shownNativeAd) {
            currentNativeAd?.destroy()
            currentNativeAd = null
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        backAction()
    }

    /**
     * Both back paths return RESULT_OK with forget_register set to true before finishing.
     */
    private fun backAction() {
        val intent = Intent().apply {
            putExtra("forget_register", true)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
