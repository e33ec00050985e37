/*
 * Shows a participant's certificate for either an event booking or an open class, and lets the
 * user download it. On creation it reads ids and a type from the intent and asks the presenter for
 * booking or open-class details. Presenter callbacks store an attendance status in statusAbsensi
 * and an HTTP code in statusSertifikasi. checkStatusCertifacate turns that pair into either a
 * download URL, which Glide loads, or an empty-state message. The print button asks for storage
 * permissions and enqueues a DownloadManager request, keeping its id in lastDownloadId; the
 * completion receiver registered in init checks that id before opening the file, and onDestroy
 * releases the receiver and the presenter.
 */
package com.belnolia.rontikeky.myacademic.feature.certificate.detail

import com.belnolia.rontikeky.core.network.BackendUrl
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.belnolia.rontikeky.core.activity.FullScreenImageActivity
import com.belnolia.rontikeky.core.storage.PrefHandler
import com.belnolia.rontikeky.helper.ext.setGone
import com.belnolia.rontikeky.helper.ext.setVisible
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.base.BaseActivity
import com.belnolia.rontikeky.myacademic.model.event.DataEvent
import com.belnolia.rontikeky.myacademic.model.ticket.TicketEventData
import com.belnolia.rontikeky.myacademic.model.ticket.mapper.toDataEvent
import com.belnolia.rontikeky.myacademic.util.decodeErroMessage

import java.io.File

import kotlinx.android.synthetic.main.activity_certificate.*

import okhttp3.ResponseBody

import org.jetbrains.anko.startActivity

/**
 * Acts as the presenter's view: every show* callback ends by updating fields or the visible state
 * of the certificate area.
 */
class CertificateActivity : BaseActivity(),CertificateContract.View {

    /**
     * Created and attached in initMvp, which must run before any presenter call, and detached in
     * onDestroy.
     */
    private lateinit var presenter: CertificatePresenter

    /**
     * Stays null until checkStatusCertifacate reaches the 200 branch; the image tap, the Glide
     * load and downloadImage all read it.
     */
    private var url: String?= null
    /**
     * These three values come only from intent extras; without extras they stay null.
     */
    private var idBooking: String ?= null
    private var idParticipant: String ?= null
    private var type: String ?= null
    private var slug: String ?= null
    private var dataEvent: DataEvent? = null
    private var statusAbsensi: String?= null
    /**
     * Holds the last HTTP code as text, so a 406 response becomes "406" and is matched as a string
     * in checkStatusCertifacate.
     */
    private var statusSertifikasi: String?= null
    /**
     * Set on the first tap of the certificate image and cleared 2000 ms later by a posted
     * callback.
     */
    private var doubleBackToExitPressedOnce = false

    /**
     * Starts at -1 so the completion receiver ignores broadcasts until this activity has enqueued
     * a download.
     */
    private var lastDownloadId: Long = -1L
    lateinit var mAdView : AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_certificate)
        init()
        initAdmob()
    }

    /**
     * Initialises the ads SDK and loads a banner into the layout's adView; onDestroy destroys it.
     */
    private fun initAdmob() {
        MobileAds.initialize(this) {}
        mAdView = findViewById<AdView>(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
    }

    /**
     * The order matters: the presenter must exist before fetchDataByType calls it, handleIntent
     * must fill type and idParticipant before that call, and the receiver is registered before any
     * download can finish. setDefaultFabPrint keeps the print button disabled until a 200 code
     * enables it.
     */
    private fun init() {
        initMvp()
        spotsDialog
        registerReceiver(onComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        handleIntent()
        fetchDataByType()
        setDefaultFabPrint()
        showCertificate()
        onClickListener()
    }

    private fun initMvp() {
        presenter = CertificatePresenter(dataManager, androidScheduler, processScheduler)
        presenter.attachView(this)
    }

    /**
     * Each value is read independently, so a missing extra leaves only that field null.
     */
    private fun handleIntent() {
        val extras = intent.extras
        if (extras != null) {
            idParticipant = extras?.getString("id_participant")
            idBooking = extras?.getString("id_booking_key")
            type = extras?.getString("CERTFICATE_TYPE")
            slug = intent.getStringExtra("slug_key")

        }
    }

    /**
     * The match ignores case, so "event" also takes the booking path. A null type fails the
     * comparison and takes the open-class path, where a null idParticipant makes no request at
     * all.
     */
    private fun fetchDataByType() {
        if(type.equals("EVENT", true)) {
            idParticipant?.let { presenter.getDetailBooking(it) }
        } else {
            // An open class has no ticket to read attendance from: the certificate's answer code decides.
            statusAbsensi = "1"
            idParticipant?.let { presenter.getDetailOpenClass(it) }
        }
    }

    /**
     * The button stays visible but dimmed to 30% opacity and ignores taps until
     * showCertificateView restores it.
     */
    private fun setDefaultFabPrint() {
        fab_print.isEnabled = false
        fab_print.isClickable = false
        fab_print.alpha = 0.3f
    }

    /**
     * Taps do nothing while url is null or empty, so full-screen viewing only works after a 200
     * code.
     */
    private fun onClickListener() {
        iv_certificate.setOnClickListener {
            if(!url.isNullOrEmpty()) {
                showFullViewOfCerticate()
            } else {
                return@setOnClickListener
            }
        }
    }

    /**
     * Memory and disk caching are both disabled, so every call downloads the image again with the
     * current url. The spinner placeholder shows while it loads. This method also sets the print
     * button's click handler, so it is reattached each time it runs.
     */
    private fun showCertificate() {
        val circularProgress = CircularProgressDrawable(this).apply {
            strokeWidth = 5f
            centerRadius = 30f
            start()
        }

        Glide.with(this)
            .load(url)
            .apply(
                RequestOptions()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(circularProgress)
            )
            .into(iv_certificate)

        fab_print.setOnClickListener {
            askPermission()
        }

    }

    /**
     * The shimmer replaces both the empty state and the print button while a request is running.
     */
    override fun showLoading() {
        ll_loading_shimmer.setVisible()
        rl_base_empty.setGone()
        fab_print.setGone()
    }

    /**
     * The print button becomes visible again, but whether it is enabled still depends on the
     * status check.
     */
    override fun hideLoading() {
        ll_loading_shimmer.setGone()
        rl_base_empty.setGone()
        fab_print.setVisible()
    }

    /**
     * For event bookings the attendance value comes from the ticket. A certificate request
     * follows, built from the intent's booking id and the ticket's own id.
     */
    override fun showResponseDetailBookingSuccess(body: TicketEventData?) {
        statusAbsensi = body?.statusAbsensi
        dataEvent = body?.bookingAcara?.acara?.toDataEvent()
        idBooking?.let { presenter.getCertificateEvent(it, body?.id.toString()) }
    }

    /**
     * Records the ticket data but requests no certificate; the view shows the not-yet-available
     * message.
     */
    override fun showResponseCertificateNotPublishYet(body: TicketEventData?) {
        statusAbsensi = body?.statusAbsensi
        dataEvent = body?.bookingAcara?.acara?.toDataEvent()
        hideCertificateView()
        tv_message_empty.setText(R.string.message_certificate_code_0)
    }

    /**
     * A failed booking lookup still goes through the status check with its HTTP code. At this
     * point statusAbsensi may not be set yet.
     */
    override fun showResponseDetailBookingFailure(errorBody: ResponseBody?, code: Int) {
        checkStatusCodeCertificate(code)
    }

    override fun showResponseDetailEventSuccess(body: DataEvent?) {
        dataEvent = body
    }

    override fun showResponseDetailEventFailure(errorBody: ResponseBody?) {
        val snackBar = Snackbar.make(root_layout, errorBody.decodeErroMessage(), Snackbar.LENGTH_SHORT)
        snackBar.show()
    }

    /**
     * Success and failure callbacks for both certificate kinds all pass only the HTTP code, so the
     * body never affects what is shown.
     */
    override fun showResponseCertificateEventSuccess(body: ResponseBody?, code: Int) {
        checkStatusCodeCertificate(code)
    }

    override fun showResponseCertificateOpenClassSuccess(body: ResponseBody?, code: Int) {
        checkStatusCodeCertificate(code)
    }

    override fun showResponseCertificateOpenClassFailure(errorBody: ResponseBody?, code: Int) {
        checkStatusCodeCertificate(code)
    }

    override fun showResponseCertificateEventFailure(errorBody: ResponseBody?, code: Int) {
        checkStatusCodeCertificate(code)
    }

    /**
     * For example, code 403 becomes "403" and leads to the message_certificate_code_0 text.
     */
    private fun checkStatusCodeCertificate(code: Int) {
        statusSertifikasi = code.toString()
        checkStatusCertifacate()
    }

    /**
     * Shows a fixed generic snackbar, and only when the throwable carries a message.
     */
    override fun showError(throwable: Throwable) {
        throwable.message?.let {
            val snackBar = Snackbar.make(root_layout, "Terjadi kesalahan", Snackbar.LENGTH_SHORT)
            snackBar.show()
        }
    }

    /**
     * When attendance is "1", the certificate code picks the outcome: 200 shows the image, 406,
     * 403 and 500 each show their own message, and any other code shows the default message. When
     * attendance is "0", the default message shows whatever the code is. Any other attendance
     * value, including null, leaves the view unchanged here.
     */
    private fun checkStatusCertifacate() {
        when(statusAbsensi) {
            "1" -> {
                when {
                    statusSertifikasi.equals("200", true) -> {
                        // The path depends on type, and the user's token is appended as a query
                        // parameter, so the same URL works for Glide, the full-screen view and
                        // DownloadManager.
                        url = BackendUrl.of(if (type.equals("EVENT", true)) "https://api.academic.example/api/profile/me/booking_acara/" + idBooking + "/peserta/" +
                                idParticipant + "/me/new_sertifikat/download?token=" + PrefHandler.getTokenKey()
                            else "https://api.academic.example/api/profile/me/open_class_peserta/" + idParticipant + "/sertifikat/download?token=" + PrefHandler.getTokenKey())
                        // The view is made visible before the image reloads with the new url.
                        showCertificateView()
                        showCertificate()
                    }
                    statusSertifikasi.equals("406", true) -> {
                        hideCertificateView()
                        tv_message_empty.text = (getString(R.string.message_certificate_code_400))
                    }
                    statusSertifikasi.equals("403", true) -> {
                        hideCertificateView()
                        tv_message_empty.text = (getString(R.string.message_certificate_code_0))
                    }
                    statusSertifikasi.equals("500", true) -> {
                        hideCertificateView()
                        tv_message_empty.text = (getString(R.string.message_error_common))
                    }
                    else -> {
                        hideCertificateView()
                        tv_message_empty.text = (getString(R.string.message_certificate_code_0))
                    }
                }
            }

            "0" -> {
                hideCertificateView()
                tv_message_empty.setText(R.string.message_certificate_code_0)
            }
        }

        // This check runs after the status branches, so an inactive user sees the activation
        // message even after a 200 code has set url.
        if (PrefHandler.getIsUserActive() == "0") {
            hideCertificateView()
            tv_message_empty.text = (getString(R.string.activating_email_required_to_view_certificate))
        }
    }

    /**
     * Shows the print area, hides the empty state and fully enables the print button;
     * hideCertificateView below does the exact reverse.
     */
    private fun showCertificateView() {
        findViewById<RelativeLayout>(R.id.rl_base_empty).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.print_area).visibility = View.VISIBLE
        findViewById<FloatingActionButton>(R.id.fab_print).isEnabled = true
        findViewById<FloatingActionButton>(R.id.fab_print).isClickable = true
        findViewById<FloatingActionButton>(R.id.fab_print).alpha = 1f
    }

    private fun hideCertificateView() {
        findViewById<RelativeLayout>(R.id.rl_base_empty).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.print_area).visibility = View.GONE
        findViewById<FloatingActionButton>(R.id.fab_print).isEnabled = false
        findViewById<FloatingActionButton>(R.id.fab_print).isClickable = false
        findViewById<FloatingActionButton>(R.id.fab_print).alpha = 0.3f
    }

    /**
     * Both storage permissions are requested together. The download starts only if every one is
     * granted, and a permanently denied one opens the settings dialog. When a rationale is due,
     * the request simply continues without extra explanation.
     */
    private fun askPermission() {
        Dexter.withActivity(this)
            .withPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        saveImage()
                    }
                    if (report.isAnyPermissionPermanentlyDenied) {
                        showSettingsDialog()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    token.continuePermissionRequest()
                }
            })
            .onSameThread()
            .check()
    }

    /**
     * Creates the folder under external storage if it is missing, then starts the download. The
     * toast appears right after queueing, not when the download finishes.
     */
    private fun saveImage() {
        val directory = File(Environment.getExternalStorageDirectory().toString() + "/ngampooz")
        if (!directory.exists()) {
            directory.mkdirs()
        }
        downloadImage()
        Toast.makeText(this, getString(R.string.downloading_certificate), Toast.LENGTH_LONG).show()
    }

    /**
     * The file is always saved as certificate.jpg in the public Downloads folder, over Wi-Fi or
     * mobile data but not while roaming, with a visible system notification.
     */
    private fun downloadImage() {
        val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val imgUrl = Uri.parse(url!!)
        val request = DownloadManager.Request(imgUrl)
        request
            .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            .setAllowedOverRoaming(false)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            .setTitle("certificate.jpg" )
            .setDescription("Setifikat sedang diunduh")
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "certificate.jpg")

        // Keeping the id lets onComplete ignore completion broadcasts for other downloads.
        lastDownloadId = downloadManager.enqueue(request)
    }

    /**
     * Registered in init and unregistered in onDestroy. A broadcast without an id reads as -1,
     * which matches only while no download has been queued.
     */
    private val onComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (downloadId != lastDownloadId) return
            Toast.makeText(this@CertificateActivity, getString(R.string.download_complete), Toast.LENGTH_SHORT).show()
            Toast.makeText(this@CertificateActivity, getString(R.string.location_download_certificate), Toast.LENGTH_LONG).show()
            openFileDirectory()
        }
    }

    /**
     * Looks up the single download by id. It opens the file only when its status is
     * STATUS_SUCCESSFUL, and the cursor is closed in finally even if a column lookup throws.
     */
    private fun openFileDirectory() {
        val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val query = DownloadManager.Query()
        query.setFilterById(lastDownloadId)
        val c= downloadManager.query(query)
        try {
        if(c.moveToFirst()) {
            val downloadStatus = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS))
            val uriPath = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
            val downloadMimeType = c.getString(c.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE))
            if (downloadStatus == DownloadManager.STATUS_SUCCESSFUL) {
                val uri = downloadManager.getUriForDownloadedFile(lastDownloadId)
                openDownloadedAttachment(uri, downloadMimeType);
            }
        }
        } finally {
            c.close();
        }
    }

    /**
     * The read-grant flag lets the viewer app open the DownloadManager content URI.
     */
    private fun openDownloadedAttachment(uri: Uri, downloadMimeType: String) {
        val openAttachmentIntent = Intent(Intent.ACTION_VIEW)
        openAttachmentIntent.setDataAndType(uri, downloadMimeType)
        openAttachmentIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // If no installed app handles this MIME type, startActivity throws
        // ActivityNotFoundException, and the file stays in Downloads without a viewer.
        try {
            startActivity(openAttachmentIntent);
        } catch (e: ActivityNotFoundException) {
        }
    }


    /**
     * Cancel only closes the dialog; the positive button closes it and then opens the app's system
     * settings page.
     */
    private fun showSettingsDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Need Permissions")
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.")
        builder.setPositiveButton("GOTO SETTINGS") { dialog, _ ->
            dialog.cancel()
            openSettings()
        }
        builder.setNegativeButton("Cancel") { dialog, _ -> dialog.cancel() }
        builder.show()
    }

    /**
     * The package URI points the settings screen at this app's own details page.
     */
    private fun openSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivityForResult(intent, 101)
    }

    // A second tap within two seconds opens the certificate in full screen
    private fun showFullViewOfCerticate() {
        if (doubleBackToExitPressedOnce) {
            startActivity<FullScreenImageActivity>(
                "img_booking_key" to url
            )
            return
        }

        this.doubleBackToExitPressedOnce = true
        val snackBar = Snackbar.make(root_layout, R.string.message_double_to_see_certificate, Snackbar.LENGTH_SHORT)
        snackBar.show()
        snackBar.show()
        // The Handler is created on the main thread, so the reset runs on the main looper after
        // two seconds.
        Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
    }

    /**
     * Destroys the banner, unregisters the receiver added in init, and detaches the presenter so
     * later callbacks do not reach this activity.
     */
    override fun onDestroy() {
        adView.destroy()
        super.onDestroy()
        unregisterReceiver(onComplete)
        presenter.detachView()
    }
}
