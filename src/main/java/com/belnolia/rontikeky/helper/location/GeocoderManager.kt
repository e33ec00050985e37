/*
 * Reverse-geocodes a coordinate into at most one Address and exposes parts of it. getLocation must
 * run first to store the result; the getters return null until then, or when no match was found.
 */
package com.belnolia.rontikeky.helper.location

import android.content.Context
import android.location.Address
import android.location.Geocoder

class GeocoderManager(context: Context) {

    private var location: List<Address>? = null
    private var geoCoder: Geocoder? = Geocoder(context)

    fun getLocation(lat: Double, lng: Double) {
        this.location = geoCoder?.getFromLocation(lat, lng, 1)
    }

    fun getFullAddress(): String? {
        return this.location?.firstOrNull()?.getAddressLine(0)
    }

    fun getProvince(): String? {
        return this.location?.firstOrNull()?.adminArea
    }

    fun getCity(): String? {
        return this.location?.firstOrNull()?.subAdminArea
    }
}
