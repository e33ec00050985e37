/*
 * Holds the inputs for a share Intent, which default to a plain-text send.
 */
package com.belnolia.rontikeky.helper.intent.share

import android.content.Intent

data class ShareParams(
    var action: String? = Intent.ACTION_SEND,
    var type: String? = "text/plain",
    var title: String?,
    var content: String?,
    var shareLink: String
)
