/*
 * Holds a user's id, name and avatar URL as read by Gson, and flattens them into a Parcel so they
 * can be passed between Android components.
 */
package com.belnolia.rontikeky.myacademic.model.openclass.report

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("avatar_url")
    val avatarUrl: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("nama")
    val nama: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written as avatarUrl, then the id flag and value, then nama, and createFromParcel
     * reads them in that order. The 0 or 1 flag keeps a null id distinct from a real id of 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeString(avatarUrl)
        if(id == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(nama)

    }

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            val id: Int?
            val name: String?
            val avatarUrl = parcel.readString()

            if(parcel.readInt() == 0){
                id = null
            }else{
                id = parcel.readInt()
            }

            name = parcel.readString()

            return User(
                avatarUrl,
                id,
                name
            )
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

}
