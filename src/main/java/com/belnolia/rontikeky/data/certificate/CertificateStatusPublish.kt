/*
 * Pairs each publish state with its string flag, "1" or "0".
 */
package com.belnolia.rontikeky.data.certificate

enum class CertificateStatusPublish(val value : String) {
    Publish("1"),
    Unpublish("0")
}
