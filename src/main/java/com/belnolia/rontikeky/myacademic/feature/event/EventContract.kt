/*
 * Declares the view and presenter contract for the event list screen. The view has separate
 * loading callbacks for the first page and for load-more, plus success, empty, error and
 * connection-issue states. The presenter's two fetch methods take the same filter strings, with
 * the page number passed as text. It also declares onDestroy and an advertisement report call.
 */
package com.belnolia.rontikeky.myacademic.feature.event

import com.belnolia.rontikeky.data.ads.AdvertisementPostRequest
import com.belnolia.rontikeky.data.event.EventList

interface EventContract {
    interface View{
        fun showResponseSucces(body : EventList)
        fun showResponseError()
        fun showLoading()
        fun hideLoading()
        fun showResponseEmpty()
        fun showInternetOrServerIssue(message_content_internet_problem : String)
        fun showResponseMoreSuccess(body : EventList)
        fun showLoadingMore()
        fun hideLoadingMore()

    }
    interface Presenter{
        fun getEvents(
            keyword: String,
            type: String,
            category: String,
            order: String,
            price: String,
            history: String,
            topic: String,
            internalCampus : String,
            page : String
        )

        /**
         * The view receives the result through showResponseMoreSuccess and the load-more
         * callbacks.
         */
        fun getEventsMore(
            keyword: String,
            type: String,
            category: String,
            order: String,
            price: String,
            history: String,
            topic: String,
            internalCampus : String,
            page: String
        )

        fun onDestroy()

        /**
         * Takes the report request, the view that was clicked, and a nullable click action string.
         */
        fun doUpdateAdsReport(
            request: AdvertisementPostRequest,
            itemView: android.view.View,
            actionClickAds: String?,
        )
    }
}
