package com.belnolia.rontikeky.data.payment

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A user who follows and is followed by the signed-in user; also built from the participant form
 * and returned to the checkout as an Intent extra.
 */
@Parcelize
data class MutualFriend(
    @SerializedName("avatar_url")
    var avatarUrl: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("member")
    val member: Boolean?,
    @SerializedName("nama")
    val nama: String?,
    @SerializedName("pivot")
    val pivot: Pivot?,
    @SerializedName("status_aktif")
    val statusAktif: String?,
    @SerializedName("telepon")
    val telepon: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("nim")
    val nim: String?
) : Parcelable
