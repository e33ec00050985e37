/*
 * Logs the AdMob error code after the base listener has handled a native ad load failure.
 */
package com.belnolia.rontikeky.myacademic.feature.ticket.event

import android.util.Log

import com.google.android.gms.ads.AdListener

internal class EventTicketAdListener : AdListener() {

    override fun onAdFailedToLoad(p0: Int) {
        super.onAdFailedToLoad(p0)
        Log.e("INIT: ", "ERROR CODE : $p0")
    }

}
