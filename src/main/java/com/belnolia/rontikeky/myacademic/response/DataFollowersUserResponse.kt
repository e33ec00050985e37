package com.belnolia.rontikeky.myacademic.response

import com.google.gson.annotations.SerializedName

/**
 * One user in a followers or following page. FollowAdapter (Java) reads it through getId,
 * getNama, getEmail and getFoto.
 */
data class DataFollowersUserResponse(
    @SerializedName("email")
    val email: String?,
    @SerializedName("foto")
    val foto: Foto?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("nama")
    val nama: String?
)
