/*
 * Shows the bill for one virtual-account checkout and keeps it current. The checkout id, booking
 * id and an origin flag come from the launching intent. Each onResume and each tap on refresh asks
 * the view model for the checkout detail and the how-to-pay list. LiveData observers then fill in
 * the total, the account number, the bank image and the guide list, and branch on the payment
 * status. That branch either runs an expiry countdown, shows a status message, or replaces the
 * task with the paid or expired screen. Cancelling goes through a confirmation dialog, then
 * finishes with a refresh result.
 */
package com.belnolia.rontikeky.payment.ui.billpaymentva

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity
import com.belnolia.rontikeky.core.util.state.LoaderState
import com.belnolia.rontikeky.core.viewmodel.ViewModelFactory
import com.belnolia.rontikeky.data.payment.CancleBooking
import com.belnolia.rontikeky.data.payment.CheckoutVaDetailResponse
import com.belnolia.rontikeky.data.payment.GuidePaymentMethod
import com.belnolia.rontikeky.data.payment.PaymentHowToPayCheckout
import com.belnolia.rontikeky.data.payment.PaymentStatus
import com.belnolia.rontikeky.helper.ext.convertCurrencyFormatThousandSeparator
import com.belnolia.rontikeky.helper.ext.copyText
import com.belnolia.rontikeky.helper.ext.setGone
import com.belnolia.rontikeky.helper.ext.showImage
import com.belnolia.rontikeky.helper.ext.showSnackbarWarning
import com.belnolia.rontikeky.helper.ext.startIntent
import com.belnolia.rontikeky.helper.formatter.DateConverter
import com.belnolia.rontikeky.payment.R
import com.belnolia.rontikeky.payment.ui.billpaymentexpired.BillPaymentExpiredActivity
import com.belnolia.rontikeky.payment.ui.billpaymentpaid.BillPaymentStatusActivity

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_bill_payment_v.*

import mehdi.sakout.fancybuttons.FancyButton

class BillPaymentVaActivity : SubBaseCoreActivity(), BillPaymentVaListBottomSheetFragment.Companion.ItemClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel : BillPaymentVaViewModel
    private lateinit var adapter: PaymentMethodGuideAdapter

    /**
     * Reused for every detail response: it is cleared and refilled, then handed to the adapter, so
     * the list never holds guides from an earlier response.
     */
    private val guideList : MutableList<GuidePaymentMethod> = mutableListOf()
    private val currency = "Rp "
    /**
     * Fallback passed to showCountdown when a waiting payment has no expiry time; it is in the
     * same pattern that showCountdown parses.
     */
    private var exprNullTemplate = "0000-00-00 00:00:00"
    /**
     * Stays null when the intent lacks the extra, and then fetchData sends no request at all.
     */
    private var checkoutId : String? =  null
    /**
     * Set from the intent with a default of false; only handleBackPress reads it.
     */
    private var isFromPaymentCheckout : Boolean ? =  null

    // booking id, used when cancelling the booking
    private var bookingId: String? = null

    // variable for settlement state/success payment
    private var statusTemp : String = "0"

    // countdown
    private var countDownTimer: CountDownTimer? =  null

    // for bottom sheet
    private var paymentHowToPayCheckout : PaymentHowToPayCheckout? = null
    /**
     * Both stay 0 until the first detail response arrives, and the bottom sheet receives them as
     * strings.
     */
    private var totalFee : Int = 0
    private var totalPrice : Int = 0

    /**
     * The first three keys are read in handleIntent; REFRESH is written into the result intent
     * after a cancellation.
     */
    companion object {
        const val DataIntent = "BillPaymentVaKey"
        const val bookingIdKey = "bookingId"
        const val IsFromChoosePaymentMethod = "isFromChoosePaymentMethod"
        const val REFRESH = "refresh"
    }

    /**
     * Order matters: init creates the view model and adapter that initRecyclerView and
     * observeViewModel use. No fetch happens here because onResume runs right after and fetches.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bill_payment_v)
        handleIntent()
        init()
        initRecyclerView()
        observeViewModel()
        onClickListener()
    }

    private fun onClickListener() {
        // Copies the hidden view, which holds the plain number without the currency prefix or the
        // thousand separators of the visible total.
        tv_copy_total.setOnClickListener {
            tv_total_payment_hidden.copyText()
            val toast = Toast.makeText(this, getString(R.string.success_copy), Toast.LENGTH_SHORT)
            toast.show()
        }
        tv_copy_va_number.setOnClickListener {
            tv_va_number.copyText()
            val toast = Toast.makeText(this, getString(R.string.success_copy), Toast.LENGTH_SHORT)
            toast.show()
        }

        btn_cancel_payment.setOnClickListener {
            showDialogAskForCancelBooking()
        }

        // Re-runs both requests; the observers then redraw the screen and may navigate away if the
        // status has changed.
        btn_refresh_status.setOnClickListener {
            fetchData()
        }

        // The sheet gets whatever how-to-pay data has arrived so far, which can still be null.
        tv_see_detail.setOnClickListener {
            showDialogListEventFragment()
        }

        findViewById<ImageView>(com.belnolia.rontikeky.core.R.id.iv_back).setOnClickListener { handleBackPress() }
    }

    private fun showDialogListEventFragment() {
        val webBottomSheetFragment = BillPaymentVaListBottomSheetFragment.newInstance()
        val bundle = Bundle()
        bundle.apply {
            putParcelable("itemsKey", paymentHowToPayCheckout)
            // The totals go as strings, e.g. "100000" and "5000", not as the formatted text.
            putString("totalPaymentKey", totalPrice.toString())
            putString("totalAdminFee", totalFee.toString())
        }
        webBottomSheetFragment.arguments = bundle
        webBottomSheetFragment.show(supportFragmentManager, "")
    }

    /**
     * Builds a custom-view dialog in which only btn_cancel triggers cancellation; iv_close and
     * tv_close just dismiss it. With no booking id, confirming only closes the dialog.
     */
    private fun showDialogAskForCancelBooking() {
        val dialog = AlertDialog.Builder(this)
        val factory = LayoutInflater.from(this)
        val dialogView: View = factory.inflate(R.layout.dialog_ask_for_cancel_booking, null)
        val close: ImageView = dialogView.findViewById(R.id.iv_close)
        val cancel: FancyButton = dialogView.findViewById(R.id.btn_cancel)
        val tvClose: TextView = dialogView.findViewById(R.id.tv_close)

        dialog.setView(dialogView)
        dialog.setCancelable(true)
        val dialogShow = dialog.create()

        close.setOnClickListener {
            dialogShow.dismiss()
        }
        cancel.setOnClickListener {
            dialogShow.dismiss()
            bookingId?.let {
                viewModel.doCancelBooking(it)
            }
        }
        tvClose.setOnClickListener {
            dialogShow.dismiss()
        }
        // A transparent window background lets the shape of the custom layout show instead of the
        // default dialog frame.
        dialogShow.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogShow.show()
    }


    private fun handleIntent() {
        checkoutId = intent.getStringExtra(DataIntent)
        bookingId = intent.getStringExtra(bookingIdKey)
        isFromPaymentCheckout = intent.getBooleanExtra(IsFromChoosePaymentMethod, false)


    }

    /**
     * The two requests are independent; their results come back through separate LiveData,
     * checkoutDetail and listItemFromCheckout.
     */
    private fun fetchData() {
        checkoutId?.let {
            viewModel.getCheckoutDetailVa(it)
        }
        checkoutId?.let {
            viewModel.getListItemFromCheckout(it)
        }
    }

    private fun init() {
        // Must run before observeViewModel and fetchData, since both use the lateinit viewModel.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[BillPaymentVaViewModel::class.java]

        adapter = PaymentMethodGuideAdapter()

        getSpotsDialog()
    }

    private fun initRecyclerView() {
        rv_payment_guide.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rv_payment_guide.adapter = adapter
        rv_payment_guide.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
    }

    private fun observeViewModel() {
        // A null detail or list is ignored through return@observe, so the screen keeps its last
        // values.
        viewModel.checkoutDetail.observe(this, {
            handlePaymentDetailResponse(it ?: return@observe)
        })

        viewModel.state.observe(this, {
            handleLoadingState(it)
        })

        viewModel.error.observe(this, {
            handleErrorState(it)
        })

        viewModel.cancelBooking.observe(this, {
            handleCancelBookingState(it)
        })

        viewModel.listItemFromCheckout.observe(this, {
            handleListItemFromCheckout(it ?: return@observe)
        })
    }

    private fun handleListItemFromCheckout(data: PaymentHowToPayCheckout) {
        paymentHowToPayCheckout = data
    }

    /**
     * Any emission, even with a null body, closes this screen with RESULT_OK and REFRESH=true so
     * the caller can reload. A null message gives an empty toast.
     */
    private fun handleCancelBookingState(it: CancleBooking?) {
        val toast = Toast.makeText(this, it?.message ?: "", Toast.LENGTH_SHORT)
        toast.show()
        toast.show()
        val intent = Intent()
        intent.putExtra(REFRESH, true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun handleErrorState(message: String?) {
        showSnackbarWarning(rootLayout, message ?: getString(R.string.message_error_common))
    }

    /**
     * Only ShowLoading shows the loader; every other state, null included, hides it.
     */
    private fun handleLoadingState(loading: LoaderState?) {
        if (loading is LoaderState.ShowLoading) {
            showSpotsDialog()
        } else {
            hideSpotsDialog()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun handlePaymentDetailResponse(data: CheckoutVaDetailResponse) {
        // total price with fee
        val fee = (data.fee ?: 0).let {
            // The shown total is the fee plus the amount. For example, fee 5000 and amount 100000
            // give 105000, shown as the currency prefix followed by the separated form of that
            // number.
            it + (data.payment?.amount ?: 0)
        }

        // to send to bottom sheet
        totalFee = data.fee ?: 0
        // The fee and the amount are also stored apart, for the bottom sheet.
        totalPrice = data.payment?.amount ?: 0

        tv_total_payment.text = currency + fee.toString().convertCurrencyFormatThousandSeparator()
        tv_total_payment_hidden.text = fee.toString()
        tv_va_number.text = data.vaNumberWithCodeBank

        data.paymentMethodDetail?.imageUrl?.let { iv_bank.showImage(this, it) }

        // countdown
        statusTemp = data.status!!
        // statusTemp is assigned before this call because showCountdown, reached from here, reads
        // it.
        handlePaymentStatus(data)

        // guide
        handlePaymentGuideListData(data.paymentMethodDetail?.guidePaymentMethod?.filterNotNull())

    }

    /**
     * The status is compared to each PaymentStatus value in turn, and each value has its own
     * branch. A status that matches none of them gets the generic error text.
     */
    private fun handlePaymentStatus(data: CheckoutVaDetailResponse) {
        val status = data.status

        if (status == PaymentStatus.WAITING_FOR_PAYMENT.value) {
            // Only the waiting state starts a countdown, counting down to the payment's expiry
            // time.
            showCountdown(data.payment?.expired ?: exprNullTemplate)
        } else if (status == PaymentStatus.PAID.value) {
            // The timer is stopped before leaving, so no ticks update this screen while the paid
            // screen starts.
            countDownTimer?.cancel()
            tv_countdown.text = getString(R.string.message_state_settled)
            btn_refresh_status.setGone()
            navigateToPaidActivity()
        } else if (status == PaymentStatus.PAYMENT_DECLINED.value){
            tv_countdown.text = getString(R.string.message_state_rejected)
        } else if (status == PaymentStatus.BOOKING_DECLINED.value){
            tv_countdown.text = getString(R.string.message_state_rejected)
        } else if (status == PaymentStatus.EXPIRED.value){
            // The expired screen is started first; the text set afterwards is on this screen,
            // which the new task replaces.
            navigateToExpiredActivity()
            tv_countdown.text = getString(R.string.bill_is_expired)
        } else if (status == PaymentStatus.WAITING_ADMIN_CONFIRMATION.value){
            tv_countdown.text = getString(R.string.message_state_waiting)
        } else if (status == PaymentStatus.CANCELLED_BY_USER.value){
            tv_countdown.text = getString(R.string.message_state_cancled)
        } else {
            tv_countdown.text = getString(R.string.there_is_an_error)
        }
    }

    private fun navigateToExpiredActivity() {
        // NEW_TASK with CLEAR_TASK removes this activity and everything below it, so back from the
        // expired screen never returns here.
        val intent = Intent(this, BillPaymentExpiredActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("checkout_id_string", checkoutId)
            .putExtra("from_bill_payment_key", true)
        startActivity(intent)
    }

    private fun navigateToPaidActivity() {
        // Same task clearing as the expired screen, but with a different key for the origin flag.
        val intent = Intent(this, BillPaymentStatusActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("checkout_id_string", checkoutId)
            .putExtra("fromBillPaymentKey", true)
        startActivity(intent)
    }

    private fun showCountdown(data : String) {
        // The expiry text is parsed as yyyy-MM-dd HH:mm:ss into milliseconds. The value
        // DateConverter.getCountdown returns becomes the timer's total length, ticking once per
        // second.
        val date = DateConverter.getCountdown(DateConverter.convertDateToTimeMillis(data, "yyyy-MM-dd HH:mm:ss"))
        // Each onResume can reach this again, so the old timer is stopped first to avoid two
        // timers writing the same views.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(date, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Hours are not wrapped at 24. For 3,725,000 ms: hours 1, minutes 62 - 60 = 2,
                // seconds 3725 - 3720 = 5. For 26 hours left, the hours field shows 26.
                val hours = showValidTimeFormat(TimeUnit.MILLISECONDS.toHours(millisUntilFinished).toString())
                val minutes = showValidTimeFormat((TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))).toString())
                val seconds = showValidTimeFormat((TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))).toString())

                tv_hours.text = hours
                tv_minutes.text = minutes
                tv_seconds.text = seconds
            }

            override fun onFinish() {
                // Sets all three fields to zero when the timer ends, since the last tick can fire
                // before zero is reached.
                tv_hours.text = "00"
                tv_minutes.text = "00"
                tv_seconds.text = "00"
            }
        }
        // cancel count down if status settlement
        if (statusTemp == PaymentStatus.PAID.value){
            // statusTemp holds the status of the latest response. When it equals PAID, the timer
            // just built is cancelled instead of started.
            countDownTimer?.cancel()
        } else {
            countDownTimer?.start()
        }
    }

    /**
     * Formats a single-digit hours/minutes/seconds value with the time_unit_format resource
     */
    private fun showValidTimeFormat(timeUnit : String) : String {
        // Only one-character values such as "5" go through the time_unit_format resource; "12" or
        // "26" are returned unchanged.
        return if (timeUnit.length == 1) getString(R.string.time_unit_format, timeUnit) else timeUnit
    }

    private fun handlePaymentGuideListData(guidePaymentMethod: List<GuidePaymentMethod>?) {
        guideList.clear()
        // A null guide list leaves the list empty, so the adapter gets an empty list rather than
        // stale items.
        guidePaymentMethod?.let { guideList.addAll(it) }
        adapter.setItems(guideList, rv_payment_guide)
    }

    private fun handleBackPress() {
        // When opened from choosing a payment method, back starts the main activity by its class
        // name instead of returning to the checkout flow; otherwise it just finishes.
        if (isFromPaymentCheckout == true){
            this.startIntent("com.belnolia.rontikeky.myacademic.feature.mainactivity.MainActivity")
        } else {
            finish()
        }
    }

    /**
     * This runs after onCreate as well, so it provides the first load and reloads each time the
     * screen returns, e.g. from the banking app.
     */
    override fun onResume() {
        super.onResume()

        // reload the payment details whenever the screen comes back to the foreground
        fetchData()
    }

    override fun onBackPressed() {
        handleBackPress()
    }

    override fun onDestroy() {
        // The timer is cancelled first so its ticks stop writing to the views of a destroyed
        // activity.
        countDownTimer?.cancel()
        viewModel.clear()
        super.onDestroy()
    }
}
