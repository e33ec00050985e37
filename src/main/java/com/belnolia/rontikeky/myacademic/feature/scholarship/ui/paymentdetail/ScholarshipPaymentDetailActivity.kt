/*
 * Shows one scholarship booking's payment detail: the event, a fee breakdown, a countdown to the
 * payment deadline, the admin bank accounts and the current payment status. The booking arrives as
 * a parcelable under "items_key" and is bound at once. Each onResume asks the presenter for fresh
 * booking detail, and that result leads to a request for the confirmation history. Every
 * confirmation outcome (success, empty or failure) reruns bindView, which hands the booking and
 * its latest confirmation to presenter.manageStatusPayment. The presenter answers through one of
 * the showPaymentState methods, which restyle the confirm button, set the flag its click handler
 * checks and, in most states, stop the countdown.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.ui.paymentdetail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.belnolia.rontikeky.data.basic.RekeningAdminResponse
import com.belnolia.rontikeky.helper.ext.showTimeWithoutSecond
import com.belnolia.rontikeky.helper.json.decodeErroMessage
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.adapter.AdminRekeningAdapter
import com.belnolia.rontikeky.myacademic.base.BaseActivityDagger
import com.belnolia.rontikeky.myacademic.feature.scholarship.ui.paymentconfirmation.ScholarshipPaymentConfirmationActivity
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.DataPaymentHistory
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.DataScholarship
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.PaymentHistoryV2
import com.belnolia.rontikeky.myacademic.util.DateConverter
import com.belnolia.rontikeky.myacademic.util.NumberFormatter

import java.io.IOException
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_scholarship_payment_detail.*

import okhttp3.ResponseBody

import org.jetbrains.anko.startActivity
import org.json.JSONException

class ScholarshipPaymentDetailActivity : BaseActivityDagger(), ScholarshipPaymentDetailContract.View {


    @Inject
    lateinit var presenter: ScholarshipPaymentDetailPresenter

    /**
     * Hours are zero-padded to at least two digits and are not wrapped at 24, so 26 hours left
     * prints as "26:00:00".
     */
    private val FORMAT = "%02d:%02d:%02d"

    /**
     * Starts as the intent extra and is replaced by every successful detail refresh; while it is
     * null, bindView only shows a toast.
     */
    private var items: DataScholarship? = null

    /**
     * Holds the first entry of the last confirmation history received; an empty or failed history
     * response leaves the earlier value in place.
     */
    private var itemsConfirmation: DataPaymentHistory? = null

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    /**
     * Wraps adminAccountList itself, so showAdminAccountSuccess refills that list in place and
     * notifies instead of building a new adapter. Being lazy, it is first created in
     * initRecyclerView, after the list below has been initialised.
     */
    private val adapter: AdminRekeningAdapter by lazy {
        AdminRekeningAdapter(this, adminAccountList)
    }

    private val adminAccountList: MutableList<RekeningAdminResponse.Data> = mutableListOf()

    /**
     * Written by the sheet callback, which records only expanded or collapsed, and set to expanded
     * by the iv_back handler.
     */
    private var state = BottomSheetBehavior.STATE_HIDDEN

    /**
     * These strings are cached by showBookingFeeAndTotal, and showDialogWhyUniqCode reads totalV
     * and totalFix, so the dialog shows the amounts from the last bindView that got past its null
     * check.
     */
    private var fee: String? = null
    private var total: String? = null
    private var totalFix: String? = null
    private var totalV: String? = null
    /**
     * Checked by the confirm button's click handler and set only by the showPaymentState methods.
     */
    private var isButtonConfirmationActive: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scholarship_payment_detail)
        init()
        initRecyclerView()
        initBottomSheet()
        // onClickListener runs last because its handlers use bottomSheetBehavior, a lateinit that
        // is assigned in initBottomSheet.
        fetchData()

        onClickListener()
    }

    private fun onClickListener() {
        iv_back.setOnClickListener { backAction() }
        btn_confirmation.setOnClickListener {
            if (!isButtonConfirmationActive)
                return@setOnClickListener
            // Passes the current items, which may be a refreshed copy, under the same key this
            // screen reads its own extra from.
            startActivity<ScholarshipPaymentConfirmationActivity>("items_key" to items)
        }
        btn_send_feedback.setOnClickListener {
            sendEmailSupport()
        }

        tv_ask_uniq_code.setOnClickListener {
            showDialogWhyUniqCode()
        }

        // A view holds one click listener, so this replaces the one set above: tapping iv_back
        // hides the bottom sheet and then calls backAction. The system back button still goes
        // through onBackPressed.
        iv_back.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            state = BottomSheetBehavior.STATE_EXPANDED
            backAction()
        }

        tv_message_failed_booking.setOnClickListener {
            // Any state other than expanded, including hidden, opens the sheet fully; an expanded
            // sheet collapses.
            bottomSheetBehavior.state = if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED)
                BottomSheetBehavior.STATE_EXPANDED
            else
                BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    private fun fetchData() {
        presenter.getAdminAccountList()
    }

    private fun init() {
        // The view must be attached before bindView, because bindView calls
        // presenter.manageStatusPayment and the presenter reports back through this view.
        presenter.attachView(this)
        spotsDialog
        items = intent.getParcelableExtra("items_key")

        // The timer is created before bindView because a showPaymentState method reached from
        // bindView may cancel countDownTimer, so the lateinit has to be set by then.
        manageCountDownPayment()

        bindView()
    }

    private fun initBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(bottom_sheet)
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dragging, settling and hidden states leave state as it was.
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
    }

    private fun initRecyclerView() = with(rv_rekening) {
        rv_rekening.layoutManager = LinearLayoutManager(this@ScholarshipPaymentDetailActivity, LinearLayoutManager.VERTICAL, false)
        rv_rekening.addItemDecoration(DividerItemDecoration(this@ScholarshipPaymentDetailActivity, DividerItemDecoration.VERTICAL))
        rv_rekening.adapter = this@ScholarshipPaymentDetailActivity.adapter
    }

    private fun manageCountDownPayment() {
        // The duration comes from DateConverter.getCountdown on the expiry time, parsed with
        // "yyyy-MM-dd HH:mm:ss", and it ticks every 1000 ms. The timer is built only here, during
        // onCreate, so a refreshed booking with a different expiry does not restart it.
        countDownTimer = object : CountDownTimer(DateConverter.getCountdown(
                DateConverter.convertDateToTimeMillis(items?.createdAt?.expired, "yyyy-MM-dd HH:mm:ss")), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Minutes and seconds are the remainders after whole hours and minutes are
                // removed. For example, 3,725,000 ms gives 1 hour, 62 - 60 = 2 minutes and 3725 -
                // 3720 = 5 seconds, so "01:02:05".
                val hms = String.format(FORMAT,
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))
                tv_count.text = "" + hms
            }

            override fun onFinish() {
                tv_count.text = getString(R.string.manage_state_expired)
            }
        }
        countDownTimer.start()
    }

    /**
     * Assigned in manageCountDownPayment during onCreate, so onDestroy and the status methods can
     * cancel it.
     */
    private lateinit var countDownTimer: CountDownTimer

    /**
     * Reruns after each confirmation response and recomputes every label from the current items
     * and itemsConfirmation.
     */
    private fun bindView() {
        if (items == null) {
            Toast.makeText(this, getString(R.string.waiting_for_completly_loaded), Toast.LENGTH_SHORT).show()
            return
        }

        tv_event_title.text = items?.beasiswa?.judul
        tv_date_event.text = showDateAndTime()
        // Each call recomputes all four cached strings and returns the one selected by its
        // argument.
        txt_booking_total.text = showBookingFeeAndTotal(0)
        txt_fee.text = showBookingFeeAndTotal(1)
        tv_total_fee.text = showBookingFeeAndTotal(2)

        items?.let {
            // The presenter receives the booking and the latest confirmation, which is null until
            // a history arrives, and chooses which showPaymentState method to call.
            presenter.manageStatusPayment(it, itemsConfirmation)
        }

        // This reads the text of tv_total_fee, so it has to run after that view is set above.
        tv_note.text = Html.fromHtml("* Harap melakukan pembayaran sesuai dengan <b>Total Biaya</b> yaitu <b>${tv_total_fee.text}</b>")

        tv_problem_payment.text = Html.fromHtml("<font color=#2E2E2E>" + getString(R.string.payment_information_support) + "</font> <font color=#00AEF0>" + getString(R.string.email_support) + "</font><font color=#2E2E2E> " + getString(R.string.message_contact_admin) + "</font>")

    }

    /**
     * Selector 0 returns the booking total, 1 the fee, 2 the total plus fee, and anything else
     * "Muat ulang". As a side effect it hides tv_note for a free scholarship (biaya == 0) and
     * shows it otherwise. A null biaya is not equal to 0, so it takes the paid branch.
     */
    private fun showBookingFeeAndTotal(typeFee: Int): CharSequence? {
        when (items?.beasiswa?.biaya == 0) {
            true -> {
                fee = "Rp. 0"
                total = "Rp. 0"
                totalV = "Rp. 0"
                totalFix = "Rp. 0"

                tv_note.visibility = View.GONE
            }
            else -> {
                fee = "Rp. " + NumberFormatter.thousandSeparator(items?.beasiswaBooking?.fee.toString())
                total = "Rp. " + NumberFormatter.thousandSeparator(items?.beasiswaBooking?.totalBiaya?.toString())
                // totalFix is totalBiaya plus fee; for example, 100000 plus 2500 passes "102500"
                // to the thousand separator.
                totalFix = "Rp. " + NumberFormatter.thousandSeparator(items?.beasiswaBooking?.fee?.let {
                    (items?.beasiswaBooking?.totalBiaya?.plus(it)).toString()
                })
                // totalV is the booking total without the fee, and the dialog presents it as the
                // amount to transfer.
                totalV = total

                tv_note.visibility = View.VISIBLE
            }
        }


        return when (typeFee) {
            0 -> {
                //booking total
                total
            }
            1 -> {
                //fee
                fee
            }
            2 -> {
                //total
                totalFix
            }
            else -> "Muat ulang"
        }
    }

    private fun showDateAndTime(): String {
        // The date is converted from "yyyy-MM-dd" to "dd MMMM yyyy" and returned as "<date>
        // <start>-<end>", with the times shortened by showTimeWithoutSecond.
        val dateFromServer = DateConverter.convertDateDynamic(items?.beasiswa?.tanggal, "yyyy-MM-dd", "dd MMMM yyyy")

        val timeStart = items?.beasiswa?.jamMulai?.showTimeWithoutSecond()
        val timeEnd = items?.beasiswa?.jamAkhir?.showTimeWithoutSecond()

        return "$dateFromServer $timeStart-$timeEnd"
    }

    private fun sendEmailSupport() {
        // ACTION_SENDTO with a mailto URI limits the chooser to email apps and addresses the
        // support address; the subject is fixed and the body is empty.
        val i = Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", getString(R.string.email_support), null))
        i.putExtra(Intent.EXTRA_SUBJECT, "Kendala Pembayaran")
        i.putExtra(Intent.EXTRA_TEXT, "")
        startActivity(Intent.createChooser(i, "Send email..."))
    }

    private fun showDialogWhyUniqCode() {

        val v = LayoutInflater.from(this).inflate(R.layout.dialog_uniq_code, null)
        val tvText2 = v.findViewById<TextView>(R.id.tv_term2)
        val tvText3 = v.findViewById<TextView>(R.id.tv_term3)
        val builder = AlertDialog.Builder(this).setView(v)
        builder.setCancelable(true)
        val dialog = builder.create()

        // Steps 2 and 3 are hidden for a free scholarship, but their text is still filled in
        // below.
        if (items?.beasiswa?.biaya == 0) {
            tvText2.visibility = View.GONE
            tvText3.visibility = View.GONE
        }

        tvText2.text = Html.fromHtml("2. Lakukan transfer sebesar <b>$totalV</b>")
        tvText3.text = Html.fromHtml("3. Nominal sebesar <b>$totalFix</b> akan diteruskan ke rekening tujuan (partner acara yang terkait)")

        v.findViewById<View>(R.id.tv_close).setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    private fun stopCountdownTimer() {
        countDownTimer.cancel()
    }

    override fun onDestroy() {
        // The timer is cancelled before super so that no further tick updates tv_count once the
        // activity is being destroyed.
        stopCountdownTimer()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from the confirmation screen, and starts
        // the detail, history, bindView chain that refreshes the status.
        presenter.getBookingDetail(items?.id, items?.beasiswa?.slug)
    }

    override fun showLoading() {
        showSpotsDialog()
    }

    override fun hideLoading() {
        hideSpotsDialog()
    }

    override fun showAdminAccountSuccess(body: RekeningAdminResponse?) {
        // The list is cleared first so that a repeated response does not duplicate rows; a null
        // body leaves it empty.
        adminAccountList.clear()
        body?.run {
            adminAccountList.addAll(this.data as MutableList<RekeningAdminResponse.Data>)
        }
        adapter.notifyDataSetChanged()
    }

    override fun showAdminAccountEmpty() {
        Snackbar.make(root_layout, "Rekening Admin Kosong", Snackbar.LENGTH_SHORT).show()
    }

    @Throws(IOException::class, JSONException::class)
    override fun showAdminAccountFailure(errorBody: ResponseBody) {
        Snackbar.make(root_layout, decodeErroMessage(errorBody), Snackbar.LENGTH_SHORT).show()
    }

    override fun showResponseBookingConfirmationFailure(errorBody: ResponseBody) {
        Snackbar.make(root_layout, decodeErroMessage(errorBody), Snackbar.LENGTH_SHORT).show()
        // The view is rebound anyway, so the status is derived from the booking and whatever
        // confirmation was kept before.
        bindView()
    }

    @Throws(IOException::class, JSONException::class)
    override fun showResponseBookingDetailFailure(errorBody: ResponseBody) {
        Snackbar.make(root_layout, decodeErroMessage(errorBody), Snackbar.LENGTH_SHORT).show()
    }

    override fun showResponseBookingDetailSuccess(body: DataScholarship?) {
        // This replaces items, possibly with null, and does not rebind; the screen updates only
        // when the confirmation request answers.
        items = body
        presenter.getBookingConfirmationHistory(items?.beasiswaBooking?.id)
    }

    override fun showResponseBookingConfirmationSuccess(body: PaymentHistoryV2?) {
        // Only the first history entry is kept.
        itemsConfirmation = body?.data?.get(0)
        bindView()
    }

    override fun showResponseBookingConfirmationEmpty() {
        bindView()
    }

    override fun showError(throwable: Throwable) {
        throwable.message?.let { Snackbar.make(root_layout, it, Snackbar.LENGTH_SHORT).show() }
    }

    override fun showPaymentStateWaitingForAdminConfirmation() {

        tv_message_failed_booking.visibility = View.GONE

        // Both isClickable and the flag below block the button in this state.
        btn_confirmation.isClickable = false
        btn_confirmation.text = getString(R.string.status_payment_waiting_confirmation_admin)
        btn_confirmation.setBackgroundColor(resources.getColor(R.color.fbutton_color_carrot))

        stopCountdownTimer()
        tv_status_countdown.text = getString(R.string.label_payment_status)
        tv_count.text = getString(R.string.message_state_waiting)
        tv_count.setTextColor(resources.getColor(R.color.fbutton_color_carrot))

        isButtonConfirmationActive = false
    }

    override fun showPaymentStateRejected() {

        tv_message_failed_booking.visibility = View.VISIBLE

        btn_confirmation.isClickable = true

        btn_confirmation.text = getString(R.string.status_payment_reject)
        btn_confirmation.setBackgroundColor(resources.getColor(R.color.fbutton_color_emerald))

        stopCountdownTimer()
        tv_status_countdown.text = getString(R.string.label_payment_status)
        tv_count.text = getString(R.string.message_state_rejected)
        tv_count.setTextColor(resources.getColor(R.color.fbutton_color_emerald))

        isButtonConfirmationActive = true
    }

    /**
     * This is the only status method that leaves the countdown running and the status label
     * unchanged.
     */
    override fun showPaymentStateWaitingForUserConfirmation() {

        tv_message_failed_booking.visibility = View.GONE

        btn_confirmation.isClickable = true

        btn_confirmation.text = getString(R.string.status_payment_confirmation_payment)
        btn_confirmation.setBackgroundColor(resources.getColor(R.color.fbutton_color_emerald))

        isButtonConfirmationActive = true
    }

    override fun showPaymentStateSettled() {

        tv_message_failed_booking.visibility = View.GONE

        btn_confirmation.isClickable = false

        btn_confirmation.text = getString(R.string.status_payment_paid_off)
        btn_confirmation.setBackgroundColor(resources.getColor(R.color.fbutton_color_emerald))

        // View elevation exists only from API 21 (Lollipop).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            btn_confirmation.elevation = 5f
        }
        stopCountdownTimer()
        tv_status_countdown.text = getString(R.string.label_payment_status)
        tv_count.text = getString(R.string.message_state_settled)
        tv_count.setTextColor(resources.getColor(R.color.fbutton_color_emerald))

        isButtonConfirmationActive = false

    }

    override fun showPaymentStateCancled() {

        tv_message_failed_booking.visibility = View.VISIBLE

        btn_confirmation.isClickable = false
        btn_confirmation.text = getString(R.string.status_payment_cancled)
        btn_confirmation.setBackgroundColor(resources.getColor(R.color.fbutton_color_alizarin))

        stopCountdownTimer()
        tv_status_countdown.text = getString(R.string.label_payment_status)
        tv_count.text = getString(R.string.message_state_cancled)
        tv_count.setTextColor(resources.getColor(R.color.fbutton_color_alizarin))

        isButtonConfirmationActive = false

    }

    override fun onBackPressed() {
        backAction()
    }

    /**
     * Used by both the back button and the back icon: the caller receives RESULT_OK with
     * "result_activity" set to true before this screen finishes.
     */
    private fun backAction() {
        val intent = Intent()
        intent.putExtra("result_activity", true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
