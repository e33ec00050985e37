/*
 * Gson fills these nullable fields from JSON keys, and lat and lng are read as Int.
 */
package com.belnolia.rontikeky.data.event

import com.google.gson.annotations.SerializedName

data class Provinsi(@SerializedName("id") val id: Int?, @SerializedName("lat") val lat: Int?, @SerializedName("lng") val lng: Int?, @SerializedName("nama") val nama: String?)
