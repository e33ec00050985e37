/*
 * Lower length rule: with minLength 3, "abc" passes because the check is inclusive, and "ab"
 * fails.
 */
package com.belnolia.rontikeky.helper.validate

import com.wajahatkarim3.easyvalidation.core.rules.BaseRule

class MinLengthRuleId(val minLength : Int) : BaseRule {

    override fun validate(text: String): Boolean {
        return text.length >= minLength;
    }


    override fun getErrorMessage(): String {
        return "Panjang karakter harus lebih besar dari $minLength"
    }
}
