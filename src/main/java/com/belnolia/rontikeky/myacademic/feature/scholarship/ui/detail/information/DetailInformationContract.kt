/*
 * Defines the two sides of the scholarship information screen: a presenter that loads informations
 * for a slug, and a view that receives the parsed body or the raw error body, plus loading hooks.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.ui.detail.information

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.myacademic.model.scholarship.information.ScholarshipInformations
import okhttp3.ResponseBody
import org.json.JSONException
import java.io.IOException

interface DetailInformationContract {
    interface Presenter {
        fun getScholarshipInformations(slug: String)
    }
    interface View : BaseView {
        fun showScholarshipInformationResponseSuccess(body: ScholarshipInformations?)
        @Throws(IOException::class, JSONException::class)
        fun showScholarshipInformationResponseFailure(errorBody: ResponseBody?)
        fun showLoading()
        fun hideLoading()
    }
}
