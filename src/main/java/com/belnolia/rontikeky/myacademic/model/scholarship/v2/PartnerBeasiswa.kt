/*
 * Holds a partner record with contact details and nested photo and creation-time objects, which
 * Gson fills from the JSON keys named in the annotations.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship.v2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, so each property type must be one it can write to a Parcel.
 */
@Parcelize
data class PartnerBeasiswa(
    @SerializedName("created_at")
    val createdAt: CreatedAtPartner?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("foto")
    val foto: FotoX?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("nama")
    val nama: String?,
    @SerializedName("telepon")
    val telepon: String?,
    @SerializedName("website")
    val website: String?
): Parcelable
