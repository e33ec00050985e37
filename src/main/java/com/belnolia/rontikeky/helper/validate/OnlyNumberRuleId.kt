/*
 * Numeric rule that passes the text to the library Validator and checks it against a pattern of
 * one or more digits.
 */
package com.belnolia.rontikeky.helper.validate

import com.wajahatkarim3.easyvalidation.core.Validator
import com.wajahatkarim3.easyvalidation.core.rules.BaseRule

class OnlyNumberRuleId : BaseRule {

    override fun validate(text: String): Boolean {
        var validator = Validator(text)

        // The pattern needs at least one digit, so empty text never passes.
        return validator.regex("\\d+").check()
    }

    override fun getErrorMessage(): String {
        return "Inputan anda harus numerik"
    }

}
