/*
 * Inclusive lower length rule whose message includes fieldName; with minLength 6, six characters
 * pass and five fail.
 */
package com.belnolia.rontikeky.helper.validate

import com.wajahatkarim3.easyvalidation.core.rules.BaseRule

class MinLengthV2RuleId(val minLength : Int, val fieldName : String) : BaseRule {

    override fun validate(text: String): Boolean {
        return text.length >= minLength;
    }


    override fun getErrorMessage(): String {
        return "$fieldName minimal $minLength karakter"
    }
}
