/*
 * Parcelable counterpart of DataAdditionalField, generated by @Parcelize, so it can travel in
 * Intent extras.
 */
package com.belnolia.rontikeky.data.basic.additionalfield

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataAdditionalFieldIntent(
    var additionalFieldId: String,
    var additionalFieldValue: String,
    var validation: String?
) : Parcelable
