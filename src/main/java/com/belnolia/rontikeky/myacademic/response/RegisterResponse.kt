package com.belnolia.rontikeky.myacademic.response

/**
 * The legacy register endpoint answers with the same body as the auth module's.
 */
typealias RegisterResponse = com.belnolia.rontikeky.data.auth.RegisterResponse
