package com.belnolia.rontikeky.myacademic.feature.search.searchscholarship

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.myacademic.model.scholarship.Scholarship
import okhttp3.ResponseBody
import org.json.JSONException
import java.io.IOException

/**
 * Contract interface for search scholarship feature just a bridge (communication) between the
 * presenter and the view.
 */
interface SearchScholarshipContract {
    /**
     * View interface that will indicate the current state of the view to the presenter
     */
    interface View : BaseView {
        /**
         * @param body is data with type Scholarship
         */
        fun showResponseSuccess(body: Scholarship)

        /**
         * @param errorBody is error response body from api
         */
        @Throws(IOException::class, JSONException::class)
        fun showResponseFailure(errorBody: ResponseBody?)

        /**
         * show message when scholarship data from the response is empty
         */
        fun showResponseEmpty()

        /**
         * show view is loading
         */
        fun showLoading()

        /**
         * hide view is loading
         */
        fun hideLoading()
    }

    /**
     * Datas that will be passed from view to presenter and will indicate the interface method
     */
    interface Presenter {
        /**
         * Get data of scholarship with param request
         * @param keyword is param to search keyword of scholarship
         * @param date is param to search date scholarship
         * @param order is param for sorting data of scholarship
         * @param history is param to search history of scholarship
         * @param page is param to search limited page of scholarship
         * @param loading is param for loading mode of the request
         */
        fun getScholarship(
            keyword: String, date: String, order: String,
            history: String, page: String, loading: Int
        )
    }
}
