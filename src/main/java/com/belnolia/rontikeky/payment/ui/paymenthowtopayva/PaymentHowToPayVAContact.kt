/*
 * Declares the two view-model actions: create a VA payment and load checkout items.
 */
package com.belnolia.rontikeky.payment.ui.paymenthowtopayva

import com.belnolia.rontikeky.data.payment.CreateVARequest

interface PaymentHowToPayVAContact {
    fun doPayByCreateVa(request: CreateVARequest)
    fun getListItemFromCheckout(checkoutId: String)
}
