/*
 * Shows a wallet bill for the checkout id passed in the intent and reloads its detail every time
 * the screen resumes. Each response sets the total, the bank image and the stored checkout URL,
 * then branches on status. A waiting bill runs a countdown to its expiry. A paid, expired or other
 * status stops the countdown and opens a result screen in a cleared task. The view model's loading
 * and error LiveData drive the spots dialog and a snackbar. The continue button opens the web view
 * with the last received URL.
 */
package com.belnolia.rontikeky.payment.ui.billpaymentwallet

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.snackbar.Snackbar
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity
import com.belnolia.rontikeky.core.util.state.LoaderState
import com.belnolia.rontikeky.core.viewmodel.ViewModelFactory
import com.belnolia.rontikeky.data.payment.CheckoutWalletDetailResponse
import com.belnolia.rontikeky.data.payment.PaymentStatus
import com.belnolia.rontikeky.helper.ext.convertCurrencyFormatThousandSeparator
import com.belnolia.rontikeky.helper.ext.setBackgroundColorExt
import com.belnolia.rontikeky.helper.ext.showImage
import com.belnolia.rontikeky.helper.formatter.DateConverter
import com.belnolia.rontikeky.payment.R
import com.belnolia.rontikeky.payment.ui.billpaymentexpired.BillPaymentExpiredActivity
import com.belnolia.rontikeky.payment.ui.billpaymentpaid.BillPaymentStatusActivity
import com.belnolia.rontikeky.payment.ui.paymentwalletwebview.PaymentWalletWebViewActivity

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_bill_payment_wallet.*

import org.jetbrains.anko.clearTask
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.newTask

class BillPaymentWalletActivity : SubBaseCoreActivity() {

    @Inject lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: BillPaymentWalletViewModel
    /**
     * Read once in onCreate; when it is null, no detail is ever requested.
     */
    private var checkoutId: String? = null
    private val currency = "Rp "
    /**
     * Holds at most one running timer. It is cancelled before a new one starts and again in
     * onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null
    private var statusTemp = "0"
    /**
     * Null until the first response arrives, so an early tap on continue shows a toast instead.
     */
    private var urlCheckout: String? = null
    /**
     * Fallback expiry for a waiting bill that has no expired value. It has the same shape as the
     * pattern that showCountdown parses.
     */
    private var exprNullTemplate = "0000-00-00 00:00:00"

    companion object {
        const val DataIntent = "BillPaymentWalletKey"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order matters: the id must be read before onResume fetches, and init must assign the
        // lateinit viewModel before observeViewModel reads it.
        setContentView(R.layout.activity_bill_payment_wallet)
        handleIntent()
        init()
        observeViewModel()
        onClickListener()
    }

    private fun handleIntent() {
        checkoutId = intent.getStringExtra(DataIntent)
    }

    private fun init() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BillPaymentWalletViewModel::class.java)
        getSpotsDialog()
    }

    private fun observeViewModel() {
        with(viewModel) {
            checkoutDetail.observe(this@BillPaymentWalletActivity, Observer { response ->
                response?.let { handlePaymentDetailResponse(it) }
            })
            state.observe(this@BillPaymentWalletActivity, Observer { loading -> handleLoadingState(loading) })
            error.observe(this@BillPaymentWalletActivity, Observer { error -> handleErrorState(error) })
        }
    }

    private fun onClickListener() {
        findViewById<ImageView>(com.belnolia.rontikeky.core.R.id.iv_back).setOnClickListener {
            finish()
        }

        btnContinuePayment.setOnClickListener {

            // Both null and empty URLs are rejected here.
            if (urlCheckout.isNullOrEmpty()) {
                Toast.makeText(this@BillPaymentWalletActivity, getString(R.string.message_empty_url_checkout_wallet), Toast.LENGTH_SHORT).show()
            } else {
                // The web view gets the checkout id as well as the URL. Returning from it triggers
                // onResume, which fetches again and so picks up a new status.
                startActivity(Intent(this@BillPaymentWalletActivity, PaymentWalletWebViewActivity::class.java).apply {
                    this.putExtra("checkout_id_key", checkoutId)
                    this.putExtra("PaymentWalletWebViewKey", urlCheckout)
                })
            }
        }

    }

    private fun fetchData() {
        checkoutId?.let {
            viewModel.getCheckoutDetailWallet(it)
        }
    }

    private fun handleErrorState(error: String?) {
        error?.let {
            val snackBar = Snackbar.make(findViewById(android.R.id.content), error, Snackbar.LENGTH_SHORT)
            snackBar.show()
        }
    }

    private fun handleLoadingState(loading: LoaderState) {
        // Every state other than ShowLoading hides the dialog.
        if (loading is LoaderState.ShowLoading) {
            showSpotsDialog()
        } else {
            hideSpotsDialog()
        }
    }

    private fun handlePaymentDetailResponse(data: CheckoutWalletDetailResponse) {
        // A missing fee or payment amount counts as 0. Example:
        // fee 2500 and amount 100000 give 102500.
        val totalPrice = (data.fee ?: 0).plus(data.payment?.amount ?: 0)
        urlCheckout = data.urlCheckout

        // total payment text
        tvTotalPayment.text = currency + totalPrice.toString().convertCurrencyFormatThousandSeparator()

        data.paymentMethodDetail?.imageUrl?.let {
            iv_bank.showImage(this, it)
        }

        // A null status throws at this point, before any status handling runs.
        statusTemp = data.status!!
        handlePaymentStatus(data)

    }

    private fun handlePaymentStatus(data: CheckoutWalletDetailResponse) {
        data.status.let { status ->
            when {
                status == PaymentStatus.WAITING_FOR_PAYMENT.value -> {
                    // need payment
                    showCountdown(data.payment?.expired ?: exprNullTemplate)
                }
                status == PaymentStatus.PAID.value -> {
                    // paid with success
                    countDownTimer?.cancel()
                    resetCountdown()
                    showButtonPaid()
                    navigateToPaidActivity()
                }
                status == PaymentStatus.EXPIRED.value -> {
                    // expired state
                    countDownTimer?.cancel()
                    resetCountdown()
                    showButtonExpired()
                    navigateToCanceledActivity()
                }
                else -> {
                    // failed state
                    countDownTimer?.cancel()
                    resetCountdown()
                    navigateToCanceledActivity()
                }
            }
        }
    }

    private fun showButtonPaid() {
        btnContinuePayment.isClickable = false
        btnContinuePayment.text = getString(R.string.payment_confirmation_state_paid_off)
        btnContinuePayment.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
        btnContinuePayment.setBackgroundColorExt(R.color.colorApple)
    }

    private fun showButtonExpired() {
        btnContinuePayment.isClickable = false
        btnContinuePayment.text = getString(R.string.bill_is_expired_button)
        btnContinuePayment.setBackgroundColorExt(R.color.colorGallery)
        btnContinuePayment.setTextColor(ContextCompat.getColor(this, R.color.colorBack))
    }

    private fun navigateToCanceledActivity() {
        // newTask plus clearTask clears the current task, so Back does not return to this bill.
        startActivity(intentFor<BillPaymentExpiredActivity>().newTask().clearTask()
                .putExtra("checkout_id_string", checkoutId)
                .putExtra("from_bill_payment_key", true)
                .putExtra("is_booking_canceled", true)
        )
    }

    private fun navigateToPaidActivity() {
        startActivity(intentFor<BillPaymentStatusActivity>().newTask().clearTask()
                .putExtra("checkout_id_string", checkoutId)
                .putExtra("fromBillPaymentKey", true))
    }

    private fun resetCountdown() {
        tv_hours.text = "00"
        tv_minutes.text = "00"
        tv_seconds.text = "00"
    }

    private fun showCountdown(expiredData: String) {
        // Remaining milliseconds until expiry. The interval below is 1000 ms, so the display
        // updates about once a second.
        val countDownTime = DateConverter.getCountdown(DateConverter.convertDateToTimeMillis(expiredData, "yyyy-MM-dd HH:mm:ss"))

        // Every resume fetches again, and each waiting response reaches this line, so the old
        // timer is stopped to keep two timers off the same views.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(countDownTime, 1000) {
            override fun onFinish() {
                tv_hours.text = "00"
                tv_minutes.text = "00"
                tv_seconds.text = "00"
            }

            override fun onTick(millisUntilFinished: Long) {
                // Each field subtracts the larger unit already counted. Example: 3725000 ms gives
                // 1 hour, 62 − 60 = 2 minutes and 3725 − 3720 = 5 seconds.
                val hours = showValidTimeFormat(TimeUnit.MILLISECONDS.toHours(millisUntilFinished).toString())
                val minutes = showValidTimeFormat((TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))).toString())
                val seconds = showValidTimeFormat((TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))).toString())

                tv_hours.text = hours
                tv_minutes.text = minutes
                tv_seconds.text = seconds

            }

        }.start()
    }

    /**
     * Only one-digit values go through the time_unit_format string; values of two or more digits,
     * including hours above 99, are returned unchanged.
     */
    private fun showValidTimeFormat(timeUnit: String): String {
        return if (timeUnit.length == 1) {
            getString(R.string.time_unit_format, timeUnit)
        } else {
            timeUnit
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching here instead of in onCreate refreshes the status each time the screen is shown
        // again.
        fetchData()
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

}
