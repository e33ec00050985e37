/*
 * Builds share text from the title, a blank line, the description rendered from HTML to plain text
 * followed by " ...", then a label and the link. Two literal backslashes followed by n are turned
 * into real newlines.
 */
package com.belnolia.rontikeky.helper.formatter

import android.text.Html

object ShareHelper {
    fun shareHelper(title: String, desc: String, shareLink: String?): String {
        val description = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            Html.fromHtml(desc, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(desc)
        }
        // subSequence(0, length) spans the whole rendered text, so nothing is cut.
        val length = description.length
        return title + " \n\n" +
                " ${description.subSequence(0, length).toString()
                    .replace("\\\\n", "\n")} ..." +
                " \n\n Lihat Selengkapnya : \n $shareLink"
    }
}
