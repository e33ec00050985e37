/*
 * Gson fills User from a JSON object by SerializedName keys, mapping snake_case keys such as
 * member_card onto camelCase properties. Every property is nullable, so absent keys give null, and
 * nomorInduk is read as Int.
 */
package com.belnolia.rontikeky.data.event

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("email")
    val email: String?,
    @SerializedName("foto")
    val foto: FotoXX?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("member_card")
    val memberCard: String?,
    @SerializedName("nama")
    val nama: String?,
    @SerializedName("nomor_induk")
    val nomorInduk: Int?,
    @SerializedName("status_aktif")
    val statusAktif: String?,
    @SerializedName("telepon")
    val telepon: String?,
)
