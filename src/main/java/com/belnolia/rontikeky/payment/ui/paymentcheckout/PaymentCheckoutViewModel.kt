/*
 * Empty ViewModel for the checkout screen that holds no state.
 */
package com.belnolia.rontikeky.payment.ui.paymentcheckout

import androidx.lifecycle.ViewModel

class PaymentCheckoutViewModel : ViewModel() {

}
