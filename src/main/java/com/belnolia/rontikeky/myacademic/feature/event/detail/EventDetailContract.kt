/*
 * Defines the two-sided contract for the event detail screen. View holds every callback the
 * presenter can make, and Presenter holds every request the screen can issue. Most requests are
 * answered by a pair of callbacks: a success that takes the parsed body and a failure that takes
 * the raw error ResponseBody. Loading is shown three ways: a dialog, a full-screen overlay, and a
 * spinner on the booking button for the member card check.
 */
package com.belnolia.rontikeky.myacademic.feature.event.detail

import androidx.appcompat.app.AlertDialog
import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.data.member.MemberCard
import com.belnolia.rontikeky.data.user.ProfileResponse
import com.belnolia.rontikeky.myacademic.model.event.DataEvent
import com.belnolia.rontikeky.myacademic.model.event.cart.EventAddToCartResponse
import com.belnolia.rontikeky.myacademic.model.review.ShowUserRatingEventResponse
import com.belnolia.rontikeky.myacademic.request.BookingRequest
import com.belnolia.rontikeky.myacademic.response.BookingResponse
import com.belnolia.rontikeky.myacademic.response.GetNotificationCountResponse
import com.belnolia.rontikeky.myacademic.response.LikeEventResponse
import java.io.IOException
import okhttp3.ResponseBody
import org.json.JSONException

interface EventDetailContract {

    interface View : BaseView{
        fun cardNotActiveAndDirectToMemberCard()

        fun cardActiveAndDirectToBooking()

        @Throws(IOException::class, JSONException::class)
        fun showBookingResponseError(errorBody: ResponseBody?)

        /**
         * The dialog is passed back so the View can dismiss it. The activity names the Int
         * parameter kuotaTiket.
         */
        fun showBookingResponseSuccess(body: BookingResponse?, dialog: AlertDialog?, index: Int)

        fun waitingConfirmationAdmin()

        fun pleaseCompleteYourPayment()

        fun waitingForPay()

        fun alreadyRegistered()

        fun showJsonParsingIssue()

        fun hideLoading()

        fun showLoading()

        fun hideLoadingCommon()

        fun showLoadingCommon()

        fun hideLoadingMemberCard()

        fun showLoadingMemberCard()

        fun showFullCapacity()

        fun showInternetConnectionIssue()

        fun showLikeEventResponseSuccess(body: LikeEventResponse?)

        @Throws(IOException::class, JSONException::class)
        fun showLikeEventResponseFailure(errorBody: ResponseBody?)

        @Throws(IOException::class, JSONException::class)
        fun showProfileResponseFailure(errorBody: ResponseBody?)

        fun showProfileResponseSuccess(body: ProfileResponse?)

        fun showResponseContunueToCart()

        fun showResponseAddToCartSuccess(body: EventAddToCartResponse?)

        @Throws(IOException::class, JSONException::class)
        fun showResponseAddToCartFailure(errorBody: ResponseBody?)

        /**
         * Carries the cart item count that decides whether the event can still be added.
         */
        fun showResponseNotifactionSuccess(body: GetNotificationCountResponse?)

        @Throws(IOException::class, JSONException::class)
        fun showResponseNotificationCount(errorBody: ResponseBody?)

        @Throws(IOException::class, JSONException::class)
        fun showResponseMemberCardFailure(errorBody: ResponseBody?)

        fun showResponseMemberCardSuccess(body: MemberCard?)

        fun showDetailEventResponseSuccess(body: DataEvent?)

        @Throws(IOException::class, JSONException::class)
        fun showDetailEventResponseFailure(errorBody: ResponseBody?)

        fun showDialogInputNim(body: ProfileResponse?)

        fun showDialogInputIdentityNumber(body: ProfileResponse?)

        fun showRatingReviewSuccess(body: ShowUserRatingEventResponse?)

        @Throws(IOException::class, JSONException::class)
        fun showRatingReviewFailure(errorBody: ResponseBody?)
    }

    interface Presenter{
        fun checkIfMemberCardActiveAndProfessionFilled(memberCard: MemberCard?)

        fun checkStatusBooked(biaya: Int, jumlahBooking: Int, jumlahBookingPending: Int, bookingSuccess: Int)

        fun doLikeEvent(slug: String?)

        fun getProfilePeserta()

        fun addToCartEvent(slug: String)

        fun getCartCount()

        fun getMemberCard()

        fun getDetailEvent(slug: String, isLoading: Boolean)

        fun checkIsSetification(body: ProfileResponse?, jenisAcara: String?)

        fun doBookingEvent(
            pesertas: List<BookingRequest.Pesertas>,
            dialog: AlertDialog?,
            slug: String?,
            jumlahTiket: Int
        )

        /**
         * Its result becomes the third argument of checkStatusTicketAvailability. The activity
         * then checks the returned text for "Tersedia" to choose a color.
         */
        fun calculatePercentaceForShowTicket(capacity: Int?): Double

        fun checkStatusTicketAvailability(
            userRegistered: Int,
            capacity: Int?,
            percentace: Double
        ): String

        /**
         * The activity calls this only when a token is stored and the payment status is non-null.
         */
        fun handlePaymentStatus(paymentStatus: String, statusDaftar: Int, isBooking: String)
        fun isLiked(like: Boolean?): Boolean
        fun isFree(biaya: Int?): Boolean
        /**
         * Takes the registered count as text, unlike checkStatusTicketAvailability, which takes it
         * as an Int.
         */
        fun isCapacityFull(userRegistered: String, capacity: Int): Boolean
        fun getTotalRating(slug: String)
    }
}
