/*
 * Binds each DataPromotion to a data-bound row and opens the detail screen when a row is tapped.
 * The activity supplies the shared view model once through setViewModel and the list through
 * setItems. Every bind passes both the item and that view model into the row binding.
 */
package com.belnolia.rontikeky.promotion.ui.promotionlist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.belnolia.rontikeky.data.promotion.DataPromotion
import com.belnolia.rontikeky.promotion.R
import com.belnolia.rontikeky.promotion.databinding.RowItemPromotionBinding
import com.belnolia.rontikeky.promotion.ui.promotiondetail.PromotionDetailActivity

import javax.inject.Inject

import org.jetbrains.anko.startActivity

class PromotionListAdapter @Inject constructor() : RecyclerView.Adapter<PromotionListAdapter.ViewHolder>() {

    private lateinit var viewModel: PromotionListViewModel
    /**
     * Holds the caller's list by reference, not a copy.
     */
    private var promotionList: List<DataPromotion> = emptyList()

    class ViewHolder(
        private val binding: RowItemPromotionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindView(dataPromotion: DataPromotion, viewModel: PromotionListViewModel) {
            binding.model = dataPromotion
            binding.viewModel = viewModel
            // Tapping starts PromotionDetailActivity with the row's DataPromotion as an extra
            // under the key items_key.
            itemView.setOnClickListener {
                itemView.context.startActivity<PromotionDetailActivity>(
                    "items_key" to dataPromotion
                )
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding: RowItemPromotionBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_item_promotion,
                parent, false
            )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return promotionList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = promotionList[position]
        holder.bindView(item, viewModel)
    }

    fun setItems(promotionList: List<DataPromotion>) {
        this.promotionList = promotionList
        // Rebinds every row, since no finer change information is available.
        notifyDataSetChanged()
    }

    fun setViewModel(viewModel: PromotionListViewModel) {
        this.viewModel = viewModel
    }

}
