/*
 * Defines how the report screen and its presenter talk to each other. The presenter looks up any
 * earlier report for an event slug and a user id, and sends a new report for a slug. The view gets
 * loading toggles, then success, empty or failure for the lookup and success or failure for the
 * send. Its failure callbacks get the raw error body and declare IOException and JSONException for
 * reading it.
 */
package com.belnolia.rontikeky.myacademic.feature.openclassv2.openclassreport

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.myacademic.model.openclass.report.OpenClassReportList
import com.belnolia.rontikeky.myacademic.model.openclass.report.OpenClassReportRequest
import com.belnolia.rontikeky.myacademic.model.openclass.report.OpenClassReportResponse
import okhttp3.ResponseBody
import org.json.JSONException
import java.io.IOException

interface OpenClassReportContract {
    interface View: BaseView {
        fun showLoading()
        fun hideLoading()
        fun showResponseListSuccess(body: OpenClassReportList?)
        fun showResponseListEmpty()
        @Throws(IOException::class, JSONException::class)
        fun showResponseListFailure(errorBody: ResponseBody?)
        fun showResponseDoReportSuccess(body: OpenClassReportResponse?)
        @Throws(IOException::class, JSONException::class)
        fun showResponseDoReportFailure(errorBody: ResponseBody?)
    }

    interface Presenter {
        fun getOpenClassReport(slug: String, idUser: String)
        fun doReportOpenClass(slug: String?, request: OpenClassReportRequest)
    }
}
