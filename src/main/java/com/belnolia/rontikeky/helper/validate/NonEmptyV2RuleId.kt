/*
 * Emptiness rule that names the field in its message; any text of one or more characters passes.
 */
package com.belnolia.rontikeky.helper.validate

import com.wajahatkarim3.easyvalidation.core.rules.BaseRule

class NonEmptyV2RuleId(private val fieldName : String) : BaseRule {

    override fun validate(text: String): Boolean {
        return text.isNotEmpty()
    }

    override fun getErrorMessage(): String {
        return "$fieldName tidak boleh kosong"
    }
}
