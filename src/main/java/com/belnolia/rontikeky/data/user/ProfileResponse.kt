/*
 * Holds a user profile decoded from JSON by Gson, with each property bound to its snake_case key
 * through @SerializedName. Nested objects decode into their own classes, and any key absent from
 * the payload leaves its property null.
 */
package com.belnolia.rontikeky.data.user

import com.google.gson.annotations.SerializedName

data class ProfileResponse(
    @SerializedName("email")
    val email: String?,
    @SerializedName("foto")
    val foto: FotoProfile?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("id_profession")
    val idProfession: IdProfessionUser?,
    @SerializedName("member_card")
    val memberCard: Int?,
    @SerializedName("nama")
    val nama: String?,
    @SerializedName("nomor_induk")
    val nomorInduk: String?,
    @SerializedName("status_aktif")
    val statusAktif: String?,
    @SerializedName("telepon")
    val telepon: String?,
    @SerializedName("universitas")
    val universitas: UniversitasUser?,
    @SerializedName("user_detail")
    val userDetail: UserDetailUser?,
    @SerializedName("jenis_sekolah")
    val jenisSekolahUser: JenisSekolahUser?


)
