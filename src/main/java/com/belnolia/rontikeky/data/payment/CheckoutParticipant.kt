package com.belnolia.rontikeky.data.payment

import com.google.gson.annotations.SerializedName

/**
 * One participant sent with a checkout (Checkout.peserta). The checks before sending read the
 * values under the names below the constructor.
 */
data class CheckoutParticipant(
    @SerializedName("id_acara")
    val idAcara: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("invitation_code")
    val invitationCode: String?,
    @SerializedName("jenis_event")
    val jenisEvent: String?,
    val adapterPostion: Int?,
    @SerializedName("jenis_acara")
    val jenisAcara: String?,
    @SerializedName("nim")
    val nim: String?,
    @SerializedName("cartable_type")
    val cartableType: String?,
    @SerializedName("additional_field")
    val additionalField: List<AdditionalField?>?
) {
    val cartableId: String? get() = idAcara

    // OrganizeType value
    val organize: String? get() = jenisEvent

    // EventType value
    val eventType: String? get() = jenisAcara

    val adapterPosition: Int? get() = adapterPostion
}
