/*
 * Shows a list of bank accounts (RekeningAdminResponse.Data) in a RecyclerView, one
 * row_item_layout_rekening_admin row per entry with the bank image, bank name, nomorRekening and
 * an. setItems replaces the whole list and redraws it. Tapping a row's tv_salin passes that row's
 * data to the AccountBankAdapterListener. setAdapterListener must be called before the first bind.
 */
package com.belnolia.rontikeky.myacademic.feature.event.bill

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belnolia.rontikeky.data.basic.RekeningAdminResponse
import com.belnolia.rontikeky.helper.ext.showImage
import com.belnolia.rontikeky.myacademic.R
import kotlinx.android.synthetic.main.row_item_layout_rekening_admin.view.*

class AccountBankAdapter: RecyclerView.Adapter<AccountBankAdapter.ViewHolder>() {

    // Starts empty, so getItemCount is 0 until setItems is called.
    private var accountBankList: List<RekeningAdminResponse.Data> = mutableListOf()
    // lateinit: onBindViewHolder reads it, so binding a row before setAdapterListener throws
    // UninitializedPropertyAccessException.
    private lateinit var accountBankAdapterListener: AccountBankAdapterListener

    fun setAdapterListener(accountBankAdapterListener: AccountBankAdapterListener) {
        this.accountBankAdapterListener = accountBankAdapterListener
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bindView(data: RekeningAdminResponse.Data, accountBankAdapterListener: AccountBankAdapterListener) {
            Log.e("DATA ", data.bank.nama)
            // A null foto becomes an empty string before it reaches showImage.
            itemView.iv_bank.showImage(itemView.context, data.bank.foto.orEmpty())
            itemView.tv_bank.text = data.bank.nama
            itemView.tv_nomor_rekening.text = data.nomorRekening
            itemView.tv_an.text = data.an

            // The lambda captures this bind's data, so a recycled holder reports the row it
            // currently shows.
            itemView.tv_salin.setOnClickListener { accountBankAdapterListener.showToastTextIsCopied(data) }
        }
    }

    fun setItems(accountBankList: List<RekeningAdminResponse.Data>) {
        // The caller's list is stored as given, and notifyDataSetChanged then rebinds every
        // visible row.
        this.accountBankList = accountBankList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.row_item_layout_rekening_admin, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return accountBankList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = accountBankList[position]
        holder.bindView(data, accountBankAdapterListener)
    }

    // Each position becomes its own view type, so holders are pooled per position and not shared
    // between rows; onCreateViewHolder ignores the type.
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
