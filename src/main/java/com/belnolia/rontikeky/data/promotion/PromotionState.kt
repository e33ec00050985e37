/*
 * Models the possible outcomes of loading promotions as a sealed hierarchy, so a `when` over it
 * can be exhaustive.
 */
package com.belnolia.rontikeky.data.promotion

sealed class PromotionState {
    data class LoadSuccess(val data: PromotionList) : PromotionState()
    data class LoadError(val error: Exception) : PromotionState()
    object ShowLoading : PromotionState()
    object HideLoading : PromotionState()
    object Empty : PromotionState()
}
