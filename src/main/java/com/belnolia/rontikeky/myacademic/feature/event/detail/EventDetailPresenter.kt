/*
 * Drives an event detail screen by running DataManager requests on processScheduler, receiving
 * their Retrofit responses on androidScheduler, and passing each to a private handler that calls a
 * success or failure method on the attached view. Every subscription is added to
 * compositeDisposable from BasePresenter. Thrown errors all go through handleResponseError, which
 * maps exception types to view messages. Rating data takes two chained requests: the reviews
 * first, then the total rating, merged into one result. The remaining methods decide things from
 * event values, such as ticket availability text, booking state and member card checks, and either
 * return a value or call view methods.
 */
package com.belnolia.rontikeky.myacademic.feature.event.detail

import androidx.appcompat.app.AlertDialog

import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.data.member.MemberCard
import com.belnolia.rontikeky.data.payment.PaymentStatus
import com.belnolia.rontikeky.data.user.ProfileResponse
import com.belnolia.rontikeky.myacademic.config.enum_.EventType
import com.belnolia.rontikeky.myacademic.data.DataManager
import com.belnolia.rontikeky.myacademic.model.event.DataEvent
import com.belnolia.rontikeky.myacademic.model.event.cart.EventAddToCartResponse
import com.belnolia.rontikeky.myacademic.model.review.ShowUserRatingEventResponse
import com.belnolia.rontikeky.myacademic.model.review.TotalRatingReviewEvent
import com.belnolia.rontikeky.myacademic.request.BookingRequest
import com.belnolia.rontikeky.myacademic.response.BookingResponse
import com.belnolia.rontikeky.myacademic.response.GetNotificationCountResponse
import com.belnolia.rontikeky.myacademic.response.LikeEventResponse

import io.reactivex.Scheduler

import java.io.IOException
import java.net.ConnectException

import org.json.JSONException

import retrofit2.Response

class EventDetailPresenter constructor(
    val dataManager: DataManager,
    val androidScheduler: Scheduler,
    val processScheduler: Scheduler
): BasePresenter<EventDetailContract.View>(), EventDetailContract.Presenter {

    /**
     * The common loader shown here is hidden only after the second request, started from the first
     * one's success callback, finishes or either request fails, so the two calls run one after the
     * other.
     */
    override fun getTotalRating(slug: String) {
        view?.showLoadingCommon()
        compositeDisposable.addAll(
            dataManager.getReviews(
                "desc",
                "",
                slug,
                "1"
            )
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe(
                    { handleReviewResponseSuccess(it, slug) },
                    {
                        view?.hideLoadingCommon()
                        // With loading set to true, handleResponseError also calls hideLoading, a
                        // separate indicator, so both loaders are hidden on failure.
                        handleResponseError(it, true)
                    }
                )
        )
    }

    /**
     * The reviews response is held in this closure until the total rating arrives, so neither is
     * shown to the view on its own.
     */
    private fun handleReviewResponseSuccess(response: Response<ShowUserRatingEventResponse>, slug: String) {
        compositeDisposable.addAll(
            dataManager.getTotalRetingEvent(slug)
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe(
                    {
                        handleResponseTotalRatingSuccess(response, it)
                    },
                    {
                        view?.hideLoadingCommon()
                        handleResponseError(it, true)
                    }
                )
        )

    }

    /**
     * Only the reviews response decides success or failure. The total rating is copied into the
     * reviews body only when both bodies are non-null. If the total rating call is unsuccessful,
     * its body is null and the reviews are shown without it.
     */
    private fun handleResponseTotalRatingSuccess(
        response: Response<ShowUserRatingEventResponse>,
        it: Response<TotalRatingReviewEvent>?
    ) {
        view?.hideLoadingCommon()
        if (response.isSuccessful) {
            if (it != null) {
                it.body()?.let { it1 -> response.body()?.totalRatingReviewEvent = it1 }
            }
            view?.showRatingReviewSuccess(response.body())
        } else {
            view?.showRatingReviewFailure(response.errorBody())
        }
    }

    /**
     * isLoading lets callers refresh without showing the common loader. The error path still hides
     * the common loader and passes the flag on, so hideLoading is called only when isLoading is
     * true.
     */
    override fun getDetailEvent(slug: String, isLoading: Boolean) {
        if (!isViewAttached) return
        if(isLoading) view?.showLoadingCommon()
        compositeDisposable.add(dataManager.getEventDetail(slug)
            .subscribeOn(processScheduler)
            .observeOn(androidScheduler)
            .subscribe({ handleDetailResponseSuccess(it, isLoading) }, {
                view?.hideLoadingCommon()
                handleResponseError(it, isLoading)
            }
            )
        )
    }

    private fun handleDetailResponseSuccess(response: Response<DataEvent>, loading: Boolean) {
        if (!isViewAttached) return
        if (loading) view?.hideLoadingCommon()
        if (response.isSuccessful) {
            view?.showDetailEventResponseSuccess(response.body())
        } else {
            view?.showDetailEventResponseFailure(response.errorBody())
        }
    }

    override fun doLikeEvent(slug: String?) {
        // A null slug throws here, before any request is made.
        compositeDisposable.add(dataManager.doLikeEvent(slug!!)
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe({handleLikeResponseSuccess(it)},
                    {handleResponseError(it, false) }
                )
        )
    }

    private fun handleLikeResponseSuccess(response: Response<LikeEventResponse>?) {
        if (!isViewAttached) return
        if (response?.isSuccessful!!) {
            view?.showLikeEventResponseSuccess(response?.body())
        }else{
            view?.showLikeEventResponseFailure(response?.errorBody())
        }
    }


    /**
     * Uses showLoading and hideLoading rather than the common loader, which matches the loading
     * flag of true passed to handleResponseError on failure.
     */
    override fun getProfilePeserta() {
        if(!isViewAttached) return
        view?.showLoading()
        compositeDisposable.add(dataManager.getProfile()
            .subscribeOn(processScheduler)
            .observeOn(androidScheduler)
            .subscribe({handleProfileResponseSuccess(it)},
                {handleResponseError(it, true)})
        )
    }

    private fun handleProfileResponseSuccess(response: Response<ProfileResponse>?) {
        if (!isViewAttached) return
        view?.hideLoading()
        if (response?.isSuccessful!!) {
            view?.showProfileResponseSuccess(response.body())
        }else{
            view?.showProfileResponseFailure(response?.errorBody())
        }
    }

    /**
     * The participant list is wrapped in a BookingRequest with the fixed value "transfer". The
     * dialog and position are not read here; they are handed unchanged to the view on success.
     */
    override fun doBookingEvent(
        pesertas: List<BookingRequest.Pesertas>,
        dialog: AlertDialog?,
        slug: String?,
        position: Int
    ) {
        if (!isViewAttached) return
        view?.showLoading()
        compositeDisposable.add(dataManager.doBooking(
            slug!!,
            BookingRequest(pesertas, "transfer")
                )
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe({handleBookingResponseSuccess(it, dialog, position)},
                    {handleResponseError(it, true)}
                )
        )
    }

    private fun handleBookingResponseSuccess(
        response: Response<BookingResponse>?,
        dialog: AlertDialog?,
        position: Int
    ) {
        if (!isViewAttached) return
        view?.hideLoading()
        if(response?.isSuccessful!!){
            view?.showBookingResponseSuccess(response?.body(), dialog, position)
        }else{
            view?.showBookingResponseError(response?.errorBody())
        }
    }

    /**
     * The error lambda hides the member card loader itself and passes false so that hideLoading is
     * not called. subscribeOn sets the upstream thread wherever it sits in the chain, so the
     * request still runs on processScheduler.
     */
    override fun getMemberCard() {
        if (!isViewAttached) return
        view?.showLoadingMemberCard()
        compositeDisposable.addAll(
            dataManager.getMemberCard()
                .observeOn(androidScheduler)
                .subscribeOn(processScheduler)
                .subscribe(
                    { handleResponseMemberCardSuccess(it) },
                    {
                        view?.hideLoadingMemberCard()
                        handleResponseError(it, false)
                    }
                )
        )
    }

    private fun handleResponseMemberCardSuccess(response: Response<MemberCard>?) {
        if (!isViewAttached) return
        view?.hideLoadingMemberCard()
            // A null response hides the loader and calls neither view method.
            if (response != null) {
                if (response.isSuccessful) {
                    view?.showResponseMemberCardSuccess(response.body())
                } else {
                    view?.showResponseMemberCardFailure(response.errorBody())
                }
            }
    }

    /**
     * Reuses the member card loader for adding to the cart.
     */
    override fun addToCartEvent(slug: String) {
        view?.showLoadingMemberCard()
        compositeDisposable.addAll(
            dataManager.doAddToCartEvent(slug)
                .observeOn(androidScheduler)
                .subscribeOn(processScheduler)
                .subscribe(
                    { handleResponseAddToCartEventSuccess(it) },
                    {
                        view?.hideLoadingMemberCard()
                        handleResponseError(it, false)
                    }
                )
        )
    }

    private fun handleResponseAddToCartEventSuccess(response: Response<EventAddToCartResponse>?) {
        view?.hideLoadingMemberCard()
        if (response != null) {
            if(response.isSuccessful){
                view?.showResponseAddToCartSuccess(response.body())
            }else{
                view?.showResponseAddToCartFailure(response.errorBody())
            }
        }
    }

    /**
     * A background count request with no loader; failures are passed with loading set to false.
     */
    override fun getCartCount() {
        compositeDisposable.addAll(
            dataManager.getNotificationCartCount()
                .observeOn(androidScheduler)
                .subscribeOn(processScheduler)
                .subscribe(
                    { handleResponseNotificationCount(it) },
                    {
                        handleResponseError(it, false)
                    }
                )
        )
    }

    private fun handleResponseNotificationCount(response: Response<GetNotificationCountResponse>) {
        if (response.isSuccessful) {
            view?.showResponseNotifactionSuccess(response.body())
        } else {
            view?.showResponseNotificationCount(response.errorBody())
        }
    }

    /**
     * ConnectException is a subclass of IOException, so the first two branches give the same
     * result. JSONException is not an IOException and gets its own message. A null error calls no
     * view method.
     */
    private fun handleResponseError(error: Throwable?, loading: Boolean) {
        if (!isViewAttached) return
        if (loading) view?.hideLoading()
        if (error is ConnectException) {
            view?.showInternetConnectionIssue()
        } else if (error is IOException) {
            view?.showInternetConnectionIssue()
        } else if (error is JSONException) {
            view?.showJsonParsingIssue()
        } else if (error != null) {
            view?.showError(error)
        }
    }

    /**
     * The registered count arrives as a String and is parsed here, so a non-numeric value throws
     * NumberFormatException. Example: "30" with capacity 30 gives true.
     */
    override fun isCapacityFull(userRegistered: String, capacity: Int): Boolean {
        return userRegistered.toInt() >= capacity
    }

    /**
     * Returns the fraction of capacity below which remaining seats are shown as a count. Examples:
     * capacity 100 gives 0.2, capacity 20 gives 0.5, and capacity 5, 600 or null keeps 1.0.
     */
    override fun calculatePercentaceForShowTicket(capacity: Int?): Double {
        var percentaceRemainingUser = 1.toDouble()
        if (capacity != null) {
            if (capacity in 50..500){
                percentaceRemainingUser = 0.2
            } else if (capacity in 11..49){
                percentaceRemainingUser = 0.5
            }
        }

        return percentaceRemainingUser
    }

    /**
     * Examples: capacity 100, 85 registered and percentace 0.2 give 15 remaining against a
     * threshold of 20, so the result is "Tersisa 15". Capacity 600 with 500 registered leaves 100,
     * which is above 50, so the result is "Tersedia". A capacity from 0 to 10 always gives the
     * count.
     */
    override fun checkStatusTicketAvailability(
        userRegistered: Int,
        capacity: Int?,
        percentace: Double
    ): String {
        val remainingUser = capacity?.minus(userRegistered)
        val countTicket = capacity?.times(percentace)?.toInt()
        val ticketVisibility: String
        // A null capacity throws here. A negative capacity falls through to the last branch.
        if (capacity!! >= 501) {
            ticketVisibility = if (remainingUser!! > 50) {
                "Tersedia"
            } else {
                "Tersisa $remainingUser"
            }
        } else if (capacity in 0..10) {
            ticketVisibility = "Tersisa $remainingUser"
        } else {
            ticketVisibility =
                if (remainingUser!! >= countTicket!!) "Tersedia" else "Tersisa $remainingUser"
        }

        return ticketVisibility
    }

    /**
     * A null value throws instead of being read as false.
     */
    override fun isLiked(like: Boolean?): Boolean {
        return like!!
    }

    /**
     * A null fee gives false.
     */
    override fun isFree(biaya: Int?): Boolean {
        return biaya == 0
    }

    /**
     * For a paid event there must be at least one booking, and a pending count of exactly 1 takes
     * priority over a successful booking. For a free event only the success count matters. Any
     * other case calls no view method.
     */
    override fun checkStatusBooked(
        biaya: Int,
        jumlahBooking: Int,
        jumlahBookingPending: Int,
        bookingSuccess: Int
    ) {
        if(biaya > 0){
            if(jumlahBooking >= 1){
                if(jumlahBookingPending == 1){
                    view?.waitingForPay()
                }else if(bookingSuccess >= 1){
                    view?.alreadyRegistered()
                }
            }
        }else{
            if(bookingSuccess >= 1){
                view?.alreadyRegistered()
            }
        }
    }

    /**
     * The comparison ignores case. A null event type matches neither value, so no dialog opens.
     */
    override fun checkIsSetification(body: ProfileResponse?, jenisAcara: String?) {
        if (jenisAcara.equals(EventType.CERTIFICATION.value, true)){
            view?.showDialogInputNim(body)
        }else if (jenisAcara.equals(EventType.SCHOLARSHIP_NUSANTARA.value, true)){
            view?.showDialogInputIdentityNumber(body)
        }
    }

    /**
     * The card counts as active only when active equals "1". An active card with a professionCount
     * of 0 is treated like an inactive one and sends the user to the member card. A null card also
     * takes the inactive branch.
     */
    override fun checkIfMemberCardActiveAndProfessionFilled(memberCard: MemberCard?) {
        if (memberCard?.active.equals("1")) {
            if (memberCard != null) {
                if (memberCard.professionCount == 0){
                    view?.cardNotActiveAndDirectToMemberCard()
                    return
                }
            }
            view?.cardActiveAndDirectToBooking()
        } else {
            view?.cardNotActiveAndDirectToMemberCard()
        }
    }

    override fun handlePaymentStatus(paymentStatus: String, statusDaftar: Int, isBooking: String) {
        // The when block below still runs after this call, so a PAID status with isBooking "true"
        // calls alreadyRegistered twice. A status matching no case adds nothing more.
        if (isBooking == "true") view?.alreadyRegistered()
        when {
            paymentStatus == PaymentStatus.PAID.value ->
                view?.alreadyRegistered()
            paymentStatus == PaymentStatus.WAITING_ADMIN_CONFIRMATION.value ->
                view?.waitingConfirmationAdmin()
            paymentStatus == PaymentStatus.WAITING_FOR_PAYMENT.value ->
                view?.waitingForPay()
        }
    }

}
