/*
 * Defines the MVP contract for the scholarship detail screen. The presenter fetches one
 * scholarship by slug and answers date, capacity and booking checks. The View receives the loading
 * toggles, the fetched body or error body, and one callback per status to display.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.ui.detail

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.DataScholarshipList

import okhttp3.ResponseBody

interface ScholarshipDetailContract {
    interface View : BaseView{
        fun showLoading()
        fun hideLoading()
        fun showResponseScholarshipSuccess(body: DataScholarshipList?)
        fun showResponseScholarshipFailure(errorBody: ResponseBody?)
        fun showEventIsDone()
        fun showExceedLimitDateRegister()
        fun showFullCapacity()
        fun alreadyRegistered()
        fun waitingForPay()
    }

    interface Presenter{
        fun isEventDone(tanggal: String?, jamAkhir: String?): Boolean
        fun isEventDoneWithoutExamp(tanggal: String?): Boolean
        fun isHasExceedLimitDateRegister(batasAkhirDaftar: String?): Boolean
        fun getScholarship(slug: String)
        fun isUserAlreadyRegistered(statusDaftar: String?): Boolean
        fun isCapacityFull(jumlahPesertaTerdaftar: Int?, jumlah: Int?): Boolean

        fun checkStatusBooked(biaya: Int, jumlahBooking: Int,
                              jumlahBookingPending: Int, bookingSuccess: Int)

        /**
         * Returns the availability text to show. percentace is the threshold share, as produced by
         * calculatePercentaceForShowTicket for the same capacity.
         */
        fun checkStatusTicketAvailability(userRegistered: Int?, capacity: Int?, percentace: Double)
                : String

        fun calculatePercentaceForShowTicket(capacity: Int?): Double
    }
}
