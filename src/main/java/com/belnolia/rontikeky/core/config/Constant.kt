package com.belnolia.rontikeky.core.config

object Constant {

    /**
     * Request codes for startActivityForResult; each screen tells the results apart by these.
     */
    const val NEED_REFRESH_REQUEST_CODE = 1001
    const val FORGET_REGISTER_REQUEST_CODE = 1002

    /**
     * Notification type of a booked event, compared ignoring case.
     */
    const val BOOKING_EVENT = "booking_event"
}
