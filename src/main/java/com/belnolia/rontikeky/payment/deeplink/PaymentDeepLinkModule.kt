/*
 * Declares an empty class with no constructor parameters or members.
 */
package com.belnolia.rontikeky.payment.deeplink

class PaymentDeepLinkModule(
) {

}
