/*
 * Shows a booked open-class ticket from a DataTicketOpenClass read once from the intent under
 * "items_key". bindView fills the text views, draws the ticket code as a 300x300 QR bitmap, loads
 * the background image, raises screen brightness and parses the event date and times into the date
 * fields, which addToCalendar later turns into a calendar insert intent. A location permission
 * request starts in onCreate; once every permission is granted, GPS updates arrive in
 * onLocationChanged, which stores the position in PrefHandler. The maps link checks the
 * permissions again, and getLocation opens a maps URL from the last known network position to
 * lan/lon. onDestroy removes the updates if a LocationManager was set and detaches the presenter.
 */
package com.belnolia.rontikeky.myacademic.feature.openclassv2.openclassticket

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.provider.Settings
import android.text.Html
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat

import com.bumptech.glide.Glide
import com.crashlytics.android.Crashlytics
import com.google.android.material.snackbar.Snackbar
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.belnolia.rontikeky.core.storage.PrefHandler
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.base.BaseActivity
import com.belnolia.rontikeky.myacademic.feature.openclassv2.openclassdetail.OpenClassDetailActivity
import com.belnolia.rontikeky.myacademic.model.openclass.DataOpenClassV2
import com.belnolia.rontikeky.myacademic.model.openclass.User
import com.belnolia.rontikeky.myacademic.model.openclass.booking.DataTicketOpenClass
import com.belnolia.rontikeky.myacademic.util.DateConverter
import com.belnolia.rontikeky.myacademic.util.MapsUtil

import java.util.Calendar

import kotlinx.android.synthetic.main.activity_open_class_ticket2.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

class OpenClassTicketActivity : BaseActivity(), OpenClassTicketContact.View,LocationListener {
    /**
     * date through endMinutes are filled by parsingDateAndTimeToTimeStamp during bindView and read
     * only by addToCalendar. month stays 1-based as parsed.
     */
    var date = 0
    var month = 0
    var year = 0
    var startHours = 0
    var startMinutes = 0
    var endHours = 0
    var endMinutes = 0
    /**
     * Null when the launching intent carries no "items_key" extra; most reads below go through
     * safe calls.
     */
    private var items: DataTicketOpenClass? = null
    private lateinit var locationManager: LocationManager
    /**
     * lon and lan are copied from the open class's lng and lat in bindView and serve as the
     * destination for maps and distance.
     */
    private var lon: Double? = null
    private var lan: Double? = null
    /**
     * One writer is created on first use and reused by showQrCode.
     */
    private val multi by lazy { MultiFormatWriter() }
    /**
     * The presenter is built on first access and attaches this view at that moment.
     */
    private val presenter: OpenClassTicketPresenter by lazy { OpenClassTicketPresenter(dataManager, androidScheduler, processScheduler).also { it.attachView(this) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_class_ticket2)

        items = intent.getParcelableExtra("items_key")

        // The permission prompt starts before the views are bound, so its callbacks can arrive
        // after bindView has set lan and lon.
        askLocationPermission()
        bindView()
        onClickListener()
    }

    private fun onClickListener() {
        // Both branches are checked separately. When some permission is denied but none
        // permanently, neither getLocation nor the settings dialog runs.
        tv_see_maps.setOnClickListener {
            Dexter.withActivity(this)
                    .withPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION)
                    .withListener(object : MultiplePermissionsListener {
                        override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                            if (report.areAllPermissionsGranted()) {
                                getLocation()
                            }
                            if (report.isAnyPermissionPermanentlyDenied) {
                                showSettingsDialog()
                            }
                        }

                        // The request continues without an explanation screen of its own.
                        override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
                            token.continuePermissionRequest()
                        }
                    })
                    .onSameThread()
                    .check()

        }
        tv_add_to_calendar.setOnClickListener {
            addToCalendar()
        }
        tv_see_detail.setOnClickListener {

            // Copying items to a local val lets the null check guard the click, so the tap does
            // nothing when the intent carried no ticket.
            val item = items

            // DataOpenClassV2 is built positionally from the nested openClass fields, the literal
            // 0 and 1 values and a User whose first argument is empty. Any change to that
            // constructor's parameter order must be mirrored here, and the same "items_key" is
            // used for the detail screen.
            if (item == null) return@setOnClickListener else startActivity<OpenClassDetailActivity>(
                    "items_key" to DataOpenClassV2(
                            items?.booking?.openClass?.alamat,
                            items?.booking?.openClass?.bannerUrl,
                            items?.booking?.openClass?.batasAkhirDaftar,
                            items?.booking?.openClass?.biaya,
                            items?.booking?.openClass?.createdAt,
                            items?.booking?.openClass?.deskripsi,
                            items?.booking?.openClass?.id,
                            items?.booking?.openClass?.idProvinsi,
                            items?.booking?.openClass?.idProvinsi,
                            items?.booking?.openClass?.idUser,
                            items?.booking?.openClass?.imageUrl,
                            items?.booking?.openClass?.jamAkhir,
                            items?.booking?.openClass?.jamMulai,
                            items?.booking?.openClass?.judul,
                            items?.booking?.openClass?.jumlah,
                            items?.booking?.openClass?.lat,
                            0,
                            0,
                            items?.booking?.openClass?.lng,
                            items?.booking?.openClass?.nomorSertifikasi,
                            0,
                            items?.booking?.openClass?.imageUrl,
                            items?.booking?.openClass?.slug,
                            items?.booking?.openClass?.statusAktif,
                            0,
                            1,
                            1,
                            items?.booking?.openClass?.tanggal,
                            items?.booking?.openClass?.tempat,
                            items?.updatedAt,
                            User(
                                    "",
                                    items?.email,
                                    items?.idUser,
                                    items?.nama
                            ))
            )
        }
        iv_back.setOnClickListener { finish() }
    }

    /**
     * Nullable values are shown through toString, so a missing id or nama appears as the text
     * "null". For the address, tempat "Hall A" and alamat "Jl X 1" give "Hall A, Jl X 1", while a
     * null tempat skips the let and yields "null".
     */
    private fun bindView() {
        tv_status_absensi.text = showStatusAbsensi()
        tv_name.text = showParticipantName()
        tv_title.text = items?.booking?.openClass?.judul
        tv_date.text = showDateEvent()
        tv_alamat.text = showAddressEvent()
        tv_order_number.text = items?.id.toString()
        tv_desc.text = showDescEvent()
        lan = items?.booking?.openClass?.lat
        lon = items?.booking?.openClass?.lng
        showQrCode()
        showBackgrondImage()
        parsingDateAndTimeToTimeStamp()
        increaseBrightnessValue()
    }

    /**
     * 1f is the top of the window brightness range 0..1. Any failure is logged to Crashlytics and
     * the ticket still shows.
     */
    private fun increaseBrightnessValue() {
        try {
            val layoutParams = window.attributes
            layoutParams.screenBrightness = 1f
            window.attributes = layoutParams
        } catch (e: Exception) {
            Crashlytics.logException(Throwable(e.localizedMessage))
        }
    }

    /**
     * Keeps at most 500 characters before the HTML is parsed to plain text. An 820-character
     * deskripsi keeps its first 500, and a 120-character one is kept whole.
     */
    private fun showDescEvent(): String {
        var length1 : Int = items?.booking?.openClass?.deskripsi?.length!!
        if (items?.booking?.openClass?.deskripsi?.length!! >= 500)
            length1 = 500
        val length2 : String? = items?.booking?.openClass?.deskripsi?.substring(0,length1)
        return Html.fromHtml(length2).toString()
    }

    /**
     * Each part is converted with toInt, so non-numeric text throws. For example, jamMulai
     * "09:30:00" gives startHours 9 and startMinutes 30, and the seconds part is ignored.
     */
    private fun parsingDateAndTimeToTimeStamp() {
        // tanggal is read as year-month-day
        val getDate = items?.booking?.openClass?.tanggal?.split("-".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
        year = getDate!![0].toInt()
        month = getDate[1].toInt()
        date = getDate[2].toInt()

        // jamMulai / jamAkhir are read as hours:minutes
        val mulai = items?.booking?.openClass?.jamMulai?.split(":".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
        val akhir = items?.booking?.openClass?.jamAkhir?.split(":".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
        startHours = mulai!![0].toInt()
        startMinutes = mulai[1].toInt()

        // A null jamAkhir makes the end hour and minute 0, giving an event that ends at 00:00 on
        // the same day.
        endHours = (akhir?.get(0) ?: "0").toInt()

        endMinutes = (akhir?.get(1) ?: "0").toInt()
    }

    private fun showBackgrondImage() {
        Glide.with(this).load(items?.booking?.openClass?.imageUrl).into(iv_background)
    }

    /**
     * Encodes kode, or a not-found string resource when kode is null. On a WriterException the
     * trace is printed and iv_qr_code keeps its previous image.
     */
    private fun showQrCode() {
        try {
            val bitMatrix = multi.encode(
                    items?.kode ?: getString(R.string.TICKET_CODE_NOT_FOUND),
                    BarcodeFormat.QR_CODE,
                    300,
                    300
            )
            val barcodeEncoder = BarcodeEncoder()
            val bitmap = barcodeEncoder.createBitmap(bitMatrix)
            iv_qr_code.setImageBitmap(bitmap)
        } catch (e: WriterException) {
            e.printStackTrace()
        }
    }


    private fun showAddressEvent(): String {
        return items?.booking?.openClass?.tempat?.let { it + ", " + items?.booking?.openClass?.alamat }.toString()
    }

    private fun showDateEvent(): String {
        // tanggal, a space and jamMulai are joined and read with the pattern "yyyy-MM-dd
        // HH:mm:ss", then rewritten as weekday, day, month name, year and hour:minute.
        val date = items?.booking?.openClass?.tanggal?.plus(" ")
        val time = items?.booking?.openClass?.jamMulai
        return DateConverter.convertDateDynamic(date + time, "yyyy-MM-dd HH:mm:ss", "EEEE, dd MMMM yyyy HH:mm")
    }

    private fun showParticipantName(): String {
        return items?.nama.toString()
    }

    /**
     * Only the exact string "0" gives the first label. Null or any other value shows "Hadir".
     */
    private fun showStatusAbsensi(): String {
        return if (items?.statusAbsensi == "0")
            "Belum/tidak hadir"
        else
            "Hadir"
    }

    /**
     * Throwables without a message show nothing. Otherwise the message appears as a short Snackbar
     * on root_layout.
     */
    override fun showError(throwable: Throwable) {
        throwable.message?.let { Snackbar.make(root_layout, it, Snackbar.LENGTH_SHORT).apply { show() } }
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) = Unit

    /**
     * Latitude is stored through setLangKey and longitude through setLongKey as strings, then read
     * back as doubles. If lon or lan is null, the !! throws and the catch only logs the message.
     */
    override fun onLocationChanged(location: Location) {
        PrefHandler.setLangKey(location.latitude.toString())
        PrefHandler.setLongKey(location.longitude.toString())

        try {
            val lng_a = PrefHandler.getLongKey().toDouble()
            val lat_a = PrefHandler.getLangKey().toDouble()
            val lon_b = lon!!
            val lat_b = lan!!

            MapsUtil.distance(lng_a, lat_a, lon_b, lat_b)

            val loc1 = Location("")
            loc1.latitude = PrefHandler.getLangKey().toDouble()
            loc1.longitude = PrefHandler.getLongKey().toDouble()

            val loc2 = Location("")
            loc2.latitude = lan!!
            loc2.longitude = lon!!

            loc1.distanceTo(loc2)
        } catch (e: java.lang.Exception) {
            Log.d("", "onLocationChanged: " + e.message)
        }
    }

    private fun addToCalendar() {
        val beginTime = Calendar.getInstance()
        // The operator form calls Calendar.set(year, month, day, hourOfDay, minute). Calendar
        // months are zero-based, so a parsed month of 3 becomes 2. Seconds and milliseconds keep
        // the values from getInstance.
        beginTime[year, month - 1, date, startHours] = startMinutes

        val endTime =  Calendar.getInstance()
        endTime[year, month - 1, date, endHours] = endMinutes

        // ACTION_INSERT on the events URI opens a calendar app prefilled with these extras. The
        // description goes through Html.fromHtml so markup is dropped, and the event is marked
        // busy.
        val intent: Intent = Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime.timeInMillis)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime.timeInMillis)
                .putExtra(CalendarContract.Events.TITLE, items?.booking?.openClass?.judul)
                .putExtra(CalendarContract.Events.DESCRIPTION, Html.fromHtml(items?.booking?.openClass?.deskripsi))
                .putExtra(CalendarContract.Events.EVENT_LOCATION, items?.booking?.openClass?.tempat)
                .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)
        startActivity(intent)
    }

    /**
     * When all permissions are granted, GPS updates are requested at a minimum of 5000 ms or 5
     * metres between calls.
     */
    private fun askLocationPermission() {
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                ).withListener(object : MultiplePermissionsListener {
                    @SuppressLint("MissingPermission")
                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        if (report.areAllPermissionsGranted()) {
                            locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
                            // Registration is skipped only when both fine and coarse permission
                            // are missing.
                            if (ActivityCompat.checkSelfPermission(this@OpenClassTicketActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                                    && ActivityCompat.checkSelfPermission(this@OpenClassTicketActivity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) return
                            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 5f, this@OpenClassTicketActivity)
                        }

                        // A permanent denial shows a toast and then the settings dialog.
                        if (report.isAnyPermissionPermanentlyDenied) {
                            toast("Aplikasi harus mengakses lokasi anda, silahkan aktifkan gps")
                            showSettingsDialog()
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
                        token.continuePermissionRequest()
                    }
                }).onSameThread()
                .check()
    }

    /**
     * 49374 is the request code used by getLocation. getLocation runs again whatever the grant
     * result, and it checks the permissions itself before reading a location.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 49374) {
            getLocation()
        }
    }

    /**
     * Both buttons close the dialog, and only the positive button then opens this app's settings
     * page.
     */
    fun showSettingsDialog() {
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

    /**
     * The package Uri points the details screen at this app. The activity is started for a result
     * with request code 101.
     */
    private fun openSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivityForResult(intent, 101)
    }

    /**
     * When neither permission is held, only ACCESS_FINE_LOCATION is requested, and the answer
     * comes back through onRequestPermissionsResult.
     */
    fun getLocation() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 49374)
        } else {
            try {
                // locationManager is assigned here as well, since askLocationPermission sets it only
                // after every permission is granted. Any exception is shown as a toast below.
                locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // The network provider's cached fix can be null when it has none, and then the
                // else branch sends only the destination. For example, a fix at -6.2,106.8 with
                // lan -6.9 and lon 107.6 gives saddr=-6.2,106.8&daddr=-6.9,107.6.
                val location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                if (location != null) {
                    val currentLat = location.latitude
                    val currentLong = location.longitude
                    PrefHandler.setLangKey(currentLat.toString())
                    PrefHandler.setLongKey(currentLong.toString())
                    // The last known position is stored before the maps view opens. It is sent as
                    // the start and lan,lon as the destination.
                    startActivity(Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://maps.google.com/maps?saddr=" + currentLat + "," + currentLong +
                                    "&daddr=" + lan + "," + lon)
                    ))
                } else {
                    startActivity(Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://maps.google.com/maps?daddr=" + lan + "," + lon)))
                }
            } catch (e: Exception) {
                Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isInitialized guard is needed because locationManager is assigned only after all
        // permissions are granted or inside getLocation. removeUpdates stops GPS callbacks from
        // reaching the destroyed activity.
        if (this::locationManager.isInitialized) locationManager.removeUpdates(this)
        presenter.detachView()
    }
}
