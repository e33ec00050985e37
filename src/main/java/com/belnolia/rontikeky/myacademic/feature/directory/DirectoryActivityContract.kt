/*
 * Defines both sides of the directory screen: the view asks the presenter for a page of events,
 * and the presenter answers through the view callbacks.
 */
package com.belnolia.rontikeky.myacademic.feature.directory

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.myacademic.response.EventResponse
import okhttp3.ResponseBody
import org.json.JSONException
import java.io.IOException

interface DirectoryActivityContract {
    interface Presenter {
        /**
         * All filters and the page number are passed as strings; isLoadMore marks a request for a
         * further page rather than a first load or refresh.
         */
        fun getEvents(keyword: String,
                      type: String,
                      category: String,
                      order: String,
                      price: String,
                      history: String,
                      topic: String,
                      university: String,
                      partner: String,
                      internalCampus: String,
                      page: String,
                      isLoadMore: Boolean)
    }

    /**
     * Separate show and hide pairs cover the first-load indicator and the load-more indicator.
     */
    interface View : BaseView {
        fun showEventLoading()
        fun hideEventLoading()
        fun showEventLoadMoreLoading()
        fun hideEventLoadMoreLoading()
        fun showEventEmpty()
        @Throws(IOException::class, JSONException::class)
        fun showEventsFailure(errorBody: ResponseBody?)
        fun showResponseEventsSuccess(body: EventResponse)
    }
}
