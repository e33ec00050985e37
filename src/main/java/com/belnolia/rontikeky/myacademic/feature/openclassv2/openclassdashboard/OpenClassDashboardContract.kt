/*
 * Defines the screen's view and presenter pair. The presenter fetches class detail and
 * participants, and success callbacks receive the parsed body while failures receive the raw error
 * body.
 */
package com.belnolia.rontikeky.myacademic.feature.openclassv2.openclassdashboard

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.myacademic.model.openclass.DataOpenClassV2
import com.belnolia.rontikeky.myacademic.model.openclass.participant.OpenClassParticipantResponse

import okhttp3.ResponseBody

interface OpenClassDashboardContract {

    interface View: BaseView {
        fun showLoading()

        fun hideLoading()

        fun showDetailSuccess(body: DataOpenClassV2?)

        fun showDetailFailure(errorBody: ResponseBody?)

        fun showResponseParticipantSuccess(body: OpenClassParticipantResponse?)

        fun showResponseParticipantFailure(errorBody: ResponseBody?)
    }

    interface Presenter {

        fun getDetailOpenClass(slug: String)

        /**
         * The it parameter is the class slug. The page number is an Int here, and the presenter
         * turns it into a string for DataManager.
         */
        fun getOpenClassParticipant(it: String,page: Int,keyword: String,email: String)
    }
}
