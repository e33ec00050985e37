/*
 * Gson maps a user object into nullable fields: email, nama, telepon and status_aktif as strings,
 * id and member_card as Int, and foto as FotoUser.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship.v2

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("email")
    val email: String?,
    @SerializedName("foto")
    val foto: FotoUser?,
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
