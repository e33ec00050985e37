/*
 * Outer RecyclerView adapter in which each row is one payment-method group. A row shows the type
 * of its group and a nested RecyclerView, backed by a fresh PaymentMethodAdapter, that lists the
 * items of the group. setActivity must run before the first row is bound, because the activity is
 * a lateinit that onBindViewHolder hands to every inner adapter. setItems and
 * uncheckAllPaymentMethod change data without notifying, so the caller must refresh the list
 * afterwards.
 */
package com.belnolia.rontikeky.payment.ui.billpayment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnolia.rontikeky.data.payment.PaymentMethod
import com.belnolia.rontikeky.payment.R
import com.belnolia.rontikeky.payment.ui.paymentmethod.PaymentMethodAdapter
import javax.inject.Inject

class PaymentMethodBaseAdapter @Inject constructor() :
    RecyclerView.Adapter<PaymentMethodBaseAdapter.ViewHolder>() {

    /**
     * The list starts empty, so getItemCount is 0 until setItems is called.
     */
    private var paymentMethodList: List<PaymentMethod> = ArrayList()

    private var paymentMethodAdapterListener: PaymentMethodAdapterListener? = null

    class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view)

    /**
     * Only the reference is replaced; no notify call follows.
     */
    fun setItems(paymentMethodList: List<PaymentMethod>) {
        this.paymentMethodList = paymentMethodList
    }

    fun setPaymentMethodAdapterListener(paymentMethodAdapterListener: PaymentMethodAdapterListener) {
        this.paymentMethodAdapterListener = paymentMethodAdapterListener
    }

    /**
     * If this is read before setActivity runs, Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: BillPaymentActivtiy

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_item_payment_method_base, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount() = paymentMethodList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = paymentMethodList[position]

        with(holder.itemView) {
            this.findViewById<TextView>(R.id.tv_payment_method_type).text = item.type

            val linearLayoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
                // Prefetch matches the number of items in the group. When data is null it is 0.
                this.initialPrefetchItemCount = item.data?.size ?: 0
            }

            findViewById<RecyclerView>(R.id.rv_payment_method).apply {
                this.layoutManager = linearLayoutManager
                val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                ContextCompat.getDrawable(this.context, R.drawable.divider_payment)?.let {
                    divider.setDrawable(it)
                }
                // Recycled rows keep their decorations, so the divider is added only on the first
                // bind to stop dividers from stacking.
                if (itemDecorationCount == 0) addItemDecoration(divider)
                // A new inner adapter is built on every bind. Null entries are filtered out, and a
                // group with null data gets no items set.
                val adapter = PaymentMethodAdapter().apply {
                    item.data?.let { this.setItems(it.filterNotNull()) }
                    setAdapter(this@PaymentMethodBaseAdapter)
                    setActivity(this@PaymentMethodBaseAdapter.activity)
                }

                this.adapter = adapter
                setRecycledViewPool(recycledViewPool)
                // With nested scrolling off, the inner list scrolls together with the outer one
                // instead of on its own.
                this.isNestedScrollingEnabled = false
            }
        }
    }

    /**
     * Clears the checked flag on every item in every group. Safe calls skip null items and items
     * without typePaymentMethod.
     */
    fun uncheckAllPaymentMethod() {
        paymentMethodList.forEach {
            // return@forEach acts like continue, skipping groups whose data is null.
            if (it.data == null) return@forEach
            it.data?.forEach { data ->
                data?.typePaymentMethod?.checked = false
            }
        }
    }

    fun setActivity(billPaymentActivtiy: BillPaymentActivtiy) {
        activity = billPaymentActivtiy
    }
}
