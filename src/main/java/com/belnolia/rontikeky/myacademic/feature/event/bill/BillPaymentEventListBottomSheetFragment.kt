/*
 * A bottom sheet that lists the events of a checkout and shows its totals. onCreateDialog reads
 * the arguments first: a PaymentHowToPayCheckout under itemsKey, plus the total payment and admin
 * fee as strings. Its bookings are reduced to one per event into items. onViewCreated then builds
 * the PaymentHowToPayVaAdapter, gives it items, and writes four amounts: payment plus admin fee,
 * payment alone, and bookingAcara's adminFee and uniqueCode. The host context must implement
 * ItemClickListener or attaching throws.
 */
package com.belnolia.rontikeky.myacademic.feature.event.bill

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
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.payment.ui.paymenthowtopayva.PaymentHowToPayVaAdapter

class BillPaymentEventListBottomSheetFragment: BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Created in onViewCreated just before initRecyclerView, which needs it.
     */
    private lateinit var adapter: PaymentHowToPayVaAdapter
    private var paymentHowToPayCheckout: PaymentHowToPayCheckout? = null
    /**
     * Filled once in handleBundleExtra, and the adapter is given this same list instance.
     */
    private var items: MutableList<DetilBookingAcaraHowToPay> = mutableListOf()
    private var totalPayment: String? = ""
    private var totalAdminFee: String? = ""

    // by design value
    private var currency = " Rp "

    private var clickLIstener: ItemClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Must run before onViewCreated, because initRecyclerView and bindView read items and the
        // totals set here.
        handleBundleExtra()
        // theme resolves to the getTheme override, AppBottomSheetDialogTheme.
        return BottomSheetDialog(requireContext(), theme)
    }

    private fun handleBundleExtra() {
        this.paymentHowToPayCheckout = arguments?.getParcelable(itemsKey)
        totalPayment = arguments?.getString(totalPaymentKey)
        totalAdminFee = arguments?.getString(totalAdminFeeKey)
        // The checkout argument must be present and its detilBookingAcara non-null; a null
        // reaching the non-null cast throws.
        this.items.addAll(groupingDetailBookingByIdEvent(paymentHowToPayCheckout?.detilBookingAcara as MutableList<DetilBookingAcaraHowToPay>))
        groupingDetailBookingByIdEvent(items)
    }

    /**
     * Keeps the first booking for each distinct acara id and preserves input order. For ids 1, 2,
     * 1, 3 the result holds the bookings for 1, 2 and 3, with the earlier 1. A booking with a null
     * acara or null id uses the null key, so only the first such booking stays.
     */
    private fun groupingDetailBookingByIdEvent(detailBookingList: List<DetilBookingAcaraHowToPay>): List<DetilBookingAcaraHowToPay> {
        val newDetailBookingList = mutableListOf<DetilBookingAcaraHowToPay>()
        val listIdEvent = HashSet<Any?>()
        val detailBookinListByUniqueEvent = mutableListOf<DetilBookingAcaraHowToPay>()
        detailBookingList.forEach {
            // HashSet.add returns false for an id already seen, which skips later duplicates.
            if (listIdEvent.add(it.acara?.id)) {
                detailBookinListByUniqueEvent.add(it)
            }
        }
        detailBookinListByUniqueEvent.forEach {
            newDetailBookingList.add(it)
        }
        return newDetailBookingList
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_bottom_sheet_event_list_payment_manual, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = PaymentHowToPayVaAdapter()

        initRecyclerView()

        bindView()
        onClickListener()
    }

    private fun bindView() {
        calculateTotalTicketPrice(
            listTicket = items
        )
        val totalBiayaAdminString = paymentHowToPayCheckout?.bookingAcara?.adminFee
        val totalUniqueCodeString = paymentHowToPayCheckout?.bookingAcara?.uniqueCode
        // A missing string counts as "0". A string that isn't a plain integer makes toInt throw
        // NumberFormatException and the view fails to bind.
        val totalPaymentInt = (totalPayment ?: "0").toInt()
        val adminFeeInt = (totalAdminFee ?: "0").toInt()
        // For totalPayment "50000" and totalAdminFee "2500" this gives 52500, formatted into
        // tv_payment_total.
        val paymentTotal = calculateTotalPaymentCheckout(
            totalPayment = totalPaymentInt,
            totalAdminFee = adminFeeInt
        ).toString()

        view?.findViewById<TextView>(R.id.tv_payment_total)?.text =
            currency + paymentTotal.convertCurrencyFormatThousandSeparator()
        view?.findViewById<TextView>(R.id.tv_total_price)?.text =
            currency + (totalPayment ?: "0").convertCurrencyFormatThousandSeparator()
        // If bookingAcara or adminFee is null, the safe-call chain yields null and string
        // concatenation writes the text null after the prefix. The same applies to the unique code
        // below.
        view?.findViewById<TextView>(R.id.tv_total_admin_fee)?.text =
            currency + totalBiayaAdminString?.toString()?.convertCurrencyFormatThousandSeparator()
        view?.findViewById<TextView>(R.id.tv_total_unique_code)?.text =
            currency + totalUniqueCodeString?.toString()?.convertCurrencyFormatThousandSeparator()
    }

    /**
     * Adds each event's biaya, with a missing acara or biaya counted as 0.
     */
    private fun calculateTotalTicketPrice(
        listTicket: List<DetilBookingAcaraHowToPay>
    ): Int {
        var price = 0
        listTicket.forEach {
            price += it.acara?.biaya ?: 0
        }

        return price
    }

    private fun onClickListener() {
        view?.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener { dismiss() }
    }

    /**
     * Only called from onViewCreated, so view is set. The list is vertical, with nested scrolling
     * turned off on it.
     */
    private fun initRecyclerView() {
        view?.findViewById<RecyclerView>(R.id.rv_payment_event_list)?.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        view?.findViewById<RecyclerView>(R.id.rv_payment_event_list)?.adapter = adapter
        view?.findViewById<RecyclerView>(R.id.rv_payment_event_list)?.isNestedScrollingEnabled = false
        adapter.setItems(items)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Same host rule as the note sheet: the empty marker interface must be implemented, or a
        // RuntimeException is thrown.
        if (context is ItemClickListener) {
            clickLIstener = context
        } else {
            throw RuntimeException(context.toString() + " must imlement ItemClickListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        clickLIstener = null
    }

    override fun onClick(v: View?) {
        dismiss()
    }

    /**
     * Plain Int addition with no overflow check: a sum past Int.MAX_VALUE wraps to a negative
     * number.
     */
    private fun calculateTotalPaymentCheckout(
        totalPayment: Int,
        totalAdminFee: Int
    ) = totalPayment + totalAdminFee

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    companion object {
        fun newInstance(): BillPaymentEventListBottomSheetFragment {
            return BillPaymentEventListBottomSheetFragment()
        }

        /**
         * Argument keys callers must use; handleBundleExtra reads all three of them.
         */
        const val itemsKey = "itemsKey"
        const val totalPaymentKey = "totalPaymentKey"
        const val totalAdminFeeKey = "totalAdminFee"

        interface ItemClickListener

    }

}
