/*
 * Value rule requiring the parsed number to be strictly above minValue, so with 5, "6" passes and
 * "5" fails.
 */
package com.belnolia.rontikeky.helper.validate

import com.wajahatkarim3.easyvalidation.core.rules.BaseRule

class MinValRuleId(val minValue : Long) : BaseRule {

    /**
     * Empty or non-numeric text makes toLong throw rather than return false.
     */
    override fun validate(text: String): Boolean {
        return text.toLong() > minValue
    }

    override fun getErrorMessage(): String {
        return "Nilai harus lebih besar dari $minValue"
    }
}
