/*
 * Runs the registration form for one open class event: it shows the event passed in the intent,
 * prefills name, email and phone from the profile, validates the form and books the event through
 * the presenter. When the profile has no phone, a tap on register first saves the typed number,
 * and booking only continues from the success callback of that update. A successful booking
 * subscribes the device to a Firebase topic built from the event slug and opens a success dialog.
 * That dialog sends the user to the registered list for a free event or to the bill screen for a
 * paid one.
 */
package com.belnolia.rontikeky.myacademic.feature.openclassv2.openclassregister

import android.animation.ValueAnimator
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.GsonBuilder
import com.belnolia.rontikeky.data.user.ProfileResponse
import com.belnolia.rontikeky.helper.validate.EmailRuleId
import com.belnolia.rontikeky.helper.validate.MaxLengthRuleId
import com.belnolia.rontikeky.helper.validate.MinLengthRuleId
import com.belnolia.rontikeky.helper.validate.NonEmptyRuleId
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.base.BaseActivity
import com.belnolia.rontikeky.myacademic.feature.openclassv2.openclassregistered.OpenClassRegisteredActivity
import com.belnolia.rontikeky.myacademic.feature.openclassv2.openclassticket.OpenClassTicketActivity
import com.belnolia.rontikeky.myacademic.feature.payment.openclass.detailbillopenclass.DetailBillOpenClassActivity
import com.belnolia.rontikeky.myacademic.model.openclass.DataOpenClassV2
import com.belnolia.rontikeky.myacademic.model.openclass.booking.DataTicketOpenClass
import com.belnolia.rontikeky.myacademic.model.openclass.booking.OpenClassBookingRequestPeserta
import com.belnolia.rontikeky.myacademic.model.openclass.booking.OpenClassBookingResposne
import com.belnolia.rontikeky.myacademic.response.UpdateTeleponResponse
import com.belnolia.rontikeky.myacademic.util.DateConverter
import com.belnolia.rontikeky.myacademic.util.NumberFormatter
import com.belnolia.rontikeky.myacademic.util.decodeErroMessage
import com.wajahatkarim3.easyvalidation.core.view_ktx.validator

import java.io.IOException

import kotlinx.android.synthetic.main.activity_open_class_register.*

import mehdi.sakout.fancybuttons.FancyButton

import okhttp3.ResponseBody

import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity
import org.json.JSONException

class OpenClassRegisterActivity : BaseActivity(), OpenClassRegisterContract.View {

    /**
     * Phone number from the profile; null or empty means the register button must save the typed
     * number before booking.
     */
    private var telepon: String? = null
    /**
     * Reused for every booking attempt and cleared each time, so it only ever holds one
     * participant built from the current form values.
     */
    private val pesertas: ArrayList<OpenClassBookingRequestPeserta> = ArrayList()
    /**
     * Event read from the "items_key" extra in bindView; it supplies the price, the slug used for
     * booking and the topic name.
     */
    var items: DataOpenClassV2? = null
    /**
     * Lazy, so the first access attaches the view; that first access is presenter.isFree inside
     * bindView, before getProfile is called.
     */
    private val presenter: OpenClassRegisterPresenter by lazy {
        OpenClassRegisterPresenter(getDataManager(), getAndroidScheduler(), getProcessScheduler())
            .also { it.attachView(this) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_class_register)
        getSpotsDialog()
        bindView()
        presenter.getProfile()
        onClickListener()
    }

    private fun onClickListener() {
        iv_back.setOnClickListener {
            showDialogExit()
        }
        btn_register.setOnClickListener {
            if (isValid()) {
                // Without a stored phone, populateDataParticipant is reached later through
                // showResponseUpdatePhoneNumberSuccess instead of being called directly.
                if (telepon.isNullOrEmpty()) {
                    val myTelepon = et_phone.text.toString()
                    presenter.updatePhoneNumber(myTelepon)
                } else {
                    populateDataParticipant()
                }
            }
        }
    }

    private fun bindView() {
        items = intent.getParcelableExtra("items_key")
        // Reformats the event date from yyyy-MM-dd into a weekday, day, short month and year
        // string.
        val convertDate = DateConverter.convertDateDynamic(items?.tanggal, "yyyy-MM-dd", "EEE, dd MMM yyyy")
        // Start and end times joined by a dash, for example 09:00 and 11:00 give "09:00-11:00".
        val timing = "${items?.jamMulai}-${items?.jamAkhir}"
        tv_title.text = items?.judul
        tv_date_time.text = "$convertDate $timing"
        tv_total.text = managePriceEvent(items)
    }

    private fun managePriceEvent(body : DataOpenClassV2?): String {
        val totalPrice: String
        // The presenter decides if the event is free; otherwise the label is "IDR " followed by
        // the grouped digits of the string form of biaya.
        val isFree = presenter.isFree(body?.biaya)
        totalPrice =  if (isFree) {
            resources.getString(R.string.message_free)
        } else {
            "IDR ${NumberFormatter.thousandSeparator(body?.biaya.toString())}"
        }
        return totalPrice
    }

    override fun showLoading() {
        showSpotsDialog()

    }

    override fun hideLoading() {
        hideSpotsDialog()
    }

    override fun showProfileResponseSuccess(body: ProfileResponse?) {
        et_name.setText(body?.nama)
        et_email.setText(body?.email)
        // A phone already on the profile locks the field and greys it out, so the booked phone
        // always matches the stored one.
        if (!body?.telepon.isNullOrEmpty()){
            et_phone.isLongClickable = false
            et_phone.isCursorVisible = false
            et_phone.isFocusableInTouchMode = false
            et_phone.isEnabled = false
            et_phone.setTextColor(resources.getColor(R.color.defaultColor))
        }
        // Kept so the register click can tell whether the phone update step is needed.
        telepon = body?.telepon
        et_phone.setText(body?.telepon)
    }

    @Throws(IOException::class, JSONException::class)
    override fun showProfileResponseError(errorBody: ResponseBody?) {
        Snackbar.make(root_layout, decodeErroMessage(errorBody), Snackbar.LENGTH_LONG).apply { show() }
    }

    override fun showBookingResponseSuccess(body: OpenClassBookingResposne?) {
        // The topic subscription only happens when the event is known; the presenter answers
        // through subscribeToTopicOPResponse.
        items?.let { presenter.subscribeToTopicOpenClass(it) }
        showSuccesRegisterAnimation(body)
    }

    override fun showDetailTicketResponseSuccess(body: DataTicketOpenClass?) {
        val gson = GsonBuilder().setPrettyPrinting().create()
        val prettyJson = gson.toJson(body)
        // Dumps the whole ticket as pretty-printed JSON at error log level before opening the
        // ticket screen.
        Log.e("DATAS", prettyJson)
        startActivity<OpenClassTicketActivity>("items_key" to body)
    }

    @Throws(IOException::class, JSONException::class)
    override fun showDetailTicketResponseFailure(errorBody: ResponseBody?) {
        Snackbar.make(root_layout, decodeErroMessage(errorBody), Snackbar.LENGTH_SHORT).apply { show() }
    }

    private fun showSuccesRegisterAnimation(body: OpenClassBookingResposne?) {
        val inflater = layoutInflater
        val booking = body?.booking
        val dialogLayout = inflater.inflate(R.layout.dialog_success_booking_event, null)
        val btnOk = dialogLayout.findViewById<FancyButton>(R.id.btn_ok)
        val tvMessageRegistration = dialogLayout.findViewById<TextView>(R.id.tv_message_success_booking)
        val animationView = dialogLayout.findViewById<LottieAnimationView>(R.id.lottie_animation)
        // Free is decided here by comparing the string form of biaya with "0", not through
        // presenter.isFree; a null biaya becomes "null" and takes the paid branch.
        if (items?.biaya.toString().equals("0",true)){
            tvMessageRegistration.text = getString(R.string.success_booking_open_class_free)
        }else{
            tvMessageRegistration.text = getString(R.string.success_booking_open_class_paid)
        }
        val dialogBuilder = AlertDialog.Builder(this).apply {
            setView(dialogLayout)
            // Not cancelable, so the dialog can only be left through btnOk, which does the
            // navigation.
            setCancelable(false)
        }.create()
        // Resets the confirmation count on the booking object before it can be passed to the bill
        // screen.
        booking?.konfirmasiCount = 0
        btnOk.setOnClickListener {
            dialogBuilder.dismiss()
            if (items?.biaya.toString().equals("0",true)){
                startActivity<OpenClassRegisteredActivity>()
            }else{
                startActivity<DetailBillOpenClassActivity>("items_key" to body?.booking)
            }
        }
        dialogBuilder.show()
        // Started after show() so the animation view is on screen when progress starts to change.
        startCheckAnimation(animationView)
    }

    private fun startCheckAnimation(animationView: LottieAnimationView) {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 1500
        animator.addUpdateListener { animation -> animationView.progress = animation.animatedValue as Float }
        // Plays from 0 to 1 over 1500 ms only when the view is at its start; otherwise it just
        // rewinds progress to 0 without playing.
        if (animationView.progress == 0f) {
            animator.start()
        } else {
            animationView.progress = 0f
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun showBookingResponseFailure(errorBody: ResponseBody?) {
        // The error body goes back to the presenter, which may report a message through
        // showErrorValidateFromApi.
        presenter.validateFromApiError(errorBody)
    }

    override fun showErrorValidateFromApi(error: String) {
        Snackbar.make(root_layout, error, Snackbar.LENGTH_LONG).apply { show() }
    }

    override fun showResponseUpdatePhoneNumberSuccess(body: UpdateTeleponResponse?) {
        // The phone is now saved on the profile, so the flow continues to the participant list and
        // the booking terms dialog.
        populateDataParticipant()
    }

    private fun populateDataParticipant() {
        pesertas.clear()
        // Field values are read at this moment and passed in email, name, phone order.
        pesertas.add(OpenClassBookingRequestPeserta(et_email.text.toString(), et_name.text.toString(), et_phone.text.toString()))
        showDialogBooking()
    }

    private fun showDialogBooking() {
        val msg = getString(R.string.booking_term)
        this@OpenClassRegisterActivity.alert(msg) {
            positiveButton(getString(R.string.message_booking)) {
                // The booking is only sent after the user accepts the booking terms; the slug is
                // null if no event arrived in the intent.
                presenter.doBookingEvent(pesertas, items?.slug)
            }
            negativeButton(getString(R.string.message_cancle)) { dialog -> dialog.dismiss() }
        }.show()
    }

    /**
     * The back key asks for confirmation instead of closing, the same as the toolbar back icon.
     */
    override fun onBackPressed() {
        showDialogExit()
    }

    private fun showDialogExit() {
        val msg = getString(R.string.message_ask_for_exit_registration_open_class)
        this@OpenClassRegisterActivity.alert(msg) {
            positiveButton(getString(R.string.message_yes)) {
                finish()
            }
            negativeButton(getString(R.string.message_continue_registration_event)) { dialog -> dialog.dismiss() }
        }.show()
    }

    override fun showResponseUpdatePhoneNumberFailure(errorBody: ResponseBody?) {
        presenter.validateFromApiError(errorBody)
    }

    /**
     * Calls subscribeToTopic off the main thread and returns the topic name; onPostExecute logs
     * that name, not the outcome of the subscription.
     */
    private inner class SubscribeToTopicOp : AsyncTask<String, String, String>() {
        override fun doInBackground(vararg strings: String): String {
            FirebaseMessaging.getInstance().subscribeToTopic(strings[0])
            return strings[0]
        }

        override fun onPostExecute(s: String) {
            super.onPostExecute(s)
            Log.d("RESULT", "onPostExecute: $s")
        }
    }

    override fun subscribeToTopicOPResponse(data: DataOpenClassV2) {
        // The topic is "op." plus the event slug, for example slug "intro-kotlin" gives
        // "op.intro-kotlin".
        SubscribeToTopicOp().execute("op.${data.slug}")
    }

    override fun showError(throwable: Throwable) {
        // A throwable with no message shows nothing.
        throwable.message?.let { Snackbar.make(root_layout, it, Snackbar.LENGTH_SHORT).apply { show() } }
    }

    /**
     * Starts true and any failing validator sets it false; all three checks always run, so every
     * invalid field gets its error.
     */
    private fun isValid(): Boolean {
        var cancel = true
        // The phone must be non-empty and 10 to 15 characters long.
        et_phone.validator()
            .addRule(NonEmptyRuleId())
            .addRule(MinLengthRuleId(10))
            .addRule(MaxLengthRuleId(15))
            .addErrorCallback {
                et_phone.error = it
                et_phone.requestFocus()
                cancel = false
            }
            .check()
        // Every failing validator requests focus, so the last invalid field in phone, email, name
        // order keeps the focus.
        et_email.validator()
            .addRule(EmailRuleId())
            .addRule(NonEmptyRuleId())
            .addErrorCallback {
                et_email.error = it
                et_email.requestFocus()
                cancel = false
            }
            .check()
        et_name.validator()
            .addRule(NonEmptyRuleId())
            .addRule(MinLengthRuleId(3))
            .addErrorCallback {
                et_name.error = it
                et_name.requestFocus()
                cancel = false
            }
            .check()
        return cancel
    }
}
