/*
 * Shows a bottom sheet with the event bookings of a checkout passed in through the fragment
 * arguments, keeping one booking per event id, along with the payment total, the admin fee and
 * their sum. The bookings are read and filtered in onCreateDialog. onViewCreated then creates the
 * adapter, hands it those items and fills in the totals. The host context must implement
 * ItemClickListener, or onAttach throws. The close icon dismisses the sheet.
 */
package com.belnolia.rontikeky.payment.ui.billpaymentva

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.belnolia.rontikeky.data.payment.DetilBookingAcaraHowToPay
import com.belnolia.rontikeky.data.payment.PaymentHowToPayCheckout
import com.belnolia.rontikeky.helper.ext.convertCurrencyFormatThousandSeparator
import com.belnolia.rontikeky.payment.R
import com.belnolia.rontikeky.payment.ui.paymenthowtopayva.PaymentHowToPayVaAdapter

class BillPaymentVaListBottomSheetFragment : BottomSheetDialogFragment(), View.OnClickListener {
    /**
     * Filled once in handleBundleExtra and passed to the adapter in initRecyclerView.
     */
    private val items = mutableListOf<DetilBookingAcaraHowToPay>()
    private lateinit var adapter: PaymentHowToPayVaAdapter
    private var clickLIstener: ItemClickListener? = null
    private var paymentHowToPayCheckout: PaymentHowToPayCheckout? = null
    /**
     * These stay null when their argument key is absent, and bindView parses them with toInt.
     */
    private var totalPayment: String? = ""
    private var totalAdminFee: String? = ""
    private var currency = " Rp "

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is created before onCreateView and onViewCreated, so items is filled before
        // the adapter receives it.
        handleBundleExtra()
        return BottomSheetDialog(requireContext(), theme)
    }

    private fun handleBundleExtra() {
        paymentHowToPayCheckout = this.arguments?.getParcelable(itemsKey)
        totalPayment = this.arguments?.getString(totalPaymentKey)
        totalAdminFee = this.arguments?.getString(totalAdminFeeKey)
        // A missing checkout argument or detilBookingAcara leaves the items list empty.
        @Suppress("UNCHECKED_CAST")
        val getDetailBooking = (paymentHowToPayCheckout?.detilBookingAcara as? List<DetilBookingAcaraHowToPay>).orEmpty()
        val newListDetailBooking = groupingDetailBookingByIdEvent(getDetailBooking)
        items.addAll(newListDetailBooking)
        groupingDetailBookingByIdEvent(items)
    }

    // Keeps only the first booking of each event id
    private fun groupingDetailBookingByIdEvent(detailBookingList: List<DetilBookingAcaraHowToPay>): MutableList<DetilBookingAcaraHowToPay> {
        // HashSet.add returns false for an id already seen, so the filter keeps only the first
        // occurrence. A missing acara or id all share the single null key. For example, ids [5, 7,
        // 5, null, null] keep the first 5, the 7 and the first null.
        val new: MutableList<DetilBookingAcaraHowToPay> = ArrayList()
        val seen: MutableSet<Any?> = HashSet()
        val filteredList = detailBookingList.filter { detailBookingData ->
            val id = detailBookingData.acara?.id
            seen.add(id)
        }
        filteredList.forEach { filteredTicket ->
            new.add(filteredTicket)
        }
        return new
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Makes the dialog window transparent so that only the inflated layout's own background is
        // drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return LayoutInflater.from(requireContext()).inflate(
                R.layout.dialog_bottom_sheet_event_list_payment_va,
                container,
                false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is lateinit, so it must exist before initRecyclerView uses it.
        adapter = PaymentHowToPayVaAdapter()

        initRecyclerView()

        bindView()

        onClickListener()
    }

    private fun bindView() {
        calculateTotalTicketPrice(items)
        // A missing value counts as 0, but a string that is not a plain integer makes toInt throw
        // NumberFormatException. For example, "150000" and "4000" sum to 154000.
        val totalPrice = calculateTotalPaymentCheckout(totalPayment?.toInt() ?: 0, totalAdminFee?.toInt() ?: 0).toString()
        requireView().findViewById<TextView>(R.id.tv_payment_total).text = currency+
                convertCurrencyFormatThousandSeparator(totalPrice)
        requireView().findViewById<TextView>(R.id.tv_total_price).text = currency+
                totalPayment?.let { convertCurrencyFormatThousandSeparator(it) }
        requireView().findViewById<TextView>(R.id.tv_total_admin_fee).text = currency+
                totalAdminFee?.let { convertCurrencyFormatThousandSeparator(it) }
    }

    /**
     * Adds each booking's acara.biaya, counting a missing acara or biaya as 0. For example, 50000
     * and 75000 give 125000.
     */
    private fun calculateTotalTicketPrice(listTicket: List<DetilBookingAcaraHowToPay>): Int {
        var totalTicketPrice = 0
        listTicket.forEach { filteredTicket ->
            totalTicketPrice += filteredTicket.acara?.biaya ?: 0
        }
        return totalTicketPrice
    }

    private fun onClickListener() {
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            this@BillPaymentVaListBottomSheetFragment.dismiss()
        }
    }

    private fun initRecyclerView() {
        val rvEventList = requireView().findViewById<RecyclerView>(R.id.rv_payment_event_list)
        rvEventList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        rvEventList.adapter = adapter
        // Turns off nested scrolling on the list.
        rvEventList.isNestedScrollingEnabled = false
        adapter.setItems(items)
    }

    companion object {
        /**
         * The caller must store the arguments under these exact keys, and the admin fee key's
         * value differs from its constant name.
         */
        const val itemsKey = "itemsKey"
        const val totalPaymentKey = "totalPaymentKey"
        const val totalAdminFeeKey = "totalAdminFee"

        /**
         * Sets no arguments, so the caller must attach them before the sheet is shown.
         */
        fun newInstance() = BillPaymentVaListBottomSheetFragment()

        interface ItemClickListener {

        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement ItemClickListener fails here, when the fragment is
        // attached.
        clickLIstener = when (context) {
            is ItemClickListener -> context
            else -> throw RuntimeException("$context must imlement ItemClickListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the host reference once the fragment is detached.
        this.clickLIstener = null
    }

    override fun onClick(v: View?) {
        this@BillPaymentVaListBottomSheetFragment.dismiss()
    }

    /**
     * Plain Int addition of the two parsed amounts.
     */
    private fun calculateTotalPaymentCheckout(totalPayment: Int, totalAdminFee: Int): Int {
        return totalPayment + totalAdminFee
    }
}
