/*
 * Validation rule requiring an exact length: with lengthDetermine 4, "1234" passes while "123" and
 * "12345" fail.
 */
package com.belnolia.rontikeky.helper.validate

import com.wajahatkarim3.easyvalidation.core.rules.BaseRule

class EqualsLenghtRuleId(var lengthDetermine : Int) : BaseRule {

    override fun validate(text: String): Boolean {
        return text.length == lengthDetermine
    }


    override fun getErrorMessage(): String {
        return "Panjang karakter harus sama dengan $lengthDetermine"
    }
}
