/*
 * Shows the manual-payment summary for a checkout and lets the user confirm paying it. Navigation
 * data arrives as a parcelable extra and fills the totals at once. The ViewModel then loads
 * checkout details by id, and when they arrive the totals are rebound with the admin fee. Pressing
 * pay submits the chosen payment method, and a fresh result from the ViewModel opens the bill
 * screen through a deeplink. Loading, connectivity and error values from the ViewModel drive a
 * progress dialog and snackbars.
 */
package com.belnolia.rontikeky.payment.ui.paymenthowtopaymanual

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.snackbar.Snackbar
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity
import com.belnolia.rontikeky.core.util.state.LoaderState
import com.belnolia.rontikeky.data.payment.ChoosePaymentMethodRequest
import com.belnolia.rontikeky.data.payment.PaymentHowToPayCheckout
import com.belnolia.rontikeky.data.payment.PaymentMethodHandleNavigation
import com.belnolia.rontikeky.helper.ext.convertCurrencyFormatThousandSeparator
import com.belnolia.rontikeky.helper.ext.showRoundedImage
import com.belnolia.rontikeky.helper.ext.showSnackBarIndefinite
import com.belnolia.rontikeky.helper.ext.showSnackbarWarning
import com.belnolia.rontikeky.helper.intent.deeplink.deeplinkIntent
import com.belnolia.rontikeky.payment.R
import com.belnolia.rontikeky.payment.ui.paymenthowtopayva.EventListBottomSheetDialog
import javax.inject.Inject
import mehdi.sakout.fancybuttons.FancyButton

class PaymentHowToPayManualActivity : SubBaseCoreActivity(), EventListBottomSheetDialog.Companion.ItemClickListener {

    private var paymentHowToPayCheckout: PaymentHowToPayCheckout? = null

    private lateinit var viewModel: PaymentHowToPayManualViewModel

    private var items: PaymentMethodHandleNavigation? = null
    private var snackBar: Snackbar? = null

    private var currency = " Rp "

    companion object {
        /**
         * Extra key under which the caller passes the PaymentMethodHandleNavigation parcelable.
         */
        const val DataIntentKey = "paymentHowToPayVa"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_how_to_pay_manual)
        // handleIntentData runs first so that items is set before fetchData reads its checkoutId.
        // init must come before the later calls because they use the lateinit viewModel.
        handleIntentData()
        init()
        onClickView()
        observeViewModel()
        fetchData()
    }

    private fun fetchData() {
        items?.checkoutId?.let {
            viewModel.getListItemFromCheckout(it)
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            // The value itself is ignored; any new non-null emission opens the bill screen.
            val retainedChoice = choosePaymentMethod.value
            choosePaymentMethod.observe(this@PaymentHowToPayManualActivity, androidx.lifecycle.Observer {
                // LiveData hands its current value to a new observer at once. The value captured
                // before observing, for example one kept by a ViewModel that outlived a
                // recreation, is therefore skipped by identity, so only later results navigate.
                if (it != null && it !== retainedChoice) {
                    handleChoosePaymentMethodResponse()
                }
            })

            listItemFromCheckout.observe(this@PaymentHowToPayManualActivity, androidx.lifecycle.Observer {
                it?.let {
                    handleListItemFromCheckout(it)
                }
            })

            network.observe(this@PaymentHowToPayManualActivity, androidx.lifecycle.Observer {
                it?.let {
                    handleNetworkAvailibity(it)
                }
            })

            state.observe(this@PaymentHowToPayManualActivity, androidx.lifecycle.Observer {
                handleLoadingState(it)
            })

            error.observe(this@PaymentHowToPayManualActivity, androidx.lifecycle.Observer {
                it?.let {
                    findViewById<CoordinatorLayout>(R.id.rootLayout).showSnackbarWarning(it)
                }
            })
        }
    }

    private fun handleChoosePaymentMethodResponse() {
        val intent = deeplinkIntent(
            context = this,
            className = "com.belnolia.rontikeky.myacademic.feature.event.bill.BillPaymentEventActivity"
        )
        // The checkout and booking ids are null when no navigation data arrived. The confirmation
        // count is sent as the String "0", not as an Int.
        intent.putExtra("id_checkout_key", items?.checkoutId)
        intent.putExtra("id_booking_key", items?.idBooking)
        intent.putExtra("id_confirmation_count", "0")
        intent.putExtra("is_from_choose_payment", true)
        startActivity(intent)
    }

    private fun handleLoadingState(loadingState: LoaderState) {
        // Any state other than ShowLoading hides the progress dialog.
        if (loadingState is LoaderState.ShowLoading) {
            this.showSpotsDialog()
        } else {
            this.hideSpotsDialog()
        }
    }

    private fun handleNetworkAvailibity(unavailableState: Boolean) {

        // Only an unavailable signal acts here: the prepared snackbar is shown if it is hidden. A
        // later available signal does not dismiss a snackbar that is already showing.
        if(unavailableState) {
            snackBar?.let {
                if (!it.isShown) {
                    it.show()

                }
            }
        }
    }

    private fun handleListItemFromCheckout(data: PaymentHowToPayCheckout) {
        paymentHowToPayCheckout = data
        bindView()
    }

    private fun onClickView() {
        val textView = findViewById<TextView>(R.id.tv_detail_payment)
        textView.setOnClickListener {
            showDialogFragment()
        }

        val fancyBtn = findViewById<FancyButton>(R.id.btn_pay)
        fancyBtn.setOnClickListener {
            // A missing checkoutId yields null here, while a non-numeric one makes toInt throw.
            val checkOutId = items?.checkoutId?.toInt()
            viewModel.doPayManualPayment(
                checkOutId, ChoosePaymentMethodRequest(items?.paymentMethodId)
            )
        }
    }

    private fun init() {
        getSpotsDialog()
        viewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(PaymentHowToPayManualViewModel::class.java)

        val rootLayout = findViewById<CoordinatorLayout>(R.id.rootLayout)
        // Built once and kept for the activity's life. Its retry action refetches the checkout
        // details, and handleNetworkAvailibity shows it when needed.
        snackBar = rootLayout.showSnackBarIndefinite(
            getString(R.string.no_internet_connection_root_layout)
        ).setAction(getString(R.string.retry)) {
            fetchData()
        }
    }

    private fun showDialogFragment() {
        val dialog: EventListBottomSheetDialog = EventListBottomSheetDialog.newInstance()
        val bundle = Bundle()
        bundle.putParcelable("itemsKey", paymentHowToPayCheckout)
        // Before the details load, these nullable chains become the text "null", because toString
        // on a null Kotlin value returns that string.
        bundle.putString("totalPaymentKey", paymentHowToPayCheckout?.bookingAcara?.totalBiaya.toString())
        bundle.putString("totalAdminFee", paymentHowToPayCheckout?.bookingAcara?.adminFee.toString())
        bundle.putString("paymentMethodIdKey", items?.paymentMethodId)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "")
    }

    private fun handleIntentData() {
        items = intent.getParcelableExtra(DataIntentKey)
        bindView()
    }

    private fun bindView() {
        items?.let {
            val adminFee = paymentHowToPayCheckout?.bookingAcara?.adminFee ?: 0
            // totalPayment must be a plain integer string for toInt. Until checkout details load,
            // adminFee is 0, so the combined total equals totalPayment. For example, "150000" with
            // a loaded fee of 2500 shows 152500.
            val totalPaymentWithAdminFee = totalPaymentCheckout(it.totalPayment.toInt(), adminFee)
            findViewById<TextView>(R.id.tv_total_payment).text = "$currency${convertCurrencyFormatThousandSeparator(it.totalPayment)}"
            findViewById<TextView>(R.id.tv_total_payment_admin_fee).text = "$currency${convertCurrencyFormatThousandSeparator(adminFee.toString())}"
            findViewById<TextView>(R.id.tv_total_payment_admin_cost).text = "$currency${convertCurrencyFormatThousandSeparator(totalPaymentWithAdminFee.toString())}"
            // This fee comes from the navigation extra, whereas the admin fee line above uses the
            // loaded checkout details.
            findViewById<TextView>(R.id.tv_total_admin_fee3).text = "$currency${convertCurrencyFormatThousandSeparator(it.fee)}"
            findViewById<TextView>(R.id.tv_total_price3).text = "$currency${convertCurrencyFormatThousandSeparator(it.totalPayment)}"
            findViewById<TextView>(R.id.tv_bank_name).text = it.bankName
            findViewById<ImageView>(R.id.iv_bank).showRoundedImage(this, it.imageUrl)
        }
    }

    private fun totalPaymentCheckout(totalPayment: Int, totalFee: Int): Int{
        return totalPayment + totalFee
    }

    override fun onDestroy() {
        // Runs on every destroy, configuration changes included, before the base class's teardown.
        viewModel.clear()
        snackBar?.dismiss()
        super.onDestroy()
    }
}
