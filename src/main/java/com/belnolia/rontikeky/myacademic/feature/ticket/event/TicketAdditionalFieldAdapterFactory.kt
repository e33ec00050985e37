/*
 * Lambda that returns a new, empty TicketAdditionalFieldAdapter on every call.
 */
package com.belnolia.rontikeky.myacademic.feature.ticket.event

internal val TicketAdditionalFieldAdapterFactory = {
    TicketAdditionalFieldAdapter()
}
