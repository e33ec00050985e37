/*
 * Shows the result of one checkout: the launching intent supplies the checkout id, payment method
 * and origin flag, the view model is asked for the ticket list and the checkout detail, and its
 * LiveData emissions fill the ticket list, the amounts, the date and a status banner. The order of
 * calls in onCreate matters, since the intent fields and the view model must exist before anything
 * reads them. Visibility of the second payment-method row is set once from the intent and then
 * overridden when the detail arrives. The toolbar back icon and the system back button share one
 * exit path.
 */
package com.belnolia.rontikeky.payment.ui.billpaymentpaid

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity
import com.belnolia.rontikeky.data.payment.CheckoutVaDetailResponse
import com.belnolia.rontikeky.data.payment.DetilBookingAcaraHowToPay
import com.belnolia.rontikeky.data.payment.PaymentHowToPayCheckout
import com.belnolia.rontikeky.data.payment.PaymentMethodType
import com.belnolia.rontikeky.data.payment.PaymentStatus
import com.belnolia.rontikeky.helper.ext.setTextColorExt
import com.belnolia.rontikeky.helper.ext.startIntent
import com.belnolia.rontikeky.helper.ext.startIntentByClassName
import com.belnolia.rontikeky.helper.ext.convertCurrencyFormatThousandSeparator
import com.belnolia.rontikeky.helper.ext.setGone
import com.belnolia.rontikeky.helper.ext.setVisible
import com.belnolia.rontikeky.helper.formatter.DateConverter
import com.belnolia.rontikeky.payment.R

import javax.inject.Inject

import mehdi.sakout.fancybuttons.FancyButton

class BillPaymentStatusActivity : SubBaseCoreActivity() {

    /**
     * Intent extra keys that callers must use to launch this screen.
     */
    companion object {
        const val checkoutIdKey = "checkout_id_string"
        const val paymentMethodKey = "payment_method_key"
        const val fromBillPaymentKey = "fromBillPaymentKey"
    }

    private var checkoutId: String? = null
    private var paymentMethod: String? = null
    /**
     * Stays false when the extra is absent, so back then simply finishes.
     */
    private var fromBillPayment: Boolean = false

    private lateinit var viewModel: BillPaymentPaidViewModel
    private lateinit var ticketAdapter: BillPaymentPaidTicketAdapter

    /**
     * Must be injected before initViewModel runs, or reading this lateinit property throws.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Prefix put before every formatted amount shown on screen.
     */
    private val currency = "Rp "

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bill_payment_status)
        // Must run first, because the visibility setup and fetchData read the fields it fills.
        handleIntent()
        handleVisibilityViewByPaymentMethod()
        initRecyclerView()
        initViewModel()
        fetchData()
        // Observers are attached after fetching, and LiveData still hands its latest value to a
        // new active observer.
        observeViewModel()
        onClickListener()
    }

    private fun handleVisibilityViewByPaymentMethod() {
        // With no payment-method extra, the two rows keep their layout visibility.
        paymentMethod?.let { payment ->
            if (payment == PaymentMethodType.VA.value) {
                showVaView()
            } else if (payment == PaymentMethodType.OVO.value) {
                showOvoView()
            } else {
                showUndefinedView()
            }
        }
    }

    /**
     * Same effect as showOvoView: only the VA case shows the second payment-method row.
     */
    private fun showUndefinedView() {
        findViewById<TextView>(R.id.textView6).setGone()
        findViewById<TextView>(R.id.tv_payment_method2).setGone()
    }

    private fun showOvoView() {
        findViewById<TextView>(R.id.textView6).setGone()
        findViewById<TextView>(R.id.tv_payment_method2).setGone()
    }

    private fun showVaView() {
        findViewById<TextView>(R.id.textView6).setVisible()
        findViewById<TextView>(R.id.tv_payment_method2).setVisible()
    }

    private fun onClickListener() {
        findViewById<FancyButton>(R.id.btn_book_another_event).setOnClickListener {
            // Target is named by string, so a renamed or moved class fails only at runtime.
            startIntentByClassName("com.belnolia.rontikeky.myacademic.feature.event.EventActivity")
        }
        findViewById<ImageView>(com.belnolia.rontikeky.core.R.id.iv_back).setOnClickListener {
            handleBackPress()
        }
    }

    private fun initRecyclerView() {
        ticketAdapter = BillPaymentPaidTicketAdapter()
        findViewById<RecyclerView>(R.id.rv_ticket).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_ticket).adapter = ticketAdapter
        // Lets the ticket list scroll with its surrounding content instead of on its own.
        findViewById<RecyclerView>(R.id.rv_ticket).isNestedScrollingEnabled = false
    }

    private fun handleIntent() {
        // Missing extras give null here, and a null checkout id means fetchData requests nothing.
        checkoutId = intent.getStringExtra(checkoutIdKey)
        paymentMethod = intent.getStringExtra(paymentMethodKey)
        fromBillPayment = intent.getBooleanExtra(fromBillPaymentKey, false)
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BillPaymentPaidViewModel::class.java)
    }

    private fun observeViewModel() {
        viewModel.checkoutDetail.observe(this, Observer {
            // Null emissions are ignored, leaving the last rendered values in place.
            it?.let {
                handleCheckoutDataVa(it)
            }
        })
        viewModel.checkoutListItem.observe(this, Observer {
            it?.let {
                handleCheckoutList(it)
            }
        })
    }

    private fun handleCheckoutList(it: PaymentHowToPayCheckout) {
        // The view model regroups the booking details, and the adapter receives the grouped list.
        val detilBookings = viewModel.groupingDetailBookingByIdEvent(it.detilBookingAcara as MutableList<DetilBookingAcaraHowToPay>)
        ticketAdapter.setItems(detilBookings)
    }

    private fun handleCheckoutDataVa(it: CheckoutVaDetailResponse) {
        // The helper also resets the second row's visibility, overriding what
        // handleVisibilityViewByPaymentMethod set.
        findViewById<TextView>(R.id.tv_payment_method).text = getPaymentMethodChoosed(it.paymentMethodDetail?.name, paymentMethod)
        findViewById<TextView>(R.id.tv_payment_method2).text = it.vaNumberWithCodeBank
        // A null payment or amount shows as 0. For example, 150000 becomes "Rp " followed by
        // 150000 formatted with thousand separators.
        findViewById<TextView>(R.id.tv_total_price).text = currency + (it.payment?.amount ?: 0).toString().convertCurrencyFormatThousandSeparator()
        findViewById<TextView>(R.id.tv_total_admin_fee).text = currency + (it.fee ?: 0).toString().convertCurrencyFormatThousandSeparator()
        // Null fee and amount count as 0 before the view model sums them, so a fee of 5000 with no
        // amount gives a total of 5000.
        findViewById<TextView>(R.id.tv_total_payment).text = currency + (viewModel.sumTotalPayment((it.fee ?: 0), (it.payment?.amount ?: 0))).toString().convertCurrencyFormatThousandSeparator()
        // The created-at value is parsed with the first pattern and shown with the second, and the
        // literal WIB suffix is appended.
        findViewById<TextView>(R.id.tv_date_payment).text = "${DateConverter.convertDateDynamic(it.createdAt, "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm")} WIB"
        handlePaymentStatus(it)
    }

    private fun handlePaymentStatus(it: CheckoutVaDetailResponse) {
        // UNKNOWN_ERROR and any unmatched status fall back to the expired view. Only PAID hides
        // the message box and countdown.
        when (it.status) {
            PaymentStatus.PAID.value -> showPaidView()
            PaymentStatus.EXPIRED.value -> showExpiredView()
            PaymentStatus.UNKNOWN_ERROR.value -> showExpiredView()
            PaymentStatus.CANCELLED_BY_USER.value -> showCancelledView()
            else -> showExpiredView()
        }
    }

    /**
     * Shows the same status text as the expired view but with a different color and the
     * cancellation messages.
     */
    private fun showCancelledView() {
        findViewById<TextView>(R.id.tv_payment_status).text = getString(R.string.manage_state_expired)
        findViewById<TextView>(R.id.tv_payment_status).setTextColorExt(R.color.fbutton_color_alizarin)
        findViewById<LinearLayout>(R.id.llMessageBox).setVisible()
        findViewById<RelativeLayout>(R.id.rlCountdown).setVisible()
        findViewById<TextView>(R.id.tv_expired_header).text = getString(R.string.bill_payment_is_cancel_by_user)
        findViewById<TextView>(R.id.tv_expired_content).text = getString(R.string.bill_payment_is_cancel_by_user_content)
    }

    private fun showExpiredView() {
        findViewById<TextView>(R.id.tv_payment_status).text = getString(R.string.manage_state_expired)
        findViewById<TextView>(R.id.tv_payment_status).setTextColorExt(R.color.colorOrangePeel)
        findViewById<LinearLayout>(R.id.llMessageBox).setVisible()
        findViewById<RelativeLayout>(R.id.rlCountdown).setVisible()
        findViewById<TextView>(R.id.tv_expired_header).text = getString(R.string.bill_is_expired_header)
        findViewById<TextView>(R.id.tv_expired_content).text = getString(R.string.bill_is_expired_content)
    }

    /**
     * The paid state hides the message box and countdown, which the other states make visible.
     */
    private fun showPaidView() {
        findViewById<TextView>(R.id.tv_payment_status).text = getString(R.string.bill_is_confirmed)
        findViewById<TextView>(R.id.tv_payment_status).setTextColorExt(R.color.colorApple)
        findViewById<LinearLayout>(R.id.llMessageBox).setGone()
        findViewById<RelativeLayout>(R.id.rlCountdown).setGone()
    }

    /**
     * OVO and TRANSFER get fixed labels and hide the second row. Any other value, null included,
     * is treated as VA and puts the name into the template.
     */
    private fun getPaymentMethodChoosed(name: String?, paymentMethod: String?): String {
        return when {
            paymentMethod == PaymentMethodType.OVO.value -> {
                findViewById<TextView>(R.id.tv_payment_method2).setGone()
                findViewById<TextView>(R.id.textView6).setGone()
                getString(R.string.ovo)
            }
            paymentMethod == PaymentMethodType.TRANSFER.value -> {
                findViewById<TextView>(R.id.tv_payment_method2).setGone()
                findViewById<TextView>(R.id.textView6).setGone()
                getString(R.string.transfer_bank)
            }
            else -> {
                findViewById<TextView>(R.id.tv_payment_method2).setVisible()
                findViewById<TextView>(R.id.textView6).setVisible()
                getString(R.string.payment_method_name_va_template, name)
            }
        }
    }

    private fun fetchData() {
        // Both requests use the same checkout id, and neither is made when it is null.
        checkoutId?.let {
            viewModel.getListTicket(it)
            viewModel.getCheckoutDetail(it)
        }
    }

    private fun handleBackPress() {
        // Coming from bill payment, this opens the main activity by class name instead of
        // returning to the previous screen.
        if (fromBillPayment) {
            startIntent("com.belnolia.rontikeky.myacademic.feature.mainactivity.MainActivity")
        } else {
            finish()
        }
    }

    /**
     * super is not called, so system back follows only handleBackPress.
     */
    override fun onBackPressed() {
        handleBackPress()
    }
}
