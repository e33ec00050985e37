/*
 * Ties each report state to an Android string resource id from R, used for its display text.
 */
package com.belnolia.rontikeky.myacademic.config.enum_

import com.belnolia.rontikeky.myacademic.R

enum class ReportType(val value: Int) {
    REPORT(R.string.report),
    UNREPORT(R.string.unreport),
    REPORT_FAILED(R.string.report_failed)

}
