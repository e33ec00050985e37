/*
 * Shows one open-class booking's bill: title, schedule, the booking amount, fee and their sum, the
 * admin bank accounts to transfer to, a live countdown to the payment deadline, and a
 * payment-status button. The booking arrives as a Parcelable extra and drives the first render and
 * the countdown. On every resume it is fetched again by id; the presenter's booking-detail
 * callback stores it and asks for the confirmation history. The history callback then re-renders
 * through bindView, which hands the booking and its confirmation to the presenter to pick a
 * payment state. The showPaymentState methods restyle the button and can stop the countdown.
 */
package com.belnolia.rontikeky.myacademic.feature.payment.openclass.detailbillopenclass

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.crashlytics.android.Crashlytics
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.belnolia.rontikeky.data.basic.RekeningAdminResponse
import com.belnolia.rontikeky.helper.ext.showTimeWithoutSecond
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.adapter.AdminRekeningAdapter
import com.belnolia.rontikeky.myacademic.base.BaseActivity
import com.belnolia.rontikeky.myacademic.feature.payment.openclass.paymentconfirmatioopenclass.PaymentConfirmationOpenClassActivity
import com.belnolia.rontikeky.myacademic.model.openclass.booking.DataOpenClassBookingHistory
import com.belnolia.rontikeky.myacademic.model.openclass.booking.DataOpenClassConfirmationHistory
import com.belnolia.rontikeky.myacademic.model.openclass.booking.OpenClassBookingConfirmationHistoryResponse
import com.belnolia.rontikeky.myacademic.util.DateConverter
import com.belnolia.rontikeky.myacademic.util.NumberFormatter
import com.belnolia.rontikeky.myacademic.util.decodeErroMessage

import java.io.IOException
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_detail_bill_open_class.*
import kotlinx.android.synthetic.main.dialog_uniq_code.view.*

import okhttp3.ResponseBody

import org.jetbrains.anko.startActivity
import org.json.JSONException

class DetailBillOpenClassActivity : BaseActivity(), DetailBillOpenClassContract.View {

    private val TAG = this.javaClass.simpleName

    /**
     * Assigned once in manageCountDownPayment. It is read by stopCountdownTimer from the
     * payment-state callbacks and from onDestroy, and a lateinit read before assignment throws.
     */
    private lateinit var countDownTimer: CountDownTimer

    /**
     * Built on first use, which is the first bindView or getAdminAccountList call, and attached to
     * this view at that moment. onDestroy detaches it.
     */
    private val presenter by lazy {
        DetailBillOpenClassPresenter(dataManager,androidScheduler,processScheduler).apply {
            attachView(this@DetailBillOpenClassActivity)
        }
    }

    /**
     * Wraps the same list instance as adminAccountList, so that list must be refilled in place
     * rather than reassigned for the adapter to see new rows.
     */
    private val adapter by lazy {
        AdminRekeningAdapter(this, adminAccountList)
    }

    private var adminAccountList: MutableList<RekeningAdminResponse.Data> = mutableListOf()

    /**
     * Starts as the intent extra and is replaced by each successful booking-detail fetch.
     */
    private var items: DataOpenClassBookingHistory? = null
    /**
     * Only the first entry of the confirmation history is kept; it stays null when the history is
     * empty.
     */
    private var itemsConfirmation: DataOpenClassConfirmationHistory? = null


    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    /**
     * Formatted amounts written by showBookingFeeAndTotal. totalV and totalFix are read again
     * later by the unique-code dialog.
     */
    private var fee: String? = null
    private var total: String? = null
    private var totalV: String? = null
    private var totalFix: String? = null
    /**
     * Mirrors the bottom sheet state and starts hidden. It is updated by the sheet callback and by
     * the close listener.
     */
    private var state = BottomSheetBehavior.STATE_HIDDEN
    /**
     * Zero-pads each field to at least two digits; hours are not wrapped at 24, so 25 hours shows
     * as "25:00:00".
     */
    private val FORMAT = "%02d:%02d:%02d"

    /**
     * init runs before initBottomSheet and before the recycler is set up; it renders from the
     * intent data alone. The admin accounts are requested once per creation, while the booking
     * itself is refreshed in onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_bill_open_class)

        init()
        initRecyclerView()
        initBottomSheet()

        presenter.getAdminAccountList()
        onClickListener()
    }

    private fun onClickListener() {
        iv_back.setOnClickListener {
            finish()
        }

        btn_confirmation.setOnClickListener {
            startActivity<PaymentConfirmationOpenClassActivity>("items_key" to items)
        }

        btn_send_feedback.setOnClickListener {
            sendEmailSupport()
        }

        tv_ask_uniq_code.setOnClickListener {
            showDialogWhyUniqCode()
        }

        // Replaces the listener set above on the same view
        iv_back.setOnClickListener {
            // The sheet's close icon only hides the bottom sheet.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            state = BottomSheetBehavior.STATE_HIDDEN
        }

        // Any state other than expanded, including hidden, expands the sheet; a second tap
        // collapses it.
        tv_message_failed_booking.setOnClickListener {
            if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    /**
     * The countdown must be created before bindView, because bindView lets the presenter choose a
     * payment state, and most state callbacks cancel countDownTimer.
     */
    private fun init() {
        getSpotsDialog()

        items = intent.getParcelableExtra("items_key")
        // The countdown is only ever built from the intent's expiredAt; later booking refreshes do
        // not restart it.
        manageCountDownPayment()
        bindView()
    }

    private fun initBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(bottom_sheet)
        // Only the expanded and collapsed states are recorded; dragging or settling states leave
        // the field unchanged.
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        state = BottomSheetBehavior.STATE_EXPANDED
                        Log.d(TAG, "onStateChanged: Expanded")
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

    private fun initRecyclerView() {
        rv_rekening.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rv_rekening.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        rv_rekening.adapter = adapter
    }

    private fun bindView() {
        // With no booking, the views keep their layout defaults and only a toast appears. onResume
        // still requests the detail, with a null id.
        if (items == null) {
            val toast = Toast.makeText(this, getString(R.string.waiting_for_completly_loaded), Toast.LENGTH_SHORT)
            toast.show()
            return
        }
        tv_event_title.text = items?.openClass?.judul
        tv_date_event.text = showDateAndTime()

        // The index picks the figure: 0 gives the booking total, 1 the fee, and 2 the fee plus
        // total. Each call recomputes all fields and resets tv_note's visibility.
        val fee1  = showBookingFeeAndTotal(0)

        txt_booking_total.text = fee1

       val totalfee = showBookingFeeAndTotal(1)

        txt_fee.text = totalfee

        val total = showBookingFeeAndTotal(2)

        tv_total_fee.text = total

        // Runs on every re-render, so the button and countdown styling follow the latest booking
        // and confirmation.
        items?.let {
            presenter.manageStatusPayment(it, itemsConfirmation)
        }
        // Takes the amount from the label just set, so it always matches the displayed sum.
        val messageNote = "* Harap melakukan pembayaran sesuai dengan <b>Total Biaya</b> yaitu <b>" + tv_total_fee.text + "</b>"
        tv_note.text = Html.fromHtml(messageNote)

        val messageSupport = "<font color=#2E2E2E>${getString(R.string.payment_information_support)}</font> " +
                "<font color=#00AEF0>${getString(R.string.email_support)}</font>" +
                "<font color=#2E2E2E> ${getString(R.string.message_contact_admin)}</font>"
        tv_problem_payment.text = Html.fromHtml(messageSupport)
    }

    private fun showBookingFeeAndTotal(typeFee: Int): CharSequence? {
        // A free booking (totalBiaya 0) shows "Rp. 0" everywhere and hides the payment note. Any
        // other value, including null, takes the formatted branch.
        when (items?.totalBiaya) {
            0 -> {
                fee = "Rp. 0"
                total = "Rp. 0"
                totalV = "Rp. 0"
                totalFix = "Rp. 0"
                tv_note.visibility = View.GONE
            }
            else -> {
                fee = "Rp. " + NumberFormatter.thousandSeparator(items?.fee.toString())
                total = "Rp. " + NumberFormatter.thousandSeparator(items?.totalBiaya.toString())
            // Sums before formatting. With totalBiaya 150000 and fee 2500, the string "152500" is
            // passed to thousandSeparator; if fee is null, the argument is null.
            totalFix = "Rp. " + NumberFormatter.thousandSeparator(items?.fee?.let { items?.totalBiaya?.plus(it).toString() })
                totalV = total
                tv_note.visibility = View.VISIBLE
            }
        }

       // Any index other than 0, 1 or 2 yields the reload label instead of an amount.
       return when (typeFee) {
           0 ->  {
               total
           }
           1 -> {
               fee
           }
           2 -> {
               totalFix
           }
            else -> {
                "Muat ulang"
            }
        }
    }

    private fun showDateAndTime(): String {
        // Reformats the "yyyy-MM-dd" event date to day, full month name and year. The start and
        // end times are appended as "start-end".
        val date = DateConverter.convertDateDynamic(items?.openClass?.tanggal,
                "yyyy-MM-dd", "dd MMMM yyyy")

        return "$date " + "${items?.openClass?.jamMulai?.let { showTimeWithoutSecond(it) }}" +
                "-${items?.openClass?.jamAkhir?.let { showTimeWithoutSecond(it) }}"
    }

    private fun sendEmailSupport() {
        /* ACTION_SENDTO with a mailto Uri limits the chooser to email apps */
        val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto",getString(R.string.email_support), null))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Kendala Pembayaran")
        emailIntent.putExtra(Intent.EXTRA_TEXT, "")
        startActivity(Intent.createChooser(emailIntent, "Send email..."))
    }

    private fun showDialogWhyUniqCode() {
        val view = LayoutInflater.from(this@DetailBillOpenClassActivity).inflate(R.layout.dialog_uniq_code, null)

        val tvTerm2: TextView = view.findViewById(R.id.tv_term2)
        val tvTerm3: TextView = view.findViewById(R.id.tv_term3)

        val builder = AlertDialog.Builder(this@DetailBillOpenClassActivity)
        builder.setView(view)
        builder.setCancelable(true)

        val dialog = builder.create()

        // This checks the class price biaya, not the booking's totalBiaya, to decide whether the
        // transfer steps apply.
        if (items?.openClass?.biaya == 0) {
            tvTerm2.visibility = View.GONE
            tvTerm3.visibility = View.GONE
        }
        // Uses the amounts stored by the last showBookingFeeAndTotal call, so the dialog matches
        // the last render.
        val term2 = "2. Lakukan transfer sebesar <b>" + totalV + "</b>"
        val term3 = "3. Nominal sebesar <b>" + totalFix + "</b>" + " akan diteruskan ke rekening tujuan (partner acara yang terkait)"

        tvTerm2.text = Html.fromHtml(term2)
        tvTerm3.text = Html.fromHtml(term3)

        view.tv_close.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Cancelling an already finished or cancelled timer has no effect, so several state callbacks
     * may call this safely in a row.
     */
    private fun stopCountdownTimer() {
        countDownTimer.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreate and on each return, for example back from the confirmation screen,
        // so the status reflects any new confirmation.
        presenter.getBookingDetail(items?.id)
    }

    override fun showLoading() {
        showSpotsDialog()
    }

    override fun hideLoading() {
        hideSpotsDialog()
    }

    override fun showAdminAccountSuccess(body: RekeningAdminResponse) {
        // Cleared and refilled in place to keep the adapter's reference valid.
        with(adminAccountList) {
            clear()
            addAll(body.data)
        }
        adapter.notifyDataSetChanged()
    }

    override fun showAdminAccountEmpty() {
        val snackBar = Snackbar.make(root_layout, "DataOpenClassConfirmationHistory Rekening Admin Kosong", Snackbar.LENGTH_SHORT)
        snackBar.show()
    }

    @Throws(IOException::class, JSONException::class)
    override fun showAdminAccountFailure(errorBody: ResponseBody) {
        // The decoded server message is both shown and sent to Crashlytics as a non-fatal; the
        // same pattern follows in the other failure callbacks.
        val snackBar = Snackbar.make(root_layout, decodeErroMessage(errorBody), Snackbar.LENGTH_SHORT)
        snackBar.show()
        Crashlytics.logException(Throwable(decodeErroMessage(errorBody)))
    }

    override fun showBookingDetailSuccess(body: DataOpenClassBookingHistory) {
        // Starts the second step of the refresh; rendering waits for the confirmation-history
        // callback.
        items = body
        presenter.getBookingConfirmationHistory(items?.id)
    }

    @Throws(IOException::class, JSONException::class)
    override fun showBookingDetailFailure(errorBody: ResponseBody) {
        val snackBar = Snackbar.make(root_layout, decodeErroMessage(errorBody), Snackbar.LENGTH_SHORT)
        snackBar.show()
        Crashlytics.logException(Throwable(decodeErroMessage(errorBody)))
    }

    override fun showConfirmationHistoryEmpty() {
        bindView()
    }

    override fun showConfirmationHistorySuccess(body: OpenClassBookingConfirmationHistoryResponse?) {
        // Only the first record is used; bindView then re-renders fees and payment state with it.
        itemsConfirmation = body?.data?.get(0)
        bindView()
    }

    @Throws(IOException::class, JSONException::class)
    override fun showConfirmationHistoryFailure(errorBody: ResponseBody) {
        val snackBar = Snackbar.make(root_layout, decodeErroMessage(errorBody), Snackbar.LENGTH_SHORT)
        snackBar.show()
        Crashlytics.logException(Throwable(decodeErroMessage(errorBody)))
    }

    override fun showPaymentStateWaitingForUserConfirmation() {
        tv_message_failed_booking.visibility = View.GONE
        // This is the only state that leaves the countdown running, because the user still has to
        // pay.
        btn_confirmation.isClickable = true
        btn_confirmation.text = "Konfirmasi Pembayaran"
        btn_confirmation.setBackgroundColor(resources.getColor(R.color.fbutton_color_emerald))
    }

    override fun showPaymentStateCancled() {
        tv_message_failed_booking.visibility = View.VISIBLE
        btn_confirmation.isClickable = false
        btn_confirmation.text = "Melampaui batas waktu pembayaran atau dibatalkan admin, silahkan booking ulang"
        btn_confirmation.setBackgroundColor(resources.getColor(R.color.fbutton_color_alizarin))
        // From here on, the countdown label shows a status text instead of the remaining time.
        stopCountdownTimer()
        tv_status_countdown.text = getString(R.string.label_payment_status)
        tv_count.text = getString(R.string.message_state_cancled)
        tv_count.setTextColor(resources.getColor(R.color.fbutton_color_alizarin))
    }

    override fun showPaymentStateSettled() {
        tv_message_failed_booking.visibility = View.GONE
        btn_confirmation.isClickable = false
        btn_confirmation.text = "Pembayaran sudah lunas"
        btn_confirmation.setBackgroundColor(resources.getColor(R.color.fbutton_color_emerald))
        // View elevation exists only from API 21, hence the guard.
        if (Build.VERSION.SDK_INT >= 21) {
            btn_confirmation.elevation = 5f
        }
        stopCountdownTimer()
        tv_status_countdown.text = getString(R.string.label_payment_status)
        tv_count.text = getString(R.string.message_state_settled)
        tv_count.setTextColor(resources.getColor(R.color.fbutton_color_emerald))
    }

    override fun showPaymentStateWaitingForAdminConfirmation() {
        tv_message_failed_booking.visibility = View.GONE
        btn_confirmation.isClickable = false
        btn_confirmation.text = "Menunggu konfirmasi dari admin"
        btn_confirmation.setBackgroundColor(resources.getColor(R.color.fbutton_color_carrot))
        stopCountdownTimer()
        tv_status_countdown.text = getString(R.string.label_payment_status)
        tv_count.text = getString(R.string.message_state_waiting)
        tv_count.setTextColor(resources.getColor(R.color.fbutton_color_carrot))
    }

    override fun showPaymentStateRejected() {
        tv_message_failed_booking.visibility = View.VISIBLE
        // Clickable again so the user can send a new confirmation.
        btn_confirmation.isClickable = true
        btn_confirmation.text = "Ditolak, silahkan konfirmasi ulang"
        btn_confirmation.setBackgroundColor(resources.getColor(R.color.fbutton_color_emerald))
        stopCountdownTimer()
        tv_status_countdown.text = getString(R.string.label_payment_status)
        tv_count.text = getString(R.string.message_state_rejected)
        tv_count.setTextColor(resources.getColor(R.color.fbutton_color_emerald))
    }

    override fun showError(throwable: Throwable) {
        // A throwable without a message shows nothing but is still logged.
        throwable.message?.let {
            val snackBar = Snackbar.make(root_layout, it, Snackbar.LENGTH_SHORT)
            snackBar.show()
        }
        Crashlytics.logException(throwable)
    }

    private fun manageCountDownPayment() {
        // diff is the time left until expiredAt as computed by DateConverter. A non-positive value
        // makes the timer finish right away and show the expired text.
        val diff = DateConverter.getCountdown(
                DateConverter.convertDateToTimeMillis(items?.expiredAt,
                        "yyyy-MM-dd HH:mm:ss"))

        countDownTimer = object : CountDownTimer(diff, 1000) {
            override fun onFinish() {
                tv_count.text = getString(R.string.manage_state_expired)
            }

            override fun onTick(millisUntilFinished: Long) {
                // Splits the remaining milliseconds into whole hours, leftover minutes and
                // leftover seconds. For 3,725,000 ms: 1 hour, 62 − 60 = 2 minutes, 3725 − 3720 = 5
                // seconds, giving "01:02:05".
                tv_count.text = "" +
                        String.format(FORMAT,
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                                TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))
            }
        }.start()
    }

    override fun onDestroy() {
        // Cancelled before super so no further tick writes to views of a destroyed activity. The
        // view is detached afterwards so the presenter stops calling back.
        stopCountdownTimer()
        super.onDestroy()
        presenter.detachView()
    }

}
