/*
 * Shows a virtual-account payment summary built from a parcelable passed in the launching intent,
 * then creates the VA payment and opens the bill screen. onCreate runs setup in a fixed order:
 * read the intent and bind totals, build the view model, wire clicks, observe LiveData, then
 * request the checkout's item list by checkout id. The loaded checkout is only stored, for the
 * detail bottom sheet to read later. The pay button sends a CreateVARequest, and a successful
 * response starts BillPaymentVaActivity in a cleared task.
 */
package com.belnolia.rontikeky.payment.ui.paymenthowtopayva

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Html

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity
import com.belnolia.rontikeky.core.util.state.LoaderState
import com.belnolia.rontikeky.data.payment.CreateVARequest
import com.belnolia.rontikeky.data.payment.CreateVAResponse
import com.belnolia.rontikeky.data.payment.PaymentHowToPayCheckout
import com.belnolia.rontikeky.data.payment.PaymentMethodHandleNavigation
import com.belnolia.rontikeky.data.payment.PaymentMethodType
import com.belnolia.rontikeky.helper.ext.convertCurrencyFormatThousandSeparator
import com.belnolia.rontikeky.helper.ext.showRoundedImage
import com.belnolia.rontikeky.helper.ext.showSnackbarWarning
import com.belnolia.rontikeky.helper.log.sendError
import com.belnolia.rontikeky.payment.R
import com.belnolia.rontikeky.payment.ui.billpaymentva.BillPaymentVaActivity

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_payment_how_to_pay_v.*

class PaymentHowToPayVA : SubBaseCoreActivity(), EventListBottomSheetDialog.Companion.ItemClickListener {

    private lateinit var viewModel: PaymentHowToPayVAViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var items: PaymentMethodHandleNavigation? = null
    private var paymentHowToPayCheckout: PaymentHowToPayCheckout? = null

    // Spaces on both sides are part of the prefix, because it is joined directly to each formatted
    // amount.
    private var currency = " Rp "

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_how_to_pay_v)
        // Order matters: this sets items, which fetchData and the pay button read, and init must
        // come before observeViewModel and fetchData because viewModel is lateinit and would throw
        // if read first.
        handleIntentData()
        init()
        onClickView()
        observeViewModel()
        fetchData()
    }

    private fun fetchData() {
        // Nothing is requested when the intent had no item or no checkout id, so the detail sheet
        // later receives a null checkout.
        items?.let { item ->
            item.checkoutId?.let { checkoutId ->
                viewModel.getListItemFromCheckout(checkoutId)
            }
        }
    }

    private fun observeViewModel() {
        viewModel.createVa.observe(this) {
            it?.let { response -> handleCreateViewResponse(response) }
        }
        viewModel.listItemFromCheckout.observe(this) {
            it?.let { checkout -> handleListItemFromCheckout(checkout) }
        }
        viewModel.network.observe(this) {
            it?.let { networkAvailable -> handleNetworkAvailibity(networkAvailable) }
        }
        viewModel.error.observe(this) {
            handleErrorResponse(it)
        }
        viewModel.state.observe(this) {
            handleLoadingState(it)
        }
    }

    private fun handleErrorResponse(error: String?) {
        // Only non-null errors are logged; the snackbar falls back to the common message when
        // error is null.
        error?.run { sendError(this) }
        root_layout.showSnackbarWarning(error ?: getString(R.string.message_error_common))
    }

    private fun handleLoadingState(loadingState: LoaderState?) {
        // Any other state, null included, hides the dialog.
        if (loadingState is LoaderState.ShowLoading) showSpotsDialog()
        else hideSpotsDialog()
    }

    private fun handleNetworkAvailibity(networkAvailable: Boolean) {
        if (!networkAvailable) root_layout.showSnackbarWarning(getString(R.string.no_internet_connection_root_layout))
    }

    private fun handleListItemFromCheckout(data: PaymentHowToPayCheckout) {
        // The checkout is only kept here; a detail sheet opened before this response arrives gets
        // null.
        this.paymentHowToPayCheckout = data
    }

    private fun handleCreateViewResponse(data: CreateVAResponse) {
        Intent(
            this,
            BillPaymentVaActivity::class.java
        ).apply {
            // The extra is null if data or paymentVa is missing.
            putExtra(
                "BillPaymentVaKey",
                data.data?.paymentVa?.referenceCode
            )
            putExtra("isFromChoosePaymentMethod", true)
            // NEW_TASK together with CLEAR_TASK removes this activity and the rest of its task, so
            // Back does not return to the payment flow.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }.let { startActivity(it) }
    }

    private fun onClickView() {
        tv_detail_payment.setOnClickListener {
            showDialogFragment()
        }

        btn_pay.setOnClickListener {
            // Does nothing without an intent item; every tap sends a fresh request.
            items?.let { item ->
                CreateVARequest(
                    item.totalPayment,
                    null,
                    item.paymentMethodId,
                    null,
                    item.checkoutId,
                    null,
                    null,
                    null,
                    PaymentMethodType.VA.value
                ).apply {
                    viewModel.doPayByCreateVa(this)
                }
            }
        }
    }

    private fun init() {
        getSpotsDialog()
        // The injected viewModelFactory must already be set when this runs, otherwise the lateinit
        // access throws.
        viewModel =
            ViewModelProviders.of(this, viewModelFactory)[PaymentHowToPayVAViewModel::class.java]

    }

    private fun showDialogFragment() {
        EventListBottomSheetDialog.newInstance().apply {
            arguments = Bundle().also { data ->
                data.putParcelable(
                    "itemsKey",
                    paymentHowToPayCheckout
                )
                // Both amounts are passed as the raw strings from the intent, unformatted.
                data.putString("totalPaymentKey", items?.totalPayment)
                data.putString("totalAdminFee", items?.fee)
            }
        }.show(supportFragmentManager, "")
    }

    private fun handleIntentData() {
        // Null when the extra is absent, in which case bindView only sets the label.
        items = intent.getParcelableExtra(DataIntentKey)
        bindView()
    }

    @SuppressLint("SetTextI18n")
    private fun bindView() {
        Html.fromHtml(getString(R.string.total_payment_bill_v3))
            .also { tv_label_total.text = it }

        items?.apply {
            // toInt throws NumberFormatException on non-integer strings such as "150000.50"; for
            // "150000" and "4500" the total is 154500, shown as " Rp " plus its formatted text.
            val totalCheckout = totalPaymentCheckout(totalPayment.toInt(), fee.toInt())

            tv_total_payment.text =
                "$currency${totalCheckout.toString().convertCurrencyFormatThousandSeparator()}"
            tv_total_admin_fee3.text =
                "$currency${fee.convertCurrencyFormatThousandSeparator()}"
            tv_total_price3.text =
                "$currency${totalPayment.convertCurrencyFormatThousandSeparator()}"

            iv_bank.showRoundedImage(this@PaymentHowToPayVA, imageUrl)
            tv_bank_name.text = bankName
        }
    }

    override fun onDestroy() {
        // The view model is cleared before the superclass teardown runs.
        viewModel.clear()
        super.onDestroy()
    }

    private fun totalPaymentCheckout(totalPayment: Int, totalFee: Int): Int {
        // Plain Int addition, so very large amounts wrap past Int.MAX_VALUE instead of failing.
        return totalPayment + totalFee
    }

    companion object {
        const val DataIntentKey = "paymentHowToPayVa"
    }
}
