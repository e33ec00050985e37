/*
 * Value rule requiring the parsed number to be strictly below maxValue, so with 100, "99" passes
 * and "100" fails.
 */
package com.belnolia.rontikeky.helper.validate

import com.wajahatkarim3.easyvalidation.core.rules.BaseRule

class MaxValRuleId(val maxValue : Long) : BaseRule {

    /**
     * toLong throws NumberFormatException on empty or non-numeric text, so an earlier number check
     * is needed.
     */
    override fun validate(text: String): Boolean {
        return text.toLong() < maxValue
    }

    override fun getErrorMessage(): String {
        return "Nilai harus lebih kecil dari $maxValue"
    }
}
