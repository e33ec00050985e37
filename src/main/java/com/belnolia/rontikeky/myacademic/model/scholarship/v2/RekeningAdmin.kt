/*
 * Maps one admin bank account from JSON through Gson, with the bank held as a nested BankXX
 * object.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship.v2

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing key leaves null.
 */
data class RekeningAdmin(
    @SerializedName("an")
    val an: String?,
    @SerializedName("bank")
    val bank: BankXX?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("nomor_rekening")
    val nomorRekening: String?,
    @SerializedName("status")
    val status: String?
)
