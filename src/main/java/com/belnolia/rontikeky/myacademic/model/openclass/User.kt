/*
 * Holds a user record that Gson reads from JSON and that is passed between components as a
 * Parcelable, with every property nullable.
 */
package com.belnolia.rontikeky.myacademic.model.openclass

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class User(

    @field:SerializedName("avatar_url")
    val avatarUrl: String?,

    @field:SerializedName("email")
    val email: String?,

    @field:SerializedName("id")
    val id: Int?,

    @field:SerializedName("nama")
    val nama: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarUrl)
        parcel.writeString(email)
        val id = this.id
        // A 0/1 flag tells whether the id follows
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(nama)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            // The flag decides whether a second int is read. For example, an id of 7 is written as
            // 1 then 7, and a null id is written as a single 0.
            return User(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
