// Stand-in for EasyValidation's RegexRule (com.wajahatkarim3.easyvalidation.core.rules): the whole
// text must match the pattern.
package com.wajahatkarim3.easyvalidation.core.rules

class RegexRule(private val pattern: String) : BaseRule {
    override fun validate(text: String): Boolean = Regex(pattern).matches(text)

    override fun getErrorMessage(): String = "Value does not match the required pattern"
}
