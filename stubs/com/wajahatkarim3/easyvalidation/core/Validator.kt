// Stand-in for EasyValidation's com.wajahatkarim3.easyvalidation.core.Validator: checks a text
// against its rules in the order they were added.
package com.wajahatkarim3.easyvalidation.core

import com.wajahatkarim3.easyvalidation.core.rules.BaseRule
import com.wajahatkarim3.easyvalidation.core.rules.NonEmptyRule
import com.wajahatkarim3.easyvalidation.core.rules.RegexRule

class Validator(private val text: String) {

    private val rules = ArrayList<BaseRule>()
    private var errorCallback: ((message: String) -> Unit)? = null
    private var successCallback: (() -> Unit)? = null

    fun addRule(rule: BaseRule): Validator {
        rules.add(rule)
        return this
    }

    fun nonEmpty(): Validator = addRule(NonEmptyRule())

    fun regex(pattern: String): Validator = addRule(RegexRule(pattern))

    fun addErrorCallback(callback: (message: String) -> Unit): Validator {
        errorCallback = callback
        return this
    }

    fun addSuccessCallback(callback: () -> Unit): Validator {
        successCallback = callback
        return this
    }

    /**
     * The first failing rule stops the check and its message goes to the error callback; when
     * every rule passes, the success callback runs.
     */
    fun check(): Boolean {
        for (rule in rules) {
            if (!rule.validate(text)) {
                errorCallback?.invoke(rule.getErrorMessage())
                return false
            }
        }
        successCallback?.invoke()
        return true
    }
}
