/*
 * This is the booking record of a scholarship registration. Gson fills it from snake_case keys or
 * code builds it directly, and screens pass it to each other as a Parcelable. writeToParcel and
 * the CREATOR object's createFromParcel work as a pair: the 17 constructor arguments are written
 * and read in one order. Seven are strings written as they are, and ten are nullable Ints, each
 * preceded by a presence int.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship.v2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The booking behind a scholarship registration. Amounts and confirmation counts are Ints; the
 * registration screen also builds one by hand from the register response.
 */
data class BeasiswaBookingData(
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("event_type")
    val eventType: String?,
    @SerializedName("fee")
    val fee: Int?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("id_beasiswa")
    val idBeasiswa: Int?,
    @SerializedName("id_user")
    val idUser: Int?,
    @SerializedName("jenis_payment")
    val jenisPayment: String?,
    @SerializedName("jumlah")
    val jumlah: Int?,
    @SerializedName("konfirmasi_count")
    val konfirmasiCount: Int?,
    @SerializedName("konfirmasi_fail")
    val konfirmasiFail: Int?,
    @SerializedName("konfirmasi_pending")
    val konfirmasiPending: Int?,
    @SerializedName("konfirmasi_success")
    val konfirmasiSuccess: Int?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("status_bayar")
    val statusBayar: String?,
    @SerializedName("status_payment")
    val statusPayment: String?,
    @SerializedName("total_biaya")
    val totalBiaya: Int?,
    @SerializedName("updated_at")
    val updatedAt: String?
) : Parcelable {
    /**
     * Strings carry their own null; each nullable Int is a 0 flag, or a 1 flag and the value.
     * createFromParcel reads in this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example with fee = 50000 and id = null: after the two strings the parcel holds 1, 50000,
        // 0, and the next int read is the flag for idBeasiswa.
        parcel.writeString(createdAt)
        parcel.writeString(eventType)
        if (fee == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(fee) }
        if (id == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(id) }
        if (idBeasiswa == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(idBeasiswa) }
        if (idUser == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(idUser) }
        parcel.writeString(jenisPayment)
        // jumlah sits between the jenisPayment string and the four confirmation counts. Moving it
        // here without moving its read in createFromParcel would put its flag where a count's flag
        // is expected.
        if (jumlah == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(jumlah) }
        // A count of 0 is written as 1 then 0, so it comes back as 0 rather than null.
        if (konfirmasiCount == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(konfirmasiCount) }
        if (konfirmasiFail == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(konfirmasiFail) }
        if (konfirmasiPending == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(konfirmasiPending) }
        if (konfirmasiSuccess == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(konfirmasiSuccess) }
        parcel.writeString(status)
        parcel.writeString(statusBayar)
        parcel.writeString(statusPayment)
        // totalBiaya comes after the three status strings and before updatedAt, the last value
        // read.
        if (totalBiaya == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(totalBiaya) }
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BeasiswaBookingData> {
            override fun createFromParcel(parcel: Parcel): BeasiswaBookingData {
                // The arguments are positional, so each read fills the parameter in the same
                // place. For example, the third to sixth reads fill fee, id, idBeasiswa and
                // idUser.
                return BeasiswaBookingData(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )
            }

            // Gives Parcel empty slots to fill when it reads an array of bookings.
            override fun newArray(size: Int): Array<BeasiswaBookingData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
