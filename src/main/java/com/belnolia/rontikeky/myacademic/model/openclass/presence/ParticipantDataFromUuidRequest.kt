/*
 * Gson request body holding a kode string plus a mutable status that defaults to null.
 */
package com.belnolia.rontikeky.myacademic.model.openclass.presence

import com.google.gson.annotations.SerializedName

data class ParticipantDataFromUuidRequest(
    @SerializedName("kode")
    val kode: String?,
    @SerializedName("status")
    var status: String?=null)
