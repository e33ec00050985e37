/*
 * Carries a navigation target as three strings (a destination class name, a destination type and a
 * data payload) and makes it Parcelable so it can travel in a Bundle or Intent.
 */
package com.belnolia.rontikeky.data.navigation

import android.os.Parcel
import android.os.Parcelable

data class Navigation (
    var destinationClassName: String,
    var destinationType: String,
    var data: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(destinationClassName)
        dest.writeString(destinationType)
        dest.writeString(data)
    }

    companion object CREATOR : Parcelable.Creator<Navigation> {
        override fun createFromParcel(parcel: Parcel): Navigation {
            // Reads the strings back in the order writeToParcel wrote them; a null string in the
            // parcel makes the cast to String throw.
            return Navigation(
                destinationClassName = parcel.readString() as String,
                destinationType = parcel.readString() as String,
                data = parcel.readString() as String,
            )
        }

        override fun newArray(size: Int): Array<Navigation?> {
            return arrayOfNulls(size)
        }
    }
}
