/*
 * Declares one call that loads a wallet checkout's detail by id.
 */
package com.belnolia.rontikeky.payment.ui.billpaymentwallet

interface BillPaymentWalletContract {
    fun getCheckoutDetailWallet(checkoutId: String)
}
