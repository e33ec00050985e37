/*
 * Shows the detail screen for one open class, starting from either a parcelled DataOpenClassV2 or
 * only a slug in the launching intent. It asks OpenClassDetailPresenter for the detail, the user's
 * report status and the creator profile. The response callbacks fill the shared fields items,
 * itemsUser and the parsed date and time parts, then call bindView to redraw, so bindView runs
 * many times over the activity's life. The booking button's final look depends on which of the
 * capacity, deadline, countdown and booking-status checks sets it last. Location permission is
 * requested on create so GPS updates can be received and a maps route to the venue opened.
 */
package com.belnolia.rontikeky.myacademic.feature.openclassv2.openclassdetail

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.CalendarContract
import android.provider.Settings
import android.text.Html
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.belnolia.rontikeky.core.activity.FullScreenImageActivity
import com.belnolia.rontikeky.core.storage.PrefHandler
import com.belnolia.rontikeky.helper.ext.showTimeWithoutSecond
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.base.BaseActivity
import com.belnolia.rontikeky.myacademic.config.enum_.ReportType
import com.belnolia.rontikeky.myacademic.feature.common.detailloadmore.DetailLoadMoreActivity
import com.belnolia.rontikeky.myacademic.feature.openclassv2.openclassregister.OpenClassRegisterActivity
import com.belnolia.rontikeky.myacademic.feature.openclassv2.openclassreport.OpenClassReportActivity
import com.belnolia.rontikeky.myacademic.feature.podcastmaterial.podcastmaterialdetail.PodcastMaterialDetailActivity
import com.belnolia.rontikeky.myacademic.feature.user.ui.userprofile.UserProfileActivity
import com.belnolia.rontikeky.myacademic.model.openclass.DataOpenClassV2
import com.belnolia.rontikeky.myacademic.model.openclass.report.DataReportList
import com.belnolia.rontikeky.myacademic.model.openclass.report.OpenClassReportList
import com.belnolia.rontikeky.myacademic.response.LikeEventResponse
import com.belnolia.rontikeky.myacademic.response.UserProfileResponse
import com.belnolia.rontikeky.myacademic.util.DateConverter
import com.belnolia.rontikeky.myacademic.util.MapsUtil
import com.belnolia.rontikeky.myacademic.util.decodeErroMessage
import com.belnolia.rontikeky.myacademic.util.setGone
import com.belnolia.rontikeky.myacademic.util.setVisible

import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_open_class_detail.*

import okhttp3.ResponseBody

import org.jetbrains.anko.browse
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity
import org.json.JSONException

/**
 * Acts as the presenter's view and as a LocationListener; the activity itself is registered for
 * GPS updates in askLocationPermission and unregistered in onDestroy.
 */
class OpenClassDetailActivity : BaseActivity(),
    OpenClassDetailContract.View,
    LocationListener {
    /**
     * Left empty; only onLocationChanged reacts to location updates.
     */
    override fun onStatusChanged(
        provider: String?,
        status: Int,
        extras: Bundle?
    ) {
    }

    /**
     * These two contract callbacks have empty bodies; the visible like toggle is handled in
     * showDoLikeResponseSuccess and showDoLikeResponseFailure.
     */
    override fun showLikeEventResponseSuccess(body: LikeEventResponse?) {
    }

    override fun showLikeEventResponseFailure(errorBody: ResponseBody?) {
    }

    /**
     * Booking status values copied from the latest detail response; validateOpenClass asks the
     * presenter to check them only when the user is logged in and at least one of them is
     * non-null.
     */
    private var statusBookingPending: Int? = null
    private var statusBookingSuccess: Int? = null
    /**
     * Current class data: first the intent extra, then replaced by each detail response. Most
     * handlers treat null as "not loaded yet".
     */
    private var items: DataOpenClassV2? = null
    private var itemsReport: DataReportList? = null
    private var shortUrl: String? = null
    private var cp: String? = null
    /**
     * Filled in registrationIsClosed: the date fields keep only day precision and the time fields
     * only hour and minute, so each pair is compared on its own.
     */
    private var currentDate: Date? = null
    private var currentTm: Date? = null
    private var hourBatasF: Date? = null
    private var batasDateF : Date? = null
    /**
     * Used for like, share and podcast; taken from items when the intent carries them, otherwise
     * from the SLUG_TOP_EVENT extra.
     */
    private var slug: String? = null
    private var itemsUser: UserProfileResponse? = null
    /**
     * Venue latitude and longitude from the detail response, used as the route destination in
     * getLocation.
     */
    private var lan: Double? = null
    private var lon: Double? = null
    private lateinit var locationManager: LocationManager
    /**
     * Date and time parts parsed in showResponseDetailSuccess for addToCalendar. month is 1-based,
     * as in the date string; all stay 0 until a detail response arrives.
     */
    private var year = 0
    private var month = 0
    private var date = 0
    private var startHours = 0
    private var startMinutes = 0
    private var endHours = 0
    private var endMinutes = 0
    private val TAG = "OpenClassDetailActivity"

    /**
     * Kept from onCreateOptionsMenu so the report callbacks can retitle a submenu item; while it
     * is null those safe calls just skip the update.
     */
    private var menu: Menu? = null

    /**
     * At most one registration countdown runs: manageCountdownRegister cancels the old timer
     * before starting a new one, and onDestroy cancels the last one.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Created on first use and attached to this activity as its view, so the first request made in
     * init also does the attaching.
     */
    private val presenter by lazy {
        OpenClassDetailPresenter(dataManager, androidScheduler, processScheduler)
            .apply { attachView(this@OpenClassDetailActivity) }
    }

     /**
      * CSS prepended to the description before it goes into the WebView; it loads a font from the
      * app assets and limits images to the view width.
      */
     private var text = "<style type=\"text/css\">\n@font-face {\n" +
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


    /**
     * init starts the requests before bindView, so this bindView call draws only the data carried
     * in the intent; each later response calls bindView again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_class_detail)
        init()
        askLocationPermission()
        bindView()
        logEventFirebase()
        onClickListener()
    }

    /**
     * With a parcelled item, detail, report status and creator are all requested using its slug.
     * With only SLUG_TOP_EVENT, detail and report are requested but no creator request is made
     * here.
     */
    private fun init() {
        setSupportActionBar(toolbar)
        toolbar?.title = null
        this.items = intent.getParcelableExtra("items_key")
        this.slug = if (items == null) intent.getStringExtra("SLUG_TOP_EVENT") else items?.slug
        if (items != null) {
            items?.slug?.let {
                presenter.getOpenClassDetail(it)
                presenter.getOpenClassReport(it, PrefHandler.getIdUser())
                presenter.getOpenClassCreator(items?.idUser)
            }
        }

        // Slug-only launch path; the detail response later sets items, after which onRestart and
        // swipe refresh work as in the parcelled case.
        if (intent.getStringExtra("SLUG_TOP_EVENT") != null) {
            slug?.let { presenter.getOpenClassDetail(it) }
            slug?.let { presenter.getOpenClassReport(it, PrefHandler.getIdUser()) }
        }
    }

    /**
     * Re-requests detail and report when coming back from another screen, such as registration, so
     * booking status and the report menu title are current again.
     */
    override fun onRestart() {
        super.onRestart()
        if (items != null) {
            items?.slug?.let {
                presenter.getOpenClassDetail(it)
                presenter.getOpenClassReport(it, PrefHandler.getIdUser())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        // The isInitialized check is needed because locationManager is assigned only after both
        // location permissions are granted; touching an unassigned lateinit would throw.
        if (::locationManager.isInitialized) locationManager.removeUpdates(this)
    }

    /**
     * Runs in onCreate, so on a slug-only launch items is still null and the fallback text is
     * logged as the slug. The user email is added only when a token is stored.
     */
    private fun logEventFirebase() {
        val bundle = Bundle().apply {
            putString("slug", items?.slug ?: "Item not fetch correctly." )
            if (PrefHandler.isTokenExist()) putString("user", PrefHandler.getEmailUser())
        }
        logEventFirebaseAnalytics("op_detail", bundle)
    }

    private fun onClickListener() {
        // Only the detail is re-requested; the indicator is reset at once and from then on follows
        // showLoading and hideLoading.
        swipe_refresh_layout.setOnRefreshListener {
            items?.slug?.let { presenter.getOpenClassDetail(it) }
            swipe_refresh_layout.isRefreshing = false
        }
        btn_booking.setOnClickListener {
            startActivity<OpenClassRegisterActivity>("items_key" to items)
        }

        iv_event.setOnClickListener {
            val image = items?.imageUrl
            startActivity<FullScreenImageActivity>("img_booking_key" to image)
        }

        iv_contact.setOnClickListener {
            // The dialer opens only when cp is non-null.
            cp?.let {
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it")))
            }
        }

        tv_lecturer.setOnClickListener {
            // Until items are loaded a toast asks the user to wait. Both the lecturer name and the
            // email open the same creator profile, keyed by items.user.id as text; a null id
            // becomes the string "null".
            if (items == null){
                Toast.makeText(this@OpenClassDetailActivity,"Tunggu hingga halaman dimuat dengan sempurna", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val idUser = items?.user?.id
            startActivity<UserProfileActivity>("ID_USER" to idUser.toString())
        }

        tv_email_partner.setOnClickListener {
            if (items == null){
                Toast.makeText(this@OpenClassDetailActivity,"Tunggu hingga halaman dimuat dengan sempurna", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val idUser = items?.user?.id
            startActivity<UserProfileActivity>("ID_USER" to idUser.toString())
        }

        // Setting a listener again replaces the one set earlier on btn_booking, so this handler is
        // the one that runs. Without a token it opens the app's boarding URI; a user whose active
        // flag is "0" gets an activation toast; otherwise registration opens with
        // FLAG_ACTIVITY_NO_HISTORY so it is not kept in the back stack.
        btn_booking.setOnClickListener {
            if (!PrefHandler.isTokenExist()){
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("ngampooz://release.auth.boarding")))
            } else {
                if (PrefHandler.getIsUserActive() == "0"){
                    val toast = Toast.makeText(this,
                        getString(R.string.activating_email_required), Toast.LENGTH_SHORT)
                    toast.show()
                    toast.show()
                } else
                    if (items == null){
                        Snackbar.make(root_layout, getString(R.string.message_to_refresh_there_is_problem), Snackbar.LENGTH_LONG).show()
                    } else {
                        startActivity(intentFor<OpenClassRegisterActivity>("items_key" to items).addFlags(
                            Intent.FLAG_ACTIVITY_NO_HISTORY))
                    }
            }
        }

        tv_back.setOnClickListener {
            finish()
        }

        // Permissions are checked again on every tap: when both are granted getLocation opens a
        // route to the venue, and a permanent denial shows the settings dialog.
        iv_location.setOnClickListener {
            Dexter.withActivity(this@OpenClassDetailActivity)
                .withPermissions(
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        if (report.areAllPermissionsGranted()) {
                            getLocation()
                        }

                        if (report.isAnyPermissionPermanentlyDenied) {
                            showSettingsDialog()
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permissions: List<PermissionRequest>,
                        token: PermissionToken
                    ) {
                        // Continuing at once lets the system permission dialog appear again
                        // without an extra rationale screen.
                        token.continuePermissionRequest()
                    }
                }).onSameThread().check()
        }

        btn_s_and_k.setOnClickListener {
            browse("https://campus-events.example/terms-of-service")
        }

        // A like needs a token and loaded items; the icon and count change only after the server
        // answers, in showDoLikeResponseSuccess.
        iv_like.setOnClickListener {
            if (!PrefHandler.isTokenExist()) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("ngampooz://release.auth.boarding")))
            } else {
                if (items != null) presenter.doLikeEvent(slug) else {
                    Snackbar.make(
                        root_layout, getString(R.string.message_to_refresh_there_is_problem),
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
            }
        }

        // Guests are sent to the boarding URI; logged-in users get the podcast screen with the
        // slug, the title and a fixed partner value.
        btn_podcast_materi.setOnClickListener {
            if (!PrefHandler.isTokenExist()) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("ngampooz://release.auth.boarding")))
            } else {
                val titleEvent = items?.judul
                startActivity<PodcastMaterialDetailActivity>(
                    "SLUG_TOP_EVENT" to slug,
                    "title_event_key" to titleEvent,
                    "partner_event_key" to "Dewi")
            }
        }

        // Opens the full description, which manageDescription cuts at 500 characters.
        tv_load_more.setOnClickListener {
            startActivity<DetailLoadMoreActivity>("op_items" to items)
        }

        // Both of these only show a fixed toast message.
        rl_seen.setOnClickListener {
            Toast.makeText(this@OpenClassDetailActivity, "Akan segera hadir", Toast.LENGTH_SHORT).show()
        }

        rl_bookmark.setOnClickListener {
            Toast.makeText(this@OpenClassDetailActivity, "Akan segera hadir", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns early until items exist. Because it reruns after every detail, creator and like
     * response, each step must tolerate repeats: the countdown timer is replaced rather than
     * stacked, and the creator block is filled only once itemsUser has arrived.
     */
    private fun bindView() {
        if (items == null) return

        manageTicket()

        val date = DateConverter.convertDateDynamic(items?.tanggal, "yyyy-MM-dd", "EEEE, dd MMMM yyyy")
        val time = "${items?.jamMulai?.showTimeWithoutSecond()} - ${items?.jamAkhir?.showTimeWithoutSecond()}"
        tv_title.text = items?.judul
        tv_tgl_acara.text = "$date $time"
        tv_tempat_acara.text = items?.tempat
        tv_alamat_acara.text = items?.alamat
        tv_harga.text = managePriceEvent(items)

        Glide.with(this).load(items?.imageUrl)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.bg_dark_recatangle_placeholder)
                    .error(R.drawable.bg_dark_recatangle_placeholder)
            ).into(iv_event)

        if (itemsUser != null) {
            Glide.with(this).load(itemsUser?.foto?.original)
                .apply(
                    RequestOptions()
                        .transform(CircleCrop())
                        .placeholder(R.drawable.circle_profile)
                        .error(R.drawable.circle_profile)
                ).into(iv_partner)

            tv_lecturer.text = itemsUser?.nama
            tv_email_partner.text = itemsUser?.email ?: "-"
        }

        manageLike()
        manageDescription()
        manageCountdownRegister(items)
        validateOpenClass()
    }

    /**
     * isCapacityFull is null when jumlah is null, and then the capacity label is left unchanged. A
     * full class turns the label red and disables booking. Otherwise the presenter's availability
     * text decides the colour: text containing "Tersedia" (case-sensitive) is green, anything else
     * orange. On this path successBooking must be non-null or the !! throws.
     */
    private fun manageTicket() {

        val totalPurchaseTicket = items?.successBooking
        val allTotalTicket = items?.jumlah
        val percentCapacity = presenter.calculatePercentaceForShowTicket(allTotalTicket)

        val isCapacityFull = allTotalTicket?.toInt()?.let {
            presenter.isCapacityFull(totalPurchaseTicket.toString(), it)
        }

        if (isCapacityFull != null){
            val ticketInfo: String = if (isCapacityFull) {
                getString(R.string.message_full_capacity).also {
                    tv_kapasitas.setTextColor(resources.getColor(R.color.fbutton_color_alizarin))
                    showFullCapacity()
                }
            } else {
                presenter.checkStatusTicketAvailability(totalPurchaseTicket!!, allTotalTicket, percentCapacity).also {
                    if (it.contains("Tersedia", false))
                        tv_kapasitas.setTextColor(resources.getColor(R.color.fbutton_color_emerald))
                    else tv_kapasitas.setTextColor(resources.getColor(R.color.fbutton_color_orange))
                }
            }

            tv_kapasitas.text = ticketInfo

        }


    }

    /**
     * The count is always shown; the like icon is swapped only for logged-in users, so guests keep
     * whatever icon iv_like already shows.
     */
    private fun manageLike() {
        tv_header_like.text = "${items?.likeCount}"
        if (!PrefHandler.isTokenExist()) {
            return
        }
        Glide.with(this).load(if (items?.liked == 1) R.drawable.like else R.drawable.dislike)
            .into(iv_like)
    }

    /**
     * A class the presenter judges free shows the free label; otherwise the fee is formatted with
     * dot separators, e.g. biaya 150000 becomes "IDR 150.000".
     */
    private fun managePriceEvent(body: DataOpenClassV2?): String {
        return if (presenter.isFree(body?.biaya)) getString(R.string.message_free)
        else "IDR ${thousandSeparator(items?.biaya.toString())}"
    }

    /**
     * The US locale groups digits with commas, which are then turned into dots. biaya must be an
     * integer string, otherwise toInt throws NumberFormatException.
     */
    private fun thousandSeparator(biaya: String): String {
        return String.format(Locale.US, "%,d", biaya.toInt()).replace(',','.')
    }

    /**
     * The deadline is split into a dd-MM-yyyy date and an HH:mm time string for
     * registrationIsClosed; when the converter gives null for either, the deadline check is
     * skipped.
     */
    private fun validateOpenClass() {
        val batasDate = DateConverter.convertDateDynamic(items?.batasAkhirDaftar, "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy")
        val timeBatas = DateConverter.convertDateDynamic(items?.batasAkhirDaftar, "yyyy-MM-dd HH:mm:ss", "HH:mm")

        if (batasDate != null && timeBatas != null) {
            registrationIsClosed(batasDate, timeBatas)
        }

        if (PrefHandler.isTokenExist() && (statusBookingSuccess != null || statusBookingPending != null)){
            presenter.checkStatusBooked(statusBookingPending, statusBookingSuccess)
        }

    }

    /**
     * Compares today with the deadline day first and checks clock time only on the deadline day:
     * with a 17:00 deadline, 17:05 closes booking and 16:59 does not. A past day closes booking
     * and a future day leaves the button as it is. Today's date and time are formatted and
     * reparsed so that equal days compare as 0. If parsing throws, the fields not yet parsed keep
     * the current instant assigned just before the try.
     */
    private fun registrationIsClosed(batasDate: String, timeBatas: String) {
        val c = Calendar.getInstance().time
        val df = SimpleDateFormat("dd-MM-yyyy")
        val tm = SimpleDateFormat("HH:mm")
        val formattedDate = df.format(c)
        val formattedTime = tm.format(c)

        currentDate = Date()
        currentTm = Date()
        batasDateF = Date()
        hourBatasF = Date()
        try {
            currentDate = df.parse(formattedDate)
            currentTm = tm.parse(formattedTime)
            batasDateF = df.parse(batasDate)
            hourBatasF = tm.parse(timeBatas)

        } catch (e: ParseException) {
            e.printStackTrace()
        }

        if (currentDate?.compareTo(batasDateF) == -1) {
           Log.d(TAG, "checkRegistrationIsClose: Masih")
        } else if (currentDate?.compareTo(batasDateF) == 0) {
            Log.d(TAG, "checkRegistrationIsClose: Sedang berlangsung")
            if (currentTm?.compareTo(hourBatasF) == 1) {
                Log.d(TAG, "checkRegistrationIsClose: Jam sudah lewat")
                showBookingIsClosed()
            }
        } else {
            Log.d(TAG, "checkRegistrationIsClose: Lewat")
            showBookingIsClosed()
        }

        Log.d(TAG, "checkRegistrationIsClose: ${currentDate?.compareTo(batasDateF)}")
    }

    /**
     * The four blocking states share the same disabled red look and differ only in the label.
     */
    override fun showBookingIsClosed() {
        btn_booking.isEnabled = false
        btn_booking.setBackgroundColor(resources.getColor(R.color.fbutton_color_alizarin))
        btn_booking.text = getString(R.string.registration_is_close)
    }

    override fun showFullCapacity() {
        btn_booking.isEnabled = false
        btn_booking.setBackgroundColor(resources.getColor(R.color.fbutton_color_alizarin))
        btn_booking.text = getString(R.string.full)
    }

    override fun alreadyRegistered() {
        btn_booking.isEnabled = false
        btn_booking.setBackgroundColor(resources.getColor(R.color.fbutton_color_alizarin))
        btn_booking.text = getString(R.string.already_registered)
    }

    override fun waitingForPay() {
        btn_booking.isEnabled = false
        btn_booking.setBackgroundColor(resources.getColor(R.color.fbutton_color_alizarin))
        btn_booking.text = getString(R.string.waiting_for_payment)
    }

    /**
     * The only state that enables booking again, with the primary colour.
     */
    override fun showRegisterButton() {
        btn_booking.isEnabled = true
        btn_booking.setBackgroundColor(resources.getColor(R.color.colorPrimary))
        btn_booking.text = getString(R.string.register_class)
    }

    /**
     * The menu reference is saved so the report callbacks can retitle a submenu entry later.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.detail_open_class_menu, menu)
        this.menu = menu
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId){
            R.id.navigation_calendar -> {
                addToCalendar()
                true
            }
            R.id.navigation_report -> {
                if (!PrefHandler.isTokenExist()) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("ngampooz://release.auth.boarding")))
                } else {
                    // The report screen gets itemsReport and the current items.
                    startActivity<OpenClassReportActivity>(
                        "items_key" to itemsReport,
                        "op_items" to items)
                }
                true
            }
            // Shares the title, the start of the description and a link: shortUrl when set,
            // otherwise one built from the slug.
            R.id.navigation_share -> {
                val sendIntent=Intent().apply {
                    action =Intent.ACTION_SEND
                    type = "text/plain"
                    // The cut length is the length of deskripsi, capped at 900 characters.
                    var length = items?.deskripsi?.length ?: 0
                    val url = if (shortUrl == null) "https://campus-events.example/open_class/$slug"
                    else shortUrl

                    if (length >= 900) length = 900
                    putExtra(Intent.EXTRA_SUBJECT, items?.judul)
                    // Html.fromHtml turns the cut HTML into plain text; "..." is appended even
                    // when the whole description fits.
                    putExtra(Intent.EXTRA_TEXT, "${items?.judul}\n\n${Html.fromHtml(items?.deskripsi?.substring(0,length))}...\n\n${url}")
                }
                startActivity(Intent.createChooser(sendIntent, "Berbagi dengan : "))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    }

    /**
     * Uses the parts parsed in showResponseDetailSuccess; month - 1 turns the 1-based month into
     * Calendar's 0-based one, so month 3 sets March. Seconds and milliseconds keep the values of
     * the current instant, since only year to minute are set.
     */
    private fun addToCalendar() {
        val beginTime = Calendar.getInstance()
        beginTime[year, month - 1, date, startHours] = startMinutes
        val endTime = Calendar.getInstance()
        endTime[year, month - 1, date, endHours] = endMinutes
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime.timeInMillis)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime.timeInMillis)
            .putExtra(CalendarContract.Events.TITLE, items?.judul)
            .putExtra(CalendarContract.Events.DESCRIPTION, Html.fromHtml(items?.deskripsi))
            .putExtra(CalendarContract.Events.EVENT_LOCATION, tv_tempat_acara?.text.toString())
            .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)
        startActivity(intent)
    }

    /**
     * Runs from onCreate; on a grant the activity registers itself for GPS updates, and on a
     * permanent denial it shows a toast and the settings dialog.
     */
    private fun askLocationPermission() {
        Dexter.withActivity(this)
            .withPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // check if all permissions are granted
                    if (report.areAllPermissionsGranted()) {
                        // locationManager is a lateinit assigned only here, after both permissions
                        // are granted. getLocation looks up its own LocationManager.
                        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
                        if (ActivityCompat.checkSelfPermission(
                                this@OpenClassDetailActivity,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                                this@OpenClassDetailActivity,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            ) != PackageManager.PERMISSION_GRANTED) {
                            return
                        }
                        // Asks for "gps" updates at most every 5000 ms or 5 m of movement; each
                        // update goes to onLocationChanged.
                        locationManager.requestLocationUpdates("gps", 5000, 5.0f, this@OpenClassDetailActivity)
                    }

                    // check for permanent denial of any permission
                    if (report.isAnyPermissionPermanentlyDenied) {
                        // show alert dialog navigating to Settings
                        Toast.makeText(this@OpenClassDetailActivity, "Aplikasi harus mengakses lokasi anda, silahkan aktifkan gps", Toast.LENGTH_SHORT).show()
                        showSettingsDialog()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    token.continuePermissionRequest()
                }
            }).onSameThread().check()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 49374 matches the request code used in getLocation, so after that system dialog
        // getLocation runs again and checks the permission itself.
        if (requestCode == 49374) {
            getLocation()
        }
    }

    /**
     * Positive button leads to the app's system settings page; negative just closes the dialog.
     */
    private fun showSettingsDialog() {
        val builder = AlertDialog.Builder(this@OpenClassDetailActivity)
        builder.setTitle(getString(R.string.label_permission_header))
        builder.setMessage(getString(R.string.label_permission_body))
        builder.setPositiveButton(getString(R.string.labeLpermission_positive_button)) { dialog, which ->
            dialog.cancel()
            openSettings()
        }
        builder.setNegativeButton(getString(R.string.label_permission_negative_button)) { dialog, which -> dialog.cancel() }
        builder.show()
    }

    // navigating user to app settings
    private fun openSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivityForResult(intent, 101)
    }

    /**
     * Requests fine location only when neither fine nor coarse is granted. Otherwise it reads the
     * last known position from the network provider, stores it in PrefHandler and opens a maps
     * route from there to lan and lon; without a last known position only the destination is
     * given. A null lan or lon puts the text "null" into the URL. Any exception, such as no app to
     * handle the intent, is shown as a toast.
     */
    private fun getLocation(){
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 49374)
        } else{
            try{
                val location: Location? = (getSystemService(Context.LOCATION_SERVICE) as LocationManager).getLastKnownLocation("network")
                if (location!=null){
                    val currentLatitude = location.latitude
                    val currentLongitude = location.longitude
                    PrefHandler.setLangKey(currentLatitude.toString())
                    PrefHandler.setLongKey(currentLongitude.toString())

                    startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://maps.google.com/maps?saddr=$currentLatitude,$currentLongitude&daddr=$lan,$lon")))
                }else{
                    startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://maps.google.com/maps?daddr=$lan,$lon")))
                }
            }catch (e : Exception){
                Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
            }

        }

    }

    /**
     * Descriptions of 500 or more characters are cut to 500 and the load-more link is shown;
     * shorter ones are shown whole. A null description makes the body the CSS followed by the text
     * "null".
     */
    private fun manageDescription() {
        var length: Int? = items?.deskripsi?.length
        if (items == null) return
        items?.deskripsi?.let {
            if (it.length >= 500){
                tv_load_more.setVisible()
                length = 500
            } else {
                tv_load_more.setGone()
            }
        }

        val body = "$text${length?.let { items?.deskripsi?.substring(0, it) }}"

        // With a null base URL the font still loads through the absolute asset URL in the CSS.
        wv_body.loadDataWithBaseURL(
            null,
            body,
            "text/html",
            "utf-8",
            null
        )

        wv_body.settings.defaultZoom = WebSettings.ZoomDensity.FAR
        wv_body.webChromeClient = WebChromeClient()
    }

    /**
     * Counts down to batasAkhirDaftar, ticking every second. A countdown that is zero or negative
     * makes CountDownTimer finish at once, so an expired deadline also disables booking.
     */
    private fun manageCountdownRegister(body: DataOpenClassV2?) {
        val countdown = DateConverter.getCountdown(
            DateConverter.convertDateToTimeMillis(body?.batasAkhirDaftar, "yyyy-MM-dd HH:mm:ss"))
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(countdown, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Splits the remaining milliseconds into days plus leftover hours, minutes and
                // seconds: 90061000 ms is 1 day, 1 hour, 1 minute and 1 second, shown as "01 Hari
                // : 01 Jam : 01 Menit : 01 Detik".
                val remaining = String.format("%02d Hari : %02d Jam : %02d Menit : %02d Detik",
                    TimeUnit.MILLISECONDS.toDays(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished) -
                            TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))
                tv_countdown_batas_pendaftaran.text = "" + remaining
            }

            override fun onFinish() {
                tv_countdown_batas_pendaftaran.setText(R.string.registration_close_message)
                showBookingIsClosed()
            }
        }.start()
    }

    override fun showLoading() {
        swipe_refresh_layout.isRefreshing = true
    }

    override fun hideLoading() {
        swipe_refresh_layout.isRefreshing = false
    }

    /**
     * Replaces items with the fresh detail, then parses tanggal, jamMulai and jamAkhir into
     * integers for addToCalendar: jamMulai "09:05:00" gives startHours 9 and startMinutes 5. A
     * null field falls back to "1" for each part; a value with fewer parts than the index read
     * makes get throw.
     */
    override fun showResponseDetailSuccess(body: DataOpenClassV2?) {
        items = body
        lan = body?.lat
        lon = body?.lng
        statusBookingPending = body?.statusBookingPending
        statusBookingSuccess = body?.statusBookingSuccess
        // tanggal is yyyy-MM-dd
        year = items?.tanggal?.split("-".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray().let {
            it?.get(0) ?: "1"
        }.toInt()
        month = items?.tanggal?.split("-".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray().let {
            it?.get(1) ?: "1"
        }.toInt()
        date = items?.tanggal?.split("-".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray().let {
            it?.get(2) ?: "1"
        }.toInt()

        val startTimes = items?.jamMulai?.split(":".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
        val endTimes = items?.jamAkhir?.split(":".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
        startHours = startTimes.let {
            it?.get(0) ?: "1"
        }.toInt()
        startMinutes = startTimes.let {
            it?.get(1) ?: "1"
        }.toInt()
        endHours = endTimes.let {
            it?.get(0) ?: "1"
        }.toInt()
        endMinutes = endTimes.let {
            it?.get(1) ?: "1"
        }.toInt()

        bindView()
    }

    override fun showResponseReportListSuccess(body: OpenClassReportList?) {
        // The third entry in the first menu item's submenu is the report action; a returned list
        // means this user has already reported, so it offers the UNREPORT label.
        menu?.getItem(0)?.subMenu?.getItem(2)?.title = getString(ReportType.UNREPORT.value)
    }

    override fun showResponseReportListEmpty() {
        // No report from this user, so the entry offers to report.
        menu?.getItem(0)?.subMenu?.getItem(2)?.title = getString(ReportType.REPORT.value)
    }

    override fun showResponseReportListFailurer(errorBody: ResponseBody?) {
        menu?.getItem(0)?.subMenu?.getItem(2)?.title = getString(ReportType.REPORT_FAILED.value)
    }

    /**
     * Stores the creator profile and redraws, which fills the partner photo, name and email.
     */
    override fun showOpenClassCreatorSuccess(body: UserProfileResponse?) {
        itemsUser = body
        bindView()
    }

    @Throws(IOException::class, JSONException::class)
    override fun showOpenClassCreatorFailure(errorBody: ResponseBody?) {
        Snackbar.make(root_layout, decodeErroMessage(errorBody), Snackbar.LENGTH_SHORT).show()
    }

    override fun showDoLikeResponseSuccess(body: LikeEventResponse?) {
        // Flips the like state locally instead of fetching again: a null or 0 liked becomes 1 and
        // the count goes up by one; 1 becomes 0 and the count goes down. A null likeCount stays
        // null. bindView then redraws the icon and count.
        items?.run {
            if (liked == null || liked != 1) {
                liked = 1
                likeCount = likeCount?.plus(1)
                Snackbar.make(root_layout, getString(R.string.message_success_like_open_class), Snackbar.LENGTH_SHORT).show()
            } else {
                liked = 0
                likeCount = likeCount?.minus(1)
                Snackbar.make(root_layout, getString(R.string.message_success_dislike_open_class), Snackbar.LENGTH_SHORT).show()
            }
        }
        bindView()
    }

    @Throws(IOException::class, JSONException::class)
    override fun showDoLikeResponseFailure(errorBody: ResponseBody?) {
        Snackbar.make(root_layout, decodeErroMessage(errorBody), Snackbar.LENGTH_SHORT).show()
    }

    @Throws(IOException::class, JSONException::class)
    override fun showResponseDetailFailure(errorBody: ResponseBody?) {
        Snackbar.make(root_layout, decodeErroMessage(errorBody), Snackbar.LENGTH_SHORT).show()
    }

    override fun showError(throwable: Throwable) {
        // A throwable without a message shows nothing.
        throwable.message?.let {
            Snackbar.make(root_layout, it, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun onLocationChanged(location: Location) {
        PrefHandler.setLangKey(location.latitude.toString())
        PrefHandler.setLongKey(location.longitude.toString())
        try {
            val distance = lon?.let { lan?.let { it1 ->
                MapsUtil.distance(PrefHandler.getLongKey().toDouble(), PrefHandler.getLangKey().toDouble(), it, it1)
            }
            }//miles
            distance?.div(0.62137)?.toInt() //km

            val locationA = Location("")
            locationA.latitude = PrefHandler.getLangKey().toDouble()
            locationA.longitude = PrefHandler.getLongKey().toDouble()

            val locationB = Location("")
            lan?.let { locationB.latitude = it }
            lon?.let { locationB.longitude = it }
        } catch (e: Exception){
            Log.d(TAG, "onLocationChanged: ${e.message}")
        }
    }
}
