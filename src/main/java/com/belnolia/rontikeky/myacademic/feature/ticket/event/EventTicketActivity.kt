package com.belnolia.rontikeky.myacademic.feature.ticket.event

import com.google.android.gms.ads.formats.UnifiedNativeAd

/**
 * Top-level, so one ad reference is shared by the whole process, not held per activity. It is null
 * while no ad is held.
 */
var currentNativeAd: UnifiedNativeAd? = null
