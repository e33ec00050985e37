/*
 * Tells the shared error handler which request failed.
 */
package com.belnolia.rontikeky.membercard.ui.activationrequirement

enum class TYPE {
    PROFILE,PROFESSION,ACTIVATION
}
