package com.belnolia.rontikeky.helper.validate

import android.util.Patterns
import com.wajahatkarim3.easyvalidation.core.rules.BaseRule

class EmailRuleId : BaseRule {

    /**
     * Uses the platform e-mail pattern, so empty text fails.
     */
    override fun validate(text: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(text).matches()
    }

    override fun getErrorMessage(): String {
        return "Format email tidak valid"
    }
}
