/*
 * Data-free loading and empty states that a screen can render.
 */
package com.belnolia.rontikeky.myacademic.feature.event

sealed class EventState{
    object ShowLoading: EventState()
    object HideLoading: EventState()
    object Empty: EventState()
}
