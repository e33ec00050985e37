package com.belnolia.rontikeky.myacademic.feature.event.detail

import com.google.android.gms.ads.formats.UnifiedNativeAd

/**
 * Top-level var: one instance per process, shared by every reader until cleared.
 */
var currentNativeAd: UnifiedNativeAd? = null
