/*
 * Enumerates two directory kinds, each carrying a fixed integer code, 1 or 2.
 */
package com.belnolia.rontikeky.myacademic.config.enum_

enum class DirectoryType(val value: Int) {
    UNIVERSITY(1),
    PARTNER(2)
}
