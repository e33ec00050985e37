/*
 * Represents one booking participant record from JSON and makes it Parcelable, so it can be passed
 * between Android components. writeToParcel writes the nine fields in declaration order, and
 * createFromParcel reads them back in that same order. The two Int fields carry a leading 0 for
 * null, or a 1 followed by the value, while the strings are written directly.
 */
package com.belnolia.rontikeky.myacademic.model.openclass.booking

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PesertaBookingResponse(

	@field:SerializedName("created_at")
	val createdAt: String?,

	@field:SerializedName("email")
	val email: String?,

	@field:SerializedName("id")
	val id: Int?,

	@field:SerializedName("id_booking")
	val idBooking: Int?,

	@field:SerializedName("kode")
	val kode: String?,

	@field:SerializedName("nama")
	val nama: String?,

	@field:SerializedName("nomor_sertifikat")
	val nomorSertifikat: String?,

	@field:SerializedName("status_absensi")
	val statusAbsensi: String?,

	@field:SerializedName("updated_at")
	val updatedAt: String?
) :Parcelable{
    companion object CREATOR : Parcelable.Creator<PesertaBookingResponse> {
        override fun createFromParcel(parcel: Parcel): PesertaBookingResponse {
            val createdAt:String? = parcel.readString()
            val email: String? =  parcel.readString()
            // Each of these two reads takes a flag Int and, only when the flag is nonzero, one
            // more Int. A null id therefore takes one slot in the parcel and a present id takes
            // two.
            val id: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val idBooking: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val kode: String? = parcel.readString()
            val nama: String? = parcel.readString()
            val nomorSertifikat:String? = parcel.readString()
            val statusAbsensi: String? =  parcel.readString()
            val updatedAt: String? = parcel.readString()
            // Constructor arguments are passed in the same order as the reads above.
            return PesertaBookingResponse(createdAt, email, id, idBooking, kode, nama, nomorSertifikat, statusAbsensi, updatedAt)
        }

        override fun newArray(size: Int): Array<PesertaBookingResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes are positional, so reordering them here without changing createFromParcel shifts
     * every later read onto the wrong field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeString(createdAt)
        dest?.writeString(email)
        if(id==null){
            dest?.writeInt(0)
        }else{
            dest?.writeInt(1)
            dest?.writeInt(id!!)
        }
        if(idBooking==null){
            dest?.writeInt(0)
        }else{
            dest?.writeInt(1)
            dest?.writeInt(idBooking!!)
        }
        dest?.writeString(kode)
        dest?.writeString(nama)
        dest?.writeString(nomorSertifikat)
        dest?.writeString(statusAbsensi)
        dest?.writeString(updatedAt)
    }

}
