/*
 * Holds the reply to a scholarship registration: a message and the registered entry, which Gson
 * reads from the message and daftar_beasiswa keys.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship

import com.google.gson.annotations.SerializedName
import com.belnolia.rontikeky.myacademic.model.scholarship.history.DataHistoryScholarship

data class ScholarshipRegistrationResponse(
        @SerializedName("message")
        val message: String?,
        @SerializedName("daftar_beasiswa")
        val dataBeasiswa: DataHistoryScholarship?
)
