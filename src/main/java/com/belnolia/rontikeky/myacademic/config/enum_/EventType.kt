/*
 * Maps each event category to a string code; value is a var, so reassigning it changes that
 * constant for every user.
 */
package com.belnolia.rontikeky.myacademic.config.enum_

enum class EventType(var value: String) {
    SCHOLARSHIP_NUSANTARA("beasiswa nusantara"),
    CERTIFICATION("sertifikasi"),
    COMMON("common"),
    LECTURER("seminar"),
    WORKSHOP("workshop"),
    TALK_SHOW("talkshow"),
    PRIVATE_EVENT("private_event"),
    GRADUATION("wisuda")

}
