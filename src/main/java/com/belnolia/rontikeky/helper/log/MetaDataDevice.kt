/*
 * Holds app and device details filled by MetaDataDeviceHelper; every field is nullable and
 * defaults to null.
 */
package com.belnolia.rontikeky.helper.log

data class MetaDataDevice(
    var versionCode: String? = null,
    var versionName: String? = null,
    var osVersion: String? = null,
    var device: String? = null,
    var deviceName: String? = null,
    var ipAddress: String? = null,
    var userAgent: String? = null
)
