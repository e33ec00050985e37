/*
 * Gson reads only the nama key into name and ignores any other keys.
 */
package com.belnolia.rontikeky.data.event

import com.google.gson.annotations.SerializedName

data class PartnerAds(@SerializedName("nama") val name: String?)
