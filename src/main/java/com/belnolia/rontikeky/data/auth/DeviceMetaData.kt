/*
 * Optional device and app details that match the optional fields of both LoginRequest and
 * LoginRequestV2; every field defaults to null.
 */
package com.belnolia.rontikeky.data.auth

data class DeviceMetaData (
    var versionCode: String? = null,
    var versionName: String? = null,
    var osVersion: String? = null,
    var device: String? = null,
    var deviceName: String? = null,
    var ipAddress: String? = null,
    var deviceInfo: String? = null,
    var userAgent: String? = null,
    var status: String? = null
)
