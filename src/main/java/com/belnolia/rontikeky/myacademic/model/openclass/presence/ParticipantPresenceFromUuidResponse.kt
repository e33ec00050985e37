/*
 * Gson response pairing a message with a peserta object, which is deserialized as
 * DataParticipantOpenClass through the import alias Peserta.
 */
package com.belnolia.rontikeky.myacademic.model.openclass.presence

import com.google.gson.annotations.SerializedName
import com.belnolia.rontikeky.myacademic.model.openclass.participant.DataParticipantOpenClass as Peserta

data class ParticipantPresenceFromUuidResponse(
    @SerializedName("message")
    val message: String?,
    @SerializedName("peserta")
    val peserta: Peserta?
)
