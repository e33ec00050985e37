/*
 * Carries one participant's event data and additional field values between screens as a
 * Parcelable. writeToParcel and the Parcel constructor must handle fields in the same order: the
 * two ints, then the three strings, then a 0 or 1 flag for the list, followed by its size and each
 * entry. Any change to one side has to be mirrored on the other.
 */
package com.belnolia.rontikeky.payment.ui.mutualfriend

import android.os.Parcel
import android.os.Parcelable

import com.belnolia.rontikeky.data.basic.additionalfield.DataAdditionalFieldIntent

data class ParticipantExtra(
    var adapterPosition: Int,
    var idAcara: Int,
    var eventType: String,
    var organize: String,
    var invitationCode: String? = "",
    var additionalFieldList: List<DataAdditionalFieldIntent>? = null

) : Parcelable {
    /**
     * Both middle strings use !!, so a null written for eventType or organize makes reading throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // After a flag of 1, size entries follow, each read with this class's loader and
            // required to come back non-null.
            val size = parcel.readInt()
            ArrayList<DataAdditionalFieldIntent>(size).apply {
                repeat(size) {
                    val additionalField = parcel.readParcelable<DataAdditionalFieldIntent>(
                        ParticipantExtra::class.java.classLoader
                    )!!
                    add(additionalField)
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(adapterPosition)
        parcel.writeInt(idAcara)
        parcel.writeString(eventType)
        parcel.writeString(organize)
        parcel.writeString(invitationCode)
        // A null list writes only 0, while an empty list writes 1 then 0, so the two read back as
        // null and as an empty list. For example, two fields write 1, 2 and then both entries.
        if (additionalFieldList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val additionalParcelable = mutableListOf<DataAdditionalFieldIntent>().apply {
              additionalFieldList?.map { data ->
                  add(data)
              }
            }
            parcel.writeInt(additionalParcelable.size)
            additionalParcelable.map { field ->
                parcel.writeParcelable(field, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParticipantExtra> {
        override fun createFromParcel(parcel: Parcel): ParticipantExtra {
            return ParticipantExtra(parcel)
        }

        override fun newArray(size: Int): Array<ParticipantExtra?> {
            return arrayOfNulls(size)
        }
    }
}
