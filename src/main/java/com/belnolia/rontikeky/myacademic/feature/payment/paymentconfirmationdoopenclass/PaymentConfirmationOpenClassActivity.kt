/*
 * Declares an activity with no members of its own.
 */
package com.belnolia.rontikeky.myacademic.feature.payment.paymentconfirmationdoopenclass

import androidx.appcompat.app.AppCompatActivity

class PaymentConfirmationOpenClassActivity : AppCompatActivity() {
}
