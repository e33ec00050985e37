/*
 * Upper length rule that names the field in its message; with maxLength 3, "abc" passes and "abcd"
 * fails.
 */
package com.belnolia.rontikeky.helper.validate

import com.wajahatkarim3.easyvalidation.core.rules.BaseRule

class MaxLengthV2RuleId(val maxLength : Int, val fieldName : String) : BaseRule {

    override fun validate(text: String): Boolean {
        return text.length <= maxLength;
    }


    override fun getErrorMessage(): String {
        return "$fieldName maksimal $maxLength karakter"
    }
}
