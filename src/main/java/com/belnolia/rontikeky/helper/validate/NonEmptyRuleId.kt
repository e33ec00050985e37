/*
 * Rule that fails only for the empty string; whitespace-only text such as " " still passes.
 */
package com.belnolia.rontikeky.helper.validate

import com.wajahatkarim3.easyvalidation.core.rules.BaseRule

class NonEmptyRuleId : BaseRule {

    override fun validate(text: String): Boolean {
        return text.isNotEmpty()
    }

    override fun getErrorMessage(): String {
        return "Field tidak boleh kosong"
    }
}
