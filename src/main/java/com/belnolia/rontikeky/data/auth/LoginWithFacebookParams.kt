/*
 * Holds a Facebook token with optional device metadata, null unless given.
 */
package com.belnolia.rontikeky.data.auth

data class LoginWithFacebookParams(
        // Facebook Token
        var token: String,
        var loginMetaData: DeviceMetaData? = null
)
