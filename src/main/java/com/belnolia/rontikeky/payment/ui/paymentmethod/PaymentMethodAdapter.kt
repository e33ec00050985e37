/*
 * Shows a list of payment methods in a RecyclerView, each row with an image and a name, and
 * forwards a row tap to the BillPaymentActivtiy given through setActivity. setItems replaces the
 * whole list and redraws it. onBindViewHolder passes the current activity reference into each
 * ViewHolder, so setActivity must be called before rows are bound or taps do nothing.
 */
package com.belnolia.rontikeky.payment.ui.paymentmethod

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belnolia.rontikeky.data.payment.DataPaymentMethod
import com.belnolia.rontikeky.helper.ext.showImage
import com.belnolia.rontikeky.payment.R
import com.belnolia.rontikeky.payment.ui.billpayment.BillPaymentActivtiy
import com.belnolia.rontikeky.payment.ui.billpayment.PaymentMethodBaseAdapter

import java.util.ArrayList

import kotlinx.android.synthetic.main.row_item_payment_method.view.*

class PaymentMethodAdapter : RecyclerView.Adapter<PaymentMethodAdapter.ViewHolder>() {
    // Starts empty, so getItemCount returns 0 until setItems is called.
    private var paymentMethodList: List<DataPaymentMethod> = ArrayList()
    private var adapter: PaymentMethodBaseAdapter? = null
    private var activity: BillPaymentActivtiy? = null
    // Keeps the caller's list reference as given, and notifyDataSetChanged rebinds every visible
    // row because no diff is computed.
    fun setItems(paymentMethodList: List<DataPaymentMethod>) {
        this.paymentMethodList = paymentMethodList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_item_payment_method, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return paymentMethodList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = paymentMethodList[position]
        item?.let { holder.bindView(it, activity) }
    }

    fun setAdapter(adapter: PaymentMethodBaseAdapter) {
        this.adapter = adapter
    }

    fun setActivity(activity: BillPaymentActivtiy) {
        this.activity = activity
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bindView(paymentMethod:DataPaymentMethod, activity: BillPaymentActivtiy?) {
            with(itemView) {
                // A null imageUrl becomes an empty string before it reaches showImage.
                iv_payment_method.showImage(itemView.context, paymentMethod.imageUrl.orEmpty())
                tv_payment_method_name.text = paymentMethod.name
                // The listener is replaced on each bind, so a recycled row always reports the
                // method it currently shows.
                setOnClickListener {
                    activity?.checkPaymentMethod(paymentMethod)
                }
            }
        }
    }
}
