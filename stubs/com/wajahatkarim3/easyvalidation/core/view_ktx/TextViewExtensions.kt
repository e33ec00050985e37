// Stand-in for EasyValidation's view extensions (com.wajahatkarim3.easyvalidation.core.view_ktx):
// a Validator over the view's current text.
package com.wajahatkarim3.easyvalidation.core.view_ktx

import android.widget.TextView
import com.wajahatkarim3.easyvalidation.core.Validator

fun TextView.validator(): Validator = Validator(text.toString())
