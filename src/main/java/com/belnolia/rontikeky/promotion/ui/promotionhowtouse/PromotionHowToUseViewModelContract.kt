/*
 * Member-card loading entry point, implemented by PromotionHowToUseViewModel, which also calls it
 * on creation.
 */
package com.belnolia.rontikeky.promotion.ui.promotionhowtouse

interface PromotionHowToUseViewModelContract {
    fun getMemberCard()
}
