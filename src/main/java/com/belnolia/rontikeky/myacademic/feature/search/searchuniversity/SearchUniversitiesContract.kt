/*
 * Defines the two sides of the university search screen: the presenter takes the keyword,
 * category, ordering and page as strings, and the view gets a loading, empty, failure or success
 * callback for each request.
 */
package com.belnolia.rontikeky.myacademic.feature.search.searchuniversity

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.data.university.UniversitiesResponse
import java.io.IOException
import okhttp3.ResponseBody
import org.json.JSONException

interface SearchUniversitiesContract {

    interface Presenter{
        fun getUniversities(keyword : String, category : String, ordering : String, page : String)
    }

    interface View: BaseView{
        fun showLoading()
        fun hideLoading()
        fun showResponseEmpty()
        @Throws(IOException::class, JSONException::class)
        fun showResponseFailure(errorBody: ResponseBody?)
        fun showResponseSuccess(body: UniversitiesResponse)
    }
}
