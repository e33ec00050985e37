package com.belnolia.rontikeky.data.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The chosen payment method, handed to the how-to-pay screens. Amounts are digit strings.
 */
@Parcelize
data class PaymentMethodHandleNavigation(
    val paymentMethodId: String,
    val paymentTypeId: String,
    val totalPayment: String,
    val imageUrl: String,
    val idBooking: String,
    val vaNumber: String,
    val bankName: String,
    val checkoutId: String,
    val fee: String
) : Parcelable
