/*
 * Gson maps the same user keys as User and UserBeasiswa, with foto as FotoXXXX. Every field is
 * nullable, and this class has no Parcel support.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship.v2

import com.google.gson.annotations.SerializedName

data class UserXX(
    @SerializedName("email")
    val email: String?,
    @SerializedName("foto")
    val foto: FotoXXXX?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("member_card")
    val memberCard: Int?,
    @SerializedName("nama")
    val nama: String?,
    @SerializedName("status_aktif")
    val statusAktif: String?,
    @SerializedName("telepon")
    val telepon: String?
)
