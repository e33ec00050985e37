/*
 * Shows the bill for one booking: the total to pay, a countdown to its expiry and a list of
 * payment methods, and lets the user pick a method or cancel the booking. onCreate reads the
 * booking id from the intent, attaches the injected presenter and asks it for the checkout detail.
 * When that detail arrives, it is stored in checkoutResponseList, the total is shown, payment
 * methods are requested and the countdown starts. The stored detail later feeds the unique code
 * dialog and checkPaymentMethod, which builds a navigation request that the presenter answers
 * through one of the directTo callbacks. onDestroy cancels the timer and detaches the presenter.
 */
package com.belnolia.rontikeky.payment.ui.billpayment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.deeplinkdispatch.DeepLink
import com.facebook.shimmer.ShimmerFrameLayout
import com.belnolia.rontikeky.core.R as CoreR
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity
import com.belnolia.rontikeky.data.payment.CancleBooking
import com.belnolia.rontikeky.data.payment.CheckoutResponseList
import com.belnolia.rontikeky.data.payment.ChoosePaymentMethodResponse
import com.belnolia.rontikeky.data.payment.DataPaymentMethod
import com.belnolia.rontikeky.data.payment.PaymentMethod
import com.belnolia.rontikeky.data.payment.PaymentMethodHandleNavigation
import com.belnolia.rontikeky.helper.ext.setGone
import com.belnolia.rontikeky.helper.ext.setVisible
import com.belnolia.rontikeky.helper.ext.showFriendlyResult
import com.belnolia.rontikeky.helper.formatter.DateConverter
import com.belnolia.rontikeky.helper.formatter.NumberFormatter
import com.belnolia.rontikeky.helper.intent.deeplink.deeplinkIntent
import com.belnolia.rontikeky.helper.json.decodeErroMessage
import com.belnolia.rontikeky.payment.R
import com.belnolia.rontikeky.payment.ui.paymenthowtopaymanual.PaymentHowToPayManualActivity
import com.belnolia.rontikeky.payment.ui.paymenthowtopayva.PaymentHowToPayVA
import com.belnolia.rontikeky.payment.ui.paymenthowtopaywallet.PaymentHowToPayWalletActivity

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_bill_payment_activtiy.*

import mehdi.sakout.fancybuttons.FancyButton

import okhttp3.ResponseBody

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

/**
 * The {buildenv} placeholder in the host lets one annotation match the deep link for each build
 * environment.
 */
@DeepLink("ngampooz://{buildenv}.payment.bill_payment")
class BillPaymentActivtiy : SubBaseCoreActivity(), BillPaymentContract.View,
    PaymentMethodAdapterListener {
    /**
     * This is lateinit, so any use before injection throws UninitializedPropertyAccessException;
     * initMvp is its first use in onCreate.
     */
    @Inject
    lateinit var paymentMethodPresenter: BillPaymentPresenter

    @Inject
    lateinit var paymentMethodAdapter: PaymentMethodBaseAdapter

    /**
     * This is null until checkPaymentMethod builds it from the chosen method.
     */
    private var paymentMethodHandleNavigation: PaymentMethodHandleNavigation? = null

    /**
     * This comes from the "id_booking_key" extra. While it is null, fetchData requests nothing and
     * the cancel button opens no dialog.
     */
    private var idBooking: String? = null

    private var countDownTimer: CountDownTimer? = null

    /**
     * This is null until showResponseCheckoutDetailSuccess runs. Before then, the unique code
     * dialog and checkPaymentMethod fall back to 0 for both total and fee.
     */
    private var checkoutResponseList: CheckoutResponseList? = null

    /**
     * When true, back closes the screen at once; otherwise the exit confirmation dialog is shown.
     */
    private var fromListBooking: Boolean = false

    /**
     * This holds a copy of the last payment method list delivered, replaced on each successful
     * load.
     */
    private val paymentMethodList: MutableList<PaymentMethod> = mutableListOf()
    /**
     * The order matters: the layout must be set before handleIntent touches btn_cancel_payment,
     * and the view must be attached and the adapter wired before fetchData, so the presenter's
     * results have somewhere to go.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bill_payment_activtiy)
        handleIntent()
        init()
        initToolbar()
        initMvp()
        initRecyclerview()
        fetchData()
        onClickListener()
    }

    private fun onClickListener() {
        // This uses the same branching as onBackPressed, so the toolbar arrow and the system back
        // button behave alike.
        findViewById<ImageView>(CoreR.id.iv_back).setOnClickListener {
            if (fromListBooking) {
                finish()
            } else {
                showDialogBack()
            }
        }
        tv_why_unique_code.setOnClickListener {
            showDialogWhyUniqueCode()
        }
        swipe_refresh_layout.setOnRefreshListener {
            swipe_refresh_layout.isRefreshing = false
        }

        btn_cancel_payment.setOnClickListener {
            idBooking?.let { idBooking ->
                showDialogAskForCancelBooking(idBooking)
            }

        }
    }

    /**
     * Only btn_cancel sends the cancel request; the close icon and the close text just dismiss the
     * dialog.
     */
    private fun showDialogAskForCancelBooking(idBooking: String) {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_ask_for_cancel_booking, null)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val btnCancel = view.findViewById<FancyButton>(R.id.btn_cancel)
        val tvClose = view.findViewById<TextView>(R.id.tv_close)

        val builder = AlertDialog.Builder(this).setView(view)
        builder?.setCancelable(true)
        val dialog = builder.create()

        ivClose.setOnClickListener {
            dialog.dismiss()
        }

        btnCancel.setOnClickListener {
            dialog.dismiss()
            paymentMethodPresenter.doCancelBooking(idBooking)
        }

        tvClose.setOnClickListener {
            dialog.dismiss()
        }

        // The transparent window background lets the inflated layout's own shape show instead of
        // the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * The REFRESH extra set to true in the result tells the caller to reload. The toast text is
     * empty when the body or its message is null.
     */
    override fun showCancleBookingSuccess(body: CancleBooking?) {
        toast(body?.message ?: "").show()
        val intent = Intent()
        intent.putExtra(REFRESH, true)
        setResult(Activity.RESULT_OK, intent)
        finish()

    }

    override fun showCancleBookingFailure(errorBody: ResponseBody?) {
        toast(decodeErroMessage(errorBody)).show()
    }

    override fun directToManual(request: PaymentMethodHandleNavigation) {
        // Both the manual and the VA screens receive the request under the key
        // "paymentHowToPayVa"; the wallet screen uses "paymentHowToPayWallet".
        startActivity<PaymentHowToPayManualActivity>("paymentHowToPayVa" to request)
    }

    override fun directToVA(request: PaymentMethodHandleNavigation) {
        startActivity<PaymentHowToPayVA>("paymentHowToPayVa" to request)
    }

    override fun directToWallet(request: PaymentMethodHandleNavigation) {
        startActivity<PaymentHowToPayWalletActivity>("paymentHowToPayWallet" to request)
    }

    private fun handleIntent() {
        idBooking = intent.getStringExtra("id_booking_key")
        fromListBooking = intent.getBooleanExtra("is_from_list_payment", false)
        // The cancel button is shown only when the screen was opened from the booking list.
        if (fromListBooking) {
            btn_cancel_payment.setVisible()
        } else {
            btn_cancel_payment.setGone()
        }
    }

    /**
     * This starts a chain: a successful checkout detail in turn triggers the payment method
     * request.
     */
    private fun fetchData() {
        idBooking?.let {
            paymentMethodPresenter.getCheckoutDetail(it)
        }
    }

    private fun init() {
        // This prepares the spots dialog that showLoading and hideLoading toggle.
        getSpotsDialog()
    }

    private fun initToolbar() {
        findViewById<TextView>(CoreR.id.tv_header_app_bar).text = getString(R.string.choose_payment_method)
    }

    private fun initMvp() {
        paymentMethodPresenter.attachView(this)
    }

    private fun initRecyclerview() {
        paymentMethodAdapter.setPaymentMethodAdapterListener(this)
        paymentMethodAdapter.setActivity(this)
        rv_payment_method.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rv_payment_method.adapter = paymentMethodAdapter
    }

    override fun showLoading() {
        showSpotsDialog()
    }

    override fun hideLoading() {
        hideSpotsDialog()
    }

    /**
     * Each of these four state methods shows exactly one of the list, the empty view, the failure
     * view or the shimmer, and hides the other three.
     */
    override fun showLoadingPaymentMethod() {
        rv_payment_method.setGone()
        findViewById<RelativeLayout>(CoreR.id.rl_base_empty).setGone()
        findViewById<RelativeLayout>(CoreR.id.rl_base_failure).setGone()
        findViewById<ShimmerFrameLayout>(CoreR.id.shimmer_view_container_cart).setVisible()
    }

    override fun hideLoadingPaymentMethod() {
        rv_payment_method.setVisible()
        findViewById<RelativeLayout>(CoreR.id.rl_base_empty).setGone()
        findViewById<RelativeLayout>(CoreR.id.rl_base_failure).setGone()
        findViewById<ShimmerFrameLayout>(CoreR.id.shimmer_view_container_cart).setGone()
    }

    override fun showResponsePaymentMethodEmpty() {
        rv_payment_method.setGone()
        findViewById<RelativeLayout>(CoreR.id.rl_base_empty).setVisible()
        findViewById<RelativeLayout>(CoreR.id.rl_base_failure).setGone()
        findViewById<ShimmerFrameLayout>(CoreR.id.shimmer_view_container_cart).setGone()
    }

    override fun showRespnsePaymentMethodFailure(errorBody: ResponseBody?) {
        rv_payment_method.setGone()
        findViewById<RelativeLayout>(CoreR.id.rl_base_empty).setGone()
        findViewById<RelativeLayout>(CoreR.id.rl_base_failure).setVisible()
        findViewById<ShimmerFrameLayout>(CoreR.id.shimmer_view_container_cart).setGone()
        findViewById<TextView>(CoreR.id.tvMessageFailure).text = decodeErroMessage(errorBody)
    }

    /**
     * The local list is cleared first. If the new list is null, it stays empty and the adapter
     * keeps its previous items, because setItems is skipped.
     */
    override fun showResponsePaymentMethodSuccess(paymentMethodList: List<PaymentMethod>?) {
        this.paymentMethodList.clear()
        paymentMethodList?.toMutableList()?.let {
            this.paymentMethodList.addAll(it)
            paymentMethodAdapter.setItems(it)
            paymentMethodAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Payment methods are requested only after this detail succeeds, so checkoutResponseList is
     * set before the list can appear. When expired is null, a fixed fallback string is passed to
     * showCountdown.
     */
    override fun showResponseCheckoutDetailSuccess(body: CheckoutResponseList?) {
        this.checkoutResponseList = body
        tv_total_pay.text = body?.totalBiaya?.toString()?.showFriendlyResult()
        paymentMethodPresenter.getPaymentMethod()
        val expired = body?.expired ?: "0000:00:00 00:00:00"
        showCountdown(expired)
    }

    override fun showResponseCheckoutDetailFailure(errorBody: ResponseBody?) {
        toast(decodeErroMessage(errorBody)).show()
    }

    override fun showChoosePaymentMethodSuccess(body: ChoosePaymentMethodResponse?) {
        // The target activity is resolved by its class name through deeplinkIntent. The ids below
        // are put in through string templates, so a null value is sent as the text "null".
        val intent = deeplinkIntent(
            this,
            "com.belnolia.rontikeky.myacademic.feature.event.bill.BillPaymentEventActivity"
        )
        intent.putExtra("id_checkout_key", "${checkoutResponseList?.checkout?.id}")
        intent.putExtra("id_booking_key", "${checkoutResponseList?.id}")
        intent.putExtra("id_confirmation_count", "${checkoutResponseList?.konfirmasiCount}")
        intent.putExtra("is_from_choose_payment", true)
        startActivity(intent)
    }

    override fun showChoosePaymentMethodFailure(errorBody: ResponseBody?) {
        toast(decodeErroMessage(errorBody))
    }

    /**
     * A throwable with a null message produces no toast.
     */
    override fun showError(throwable: Throwable) {
        throwable.message?.let {
            toast(it).show()
        }
    }

    override fun onBackPressed() {
        if (fromListBooking) {
            finish()
        } else {
            showDialogBack()
        }
    }

    override fun onCheckedPaymentMethod(paymentMethod: PaymentMethod) {

        // Posting defers the refresh until the RecyclerView is no longer in a layout or bind pass;
        // notifying during one makes RecyclerView throw IllegalStateException.
        rv_payment_method.post {
            paymentMethodAdapter.notifyDataSetChanged()
        }
    }

    private fun showDialogWhyUniqueCode() {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_uniq_code, null)
        val tvTerm2 = view.findViewById<TextView>(R.id.tv_term2)
        val tvTerm3 = view.findViewById<TextView>(R.id.tv_term3)

        val alertDialogBuilder = AlertDialog.Builder(this).setView(view).setCancelable(true)
        val alertDialog = alertDialogBuilder.create()
        // Both values fall back to 0 when the checkout detail has not loaded.
        val totalBiaya = checkoutResponseList?.totalBiaya ?: 0
        val fee = checkoutResponseList?.fee ?: 0


        val totalIncludeUniq = paymentMethodPresenter.sumUniqueCodeAndBookingFee(fee, totalBiaya)
        // With a zero total both explanatory terms are hidden, though their text is still filled
        // in below.
        if (totalBiaya == 0) {
            tvTerm2.visibility = View.GONE
            tvTerm3.visibility = View.GONE
        }

        // The presenter's sum of fee and total is formatted with thousand separators and inserted
        // after "Rp" into both string resources.
        val total = NumberFormatter.thousandSeparator(totalIncludeUniq.toString())
        val term2 = getString(R.string.why_unique_code_term_2, "Rp $total")
        val term3 = getString(R.string.why_unique_code_term_3, "Rp $total")

        // Html.fromHtml renders any markup inside the formatted string resources.
        tvTerm2.text = Html.fromHtml(term2)
        tvTerm3.text = Html.fromHtml(term3)

        view.findViewById<View>(R.id.tv_close).setOnClickListener {
            alertDialog.dismiss()
        }


        alertDialog.show()
    }

    /**
     * "Continue" and the close icon only dismiss the dialog; "Exit" leaves for the main screen.
     */
    private fun showDialogBack() {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_ask_exit_from_choose_payment_method, null)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val btnContinue = view.findViewById<FancyButton>(R.id.btn_continue)
        val tvExit = view.findViewById<TextView>(R.id.tv_exit)

        val builder = AlertDialog.Builder(this).setView(view)
        builder?.setCancelable(true)
        val dialog = builder.create()

        ivClose.setOnClickListener {
            dialog.dismiss()
        }

        btnContinue.setOnClickListener {
            dialog.dismiss()
        }

        tvExit.setOnClickListener {
            val intent = deeplinkIntent(
                this,
                "com.belnolia.rontikeky.myacademic.feature.mainactivity.MainActivity"
            )
            // Together, NEW_TASK and CLEAR_TASK remove the current task, so back from the main
            // screen cannot return to this bill.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * The expiry text is parsed with the pattern "yyyy-MM-dd HH:mm:ss", and
     * DateConverter.getCountdown turns that instant into the remaining milliseconds that drive a
     * timer ticking every second.
     */
    private fun showCountdown(expiredData: String) {
        val converDateToMilis = DateConverter.convertDateToTimeMillis(
            expiredData,
            "yyyy-MM-dd HH:mm:ss"
        )

        val countDown = DateConverter.getCountdown(converDateToMilis)

        // The timer is kept in a field so onDestroy can cancel it; otherwise ticks would keep
        // writing to views of a destroyed activity.
        countDownTimer = object : CountDownTimer(countDown, 1000) {
            override fun onFinish() {
                tv_hours.text = "00"
                tv_minutes.text = "00"
                tv_seconds.text = "00"
            }

            // Example: 3,725,000 ms gives toHours 1, minutes 62 − 60 = 2 and seconds 3725 − 62 ×
            // 60 = 5. Hours are not wrapped at 24, so 90,000,000 ms shows 25.
            override fun onTick(millisUntilFinished: Long) {
                val hours = showValidTimeFormat(
                    TimeUnit.MILLISECONDS.toHours(
                        millisUntilFinished
                    ).toString()
                )

                val minutes = showValidTimeFormat(
                    (TimeUnit.MILLISECONDS.toMinutes(
                        millisUntilFinished
                    ) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(
                            millisUntilFinished
                        )
                    )).toString()
                )

                val seconds = showValidTimeFormat(
                    (TimeUnit.MILLISECONDS.toSeconds(
                        millisUntilFinished
                    ) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(
                            millisUntilFinished
                        )
                    )).toString()
                )

                tv_hours.text = hours
                tv_minutes.text = minutes
                tv_seconds.text = seconds
            }
        }.start()
    }

    /**
     * Only single-character values go through the time_unit_format resource; longer values are
     * returned unchanged.
     */
    private fun showValidTimeFormat(timeUnit: String): String {
        if (timeUnit.length == 1) {
            return getString(R.string.time_unit_format, timeUnit)
        }
        return timeUnit
    }

    /**
     * This is public and takes the tapped DataPaymentMethod. It rebuilds the navigation request,
     * unchecks and redraws all rows, then hands the request to the presenter, whose answer arrives
     * through directToManual, directToVA or directToWallet.
     */
    fun checkPaymentMethod(paymentMethod: DataPaymentMethod) {
        val totalBiaya = checkoutResponseList?.totalBiaya ?: 0
        val fee = checkoutResponseList?.fee ?: 0
        // The amount sent onward is the presenter's sum of fee and total, not the raw total.
        val uniqTotal = paymentMethodPresenter.sumUniqueCodeAndBookingFee(fee, totalBiaya)

        // Nullable ids are converted with toString, so a missing id travels as "null". The string
        // fields use orEmpty, so they become "" instead.
        paymentMethodHandleNavigation = PaymentMethodHandleNavigation(
            paymentMethod.id.toString(),
            paymentMethod.typePaymentMethod?.id.toString(),
            uniqTotal.toString(),
            paymentMethod.imageUrl.orEmpty(),
            idBooking.orEmpty(),
            "",
            paymentMethod.name.orEmpty(),
            checkoutResponseList?.checkout?.id.toString(),
            paymentMethod.fee.toString()
        )

        paymentMethodAdapter.uncheckAllPaymentMethod()
        paymentMethodAdapter.notifyDataSetChanged()

        paymentMethodHandleNavigation?.let {
            paymentMethodPresenter.handleNavigationPaymentMethod(it)
        }
    }

    override fun onDestroy() {
        // The timer is cancelled before the view is detached, so no tick runs against a
        // half-torn-down screen.
        countDownTimer?.cancel()
        paymentMethodPresenter.detachView()
        super.onDestroy()
    }

    companion object {
        const val REQUEST_CODE_BILL = 200
        /**
         * This is the result extra key that showCancleBookingSuccess sets to true.
         */
        const val REFRESH = "refresh"
    }


}
