/*
 * Validation rule capping length: with maxLength 10, text of 10 characters passes and text of 11
 * fails.
 */
package com.belnolia.rontikeky.helper.validate

import com.wajahatkarim3.easyvalidation.core.rules.BaseRule

class MaxLengthRuleId(val maxLength : Int) : BaseRule {

    override fun validate(text: String): Boolean {
        return text.length <= maxLength;
    }


    override fun getErrorMessage(): String {
        return "Panjang karakter tidak boleh lebih dari $maxLength"
    }
}
