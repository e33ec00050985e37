/*
 * Base for Dagger-injected fragments: on attach it caches the host context and a Firebase
 * Analytics instance, which subclasses then use to log events.
 */
package com.belnolia.rontikeky.core.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.DaggerFragment

abstract class BaseCoreFragment : DaggerFragment() {

    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    private lateinit var mActivity: Activity

    protected lateinit var mContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // This cast throws if the host context is not an Activity.
        mActivity = context as Activity
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    /**
     * Valid only after onAttach; earlier calls hit an uninitialized lateinit field.
     */
    protected fun logEventFirebaseAnalytics(
        logEvent: String = "main",
        bundle: Bundle = Bundle()
    ) {
        mFirebaseAnalytics.logEvent(logEvent, bundle)
    }
}
