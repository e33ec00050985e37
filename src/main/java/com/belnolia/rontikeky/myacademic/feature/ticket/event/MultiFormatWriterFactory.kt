/*
 * Lambda that returns a new ZXing MultiFormatWriter on every call.
 */
package com.belnolia.rontikeky.myacademic.feature.ticket.event

import com.google.zxing.MultiFormatWriter

internal val MultiFormatWriterFactory = {
    MultiFormatWriter()
}
