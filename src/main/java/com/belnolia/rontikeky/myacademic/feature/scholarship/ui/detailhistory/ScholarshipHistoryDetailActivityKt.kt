/*
 * Holds the request code and the result extra key used by backAction.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.ui.detailhistory

const val REQUEST_CODE = 121
const val RESULT_ACTIVITY = "result_activity"
