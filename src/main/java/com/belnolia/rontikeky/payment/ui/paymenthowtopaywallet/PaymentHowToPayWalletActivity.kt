/*
 * Shows a wallet payment summary built from a PaymentMethodHandleNavigation passed in the intent,
 * lets the user open the checkout items in a bottom sheet, and starts a wallet payment. onCreate
 * runs in a fixed order: the extra is read and bound to views, then the view model is created,
 * then click handlers and observers are set up, and only then are checkout items fetched. The
 * observers are the only path back from the view model. A createWallet response opens
 * PaymentWalletWebViewActivity, and checkout items are kept for the bottom sheet. Errors, lost
 * network and loading state are shown through snackbars and the spots dialog.
 */
package com.belnolia.rontikeky.payment.ui.paymenthowtopaywallet

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity
import com.belnolia.rontikeky.core.util.state.LoaderState
import com.belnolia.rontikeky.data.payment.CreateWalletRequest
import com.belnolia.rontikeky.data.payment.CreateWalletResponse
import com.belnolia.rontikeky.data.payment.PaymentHowToPayCheckout
import com.belnolia.rontikeky.data.payment.PaymentMethodHandleNavigation
import com.belnolia.rontikeky.helper.ext.convertCurrencyFormatThousandSeparator
import com.belnolia.rontikeky.helper.ext.showRoundedImage
import com.belnolia.rontikeky.helper.ext.showSnackbarWarning
import com.belnolia.rontikeky.helper.log.sendError
import com.belnolia.rontikeky.payment.R
import com.belnolia.rontikeky.payment.config.PaymentChannel
import com.belnolia.rontikeky.payment.ui.paymenthowtopayva.EventListBottomSheetDialog
import com.belnolia.rontikeky.payment.ui.paymenthowtopayva.EventListBottomSheetDialog.Companion.ItemClickListener
import com.belnolia.rontikeky.payment.ui.paymentwalletwebview.PaymentWalletWebViewActivity

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_payment_how_to_pay_wallet.*

class PaymentHowToPayWalletActivity : SubBaseCoreActivity(),
    ItemClickListener {

    // Parsed from the intent. When it is null, nothing is bound, nothing is fetched and the pay
    // button does nothing.
    private var items: PaymentMethodHandleNavigation? = null
    // Lateinit: anything that touches it before init() runs throws
    // UninitializedPropertyAccessException.
    private lateinit var viewModel: PaymentHowToPayWalletViewModel
    // Stays null until the checkout items arrive; it is only read when the bottom sheet opens.
    private var paymentHowToPayCheckout: PaymentHowToPayCheckout? = null
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    // The spaces on both sides separate the prefix from the label and from the formatted amount.
    private var currency = " Rp "

    companion object {
        /**
         * Callers must put the PaymentMethodHandleNavigation under this key, or the screen stays
         * unbound.
         */
        const val DataIntentKey: String = "paymentHowToPayWallet"
    }

    // init must run before onClickView and observeViewModel, which dereference viewModel.
    // Observers are registered before fetchData.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_how_to_pay_wallet)
        handleIntentData()
        init()
        onClickView()
        observeViewModel()
        fetchData()
    }

    private fun onClickView() {

        tv_detail_payment.setOnClickListener {
            showDialogFragment()
        }

        // Taps are ignored when no navigation data was passed.
        btn_pay.setOnClickListener {
            if (items != null) {

                val item = items!!

                // Only the amount, payment method id, checkout id and wallet channel are filled.
                // The amount is totalPayment as given, not the fee-inclusive total shown on
                // screen.
                val request = CreateWalletRequest(
                    item.totalPayment,
                    null,
                    item.paymentMethodId,
                    null,
                    item.checkoutId,
                    null,
                    null,
                    null,
                    PaymentChannel.WALLET.getValue()
                )

                viewModel.doPayByCreateWallet(request)
            }
        }
    }

    private fun init() {
        //loading dialog can't be dismissed by the user
        getSpotsDialog().setCancelable(false)

        this.viewModel = ViewModelProviders.of(this, viewModelFactory).get(
            PaymentHowToPayWalletViewModel::class.java
        )
    }

    private fun handleIntentData() {
        items = intent.getParcelableExtra(DataIntentKey)
        bindView()
    }

    private fun bindView() {

        // The label string is parsed as HTML, so it can carry markup.
        tv_label_total.text = Html.fromHtml(getString(R.string.payment_total_label))

        if (items != null) {
            val item = items!!
            // Both strings go through toInt(), which throws if either is not a plain integer. For
            // example, "50000" plus "2500" gives 52500, shown as " Rp " plus its
            // thousand-separated form.
            val totalPaymentCheckout = totalPaymentCheckout(
                item.totalPayment.toInt(),
                item.fee.toInt()
            )
            tv_total_payment.text =
                currency + convertCurrencyFormatThousandSeparator(totalPaymentCheckout.toString())
            tv_total_admin_fee3.text =
                currency + convertCurrencyFormatThousandSeparator(item.fee)
            tv_total_price3.text =
                currency + convertCurrencyFormatThousandSeparator(item.totalPayment)

            showRoundedImage(iv_bank, this, item.imageUrl)
            tv_bank_name.text = item.bankName
        }

    }


    // Without a checkout id nothing is loaded, and the bottom sheet later receives null items.
    private fun fetchData() {
        if (items != null) {
            val item = items!!
            val checkoutId = item.checkoutId
            if (checkoutId != null) {
                viewModel.getListItemFromCheckout(checkoutId)
            }
        }
    }

    private fun observeViewModel() {

        // Null emissions are skipped, so the web view only opens for a real response.
        this.viewModel.createWallet.observe(this, Observer { response ->
            if (response != null) {
                handleCreateViewResponse(response)
            }
        })

        this.viewModel.listItemFromCheckout.observe(this, Observer { checkout ->
            if (checkout != null) {
                handleListItemFromCheckout(checkout)
            }
        })

        this.viewModel.network.observe(this, Observer { networkAvailable ->
            if (networkAvailable != null) {
                handleNetworkAvailibity(networkAvailable)
            }
        })

        // Null errors are not skipped: they show the generic message but are not logged.
        this.viewModel.error.observe(this, Observer { errorMessage ->
            handleErrorResponse(errorMessage)
        })

        this.viewModel.state.observe(this, Observer { loadingState ->
            handleLoadingState(loadingState)
        })

    }

    private fun handleErrorResponse(error: String?) {
        if (error != null) {
            sendError(error)
        }

        val view: View = findViewById(R.id.root_layout)
        view.showSnackbarWarning(error ?: getString(R.string.message_error_common))
    }

    private fun handleLoadingState(loadingState: LoaderState?) {

        // Every state other than ShowLoading, including null, hides the dialog.
        when (loadingState) {
            is LoaderState.ShowLoading -> {
                showSpotsDialog()
            }

            else -> hideSpotsDialog()
        }
    }

    private fun handleNetworkAvailibity(networkAvailable: Boolean) {
        if (!networkAvailable) {
            val view: View = findViewById(R.id.root_layout)
            view.showSnackbarWarning(getString(R.string.no_internet_connection_root_layout))
        }
    }

    private fun handleListItemFromCheckout(data: PaymentHowToPayCheckout) {
        paymentHowToPayCheckout = data
    }

    // data.data?.id.toString() yields the text "null" when the id is missing. The flags clear the
    // task, so back does not return to this screen.
    private fun handleCreateViewResponse(data: CreateWalletResponse) {
        val intent = Intent(this, PaymentWalletWebViewActivity::class.java)
        intent.putExtra(
            "PaymentWalletWebViewKey",
            data.data?.eWalletPayment?.urlCheckout
        )
        intent.putExtra("checkout_id_key", data.data?.id.toString())
        intent.putExtra("isFromChoosePaymentMethod", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)

    }

    private fun showDialogFragment() {
        val bottomSheetFragment = EventListBottomSheetDialog.newInstance()
        val bundle = Bundle()
        // If opened before the checkout items arrive, the sheet gets null for itemsKey.
        bundle.putParcelable("itemsKey", paymentHowToPayCheckout)
        bundle.putString("totalPaymentKey", items?.totalPayment)
        bundle.putString("totalAdminFee", items?.fee)
        bottomSheetFragment.arguments = bundle
        bottomSheetFragment.show(supportFragmentManager, "")
    }

    override fun onDestroy() {
        // The view model is cleared before the superclass teardown.
        viewModel.clear()
        super.onDestroy()
    }

    // Plain Int addition, so sums beyond Int.MAX_VALUE wrap around to negative numbers.
    private fun totalPaymentCheckout(totalPayment: Int, totalFee: Int): Int {
        return totalPayment + totalFee
    }

}
