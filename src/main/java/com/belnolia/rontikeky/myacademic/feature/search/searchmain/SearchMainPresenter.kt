/*
 * Builds a fixed list of five search category labels and passes it to the attached view
 * synchronously, without any request, so the loading callbacks are not involved.
 */
package com.belnolia.rontikeky.myacademic.feature.search.searchmain

import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.myacademic.data.DataManager
import io.reactivex.Scheduler

class SearchMainPresenter(val dataManager: DataManager,
                          val androidScheduler: Scheduler,
                          val processScheduler: Scheduler): BasePresenter<SearchMainContract.View>(), SearchMainContract.Presenter {

    override fun doGenerateCaregories() {
        val data: MutableList<String> = mutableListOf()
        // SearchMainActivity.onClickItem picks each destination by position, so this order must
        // match its branches.
        data.add("Seminar")
        data.add("Talk Show")
        data.add("Workshop")
        data.add("Beasiswa")
        data.add("Kelas")
        view?.showResponseCategories(data)
    }
}
