/*
 * Defines the contract between the open-class detail screen and its presenter. The presenter side
 * requests the class detail, the creator's profile, a like and the report list. It also offers
 * checks for capacity, price, booking status, ticket availability and the registration deadline.
 * The view side receives the results: a loading indicator around each request and a success or
 * failure callback per request, carrying either the parsed body or the raw error body. It also
 * receives signals for closed booking, full capacity, pending payment and existing registration.
 */
package com.belnolia.rontikeky.myacademic.feature.openclassv2.openclassdetail

import androidx.appcompat.app.AlertDialog
import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.myacademic.model.openclass.DataOpenClassV2
import com.belnolia.rontikeky.myacademic.model.openclass.report.OpenClassReportList
import com.belnolia.rontikeky.myacademic.request.BookingRequest
import com.belnolia.rontikeky.myacademic.response.LikeEventResponse
import com.belnolia.rontikeky.myacademic.response.UserProfileResponse
import okhttp3.ResponseBody

interface OpenClassDetailContract {
    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        fun showBookingIsClosed()

        fun showFullCapacity()
        fun showRegisterButton()
        fun showResponseDetailSuccess(body: DataOpenClassV2?)
        fun showResponseDetailFailure(errorBody: ResponseBody?)
        fun showOpenClassCreatorSuccess(body: UserProfileResponse?)
        fun showOpenClassCreatorFailure(errorBody: ResponseBody?)
        fun showDoLikeResponseSuccess(body: LikeEventResponse?)
        fun showDoLikeResponseFailure(errorBody: ResponseBody?)
        fun showLikeEventResponseSuccess(body: LikeEventResponse?)
        fun showLikeEventResponseFailure(errorBody: ResponseBody?)
        fun showResponseReportListSuccess(body: OpenClassReportList?)
        /**
         * Called instead of the success callback when a report response succeeds but holds no
         * entries.
         */
        fun showResponseReportListEmpty()
        fun showResponseReportListFailurer(errorBody: ResponseBody?)
        fun alreadyRegistered()
        fun waitingForPay()

    }

    interface Presenter {
        fun getOpenClassDetail(slug: String)
        fun getOpenClassCreator(idUser: Int?)
        fun isCapacityFull(userRegistered: String, capacity: Int): Boolean
        fun isLiked(like: Boolean?): Boolean
        fun isFree(biaya: Int?): Boolean
        fun checkStatusBooked(items: Int?, statusBookingSuccess: Int?)
        fun doLikeEvent(slug: String?)
        fun getOpenClassReport(slug: String, idUser: String)
        fun calculatePercentaceForShowTicket(capacity: Int?): Double
        /**
         * Takes the ratio from calculatePercentaceForShowTicket and returns a label: "Tersedia",
         * or "Tersisa" followed by the remaining count.
         */
        fun checkStatusTicketAvailability(userRegistered: Int, capacity: Int?, percentace: Double): String
        fun checkLimitRegisterDate(limitDate: String)
        fun doBookingClass(
            pesertas: List<BookingRequest.Pesertas>,
            dialog: AlertDialog?,
            slug: String?,
            totalHarga: Int,
        )
    }

}
