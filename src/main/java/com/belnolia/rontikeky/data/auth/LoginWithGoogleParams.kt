/*
 * Holds a Google token with optional device metadata, null unless given.
 */
package com.belnolia.rontikeky.data.auth

data class LoginWithGoogleParams(
        // Google Token
        var token: String,
        var loginMetaData: DeviceMetaData? = null
)
