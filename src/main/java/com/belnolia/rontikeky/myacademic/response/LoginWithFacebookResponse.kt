package com.belnolia.rontikeky.myacademic.response

/**
 * The legacy Facebook login answers with the same body as the auth module's.
 */
typealias LoginWithFacebookResponse = com.belnolia.rontikeky.data.auth.LoginWithFacebookResponse
