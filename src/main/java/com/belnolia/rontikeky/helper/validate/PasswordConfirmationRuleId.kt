/*
 * Confirmation rule passing only when the text is non-empty and equal to target.
 */
package com.belnolia.rontikeky.helper.validate

import com.wajahatkarim3.easyvalidation.core.rules.BaseRule

class PasswordConfirmationRuleId(val target : String) : BaseRule {

    override fun validate(text: String): Boolean {

        // Rejects empty text first, so two empty values do not count as a match.
        if(text.isEmpty()) return false

        return  text == target
    }

    override fun getErrorMessage(): String {
        return "Kata sandi tidak sesuai"
    }
}
