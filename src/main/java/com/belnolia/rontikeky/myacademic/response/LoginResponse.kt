package com.belnolia.rontikeky.myacademic.response

/**
 * The legacy login endpoint answers with the same body as the auth module's login.
 */
typealias LoginResponse = com.belnolia.rontikeky.data.auth.LoginResponse
