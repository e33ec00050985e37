/*
 * Contract for loading checkout items by id and creating a wallet payment.
 */
package com.belnolia.rontikeky.payment.ui.paymenthowtopaywallet

import com.belnolia.rontikeky.data.payment.CreateWalletRequest

interface PaymentHowToPayWalletContact {
    fun getListItemFromCheckout(checkoutId: String)
    fun doPayByCreateWallet(request: CreateWalletRequest)
}
