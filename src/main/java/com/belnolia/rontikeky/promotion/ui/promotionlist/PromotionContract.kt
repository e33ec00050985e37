/*
 * Requests promotions filtered by keyword and a start and end date, all passed as strings.
 */
package com.belnolia.rontikeky.promotion.ui.promotionlist

interface PromotionContract {
    fun getPromotions(keyword: String, startDate: String, endDate: String)
}
