/*
 * Groups the ad unit identifiers as compile-time constants: one test unit, plus one per screen.
 */
package com.belnolia.rontikeky.data.ads

object AdmobConfig {

    const val ADMOB_TEST_UNIT_ID = "ca-app-pub-3940256099942544/2247696110"

    const val ADMOB_AD_HOME_UNIT_ID = "YOUR_ADMOB_HOME_UNIT_ID"
    const val ADMOB_AD_EVENT_DETAIL_UNIT_ID = "YOUR_ADMOB_EVENT_DETAIL_UNIT_ID"
    const val ADMOB_AD_TICKET_UNIT_ID = "YOUR_ADMOB_TICKET_UNIT_ID"
}
