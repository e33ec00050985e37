/*
 * Declares click callbacks that each hand a TicketEvent to the listener, paired as New and Old
 * variants for items, certificates, and review, material and certificate states, so one
 * implementer can react to each kind of event row.
 */
package com.belnolia.rontikeky.myacademic.feature.ticket.ticketevent

import com.belnolia.rontikeky.data.ticket.TicketEvent

interface ProfileEventListener {
    fun onClickNewItem(response: TicketEvent)
    fun onClickOldItem(response: TicketEvent)
    fun onClickNewCertificate(response: TicketEvent)
    fun onClickOldCertificate(response: TicketEvent)
    fun onClickNewReviewState(response: TicketEvent)
    fun onClickOldReviewState(response: TicketEvent)
    fun onClickNewMaterialState(response: TicketEvent)
    fun onClickOldMaterialState(response: TicketEvent)
    fun onClickNewCertificateState(response: TicketEvent)
    fun onClickOldCertificateState(response: TicketEvent)
}
