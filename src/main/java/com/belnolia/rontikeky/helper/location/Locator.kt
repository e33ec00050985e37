/*
 * Looks up one location by listening to LocationManager updates on the main looper, with timeouts
 * posted to a main-thread Handler. getLocation cancels any lookup still running, arms the network
 * provider with a 10 second timeout, and on that timeout moves to GPS with its own timeout. The
 * first update or the final timeout reaches the listener once. cancel clears the pending timeout,
 * the updates and the listener, so a fix that arrives after cancel is dropped.
 */
package com.belnolia.rontikeky.helper.location

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper

/**
 * One-shot location lookup. The caller checks the location permission before getLocation.
 */
class Locator(activity: Activity) : LocationListener {

    enum class Method {
        NETWORK_THEN_GPS
    }

    interface Listener {
        fun onLocationFound(location: Location?)
        fun onLocationNotFound()
    }

    private val locationManager =
        activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val handler = Handler(Looper.getMainLooper())
    private var listener: Listener? = null

    /**
     * Asks the network provider first; if it is off, or gives nothing within the timeout, the GPS
     * provider is asked. With neither, onLocationNotFound is called.
     */
    @SuppressLint("MissingPermission")
    fun getLocation(method: Method, listener: Listener) {
        cancel()
        this.listener = listener
        when (method) {
            Method.NETWORK_THEN_GPS -> {
                if (isEnabled(LocationManager.NETWORK_PROVIDER)) {
                    requestUpdate(LocationManager.NETWORK_PROVIDER)
                    handler.postDelayed({ fallBackToGps() }, TIMEOUT_MILLIS)
                } else {
                    fallBackToGps()
                }
            }
        }
    }

    fun cancel() {
        // Passing null drops every pending timeout on this handler, so a stale fallBackToGps or
        // notFound cannot fire during a newer lookup.
        handler.removeCallbacksAndMessages(null)
        locationManager.removeUpdates(this)
        listener = null
    }

    @SuppressLint("MissingPermission")
    private fun fallBackToGps() {
        // Stops the network listener, so a late network fix cannot end the GPS wait.
        locationManager.removeUpdates(this)
        if (isEnabled(LocationManager.GPS_PROVIDER)) {
            requestUpdate(LocationManager.GPS_PROVIDER)
            // Example: if the network gives nothing and GPS gives nothing, onLocationNotFound
            // arrives about 20 seconds after getLocation (10 000 + 10 000 ms).
            handler.postDelayed({ notFound() }, TIMEOUT_MILLIS)
        } else {
            notFound()
        }
    }

    private fun notFound() {
        // The listener is read before cancel clears it, so it is still called, and only once.
        val current = listener
        cancel()
        current?.onLocationNotFound()
    }

    @SuppressLint("MissingPermission")
    private fun requestUpdate(provider: String) {
        // With a minimum time of 0 and a minimum distance of 0, the first fix from the provider
        // ends the lookup.
        locationManager.requestLocationUpdates(provider, 0L, 0f, this, Looper.getMainLooper())
    }

    /**
     * A provider that is absent from allProviders counts as off without isProviderEnabled being
     * consulted.
     */
    private fun isEnabled(provider: String) =
        locationManager.allProviders.contains(provider) && locationManager.isProviderEnabled(provider)

    override fun onLocationChanged(location: Location) {
        // The listener is captured before cancel nulls it; after a cancel the captured value is
        // null and the fix is ignored.
        val current = listener
        cancel()
        current?.onLocationFound(location)
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) = Unit

    override fun onProviderEnabled(provider: String) = Unit

    override fun onProviderDisabled(provider: String) = Unit

    companion object {
        private const val TIMEOUT_MILLIS = 10_000L
    }
}
