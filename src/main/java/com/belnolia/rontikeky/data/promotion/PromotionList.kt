/*
 * Wraps the promotions found under the reply's "data" key; Gson leaves it null when that key is
 * absent.
 */
package com.belnolia.rontikeky.data.promotion

import com.google.gson.annotations.SerializedName

data class PromotionList(
    @SerializedName("data") val data: List<DataPromotion>?
)
