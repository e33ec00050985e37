/*
 * Links the search landing screen to its presenter: the presenter supplies category names, and the
 * view shows them along with a loading state.
 */
package com.belnolia.rontikeky.myacademic.feature.search.searchmain

import com.belnolia.rontikeky.core.presenter.BaseView

interface SearchMainContract {
    interface View: BaseView{
        fun showLoading()
        fun hideLoading()
        fun showResponseCategories(categories: MutableList<String>)
    }

    interface Presenter {
        fun doGenerateCaregories()
    }
}
