/*
 * Drives the scholarship detail screen. getScholarship loads one scholarship off the main thread
 * and reports the outcome to the attached view, while the other methods are synchronous checks on
 * fetched fields. The date checks compare against the current device time.
 * calculatePercentaceForShowTicket supplies the share that checkStatusTicketAvailability uses.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.ui.detail

import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope
import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.myacademic.feature.scholarship.repository.ScholarshipRepository
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.DataScholarshipList

import io.reactivex.Scheduler

import java.text.SimpleDateFormat
import java.util.Calendar

import javax.inject.Inject

import retrofit2.Response

class ScholarshipDetailPresenter @Inject constructor(
        val scholarshipRepository: ScholarshipRepository,
        @AndroidSchedulerRevampScope val androidScheduler: Scheduler,
        @ProcessSchedulerRevampScope val processScheduler: Scheduler
) : BasePresenter<ScholarshipDetailContract.View>(), ScholarshipDetailContract.Presenter {
    override fun isEventDone(tanggal: String?, jamAkhir: String?): Boolean {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = simpleDateFormat.parse(tanggal?.plus(" ")?.plus(jamAkhir))
        // Formatting now and parsing it back drops the milliseconds, so both sides compare at
        // whole seconds. after is strict, so the exact end second still counts as not done.
        val nowDateString = simpleDateFormat.format(Calendar.getInstance().time)
        val dateNow = simpleDateFormat.parse(nowDateString)
        return dateNow.after(date)
    }

    override fun isEventDoneWithoutExamp(tanggal: String?): Boolean {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val date = simpleDateFormat.parse(tanggal)
        // The round trip through the date-only pattern sets today to midnight. Here and in
        // isHasExceedLimitDateRegister, this returns false on the given day itself and true only
        // from the next day.
        val nowDateString = simpleDateFormat.format(Calendar.getInstance().time)
        val dateNow = simpleDateFormat.parse(nowDateString)
        return dateNow.after(date)
    }

    override fun isHasExceedLimitDateRegister(batasAkhirDaftar: String?): Boolean {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val date = simpleDateFormat.parse(batasAkhirDaftar)
        val nowDateString = simpleDateFormat.format(Calendar.getInstance().time)
        val dateNow = simpleDateFormat.parse(nowDateString)
        return dateNow.after(date)
    }

    override fun getScholarship(slug: String) {
        getView()?.showLoading()

        // The request runs on processScheduler and results arrive on androidScheduler; the
        // subscription is kept in compositeDisposable from BasePresenter.
        compositeDisposable.add(scholarshipRepository.getScholarshipDetailV2(slug)
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe(
                        {
                            handleScholarshipResponseSuccess(it)
                        },
                        {
                            handleScholarshipResponseError(it)
                        }
                ))
    }

    private fun handleScholarshipResponseError(
            error: Throwable
    ) {
        getView()?.hideLoading()
        getView()?.showError(error)
    }

    private fun handleScholarshipResponseSuccess(
            response: Response<DataScholarshipList>
    ) {
        getView()?.hideLoading()
        // A non-2xx status is not an Rx error, so it is told apart here and the raw error body
        // goes to the view.
        if (response.isSuccessful) {
            getView()?.showResponseScholarshipSuccess(response.body())
        } else {
            getView()?.showResponseScholarshipFailure(response.errorBody())
        }
    }

    override fun isUserAlreadyRegistered(statusDaftar: String?): Boolean {
        // Case-sensitive match on the exact text true; a null statusDaftar gives false.
        return statusDaftar.equals("true")
    }

    override fun isCapacityFull(jumlahPesertaTerdaftar: Int?, jumlah: Int?): Boolean {
        // Both counts must be non-null, since !! throws otherwise. Equal counts already count as
        // full.
        return jumlahPesertaTerdaftar!! >= jumlah!!
    }

    override fun checkStatusBooked(biaya: Int, jumlahBooking: Int,
                                   jumlahBookingPending: Int, bookingSuccess: Int) {
        // With biaya above zero and at least one booking, exactly one pending booking wins and
        // shows waitingForPay; otherwise bookingSuccess of one or more shows alreadyRegistered.
        // With biaya zero or less, only bookingSuccess matters. If no branch matches, the view is
        // not called.
        if (biaya > 0) {
            if (jumlahBooking >= 1) {
                if (jumlahBookingPending == 1) {
                    getView()?.waitingForPay()
                } else if (bookingSuccess>=1) {
                    getView()?.alreadyRegistered()
                }
            }
        } else {
            if (bookingSuccess>=1) {
                getView()?.alreadyRegistered()
            }
        }
    }

    // Share of the capacity below which the remaining ticket count is shown.
    override fun calculatePercentaceForShowTicket(capacity: Int?): Double{
        var percentace: Double = 1.0
        // Capacities 50 to 500 get 0.2, and 11 to 49 get 0.5. Anything else, including null, keeps
        // 1.0.
        when (capacity) {
            in 50..500 -> {
                percentace = 0.2
            }
            in 11..49 -> {
                percentace = 0.5
            }
        }
        return percentace
    }

    override fun checkStatusTicketAvailability(userRegistered: Int?, capacity: Int?,
                                               percentace: Double): String {
        // restCapacity stays null if either input is null. low is the capacity times the share,
        // truncated toward zero by toInt.
        var restCapacity = userRegistered?.let { capacity?.minus(it) }
        var low = capacity?.let { (it * percentace).toInt() }
        var availableTicket = ""

        // Worked example: capacity 100 gives share 0.2 and low 20. With 85 registered, 15 remain,
        // which is below 20, giving Tersisa 15; with 70 registered, 30 remain, giving Tersedia.
        // Above 500 the cutoff is a fixed 50 remaining. At 10 or fewer, the remaining count is
        // always shown.
        when (capacity!!) {
            in 501..Int.MAX_VALUE -> {
                if (restCapacity!! > 50) {
                    availableTicket = "Tersedia"
                } else {
                    availableTicket = "Tersisa $restCapacity"
                }
            }
            in 0..10 -> {
                availableTicket = "Tersisa $restCapacity"
            }
            in 11..50 -> {
                if (restCapacity!! >= low!!) {
                    availableTicket = "Tersedia"
                } else {
                    availableTicket = "Tersisa $restCapacity"
                }
            }
            in 51..501 -> {
                if (restCapacity!! >= low!!) {
                    availableTicket = "Tersedia"
                } else {
                    availableTicket = "Tersisa $restCapacity"
                }
            }
            else -> {
                if (restCapacity!! >= low!!) {
                    availableTicket = "Tersedia"
                } else {
                    availableTicket = "Tersisa $restCapacity"
                }
            }
        }
        return availableTicket
    }
}
