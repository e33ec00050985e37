/*
 * Shows a checkout whose bill payment has expired or was cancelled. Intent extras choose the
 * header texts and give the checkout id. The view model is asked for that checkout's tickets, and
 * the observed result fills the price totals and a list of booking rows. Back navigation from the
 * button, the toolbar icon or the system key either opens the main screen by class name or just
 * closes, depending on an extra. The onCreate steps run in a fixed order because later steps read
 * lateinit fields that earlier ones set.
 */
package com.belnolia.rontikeky.payment.ui.billpaymentexpired

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity
import com.belnolia.rontikeky.data.payment.DetilBookingAcaraHowToPay
import com.belnolia.rontikeky.data.payment.PaymentHowToPayCheckout
import com.belnolia.rontikeky.helper.ext.convertCurrencyFormatThousandSeparator
import com.belnolia.rontikeky.helper.ext.startIntent
import com.belnolia.rontikeky.payment.R
import javax.inject.Inject
import mehdi.sakout.fancybuttons.FancyButton

class BillPaymentExpiredActivity: SubBaseCoreActivity(){

    private lateinit var viewModel : BillPaymentExpiredViewModel
    private lateinit var adapter : BillPaymentExpiredAdapter
    /**
     * Stays null when the intent carries no checkout id, and then neither the first load nor a
     * swipe refresh requests anything.
     */
    private var checkoutId: String? = null
    private var isBookingCancelledStatus: Boolean = false
    private var fromBillPayment: Boolean = false
    @Inject
    lateinit var viewModelFactory : ViewModelProvider.Factory
    /**
     * The adapter keeps a reference to this same list instance, so it is cleared and refilled in
     * place rather than replaced.
     */
    private val detailBookingList = mutableListOf<DetilBookingAcaraHowToPay>()

    companion object{
        const val checkoutIdKey = "checkout_id_string"
        const val isBookingCancelled = "is_booking_canceled"
        const val fromBillPaymentKey = "from_bill_payment_key"
        const val paymentMethodKey = "payment_method_key"
    }

    private val currency = "Rp "

    /**
     * The layout must be set before handleIntentExtra writes header texts. initViewModel must come
     * before any step that touches viewModel. initRecyclerView must come before observeViewModel
     * because results are handed to the lateinit adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bill_payment_expired)
        handleIntentExtra()
        initViewModel()
        fetchViewModel()
        initRecyclerView()
        observeViewModel()
        onClickListener()
    }

    private fun onClickListener(){
        findViewById<FancyButton>(R.id.btn_back).setOnClickListener {
            handleBackPress()
        }

        findViewById<ImageView>(com.belnolia.rontikeky.core.R.id.iv_back).setOnClickListener {
            handleBackPress()
        }

        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            checkoutId?.let { viewModel.getListTicket(it) }
            // The spinner is stopped right after the request is issued, so it does not wait for
            // the new data.
            findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
        }
    }

    private fun initRecyclerView(){
        adapter = BillPaymentExpiredAdapter()
        findViewById<RecyclerView>(R.id.rv_ticket).layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        findViewById<RecyclerView>(R.id.rv_ticket).adapter = adapter
    }


    private fun fetchViewModel() {
        checkoutId?.let { viewModel.getListTicket(it) }
    }

    private fun handleIntentExtra() {
        checkoutId = intent.getStringExtra(checkoutIdKey)
        isBookingCancelledStatus = intent.getBooleanExtra(isBookingCancelled,false)
        fromBillPayment = intent.getBooleanExtra(fromBillPaymentKey,false)

        // Defaults to the expired texts when the extra is absent.
        if(isBookingCancelledStatus){
            findViewById<TextView>(R.id.tv_expired_header).text = getString(R.string.bill_payment_is_cancel_by_user)
            findViewById<TextView>(R.id.tv_expired_content).text = getString(R.string.bill_payment_is_cancel_by_user_content)
        }
        else{
            findViewById<TextView>(R.id.tv_expired_header).text = getString(R.string.bill_is_expired_header)
            findViewById<TextView>(R.id.tv_expired_content).text = getString(R.string.expired_content)
        }
    }

    private fun initViewModel() {
        viewModel = viewModelFactory.let {
            ViewModelProviders.of(this,it).get(
                BillPaymentExpiredViewModel::class.java)
        }
    }

    private fun observeViewModel(){
        viewModel.checkoutListItem.observe(this, Observer { checkoutItem ->
            handleCheckoutListItemData(checkoutItem)

        })
    }

    private fun handleCheckoutListItemData(data: PaymentHowToPayCheckout?) {

        // Missing data or a missing booking falls back to 0, so the screen shows "Rp " followed by
        // the formatted zero instead of failing.
        findViewById<TextView>(R.id.tv_total_ticket_price).text = currency+(data?.bookingAcara?.totalBiaya ?: 0).toString().convertCurrencyFormatThousandSeparator()
        findViewById<TextView>(R.id.tv_total_admin_fee).text = currency+(data?.bookingAcara?.fee ?: 0).toString().convertCurrencyFormatThousandSeparator()
        // The fee and the ticket total are passed to the view model, and its result is formatted
        // the same way as the two amounts above.
        findViewById<TextView>(R.id.tv_total_payment).text = currency+
                viewModel.sumTotalPayment(
                    data?.bookingAcara?.fee ?: 0,
                    data?.bookingAcara?.totalBiaya ?: 0
                ).toString()
                    .convertCurrencyFormatThousandSeparator()

        handleDetailBookingData(data?.detilBookingAcara)
    }

    /**
     * Raw booking details are grouped by the view model before they are shown, so one row may
     * stand for several entries.
     */
    private fun handleDetailBookingData(detilBookingAcara: List<DetilBookingAcaraHowToPay?>?) {
        detailBookingList.clear()
        detailBookingList.addAll(viewModel.groupDetailBookingByIdEvent(detilBookingAcara))
        adapter.setItems(detailBookingList)
    }

    private fun handleBackPress(){
        // In this branch the activity is not finished; the main screen is opened by its fully
        // qualified class name.
        if (fromBillPayment){
            startIntent(context = this,uri = "com.belnolia.rontikeky.myacademic.feature.mainactivity.MainActivity")
        }
        else{
            finish()
        }
    }

    /**
     * The superclass method is not called, so the system back key follows the same rule as the
     * on-screen back controls.
     */
    override fun onBackPressed() {
        handleBackPress()
    }

}
