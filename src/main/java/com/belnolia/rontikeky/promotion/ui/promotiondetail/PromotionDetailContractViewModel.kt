/*
 * Declares the detail fetch-by-slug operation for a view model.
 */
package com.belnolia.rontikeky.promotion.ui.promotiondetail

interface PromotionDetailContractViewModel {
    fun getPromotionDetail(slug: String)
}
