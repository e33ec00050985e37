/*
 * Holds one open-class booking record, mapped by Gson from snake_case JSON keys, and lets it pass
 * between Android components as a Parcelable. writeToParcel writes the fields into a Parcel in
 * declaration order. CREATOR.createFromParcel reads them back in that same order and passes them
 * by position to the constructor. Nullable Ints and the nested OpenClass get a 0/1 presence flag
 * first, while Strings go straight through writeString. Adding, removing or reordering a field
 * means changing both methods together, or every later field is read from the wrong place.
 */
package com.belnolia.rontikeky.myacademic.model.openclass.booking

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DataOpenClassBookingHistory(
	@SerializedName("created_at")
    val createdAt: String?,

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

    @SerializedName("short_url")
    val shortUrl: String?,

	@SerializedName("id_kategori")
    val idKategori: String?,

	@SerializedName("kode")
    val kode: String?,

	@SerializedName("konfirmasi_count")
    var konfirmasiCount: Int?,

	@SerializedName("open_class")
    val openClass: OpenClass?,

	@SerializedName("status_bayar")
    val statusBayar: String?,

	@SerializedName("total_biaya")
    val totalBiaya: Int?,

	@SerializedName("updated_at")
    val updatedAt: String?,

    @SerializedName("expired_at")
    val expiredAt: String?,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * A nullable Int takes one slot when null and two when present. For example, fee = 5000 writes
     * 1 then 5000, while fee = null writes only 0, and the reader then reads no value for it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(createdAt)
        if (fee == null) {
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(fee)
        }
        if (id == null) {
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(id)
        }
        if (idOpenClass == null) {
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(idOpenClass)
        }
        if (idUser == null) {
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(idUser)
        }
        writeString(jenis)
        if (jumlah == null) {
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(jumlah)
        }
        writeString(shortUrl)
        writeString(idKategori)
        writeString(kode)
        // konfirmasiCount is a var, so Kotlin cannot smart-cast it after the null check, which is
        // why the write below needs !!.
        if (konfirmasiCount == null) {
            writeInt(0)
        }else {
            writeInt(1)
            writeInt(konfirmasiCount!!)
        }
        // The nested OpenClass writes its own fields into the same Parcel right after the flag, so
        // OpenClass.createFromParcel must read back exactly what it writes.
        if (openClass == null) {
            writeInt(0)
        }else{
            writeInt(1)
            openClass.writeToParcel(out, flags)
        }
        writeString(statusBayar)
        if (totalBiaya == null) {
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(totalBiaya)
        }
        writeString(updatedAt)
        writeString(expiredAt)
    }

    companion object CREATOR : Parcelable.Creator<DataOpenClassBookingHistory> {
        override fun createFromParcel(parcel: Parcel): DataOpenClassBookingHistory {
            // The arguments follow the order of writeToParcel. In each conditional, the first
            // readInt takes the flag and the second, read only when the flag is not 0, takes the
            // value.
            return parcel.run {
                DataOpenClassBookingHistory(
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else OpenClass.createFromParcel(parcel),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<DataOpenClassBookingHistory?> {
            return arrayOfNulls(size)
        }
    }
}
