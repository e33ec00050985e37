/*
 * Pairs each event-type constant with a lowercase string value.
 */
package com.belnolia.rontikeky.data.event

enum class EventType(var value: String) {
    SCHOLARSHIP_NUSANTARA("beasiswa nusantara"),
    CERTIFICATION("sertifikasi"),
    COMMON("common"),
    /**
     * The string seminar, not lecturer, pairs with LECTURER.
     */
    LECTURER("seminar"),
    WORKSHOP("workshop"),
    TALK_SHOW("talkshow"),
    PRIVATE_EVENT("private_event"),
    WEBINAR("webinar")
}
