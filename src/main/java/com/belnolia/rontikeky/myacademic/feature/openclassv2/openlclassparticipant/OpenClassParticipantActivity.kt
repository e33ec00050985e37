/*
 * Shows the participant list of one open class and lets the organizer mark attendance by scanning
 * a participant's QR code. The class and the first list arrive as intent extras in init, which
 * must run before the lazy adapter is built so that the adapter wraps that same list; later
 * fetches clear and refill it in place. Search, pull-to-refresh, the filter sheet, a successful
 * presence and returning to the screen all call getParticipant with the class slug. A scan goes
 * from the camera permission to the scanner, then onActivityResult, a participant lookup, a
 * confirmation dialog and a presence post, which ends in a list reload.
 */
package com.belnolia.rontikeky.myacademic.feature.openclassv2.openlclassparticipant

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.crashlytics.android.Crashlytics
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.google.zxing.integration.android.IntentIntegrator
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.base.BaseActivity
import com.belnolia.rontikeky.myacademic.config.enum_.StatusPresence
import com.belnolia.rontikeky.myacademic.model.openclass.DataOpenClassV2
import com.belnolia.rontikeky.myacademic.model.openclass.participant.DataParticipantOpenClass
import com.belnolia.rontikeky.myacademic.model.openclass.participant.OpenClassParticipantResponse
import com.belnolia.rontikeky.myacademic.model.openclass.presence.ParticipantDataFromUuidRequest
import com.belnolia.rontikeky.myacademic.model.openclass.presence.ParticipantPresenceFromUuidResponse
import com.belnolia.rontikeky.myacademic.util.Validate
import com.belnolia.rontikeky.myacademic.util.decodeErroMessage
import com.belnolia.rontikeky.myacademic.util.setGone
import com.belnolia.rontikeky.myacademic.util.setVisible

import kotlinx.android.synthetic.main.activity_open_class_participant.*

import mehdi.sakout.fancybuttons.FancyButton

import okhttp3.ResponseBody

/**
 * Acts as the presenter's view and as the item-selected listener for both sort spinners.
 */
class OpenClassParticipantActivity : BaseActivity(), OpenClassParticipantContract.View,
    AdapterView.OnItemSelectedListener {

    /**
     * The class from the "items_key" extra; while it or its slug is null, no participant fetch is
     * sent.
     */
    private var items: DataOpenClassV2? = null

    /**
     * Sent as text; the first load in onCreate sends "0", while refresh, search and onRestart set
     * it to 1.
     */
    private var page = 0

    /**
     * Attaches this activity as its view when first accessed, before any request it serves.
     */
    private val presenter: OpenClassParticipantPresenter
            by lazy { OpenClassParticipantPresenter(dataManager, androidScheduler, processScheduler).apply { attachView(this@OpenClassParticipantActivity) } }

    /**
     * Keeps the list object present at first access, so openClassParticipantList must already hold
     * the intent list then; reassigning the field later would leave the adapter on the old list.
     */
    private val adapter: OpenClassParticipantAdapter
            by lazy { OpenClassParticipantAdapter(openClassParticipantList) }

    /**
     * Last sheet state recorded here, read by onHandleBottomSheet; only expanded and collapsed
     * come from the callback, hidden is set by hand.
     */
    private var state: Int = BottomSheetBehavior.STATE_HIDDEN

    private val bottomSheetBehavior by lazy { BottomSheetBehavior.from(bottom_sheet) }

    private var openClassParticipantList: MutableList<DataParticipantOpenClass> = arrayListOf()

    /**
     * Sent with every fetch; this class never assigns it, so it stays empty.
     */
    private var email = ""

    /**
     * Search text, updated only when the keyboard search action fires.
     */
    private var keyword = ""

    /**
     * Attendance filter code from the radio group: "1", "0" or empty.
     */
    private var statusAbsensi = ""

    private var orderByName = "desc"

    /**
     * Set by spn_urut to "desc", "asc" or empty.
     */
    private var recently = "desc"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_class_participant)

        init()
        initRecyclerView()

        // First load with page 0 and an empty keyword; skipped when no class extra was passed.
        items?.slug?.let { presenter.getParticipant(it, page.toString(), keyword, email) }
        onClickListener()
    }

    private fun onClickListener() {
        spn_urut.onItemSelectedListener = this
        spn_order.onItemSelectedListener = this

        // Pull-to-refresh restarts at page 1 with the current keyword.
        swipe_refresh_layout.setOnRefreshListener {
            page = 1
            items?.slug?.let { presenter.getParticipant(it, page.toString(), keyword, email) }
            // Cleared right after dispatch; showLoading can turn it back on for the request.
            swipe_refresh_layout.isRefreshing = false
        }

        // Only the IME search action triggers a fetch; returning false leaves the action
        // unconsumed.
        et_search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1
                keyword = et_search.text.toString()
                items?.slug?.let { presenter.getParticipant(it, page.toString(), keyword, email) }
            }
            false
        }

        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // do nothing, dont remove this function
            }

            // Dragging, settling and hidden leave state unchanged.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
            }
        })

        // Recording hidden makes the next back press finish the activity.
        iv_close.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            state = BottomSheetBehavior.STATE_HIDDEN
        }

        // Reads the radio group into statusAbsensi, then refetches with the current page, which is
        // not reset here.
        btn_terapkan.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            state = BottomSheetBehavior.STATE_HIDDEN

            addListenerOnButton()
            items?.slug?.let { presenter.getParticipant(it, page.toString(), keyword, email) }

        }
        // Any state other than expanded, hidden included, expands the sheet; expanded collapses
        // it.
        iv_filter.setOnClickListener {
            if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED else bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        btn_scan_qr.setOnClickListener {
            // The scanner opens only when Validate.presenceNotOpenYet returns true for the class
            // date and end time; otherwise the tap does nothing.
            if (Validate.presenceNotOpenYet(this@OpenClassParticipantActivity, items?.tanggal, items?.jamAkhir, 0)) {
                Dexter.withActivity(this)
                    .withPermission(Manifest.permission.CAMERA)
                    .withListener(object : PermissionListener {
                        // The scan result comes back through onActivityResult.
                        override fun onPermissionGranted(response: PermissionGrantedResponse) {
                            val intentIntegrator = IntentIntegrator(this@OpenClassParticipantActivity)
                            intentIntegrator.setPrompt(getString(R.string.scan_header))
                            intentIntegrator.setOrientationLocked(false)
                            intentIntegrator.initiateScan()
                        }

                        // Only a permanent denial opens the settings dialog; a one-time denial
                        // does nothing and a later tap asks again.
                        override fun onPermissionDenied(response: PermissionDeniedResponse) {
                            if (response.isPermanentlyDenied) {
                                showSettingsDialog()
                            }
                        }

                        override fun onPermissionRationaleShouldBeShown(
                            permission: PermissionRequest,
                            token: PermissionToken
                        ) {
                            // Continues the request without showing any rationale.
                            token.continuePermissionRequest()
                        }
                    }).check()
            }
        }

        iv_back.setOnClickListener {
            finish()
        }
    }

    private fun init() {
        spotsDialog.setCancelable(false)
        items = intent.getParcelableExtra<DataOpenClassV2>("items_key")
        // The "items2" extra is required; if it is missing, !! throws during onCreate.
        openClassParticipantList = intent.getParcelableArrayListExtra<DataParticipantOpenClass>("items2")!!
    }

    private fun initRecyclerView() {
        rv_presence.apply {
            layoutManager = LinearLayoutManager(this@OpenClassParticipantActivity, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(DividerItemDecoration(this@OpenClassParticipantActivity, DividerItemDecoration.VERTICAL))
            adapter = this@OpenClassParticipantActivity.adapter
        }

        adapter.notifyDataSetChanged()
    }

    /**
     * Maps the checked radio label, lowercased, to a filter code: "hadir" gives "1", "tidak hadir"
     * gives "0", "semua" gives "". A label matching none keeps the previous value. A button must
     * be checked, since findViewById with no checked id returns null and the cast fails.
     */
    fun addListenerOnButton() {
        val selectedId = group_jenis_acara.checkedRadioButtonId
        val radioButton = findViewById<View>(selectedId) as RadioButton
        when (radioButton.text.toString().toLowerCase()) {
            "hadir" -> statusAbsensi = "1"
            "tidak hadir" -> statusAbsensi = "0"
            "semua" -> statusAbsensi = ""
        }
    }

    /**
     * When the sheet was last recorded as expanded, the first back press hides it and records
     * collapsed, so the second press finishes; collapsed or hidden finishes at once.
     */
    private fun onHandleBottomSheet() {
        if (state != BottomSheetBehavior.STATE_COLLAPSED && state != BottomSheetBehavior.STATE_HIDDEN) {
            state = BottomSheetBehavior.STATE_COLLAPSED
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        } else {
            finish()
        }
    }

    /**
     * Shown after a permanent camera denial; the positive button opens this app's details screen.
     */
    fun showSettingsDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.need_permission_header)
        builder.setMessage(R.string.need_permission)
        builder.setPositiveButton(R.string.goto_setting) { dialog, _ ->
            dialog.cancel()
            openSettings()
        }
        builder.setNegativeButton("Cancel") { dialog, _ -> dialog.cancel() }
        builder.show()
    }

    fun openSettings() {
        val intent: Intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri: Uri = Uri.fromParts("package", packageName, null)
        intent.setData(uri)
        // Code 101 is not the scanner's, so parseActivityResult returns null for it and
        // onActivityResult hands it to super.
        startActivityForResult(intent, 101)
    }

    /**
     * Presence is posted only when the user taps the presence button in this dialog.
     */
    private fun showDialogResultGetDataUserByUuid(user: DataParticipantOpenClass) {

        val dialog = LayoutInflater.from(this).inflate(R.layout.dialog_confirmation_presence, null)

        val tvUserName = dialog.findViewById<TextView>(R.id.tv_participant_name)
        val tvUserEmail = dialog.findViewById<TextView>(R.id.tv_participant_email)
        val tvUserStatus = dialog.findViewById<TextView>(R.id.tv_participant_status)

        val btnCancel = dialog.findViewById<FancyButton>(R.id.btn_cancel)
        val btnPresence = dialog.findViewById<FancyButton>(R.id.btn_presence)

        val builder = AlertDialog.Builder(this).setView(dialog).setCancelable(true)
        val alert = builder.create()

        tvUserName.text = user.nama
        tvUserEmail.text = user.email

        // Only "0" shows the not-yet-present text in the primary color; any other value shows
        // "Hadir" in emerald.
        if (user.statusAbsensi.equals("0")) {
            tvUserStatus.text = "Belum diabsensi/Tidak Hadir"
            tvUserStatus.setTextColor(resources.getColor(R.color.colorPrimary))
        } else {
            tvUserStatus.text = "Hadir"
            tvUserStatus.setTextColor(resources.getColor(R.color.fbutton_color_emerald))
        }

        // Carries the participant's kode and the PRESENCE status, unlike the lookup request, which
        // carries only the scanned text.
        val request = ParticipantDataFromUuidRequest(
            user.kode,
            StatusPresence.PRESENCE.value
        )

        btnCancel.setOnClickListener { alert.dismiss() }

        // The result arrives through the showResponsePresenceByUuid callbacks.
        btnPresence.setOnClickListener {
            alert.dismiss()
            presenter.doPresenceParticipantByUuid(request)
        }

        alert.show()
    }

    /**
     * Null contents mean the scan was cancelled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null) {
            if (result.contents == null) {
                Toast.makeText(this, "Batal Scan Qr", Toast.LENGTH_LONG).show()
            } else {
                // The literal "not_found" shows a not-found toast and sends no request.
                if (result.contents == "not_found") {
                    val toast = Toast.makeText(this, getString(R.string.message_open_class_participant_not_found), Toast.LENGTH_SHORT)
                    toast.show()
                    return
                }

                // The scanned text goes to the lookup unchanged; success opens the confirmation
                // dialog through showResponseParticipantByUuidSuccess.
                val request = ParticipantDataFromUuidRequest(
                    result.contents
                )

                presenter.getParticipantByUuid(request)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Only stores sort choices; no fetch starts here.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent?.id) {
            R.id.spn_order -> {
                // Position 0 gives "asc", every other position "desc".
                orderByName = if (parent.selectedItemPosition == 0) "asc" else "desc"
            }
            // Position 1 gives "desc", 2 gives "asc", 0 gives ""; any other position keeps the
            // previous value.
            R.id.spn_urut -> {
                if (parent.selectedItemPosition == 1) {
                    recently = "desc"
                } else if (parent.selectedItemPosition == 2) {
                    recently = "asc"
                } else if (parent.selectedItemPosition == 0) {
                    recently = ""
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        return
    }

    override fun showLoading() {
        swipe_refresh_layout.isRefreshing = true
    }

    /**
     * Besides stopping the indicator, restores the list and hides the empty and no-internet panels
     * left by an earlier result.
     */
    override fun hideLoading() {
        swipe_refresh_layout.isRefreshing = false
        cv_empty.setGone()
        rv_presence.setVisible()
        rl_no_internet.setGone()
    }

    /**
     * Refills the adapter's own list in place, so a fetch replaces the rows rather than appending
     * a page.
     */
    override fun showResponseParticipantSuccess(body: OpenClassParticipantResponse?) {
        openClassParticipantList.clear()
        // The cast needs a non-null body whose data is an ArrayList; a null body makes it throw.
        openClassParticipantList.addAll(body?.data as ArrayList<DataParticipantOpenClass>)
        adapter.notifyDataSetChanged()
    }

    override fun showResponseParticipantEmpty() {
        rv_presence.setGone()
        cv_empty.setVisible()
        rl_no_internet.setGone()
        tv_message_empty.text = "Belum ada yang mendaftar di kelas mu saat ini"
    }

    /**
     * Hides the list and shows the no-internet panel with the decoded error text.
     */
    override fun showResponseParticipantFailure(errorBody: ResponseBody?) {
        rv_presence.setGone()
        cv_empty.setGone()
        rl_no_internet.setVisible()

        tv_message_failure.text = errorBody.decodeErroMessage()
    }

    /**
     * Lookups and presence posts use the spots dialog, made non-cancelable in init, instead of the
     * swipe indicator.
     */
    override fun showLoadingPresence() {
        showSpotsDialog()
    }

    override fun hideLoadingPresence() {
        hideSpotsDialog()
    }

    /**
     * A null body shows nothing.
     */
    override fun showResponseParticipantByUuidSuccess(body: DataParticipantOpenClass?) {
        body?.let { showDialogResultGetDataUserByUuid(it) }
    }

    override fun showResponseParticipantByUuidFailure(errorBody: ResponseBody?) {
        val message = errorBody.decodeErroMessage()
        val snackbar = Snackbar.make(swipe_refresh_layout, message, Snackbar.LENGTH_SHORT)
        snackbar.show()
    }

    /**
     * A missing name prints as "null" in the toast; the reload then shows the updated status.
     */
    override fun showResponsePresenceByUuidSuccess(body: ParticipantPresenceFromUuidResponse?) {
        val toast = Toast.makeText(this@OpenClassParticipantActivity, "Berhasil melakukan presensi atas nama ${body?.peserta?.nama}", Toast.LENGTH_SHORT)
        toast.show()
        items?.slug?.let { presenter.getParticipant(it, page.toString(), keyword, email) }
    }

    override fun showResponsePresenceByUuidFailure(errorBody: ResponseBody?) {
        val message = errorBody.decodeErroMessage()
        val snackbar = Snackbar.make(swipe_refresh_layout, message, Snackbar.LENGTH_SHORT)
        snackbar.show()
    }

    /**
     * A snackbar appears only when the message is non-null; the exception is logged to Crashlytics
     * either way.
     */
    override fun showError(throwable: Throwable) {
        throwable.message?.let {
            val snackbar = Snackbar.make(swipe_refresh_layout, it, Snackbar.LENGTH_SHORT)
            snackbar.show()
        }

        Crashlytics.logException(throwable)
    }

    /**
     * super is not called, so back always goes through onHandleBottomSheet.
     */
    override fun onBackPressed() {
        onHandleBottomSheet()
    }

    /**
     * Reloads page 1 each time the activity returns from being stopped, such as after the scanner
     * or settings screen.
     */
    override fun onRestart() {
        super.onRestart()
        page = 1
        items?.slug?.let { presenter.getParticipant(it, page.toString(), keyword, email) }
    }

    /**
     * Pairs with the attach in the lazy presenter; if the presenter was never used, this access
     * creates it first.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }
}
