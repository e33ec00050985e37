/*
 * Callback for a tapped ticket row, implemented by the fragment, which passes itself to the
 * adapter.
 */
package com.belnolia.rontikeky.myacademic.feature.openclassv2.openclassregistered

import com.belnolia.rontikeky.myacademic.model.openclass.booking.DataTicketOpenClass

interface OpenClassRegisteredListener {
    fun onClickItem(openClassUserResponse: DataTicketOpenClass)
}
