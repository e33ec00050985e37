/*
 * Gson fills one advertisement entry from JSON, with nested objects as typed classes and dates as
 * raw strings.
 */
package com.belnolia.rontikeky.data.ads

import com.google.gson.annotations.SerializedName

data class DataAdsGetResponse(
    @SerializedName("acara") val acara: AcaraGetResponse?,
    @SerializedName("action_click") val actionClick: String?,
    @SerializedName("advertisement_16_9") val advertisement169: String?,
    @SerializedName("advertisement_4_1") val advertisement41: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("interval_days") val intervalDays: Int?,
    @SerializedName("partner") val partner: PartnerX?,
    @SerializedName("price") val price: Int?,
    @SerializedName("tanggal_akhir") val tanggalAkhir: String?,
    @SerializedName("tanggal_mulai") val tanggalMulai: String?,
    @SerializedName("total_click") val totalClick: Int?,
    @SerializedName("total_view") val totalView: Int?,
    @SerializedName("type_page_advertisement") val typePage: TypePageAdvertisement?,
    @SerializedName("updated_at") val updatedAt: String?,
)
