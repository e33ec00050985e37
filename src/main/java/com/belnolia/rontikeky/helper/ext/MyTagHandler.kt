/*
 * handleTag changes only the output text. An opening <li> starts a "• " line, and a closing <li>
 * or <ul> ends the current line, so consecutive items never run together.
 */
package com.belnolia.rontikeky.helper.ext

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

/**
 * Writes list items as plain text: each <li> on its own line starting with "• ".
 */
class MyTagHandler : Html.TagHandler {

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        when {
            tag.equals("li", ignoreCase = true) && opening -> {
                // The newline is added only when needed, so empty output or an already ended line
                // gets no blank line.
                if (output.isNotEmpty() && output.last() != '\n') output.append('\n')
                output.append("• ")
            }
            (tag.equals("li", ignoreCase = true) || tag.equals("ul", ignoreCase = true)) && !opening ->
                if (output.isNotEmpty() && output.last() != '\n') output.append('\n')
        }
    }
}
