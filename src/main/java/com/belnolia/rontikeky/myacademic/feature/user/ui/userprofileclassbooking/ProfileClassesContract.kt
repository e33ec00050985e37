/*
 * Defines the presenter–view contract for a paged booking list. The presenter has one call for the
 * first page and one for more pages. The view gets separate loading indicators for each, plus
 * success, empty, error and no-connection callbacks.
 */
package com.belnolia.rontikeky.myacademic.feature.user.ui.userprofileclassbooking

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.myacademic.response.OpenClassBookingPaymentResponse

interface ProfileClassesContract {

    interface Presenter{
        fun getBooking()
        fun getBookingMore()
    }

    interface View: BaseView {
        fun showLoading()
        fun hideLoading()
        fun showLoadingMore()
        fun hideLoadingMore()
        fun showInternetIssue()

        fun showEventResponseError(message: String?)

        fun showEventResponseSuccess(body: OpenClassBookingPaymentResponse)

        fun showEventResponseEmpty()

        fun showCertificateResponseSuccess(body: Int, position: Int)

        fun showCertificateResponseError(error: Int, position: Int)


    }
}
