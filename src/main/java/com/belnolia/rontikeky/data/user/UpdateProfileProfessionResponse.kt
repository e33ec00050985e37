/*
 * Response carrying a server message and a User object; Gson leaves either null when its key is
 * absent.
 */
package com.belnolia.rontikeky.data.user

import com.belnolia.rontikeky.data.ticket.User
import com.google.gson.annotations.SerializedName

data class UpdateProfileProfessionResponse(
    @SerializedName("message") val message: String?,
    @SerializedName("user") val user: User?
)
