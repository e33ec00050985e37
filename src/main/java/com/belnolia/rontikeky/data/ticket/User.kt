/*
 * Gson maps a JSON user object into this class, using the snake_case keys given in SerializedName,
 * and Parcelize generates the code that writes it into a Parcel and reads it back.
 */
package com.belnolia.rontikeky.data.ticket

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so a key missing from the JSON leaves that field null instead of
 * failing, and timestamps stay as raw strings.
 */
@Parcelize
data class User(
    @SerializedName("avatar_url")
    val avatarUrl: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("id_jenis_sekolah")
    val idJenisSekolah: String?,
    @SerializedName("id_profession")
    val idProfession: String?,
    @SerializedName("id_universitas")
    val idUniversitas: String?,
    @SerializedName("member")
    val member: Boolean?,
    @SerializedName("nama")
    val nama: String?,
    @SerializedName("nomor_induk")
    val nomorInduk: String?,
    @SerializedName("status_aktif")
    val statusAktif: String?,
    @SerializedName("telepon")
    val telepon: String?,
    @SerializedName("updated_at")
    val updatedAt: String?
) : Parcelable
