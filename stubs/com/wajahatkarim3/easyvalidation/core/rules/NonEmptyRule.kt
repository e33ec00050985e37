// Stand-in for EasyValidation's NonEmptyRule (com.wajahatkarim3.easyvalidation.core.rules).
package com.wajahatkarim3.easyvalidation.core.rules

class NonEmptyRule : BaseRule {
    override fun validate(text: String): Boolean = text.isNotEmpty()

    override fun getErrorMessage(): String = "Can't be empty!"
}
