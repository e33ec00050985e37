/*
 * Shows a bottom sheet that lists one booking per event from a checkout passed in the arguments,
 * with the ticket total, the admin fee and their sum as rupiah amounts. The arguments are read in
 * onCreateDialog, before any view exists, which fills items. Then onViewCreated builds the
 * adapter, gives it items and writes the amounts and labels into the inflated layout. The host
 * context must implement ItemClickListener, or attaching fails. Whether a payment method id was
 * passed picks the total label and whether the unique code note shows.
 */
package com.belnolia.rontikeky.payment.ui.paymenthowtopayva

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.belnolia.rontikeky.data.payment.DetilBookingAcaraHowToPay
import com.belnolia.rontikeky.data.payment.PaymentHowToPayCheckout
import com.belnolia.rontikeky.helper.ext.convertCurrencyFormatThousandSeparator
import com.belnolia.rontikeky.helper.ext.setGone
import com.belnolia.rontikeky.helper.ext.setVisible
import com.belnolia.rontikeky.payment.R
import kotlinx.android.synthetic.main.dialog_bottom_sheet_event_list_payment.view.*

@SuppressLint("ResourceType")
class EventListBottomSheetDialog : BottomSheetDialogFragment(), View.OnClickListener {

    // Argument keys that the caller fills before showing the sheet; handleBundleExtra reads each
    // one back.
    companion object {
        const val itemsKey = "itemsKey"
        const val totalPaymentKey = "totalPaymentKey"
        const val totalAdminFeeKey = "totalAdminFee"
        const val paymentMethodIdKey = "paymentMethodIdKey"

        /**
         * Sets no arguments, so the caller must supply the bundle under the keys above.
         */
        fun newInstance(): EventListBottomSheetDialog {
            val fragment =
                EventListBottomSheetDialog()
            return fragment
        }

        /**
         * Declares no members; it is only used as the type check in onAttach.
         */
        interface ItemClickListener {
        }
    }

    private var paymentHowToPayCheckout: PaymentHowToPayCheckout? = null

    private lateinit var adapter: PaymentHowToPayVaAdapter
    private var clickLIstener: ItemClickListener? = null
    private var items = mutableListOf<DetilBookingAcaraHowToPay>()
    // Nullable because Bundle.getString returns null for a key that was not supplied.
    private var totalPayment: String? = ""
    private var totalAdminFee: String? = ""
    private var paymentMethodId: String? = ""
    // Prefix placed before every amount; it has spaces on both sides so it reads apart from the
    // label and the digits.
    private var currency = " Rp "

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Runs before onCreateView, so items is already filled when initRecyclerView hands it to
        // the adapter.
        handleBundleExtra()
        return BottomSheetDialog(requireContext(), theme)
    }

    private fun handleBundleExtra() {
        paymentHowToPayCheckout = arguments?.getParcelable<PaymentHowToPayCheckout>(itemsKey)
        totalPayment = arguments?.getString(totalPaymentKey)
        totalAdminFee = arguments?.getString(totalAdminFeeKey)
        paymentMethodId = arguments?.getString(paymentMethodIdKey)
        // A missing checkout argument or detilBookingAcara leaves the items list empty.
        @Suppress("UNCHECKED_CAST")
        val groupBy = groupingDetailBookingByIdEvent((paymentHowToPayCheckout?.detilBookingAcara as? List<DetilBookingAcaraHowToPay>).orEmpty())

        items.addAll(groupBy)
        groupingDetailBookingByIdEvent(items)
    }

    // Keeps only the first booking of each event id, in the original order.
    private fun groupingDetailBookingByIdEvent(detailBookingList: List<DetilBookingAcaraHowToPay>): MutableList<DetilBookingAcaraHowToPay> {
        val groupingDetailBookingList = mutableListOf<DetilBookingAcaraHowToPay>()
        // HashSet.add returns false for an id already seen, which drops later bookings of the same
        // event. Null ids count as one key. For example, ids A, B, A, null, null keep A, B and the
        // first null.
        val seen = HashSet<Any?>()
        val seenDetailBooking = mutableListOf<DetilBookingAcaraHowToPay>()

        detailBookingList.forEach {
            if (seen.add(it.acara?.id)) {
                seenDetailBooking.add(it)
            }
        }

        seenDetailBooking.forEach {
            groupingDetailBookingList.add(it)
        }

        return groupingDetailBookingList
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Makes the dialog window's background transparent, so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_bottom_sheet_event_list_payment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter =
            PaymentHowToPayVaAdapter()
        initRecyclerView()
        bindView()
        onClickListener()
    }

    private fun bindView() {
        // Both strings must hold plain digits. A null value counts as 0, and other text such as
        // "10.000" or an empty string makes toInt throw NumberFormatException.
        var totalPayment = (this.totalPayment ?: "0").toInt()
        var totalAdminFee = (this.totalAdminFee ?: "0").toInt()
        // For example, totalPayment "150000" and totalAdminFee "5000" give 155000, which is shown
        // as the formatted grand total.
        val paymentCheckout = calculateTotalPaymentCheckout(totalPayment, totalAdminFee).toString()

        checkLabelFeeByPaymentMethodId()

        view?.tv_payment_total?.text =
            currency + paymentCheckout.convertCurrencyFormatThousandSeparator()
        // The subtotal and fee rows format the original argument strings, not the parsed ints.
        view?.tv_total_price?.text =
            currency + this.totalPayment?.convertCurrencyFormatThousandSeparator()
        view?.tv_total_admin_fee?.text =
            currency + this.totalAdminFee?.convertCurrencyFormatThousandSeparator()


    }

    private fun checkLabelFeeByPaymentMethodId() {
        // Both branches set the same admin fee label. They differ only in the total label and in
        // whether the unique code note is shown.
        if (paymentMethodId.isNullOrEmpty()) {
            view?.textView7?.text = getString(R.string.admin_fee)
            view?.tv_label_total?.text = getString(R.string.total_payment_bill)
            showVisibilityManualPayment()
        } else {
            view?.textView7?.text =
                getString(R.string.admin_fee)
            view?.tv_label_total?.text =
                getString(R.string.total_payment_bill_v3)
            showVisibilityVaPayment()
        }
    }

    private fun showVisibilityVaPayment() {
        // The bill group is shown in both modes; only the note's visibility changes.
        view?.groupBillPayment?.setVisible()
        view?.tv_note_unique_code?.setVisible()
    }

    private fun showVisibilityManualPayment() {
        view?.groupBillPayment?.setVisible()
        view?.tv_note_unique_code?.setGone()
    }

    private fun onClickListener() {
        view?.iv_close?.setOnClickListener {
            dismiss()
        }
    }

    private fun initRecyclerView() {
        view?.rv_payment_event_list?.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        view?.rv_payment_event_list?.adapter = adapter
        view?.rv_payment_event_list?.isNestedScrollingEnabled = false
        // Passes the deduplicated list that handleBundleExtra built.
        adapter.setItems(items)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is held only between onAttach and onDetach, which clears it so the fragment
        // keeps no reference to a detached host.
        if (context !is ItemClickListener) {
            throw RuntimeException(context.toString() + " must imlement ItemClickListener")
        } else {
            clickLIstener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        clickLIstener = null
    }

    override fun onClick(v: View) {
        dismiss()
    }

    // Int addition, so a sum past Int.MAX_VALUE wraps around to a negative value.
    private fun calculateTotalPaymentCheckout(totalPayment: Int, totalAdminFee: Int) =
        totalPayment + totalAdminFee
}
