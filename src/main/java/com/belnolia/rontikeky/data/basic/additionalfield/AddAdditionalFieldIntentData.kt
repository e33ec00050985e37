/*
 * Parcelable bundle of one field's position, label, input type, current value and validation, with
 * @Parcelize generating the parceling code.
 */
package com.belnolia.rontikeky.data.basic.additionalfield

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddAdditionalFieldIntentData(
    var adapterPosition: Int,
    var displayName: String,
    var inputType: String,
    var currentValue: String?,
    var validation: String?
) : Parcelable
