/*
 * Same attach-time caching of context and Firebase Analytics as the Dagger base, but extends plain
 * Fragment, so no injection runs.
 */
package com.belnolia.rontikeky.core.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics

abstract class BaseCoreNonDaggerFragment : Fragment() {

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
     * With no arguments it logs an event named main with an empty Bundle.
     */
    protected fun logEventFirebaseAnalytics(
        logEvent: String = "main",
        bundle: Bundle = Bundle()
    ) {
        mFirebaseAnalytics.logEvent(logEvent, bundle)
    }
}
