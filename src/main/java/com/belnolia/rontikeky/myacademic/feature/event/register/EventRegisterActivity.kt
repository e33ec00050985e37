/*
 * Runs the event registration screen: it shows the event passed in the launching intent, fills the
 * participant form from the user's profile, validates the form, and sends a booking through
 * EventRegisterPresenter, whose results come back through the EventRegisterContract.View overrides
 * below. onCreate wires things in order: init creates the presenter and fills in the event
 * details, fetchData asks for the profile and a checkout advertisement, then the listeners and the
 * ad size are set. Registration may take two round trips: when the profile had no phone number,
 * the typed number is saved first and the success callback resumes building the participant. After
 * a successful booking a dialog leads to a ticket or payment screen, whose result can close this
 * activity.
 */
package com.belnolia.rontikeky.myacademic.feature.event.register

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import com.belnolia.rontikeky.core.config.Constant
import com.belnolia.rontikeky.data.ads.AdvertisementActionType
import com.belnolia.rontikeky.data.ads.AdvertisementGetResponse
import com.belnolia.rontikeky.data.ads.AdvertisementPostRequest
import com.belnolia.rontikeky.data.ads.AdvertisementPostResponse
import com.belnolia.rontikeky.data.ads.AdvertisementType
import com.belnolia.rontikeky.data.ads.DataAdsGetResponse
import com.belnolia.rontikeky.data.user.ProfileResponse
import com.belnolia.rontikeky.helper.ext.setGone
import com.belnolia.rontikeky.helper.ext.setVisible
import com.belnolia.rontikeky.helper.ext.showImage
import com.belnolia.rontikeky.helper.ext.showTimeWithoutSecond
import com.belnolia.rontikeky.helper.validate.EmailRuleId
import com.belnolia.rontikeky.helper.validate.MaxLengthV2RuleId
import com.belnolia.rontikeky.helper.validate.MinLengthRuleId
import com.belnolia.rontikeky.helper.validate.MinLengthV2RuleId
import com.belnolia.rontikeky.helper.validate.NonEmptyRuleId
import com.belnolia.rontikeky.helper.validate.OnlyNumberRuleId
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.activity.DetailBilllPaymentActivity
import com.belnolia.rontikeky.myacademic.base.BaseActivity
import com.belnolia.rontikeky.myacademic.config.enum_.OrganizeType
import com.belnolia.rontikeky.myacademic.feature.ticket.event.EventTicketActivity
import com.belnolia.rontikeky.myacademic.feature.user.ui.userprofileedit.EditProfileActivity
import com.belnolia.rontikeky.myacademic.model.event.DataEvent
import com.belnolia.rontikeky.myacademic.request.BookingRequest
import com.belnolia.rontikeky.myacademic.response.BookingResponse
import com.belnolia.rontikeky.myacademic.response.UpdateTeleponResponse
import com.belnolia.rontikeky.myacademic.util.DateConverter
import com.belnolia.rontikeky.myacademic.util.NumberFormatter
import com.belnolia.rontikeky.myacademic.util.decodeErroMessage
import com.wajahatkarim3.easyvalidation.core.view_ktx.validator
import kotlinx.android.synthetic.main.activity_event_register.*
import mehdi.sakout.fancybuttons.FancyButton
import okhttp3.ResponseBody
import org.jetbrains.anko.alert
import org.jetbrains.anko.browse
import kotlin.math.roundToInt

/**
 * Acts as the View half of the contract; the presenter it creates in init is detached again in
 * onDestroy.
 */
class EventRegisterActivity : BaseActivity(), EventRegisterContract.View {

    /**
     * Created first in init, because managePriceEvent and manageEventType already call it while
     * init runs.
     */
    private lateinit var presenter: EventRegisterPresenter
    /**
     * Event being registered for, read from the launching intent; its jenis, organize, slug and
     * biaya steer validation, the booking request and the success dialog.
     */
    private lateinit var items: DataEvent
    /**
     * Phone number from the last profile response; when it is null or empty, the register button
     * saves the typed number before booking.
     */
    private var telepon: String? = null
    /**
     * First advertisement from the last ad response, kept so a banner click can report its id and
     * later open its actionClick link.
     */
    private var adsResponse: DataAdsGetResponse? = null
    /**
     * Guards sendAdsReportToServer so that one VIEW report is sent per activity instance, however
     * many ad responses arrive.
     */
    private var adsAlreadyView = false
    /**
     * Participant list handed to BookingRequest; populateDataParticipant clears it first, so after
     * that call it holds exactly one entry, built from the form.
     */
    var pesertas: MutableList<BookingRequest.Pesertas> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_register)
        init()
        fetchData()
        onClickListener()
        showExactSizeOfImageAds()
    }

    /**
     * Both requests run independently; their results arrive through showProfileResponseSuccess or
     * showProfileResponseError and through the ads callbacks.
     */
    private fun fetchData() {
        presenter.getProfile()
        presenter.getAdvertisement(AdvertisementType.Checkout.value)
    }


    private fun showExactSizeOfImageAds() {
        val displayMetrics = DisplayMetrics()
        windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        //set height depend on the device width
        val height = width.times(0.3125).roundToInt()
        // Example: a 1080 px wide screen gives 1080 times 0.3125 = 337.5, rounded to 338 px, so
        // the banner keeps a 16 to 5 width to height ratio.
        iv_home_ads.layoutParams.height = height
    }

    private fun onClickListener() {
        iv_back.setOnClickListener {
            showDialogExit()
        }

        // Validation runs first; if the profile had no phone, the typed phone is saved and the
        // handler stops, and showResponseUpdatePhoneNumberSuccess later continues from
        // populateDataParticipant. Otherwise it goes straight to building the participant and the
        // confirmation dialog.
        btn_register.setOnClickListener {
            // Turns the jenis text into the numeric type used by isValid and
            // populateDataParticipant, where 1 means no identity number is collected.
            val type = presenter.checkEventTypeInInt(items.jenis)
            if (isValid(type)) {
                if (telepon.isNullOrEmpty()) {
                    presenter.updatePhoneNumber(et_phone.text.toString())
                    return@setOnClickListener
                }
                populateDataParticipant(type)
            }
        }

        // Clicking before an ad has loaded does nothing; the browser opens only in
        // updateReportAdsSuccess, after the CLICK report has succeeded.
        iv_home_ads.setOnClickListener {
            adsResponse?.let {
                val postRequest = AdvertisementPostRequest(it.id.toString(), AdvertisementActionType.CLICK.value)
                presenter.doUpdateAdsReport(postRequest)
            }
        }
    }

    /**
     * Builds the single participant from the form fields; type 1 leaves nim unset, and every other
     * type copies the identity number into nim. It ends by opening the confirmation dialog, so it
     * is the last step before booking.
     */
    private fun populateDataParticipant(type: Int) {
        pesertas.clear()
        val item = BookingRequest.Pesertas()
        item.nama = et_name.text.toString()
        item.email = et_email.text.toString()
        item.telepon = et_phone.text.toString()

        when (type) {
            1 -> {}
            else -> {
                item.nim = et_identity_number.text.toString()
            }
        }

        pesertas.add(item)
        showDialogBooking(type)
    }

    /**
     * Runs every applicable validator instead of stopping at the first failure, so each invalid
     * field gets its error text, and each error callback clears the captured valid flag. Each
     * failure also requests focus, so focus ends on the last failing field in this order:
     * invitation code, identity number, phone, email, name.
     */
    private fun isValid(eventType: Int): Boolean {
        var valid = true

        /**
         * Start check condition for invitation code
         */
        if (til_invitation_code.visibility == View.VISIBLE) {
            // Checked only when the code field was shown for a private event; the code needs at
            // least 5 characters.
            et_invitation_code.validator()
                .addRule(MinLengthV2RuleId(5, getString(R.string.invitation_code)))
                .addRule(NonEmptyRuleId())
                .addErrorCallback {
                    et_invitation_code.error = it
                    et_invitation_code.requestFocus()
                    valid = false
                }
                .check()
        }
        /**
         * End check condition for invitation code
         */

        // Identity number rules depend on the event type; type 1 has no identity number
        when (eventType) {
            // Type 1 collects no identity number, which matches populateDataParticipant leaving
            // nim unset.
            1 -> {}

            // Types 2 and 3 apply the same three rules in a different order: at least 5
            // characters, digits only, not empty.
            2 -> {
                et_identity_number.validator()
                    .addRule(MinLengthV2RuleId(5, getString(R.string.identity_number)))
                    .addRule(OnlyNumberRuleId())
                    .addRule(NonEmptyRuleId())
                    .addErrorCallback {
                        et_identity_number.error = it
                        et_identity_number.requestFocus()
                        valid = false
                    }
                    .check()
            }

            3 -> {
                et_identity_number.validator()
                    .addRule(MinLengthV2RuleId(5, getString(R.string.identity_number)))
                    .addRule(NonEmptyRuleId())
                    .addRule(OnlyNumberRuleId())
                    .addErrorCallback {
                        et_identity_number.error = it
                        et_identity_number.requestFocus()
                        valid = false
                    }
                    .check()
            }

            else -> {
                // Any other type only requires the field to be filled.
                et_identity_number.validator()
                    .addRule(NonEmptyRuleId())
                    .addErrorCallback {
                        et_identity_number.error = it
                        et_identity_number.requestFocus()
                        valid = false
                    }
                    .check()
            }
        }

        // Phone must be 10 to 15 characters long; a 9 digit number fails the minimum rule and a 16
        // digit one fails the maximum.
        et_phone.validator()
            .addRule(NonEmptyRuleId())
            .addRule(MinLengthV2RuleId(10, getString(R.string.hint_phone)))
            .addRule(MaxLengthV2RuleId(15, getString(R.string.hint_phone)))
            .addErrorCallback {
                et_phone.error = it
                et_phone.requestFocus()
                valid = false
            }
            .check()

        et_email.validator()
            .addRule(EmailRuleId())
            .addRule(NonEmptyRuleId())
            .addErrorCallback {
                et_email.error = it
                et_email.requestFocus()
                valid = false
            }
            .check()

        // Name needs at least 3 characters, so a two letter name is rejected.
        et_name.validator()
            .addRule(NonEmptyRuleId())
            .addRule(MinLengthRuleId(3))
            .addErrorCallback {
                et_name.error = it
                et_name.requestFocus()
                valid = false
            }
            .check()


        return valid
    }

    /**
     * Order matters: the presenter must exist before the price and event type are resolved below.
     * The intent must carry a DataEvent under items_key, otherwise the non-null assertion throws.
     */
    private fun init() {
        /**
         * Start Initialize Presenter
         */
        presenter = EventRegisterPresenter(dataManager, androidScheduler, processScheduler)
        presenter.attachView(this)
        /**
         * End Initialize Presenter
         */

        /**
         * Initialize Progress Dialog
         */
        getSpotsDialog()

        /**
         * Start Receive Data From Previous Intent
         */
        items = intent.getParcelableExtra("items_key")!!
        /**
         * End Receive Data From Previous Intent
         */

        /**
         * Start Set Event Information
         */
        tv_title.text = items.judul
        // The date is reformatted from dd-MM-yyyy into weekday, day, short month and year, then
        // followed by the start and end times without seconds, joined by the connector words
        // shown.
        tv_date_time.text = StringBuilder().append(DateConverter.convertDateDynamic(items.tanggal, "dd-MM-yyyy", "EEE, dd MMM yyyy"))
            .append(" dari ")
            .append(items.jamMulai?.run { showTimeWithoutSecond() }).append(" sampai ")
            .append(items.jamAkhir?.run { showTimeWithoutSecond() }).toString()
        // Free events show the free label; other events show IDR followed by the amount with
        // thousands separators.
        tv_total.text = managePriceEvent(items)
        // A missing place or address falls back to a dash.
        tv_tempat_acara.text = items.tempat ?: "-"
        tv_alamat_acara.text = items.alamat ?: "-"
        /**
         * End Set Event Information
         */

        /**
         * Start Manage Show And Hide Invitation Code
         */
        manageEventOrginizeInvitiationCode(items.organize)
        /**
         * End Manage Show And Hide Invitation Code
         */

        /**
         * Start Manage Show And Hide Event Type
         */
        manageEventType(items.jenis)
        /**
         * End Manage Show And Hide Event Type
         */
    }

    /**
     * Shows the invitation code hint and field only when organize matches OrganizeType.PRIVATE
     * exactly; isValid checks the code only while the field is visible.
     */
    private fun manageEventOrginizeInvitiationCode(organize: String?) {
        if (organize?.equals(OrganizeType.PRIVATE.value)!!) {
            tv_hint_invitation_code.setVisible()
            til_invitation_code.setVisible()
        } else {
            tv_hint_invitation_code.setGone()
            til_invitation_code.setGone()
        }
    }

    /**
     * Shared by the back arrow and the system back button; only the positive choice finishes the
     * activity.
     */
    private fun showDialogExit() {
        alert(getString(R.string.message_ask_for_exit_registration_event)) {
            positiveButton(getString(R.string.message_yes)) {
                finish()
            }

            negativeButton(getString(R.string.message_continue_registration_event)) {
                it.dismiss()
            }
        }.show()
    }

    /**
     * Confirmation step before booking: the participant name is HTML-escaped before it is wrapped
     * in bold, so markup typed in a name shows as plain text. Continue sends the booking, while
     * change name opens profile editing instead.
     */
    private fun showDialogBooking(eventType: Int) {
        val name = et_name.text.toString()

        val mContext = this
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_booking_confirmation, null)

        val btnNext = view.findViewById<FancyButton>(R.id.btn_next)
        val btnChangeName = view.findViewById<FancyButton>(R.id.btn_change_name)
        val tvNameParticipant = view.findViewById<TextView>(com.belnolia.rontikeky.auth.R.id.tv_name)

        val builder = AlertDialog.Builder(mContext)
        builder.setView(view)
            .setCancelable(true)

        val dialog = builder.create()

        tvNameParticipant.text = Html.fromHtml("<b>" + TextUtils.htmlEncode(name) + "</b>")

        btnNext.setOnClickListener {
            dialog.dismiss()

            // Private events add the typed invitation code to the request; other events send only
            // the participants and the payment method string. The comparison is case-sensitive, as
            // in manageEventOrginizeInvitiationCode.
            if (items.organize.equals(OrganizeType.PRIVATE.value, false)) {
                val request = BookingRequest(
                    pesertas,
                    "transfer",
                    et_invitation_code.text.toString()
                )
                presenter.doBookingEvent(request, items.slug, eventType)
            } else {
                val request = BookingRequest(
                    pesertas,
                    "transfer"
                )
                presenter.doBookingEvent(request, items.slug, eventType)
            }
        }

        btnChangeName.setOnClickListener {
            dialog.dismiss()
            intentToEditProfile()
        }

        dialog.show()
    }

    /**
     * Returns through onActivityResult with NEED_REFRESH_REQUEST_CODE, where a need_refresh flag
     * reloads the profile so the edited name reaches the form.
     */
    private fun intentToEditProfile() {
        val intent = Intent(this, EditProfileActivity::class.java)
        intent.putExtra("is_from_register", true)
        startActivityForResult(intent, Constant.NEED_REFRESH_REQUEST_CODE)
    }

    private fun managePriceEvent(body: DataEvent?): String {
        return if (presenter.isFree(body?.biaya)) getString(R.string.message_free) else "IDR " + NumberFormatter.thousandSeparator(body?.biaya.toString())
    }

    /**
     * A null jenis skips the presenter check, leaving the identity field with its layout defaults.
     */
    private fun manageEventType(jenis: String?) {
        jenis?.let {
            presenter.checkEventType(it)
        }
    }

    /**
     * The three show type callbacks differ only in the hint text set on the identity field; each
     * one makes the field visible.
     */
    override fun showCertificationType() {
        et_identity_number.hint = getString(R.string.nim)
        til_identity_number.hint = getString(R.string.nim)
        et_identity_number.setVisible()
    }

    override fun showScholarshipType() {
        et_identity_number.hint = getString(R.string.identity_number)
        til_identity_number.hint = getString(R.string.identity_number)
        et_identity_number.setVisible()
    }

    override fun showPrivateEventType() {
        et_identity_number.hint = getString(R.string.private_event)
        til_identity_number.hint = getString(R.string.private_event)
        et_identity_number.setVisible()
    }

    /**
     * Hides the identity field for events that collect no identity number.
     */
    override fun showEventType() {
        et_identity_number.setGone()
    }

    override fun showLoading() {
        showSpotsDialog()
    }

    override fun hideLoading() {
        hideSpotsDialog()
    }

    /**
     * Resumes the registration that the register button paused for the phone update, recomputing
     * the event type from jenis.
     */
    override fun showResponseUpdatePhoneNumberSuccess(body: UpdateTeleponResponse?) {
        populateDataParticipant(presenter.checkEventTypeInInt(items.jenis))
    }

    /**
     * Hands the error body back to the presenter for decoding instead of showing it here.
     */
    override fun showResponseUpdatePhoneNumberFailure(errorBody: ResponseBody?) {
        presenter.validateFromApiError(errorBody)
    }

    /**
     * When the profile already has a phone, the field is locked against editing and recoloured;
     * telepon is stored either way and decides the register button's path.
     */
    override fun showProfileResponseSuccess(body: ProfileResponse?) {
        /**
         * Start Populate User Data
         */
        et_name.setText(body?.nama)
        et_email.setText(body?.email)
        if (!body?.telepon.isNullOrEmpty()) {
            et_phone.isLongClickable = false
            et_phone.isCursorVisible = false
            et_phone.isFocusableInTouchMode = false
            et_phone.isEnabled = false
            et_phone.setTextColor(resources.getColor(R.color.defaultColor))
        }
        telepon = body?.telepon
        et_phone.setText(body?.telepon)
        /**
         * End Populate User Data
         */
    }

    override fun showProfileResponseError(errorBody: ResponseBody?) {
        val snackbar = Snackbar.make(root_layout, decodeErroMessage(errorBody), Snackbar.LENGTH_LONG)
        snackbar.show()
    }

    /**
     * Asks the presenter to subscribe to the event's topic first, then shows the success dialog
     * with the booking data needed for the next screen.
     */
    override fun showBookingResponseSuccess(body: BookingResponse?, type: Int) {
        presenter.subscribeToTopicEvent(items)
        showSuccesRegisterAnimation(body)
    }

    override fun showBookingResponseFailure(errorBody: ResponseBody?) {
        presenter.validateFromApiError(errorBody)
    }

    /**
     * Ad loading state: the shimmer placeholder is shown and the image and its container are
     * hidden; hideLoadingHomeAds reverses this.
     */
    override fun showLoadingHomeAds() {
        iv_home_ads.setGone()
        rl_ads.setGone()
        shimmer_view_container_ads.setVisible()
    }

    override fun hideLoadingHomeAds() {
        iv_home_ads.setVisible()
        rl_ads.setVisible()
        shimmer_view_container_ads.setGone()
    }

    override fun showResponseEmptyAds() {
        iv_home_ads.setGone()
        rl_ads.setGone()
        shimmer_view_container_ads.setGone()
    }

    /**
     * Only the first ad in the list is used: its image and partner name fill the banner, then a
     * VIEW report is sent at most once and the ad is kept for click handling.
     */
    override fun showResponseAdsSuccess(response: AdvertisementGetResponse?) {
        response?.data?.get(0)?.advertisement41?.let {
            iv_home_ads.showImage(this, it)
        }
        response?.data?.get(0)?.partner?.let {
            tv_partner_ads.text = it.nama
        }

        response?.data?.get(0)?.let {
            sendAdsReportToServer(it)
            adsResponse = it
        }
    }

    private fun sendAdsReportToServer(data: DataAdsGetResponse) {
        if (!adsAlreadyView) {
            val postRequest = AdvertisementPostRequest(data.id?.toString(),AdvertisementActionType.VIEW.value)
            presenter.doUpdateAdsReport(postRequest)
            adsAlreadyView = true
        }
    }

    override fun showResponseAdsFailure(errorBody: ResponseBody?) {
        shimmer_view_container_ads.setGone()
        iv_home_ads.setGone()
    }

    /**
     * Both report types end here; VIEW only logs an analytics event, while CLICK also opens the
     * ad's actionClick link in the browser when one is set.
     */
    override fun updateReportAdsSuccess(body: AdvertisementPostResponse?, request: AdvertisementPostRequest) {
        if (request.type == AdvertisementActionType.VIEW.value) {
            logEventFirebaseAnalytics("ads_checkout_event_4_16_view")
        } else if (request.type == AdvertisementActionType.CLICK.value) {
            adsResponse?.actionClick?.let { browse(it) }
            logEventFirebaseAnalytics("ads_checkout_event_4_16_click")
        }
    }

    override fun updateReportAdsFailure(errorBody: ResponseBody?) {

    }

    override fun showdialogLoading() {
        showSpotsDialog()
    }

    override fun hideDialogLoading() {
        hideSpotsDialog()
    }

    override fun showError(throwable: Throwable) {
        val snackbar = Snackbar.make(root_layout, throwable.message ?: throwable.toString(), Snackbar.LENGTH_LONG)
        snackbar.show()
    }

    override fun showErrorValidateFromApi(error: String) {
        val snackbar = Snackbar.make(root_layout, error, Snackbar.LENGTH_LONG)
        snackbar.show()
    }

    /**
     * The topic name is event. followed by the slug; for example, a slug seminar-ai gives
     * event.seminar-ai.
     */
    override fun subscribeToTopicEventResponse(data: DataEvent) {
        SubscribeTopicEvent().execute("event.${data.slug}")
    }

    /**
     * Back goes through the same confirmation as the back arrow instead of closing at once.
     */
    override fun onBackPressed() {
        showDialogExit()
    }

    /**
     * subscribeToTopic returns a Firebase Task without waiting for it, so doInBackground only
     * starts the subscription, and onPostExecute logs the topic name, not the outcome.
     */
    private inner class SubscribeTopicEvent : AsyncTask<String, String, String>() {
        override fun doInBackground(vararg topic: String): String {
            FirebaseMessaging.getInstance().subscribeToTopic(topic[0])
            return topic[0]
        }

        override fun onPostExecute(result: String) {
            super.onPostExecute(result)
            Log.d("RESULT", "onPostExecute: $result")
        }
    }

    /**
     * Each branch picks the message the same way, from whether biaya prints as "0"; a null biaya
     * prints as "null" and gets the paid message. The dialog cannot be cancelled, so OK is the
     * only way on.
     */
    private fun showSuccesRegisterAnimation(body: BookingResponse?) {
        val mContext = this
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.dialog_success_booking_event, null)

        val btnOk = view.findViewById<FancyButton>(R.id.btn_ok)
        val tvMessageSuccess = view.findViewById<TextView>(R.id.tv_message_success_booking)
        val animationCheck = view.findViewById<LottieAnimationView>(R.id.lottie_animation)

        when {
            items.jenis.equals(getString(R.string.certification), true) -> {
                if (items.biaya.toString().equals("0", true)) {
                    tvMessageSuccess.text = getString(R.string.success_booking_event_free)
                } else {
                    tvMessageSuccess.text = getString(R.string.success_booking_event_paid)
                }
            }

            items.jenis.equals(getString(R.string.nusantara_scholarship), true) -> {
                if (items.biaya.toString().equals("0", true)) {
                    tvMessageSuccess.text = getString(R.string.success_booking_event_free)
                } else {
                    tvMessageSuccess.text = getString(R.string.success_booking_event_paid)
                }
            }

            items.jenis.equals(getString(R.string.private_event_type), true) -> {
                if (items.biaya.toString().equals("0", true)) {
                    tvMessageSuccess.text = getString(R.string.success_booking_event_free)
                } else {
                    tvMessageSuccess.text = getString(R.string.success_booking_event_paid)
                }
            }

            else -> {
                if (items.biaya.toString().equals("0", true)) {
                    tvMessageSuccess.text = getString(R.string.success_booking_event_free)
                } else {
                    tvMessageSuccess.text = getString(R.string.success_booking_event_paid)
                }
            }
        }

        val builder = AlertDialog.Builder(mContext)
        builder.setView(view)
            .setCancelable(false)

        val dialog = builder.create()

        // Free events open the ticket screen with the participant id under both keys; paid events
        // open the bill payment screen with the booking id and confirmation count. Both return
        // with FORGET_REGISTER_REQUEST_CODE.
        btnOk.setOnClickListener {
            dialog.dismiss()
            // A biaya of 0 prints as "0" and takes the ticket path; a null biaya compares as not
            // equal and takes the payment path.
            if (items.biaya?.toString().equals("0", true)) {
                val intents = Intent(mContext, EventTicketActivity::class.java)
                intents.putExtra("id_booking_key", body?.peserta?.id.toString())
                intents.putExtra("id_participant", body?.peserta?.id.toString())
                startActivityForResult(intents, Constant.FORGET_REGISTER_REQUEST_CODE)
            } else {
                val intent = Intent(mContext, DetailBilllPaymentActivity::class.java)
                intent.putExtra("id_booking_key", body?.bookingAcara?.id.toString())
                intent.putExtra("id_confirmation_count", body?.bookingAcara?.konfirmasiCount.toString())
                startActivityForResult(intent, Constant.FORGET_REGISTER_REQUEST_CODE)
            }
        }


        dialog.show()

        startCheckAnimation(animationCheck)
    }

    /**
     * Drives the Lottie progress from 0 to 1 over 1500 ms; if the view already shows some
     * progress, it is only reset to 0 and no animation runs.
     */
    private fun startCheckAnimation(animationView: LottieAnimationView) {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 1500
        animator.addUpdateListener {
            animationView.progress = it.animatedValue as Float
        }

        if (animationView.progress == 0f) {
            animator.start()
        } else {
            animationView.progress = 0f
        }
    }

    /**
     * Refresh results reload the profile, and a forget_register flag from the ticket or payment
     * screen closes this screen as well. Other request codes and cancelled results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == Constant.NEED_REFRESH_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                val needRefresh = data?.getBooleanExtra("need_refresh", false)
                if (needRefresh == true) {
                    presenter.getProfile()
                }
            }
        } else if (requestCode == Constant.FORGET_REGISTER_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                val forgetRegister = data?.getBooleanExtra("forget_register", false)
                if (forgetRegister == true) {
                    finish()
                }
            }
        }
    }

    /**
     * Releases the view that init attached to the presenter.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }
}
