package com.belnolia.rontikeky.myacademic.response

/**
 * The legacy password reset answers with the same body as the auth module's.
 */
typealias ResetPasswordResponse = com.belnolia.rontikeky.data.auth.ResetPasswordResponse
