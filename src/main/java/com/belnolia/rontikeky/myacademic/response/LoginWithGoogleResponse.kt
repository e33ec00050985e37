package com.belnolia.rontikeky.myacademic.response

/**
 * The legacy Google login answers with the same body as the auth module's.
 */
typealias LoginWithGoogleResponse = com.belnolia.rontikeky.data.auth.LoginWithGoogleResponse
