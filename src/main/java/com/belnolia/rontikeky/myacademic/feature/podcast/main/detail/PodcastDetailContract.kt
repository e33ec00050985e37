/*
 * Defines the view and presenter roles for the podcast detail list. First-page results reach
 * showResponsePodcastSuccess, Empty or Failure, while paged loads report through the separate More
 * variants, so the two kinds of load stay apart.
 */
package com.belnolia.rontikeky.myacademic.feature.podcast.main.detail

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.myacademic.model.podcast.PodcastUserList

import okhttp3.ResponseBody

interface PodcastDetailContract {
    interface View :BaseView{
        fun showLoading()
        fun hideLoading()
        fun showResponsePodcastSuccess(body: PodcastUserList?)
        fun showResponsePodcastEmpty()
        fun showResponsePodcastFailure(errorBody: ResponseBody?)
        fun showResponsePodcastSuccessMore(body: PodcastUserList?)
        fun showResponsePodcastFailureMore(errorBody: ResponseBody?)
    }

    interface Presenter {
        /**
         * All paging arguments, including page, are passed as strings.
         */
        fun getPodcast(keyword: String, userId: String, type: String,page: String)
        fun getPodcastMore(keyword: String, userId: String, type: String, page: String)
    }
}
