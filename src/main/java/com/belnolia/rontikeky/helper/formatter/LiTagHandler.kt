package com.belnolia.rontikeky.helper.formatter

import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.style.BulletSpan
import org.xml.sax.XMLReader

/**
 * For Html.fromHtml before API 24, which ignores lists: each <li> becomes its own line carrying a
 * BulletSpan, as the newer parser gives.
 */
class LiTagHandler : Html.TagHandler {

    private class ListItem

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        if (!tag.equals("li", ignoreCase = true)) return
        if (opening) {
            if (output.isNotEmpty() && output.last() != '\n') output.append('\n')
            output.setSpan(ListItem(), output.length, output.length, Spanned.SPAN_MARK_MARK)
        } else {
            output.append('\n')
            val mark = output.getSpans(0, output.length, ListItem::class.java).lastOrNull() ?: return
            val start = output.getSpanStart(mark)
            output.removeSpan(mark)
            output.setSpan(BulletSpan(), start, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
