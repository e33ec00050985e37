/*
 * Holds one booking as Gson maps it from snake_case JSON keys, with a nested OpenClass. Every
 * field is nullable, so a key missing from the response leaves that field null. Unlike the
 * participant response, this class is not Parcelable.
 */
package com.belnolia.rontikeky.myacademic.model.openclass.presence

import com.google.gson.annotations.SerializedName

data class Booking(
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("expired_at")
    val expiredAt: String?,
    @SerializedName("fee")
    val fee: Int?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("id_open_class")
    val idOpenClass: Int?,
    @SerializedName("id_user")
    val idUser: Int?,
    @SerializedName("jenis")
    val jenis: String?,
    @SerializedName("jumlah")
    val jumlah: Int?,
    @SerializedName("kode")
    val kode: String?,
    @SerializedName("open_class")
    val openClass: OpenClass?,
    @SerializedName("status_bayar")
    val statusBayar: String?,
    @SerializedName("total_biaya")
    val totalBiaya: Int?,
    @SerializedName("updated_at")
    val updatedAt: String?
)
