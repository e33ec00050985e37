// Stand-in for EasyValidation's com.wajahatkarim3.easyvalidation.core.rules.BaseRule: one check
// with the message shown when it fails.
package com.wajahatkarim3.easyvalidation.core.rules

interface BaseRule {
    fun validate(text: String): Boolean

    fun getErrorMessage(): String
}
