package com.belnolia.rontikeky.myacademic.model.openclass.presence

import com.google.gson.annotations.SerializedName

/**
 * Gson leaves absent keys null, so check peserta before use.
 */
data class ParticipantPresenceFromUuidResponse(
    @SerializedName("message")
    val message: String?,
    @SerializedName("peserta")
    val peserta: Peserta?
)
