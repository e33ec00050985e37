/*
 * Implements the open-class detail presenter on top of DataManager and RxJava. Each network method
 * shows loading, runs its request on processScheduler, observes on androidScheduler and keeps the
 * subscription in the inherited compositeDisposable. Its handler then hides loading and passes the
 * body or error body to the view. Thrown errors go to handleResponseError. The other methods
 * compute capacity, price, like and ticket answers directly, and checkLimitRegisterDate compares a
 * deadline with the device clock.
 */
package com.belnolia.rontikeky.myacademic.feature.openclassv2.openclassdetail

import android.util.Log
import androidx.appcompat.app.AlertDialog
import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.myacademic.data.DataManager
import com.belnolia.rontikeky.myacademic.model.openclass.DataOpenClassV2
import com.belnolia.rontikeky.myacademic.model.openclass.report.OpenClassReportList
import com.belnolia.rontikeky.myacademic.request.BookingRequest
import com.belnolia.rontikeky.myacademic.response.LikeEventResponse
import com.belnolia.rontikeky.myacademic.response.UserProfileResponse
import io.reactivex.Scheduler
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import retrofit2.Response

class OpenClassDetailPresenter(
    val dataManager: DataManager,
    val androidScheduler: Scheduler,
    val processScheduler: Scheduler,
) : BasePresenter<OpenClassDetailContract.View>(), OpenClassDetailContract.Presenter {
    override fun getOpenClassDetail(slug: String) {
        view?.showLoading()
        compositeDisposable.addAll(
            dataManager.getOpenClassDetailUser(slug)
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe(
                    { response -> handleResponseDetailSuccess(response) },
                    { error -> handleResponseError((error)) })
        )
    }

    private fun handleResponseDetailSuccess(response: Response<DataOpenClassV2>) {
        view?.hideLoading()
        if (response.isSuccessful()) {
            view?.showResponseDetailSuccess((response.body()))
        } else {
            view?.showResponseDetailFailure(response.errorBody())
        }
    }

    override fun getOpenClassCreator(idUser: Int?) {
        view?.showLoading()
        compositeDisposable.addAll(
            dataManager.getProfileUser(idUser.toString())
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe(
                    { response -> handleResponseOpenClassCreatorSuccess(response) },
                    { error -> handleResponseError((error)) })
        )
    }

    private fun handleResponseOpenClassCreatorSuccess(response: Response<UserProfileResponse>?) {
        view?.hideLoading()
        // The !! throws on a null response; a 2xx code sends the body, any other code sends the
        // error body.
        if (response?.isSuccessful!!) {
            view?.showOpenClassCreatorSuccess(response.body())
        } else {
            view?.showOpenClassCreatorFailure(response.errorBody())
        }
    }

    /**
     * Shared error path for every request: it hides loading so the indicator does not stay up
     * after a thrown error, then forwards a non-null throwable to showError.
     */
    private fun handleResponseError(error: Throwable?) {
        view?.hideLoading()
        if (error != null) {
            view?.showError((error))
        }
    }

    override fun isCapacityFull(userRegistered: String, capacity: Int): Boolean {
        // A non-numeric registered count throws NumberFormatException; reaching capacity counts as
        // full, e.g. "30" with capacity 30 gives true.
        return userRegistered.toInt() >= capacity
    }

    override fun isLiked(like: Boolean?): Boolean {
        // Throws NullPointerException when like is null.
        return like!!
    }

    override fun isFree(biaya: Int?): Boolean {
        return biaya != null && biaya == 0
    }

    /**
     * Pending takes priority: 1 or more calls waitingForPay even if success is 1; otherwise
     * success exactly 1 calls alreadyRegistered, and other values call nothing. A null pending
     * count throws.
     */
    override fun checkStatusBooked(statusBookingPending: Int?, statusBookingSuccess: Int?) {
        if (statusBookingPending!! >= 1) {
            view?.waitingForPay()
        } else if (statusBookingSuccess != null && statusBookingSuccess == 1) {
            view?.alreadyRegistered()
        }
    }

    override fun doLikeEvent(slug: String?) {
        view?.showLoading()
        compositeDisposable.addAll(
            slug?.let {
                dataManager.doLikeOpenClass(it)
                    .subscribeOn(processScheduler)
                    .observeOn(androidScheduler)
                    .subscribe(
                        { response -> hanndleDoLikeResponse(response) },
                        { error -> handleResponseError((error)) }
                    )
            } )

    }

    private fun hanndleDoLikeResponse(response: Response<LikeEventResponse>?) {
        view?.hideLoading()
        if (response?.isSuccessful!!) {
            view?.showDoLikeResponseSuccess(response.body())
        } else {
            view?.showDoLikeResponseFailure(response.errorBody())
        }
    }

    override fun getOpenClassReport(slug: String, idUser: String) {
        view?.showLoading()
        compositeDisposable.addAll(
            dataManager.getReportOpenClass(slug, idUser)
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe(
                    { response -> handleReportResponseSuccess(response) },
                    { error -> handleResponseError((error)) }
            )
        )

    }

    private fun handleReportResponseSuccess(response: Response<OpenClassReportList>?) {
        view?.hideLoading()
        if (response?.isSuccessful!!) {
            // A null body or null data list throws at the !!; a size of zero shows the empty
            // state.
            if (response.body()?.data?.size!! > 0) {
                view?.showResponseReportListSuccess(response.body())
            } else {
                view?.showResponseReportListEmpty()
            }
        } else {
            view?.showResponseReportListFailurer(response.errorBody())
        }
    }

    /**
     * Ratio used as the availability threshold: 50 to 500 gives 0.2, 11 to 49 gives 0.5, anything
     * else, null included, gives 1.0.
     */
    override fun calculatePercentaceForShowTicket(capacity: Int?): Double {
        var percentase: Double = 1.0
        if (capacity in 50..500) {
            percentase = 0.2
        } else if (capacity in 11..49) {
            percentase = 0.5
        }
        return percentase
    }

    override fun checkStatusTicketAvailability(userRegistered: Int, capacity: Int?, percentace: Double): String {
        // Threshold is capacity times the ratio truncated to Int; e.g. capacity 100 with 0.2 gives
        // 20, so 85 registered leaves 15 and returns "Tersisa 15".
        val sisaTiket = capacity?.minus(userRegistered)
        val perhitunganPersen = capacity?.times(percentace)?.toInt()

        // A null capacity throws here. Above 500 the ratio is ignored and "Tersedia" shows only
        // while more than 50 tickets remain.
        if (capacity!! >= 501) {
            return if (sisaTiket!! > 50) {
                "Tersedia"
            } else {
                "Tersisa $sisaTiket"
            }
        } else if (capacity in 0..10) {
            // Capacities 0 to 10 always show the remaining count.
            return "Tersisa $sisaTiket"
        } else if (capacity in 11..50) {
            // Capacity 50 lands here; with 0.2 the threshold is 10, so 40 registered leaves 10 and
            // still returns "Tersedia".
            return if (sisaTiket!! >= perhitunganPersen!!) {
                "Tersedia"
            } else {
                "Tersisa $sisaTiket"
            }
        } else if (capacity in 51..501) {
            return if (sisaTiket!! >= perhitunganPersen!!) {
                "Tersedia"
            } else {
                "Tersisa $sisaTiket"
            }
        } else {
            // Reached only for negative capacity.
            return if (sisaTiket!! >= perhitunganPersen!!) {
                "Tersedia"
            } else {
                "Tersisa $sisaTiket"
            }
        }
    }

    // limitDate is expected as "yyyy-MM-dd HH:mm:ss"; compares it with the current date and time
    override fun checkLimitRegisterDate(limitDate: String) {
        // A value without a space makes batasTanggal[1] throw IndexOutOfBoundsException.
        val batasTanggal = limitDate.split(" ")
        val dateLimit = batasTanggal[0]
        val timeLimit = batasTanggal[1]

        val currentDateTime = Calendar.getInstance().time

        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val timeFormat = SimpleDateFormat("HH:mm:ss")

        // Now is formatted and reparsed so today becomes midnight and the time of day sits on the
        // formatter's base date, comparable with the parsed deadline parts.
        val date = dateFormat.format(currentDateTime)
        val time = timeFormat.format(currentDateTime)

        var dateLimitRegister = Date()
        var dateCurrentRegister = Date()
        var timeLimitRegister = Date()
        var timeCurrentRegister = Date()

        // After parsing, dateLimitRegister holds today's date, dateCurrentRegister the current
        // time, timeLimitRegister the deadline date and timeCurrentRegister the deadline time. On
        // a parse failure the stack trace prints and unparsed values stay at the current instant.
        try {
            dateLimitRegister = dateFormat.parse(date)
            dateCurrentRegister = timeFormat.parse(time)
            timeLimitRegister = dateFormat.parse(dateLimit)
            timeCurrentRegister = timeFormat.parse(timeLimit)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // Date.compareTo returns exactly -1, 0 or 1. Before the deadline day only logs; on that
        // day booking closes once the current time passes the deadline time, e.g. 14:00:01 against
        // 14:00:00; a later day closes it.
        if (dateLimitRegister.compareTo(timeLimitRegister) == -1) {
            Log.d("", "checkRegistrationIsClose: Masih")
        } else if (dateLimitRegister.compareTo(timeLimitRegister) == 0) {
            Log.d("", "checkRegistrationIsClose: Sedang berlangsung")

            if (dateCurrentRegister.compareTo(timeCurrentRegister) == 1) {
                Log.d("", "checkRegistrationIsClose: Jam sudah lewat")
                view?.showBookingIsClosed()
            }
        } else {
            Log.d("", "checkRegistrationIsClose: Lewat")
            view?.showBookingIsClosed()
        }
    }

    override fun doBookingClass(pesertas: List<BookingRequest.Pesertas>, dialog: AlertDialog?, slug: String?, totalHarga: Int) {

    }

}
