/*
 * Holds one record that Gson fills from the JSON keys named in the annotations, and flattens that
 * record into an Android Parcel so it can be rebuilt elsewhere. Nullable object fields and the Int
 * id are each written after an int flag, 0 for null and 1 for present. Strings go straight through
 * writeString, which records null itself. createFromParcel must read the fields in exactly the
 * order writeToParcel writes them.
 */
package com.belnolia.rontikeky.myacademic.model.scholarship.history

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.belnolia.rontikeky.myacademic.model.openclass.User

data class DataHistoryScholarship(
    @SerializedName("beasiswa")
    val beasiswa: Beasiswa?,
    @SerializedName("created_at")
    val createdAt: CreatedAtRoot?,
    @SerializedName("cv")
    val cv: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("nama")
    val nama: String?,
    @SerializedName("status_peserta")
    val statusPeserta: String?,
    @SerializedName("user")
    val user: User?,
    @SerializedName("kode")
    val kode: String?
) : Parcelable {
    /**
     * Returns 0, which reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A flag comes before each nested object. A null beasiswa writes only 0, and the reader
        // then skips Beasiswa.createFromParcel. A present one writes 1 followed by its own fields.
        if (beasiswa == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            beasiswa.writeToParcel(parcel, flags)
        }
        if (createdAt == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            createdAt.writeToParcel(parcel, flags)
        }
        parcel.writeString(cv)
        parcel.writeString(email)
        // Parcel has no nullable int write, so id uses the same flag. Null writes 0, and 42 writes
        // 1 and then 42.
        if (id == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(nama)
        parcel.writeString(statusPeserta)
        if (user == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        parcel.writeString(kode)
    }
    companion object CREATOR : Parcelable.Creator<DataHistoryScholarship> {
        override fun createFromParcel(parcel: Parcel): DataHistoryScholarship {
            // The arguments follow constructor order, which is also the write order. Swapping two
            // reads would shift every later field.
            return DataHistoryScholarship(
                if (parcel.readInt() == 0) null else Beasiswa.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CreatedAtRoot.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else User.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DataHistoryScholarship?> {
            return arrayOfNulls(size)
        }
    }
}
