/*
 * Gson maps one report's JSON object onto these nullable fields, which tie it to an open class and
 * a user by integer ids; the timestamps stay as unparsed strings.
 */
package com.belnolia.rontikeky.myacademic.model.openclass.report

import com.google.gson.annotations.SerializedName

data class Report(
    @SerializedName("body")
    val body: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("id_open_class")
    val idOpenClass: Int?,
    @SerializedName("id_user")
    val idUser: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("updated_at")
    val updatedAt: String?
)
