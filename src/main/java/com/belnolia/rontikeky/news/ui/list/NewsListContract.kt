/*
 * View and presenter contracts for the news list. The View adds loading, empty, failure and
 * success callbacks to BaseView, and NewsListActivity implements it.
 */
package com.belnolia.rontikeky.news.ui.list

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.data.news.News

interface NewsListContract {
    interface View: BaseView {
        fun hideLoading()

        fun hideLoadingWithoutIndicator()

        fun showLoading()

        fun showLoadingWithoutIndicator()

        fun showResponseEmpty()

        fun showResponseFailure(errorBody: String?)

        fun showResponseSuccess(body: News?)
    }

    /**
     * Unlike NewsContract, this request takes no key parameter.
     */
    interface Presenter {
        fun getNews(limit: String,
                    newsId: String,
                    regionUrl: String,
                    categoryUrl: String)
    }
}
