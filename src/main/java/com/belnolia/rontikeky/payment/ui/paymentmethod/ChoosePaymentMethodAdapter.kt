/*
 * Draws one row per payment method group, each with its type label and a nested vertical list of
 * that group's entries driven by a fresh PaymentMethodAdapter. The list reference comes from
 * setItems and is read live by getItemCount and onBindViewHolder, so callers must notify after
 * setting it.
 */
package com.belnolia.rontikeky.payment.ui.paymentmethod

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnolia.rontikeky.data.payment.PaymentMethod
import com.belnolia.rontikeky.payment.R
import javax.inject.Inject

class ChoosePaymentMethodAdapter @Inject constructor() : RecyclerView.Adapter<ChoosePaymentMethodAdapter.ViewHolder>() {

    private var paymentMethodList = listOf<PaymentMethod>()

    fun setItems(paymentMethodList: List<PaymentMethod>) {
        this.paymentMethodList = paymentMethodList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_item_payment_method_base, parent, false))

    override fun getItemCount(): Int = paymentMethodList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(paymentMethodList[position])
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bindView(paymentMethod: PaymentMethod) {
            with(itemView) {
                findViewById<TextView>(R.id.tv_payment_method_type).text = paymentMethod.type
                val linearLayoutManagerCategory = LinearLayoutManager(context, RecyclerView.VERTICAL, false).apply {
                    // The prefetch hint equals the group's entry count, or 0 when data is null;
                    // for example, three entries let the layout manager prepare three inner rows
                    // ahead of this row appearing.
                    initialPrefetchItemCount = paymentMethod.data?.size ?: 0
                }
                findViewById<RecyclerView>(R.id.rv_payment_method).apply {
                    layoutManager = linearLayoutManagerCategory
                    adapter = PaymentMethodAdapter().apply {
                        // Null entries are dropped, and setItems is skipped entirely when data is
                        // null.
                        paymentMethod.data?.filterNotNull()?.let { setItems(it) }
                    }
                    setRecycledViewPool(recycledViewPool)
                    // Turning off nested scrolling leaves scrolling to the outer list.
                    isNestedScrollingEnabled = false
                }
            }
        }
    }
}
