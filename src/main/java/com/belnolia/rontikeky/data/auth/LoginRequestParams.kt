/*
 * Pairs login credentials with optional DeviceMetaData, which defaults to null.
 */
package com.belnolia.rontikeky.data.auth

data class LoginRequestParams (
    var email: String,
    var password: String,
    var loginMetaData: DeviceMetaData? = null
)
