/*
 * Mutable cart participant record: name, email and the two id and avatar fields start as empty
 * strings, while invitation code, adapter position, nim and additional fields start as null.
 */
package com.belnolia.rontikeky.data.payment

import com.belnolia.rontikeky.data.basic.additionalfield.DataAdditionalField

data class CartParticipant(
    var name: String? = "",
    var email: String? = "",
    var idUser: String? = "",
    var idAcara: String? = "",
    var avatar: String? = "",
    var invitationCode: String? = null,
    var adapterPosition: Int? = null,
    var nim: String? = null,
    var additionalField: List<DataAdditionalField>? = null,
)
