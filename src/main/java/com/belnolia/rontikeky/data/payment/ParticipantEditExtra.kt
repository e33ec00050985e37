package com.belnolia.rontikeky.data.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The participant being edited, handed to the friend search screen.
 */
@Parcelize
data class ParticipantEditExtra(
    var name: String?,
    var email: String?,
    var idUser: String?,
    var avatar: String?,
    var nim: String?
) : Parcelable
