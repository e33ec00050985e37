/*
 * Names the HTTP status codes that the error mappers handle specifically.
 */
package com.belnolia.rontikeky.core.util

enum class StatusCode(val value: Int) {
    UNAUTHORIZED(401),
    INTERNAL_SERVER_ERROR(500),
    BAD_GATEWAY(502),
    SERVICE_UNAVAILABLE(503)
}
