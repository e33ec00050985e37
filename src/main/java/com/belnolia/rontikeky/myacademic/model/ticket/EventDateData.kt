/*
 * A mutable holder that pairs an event date string with its end time.
 */
package com.belnolia.rontikeky.myacademic.model.ticket

data class EventDateData(var eventDate: String,
                         var eventTimeEnd: String)
