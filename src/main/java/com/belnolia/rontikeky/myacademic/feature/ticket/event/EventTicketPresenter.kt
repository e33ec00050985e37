/*
 * Runs the ticket screen's network requests through DataManager and reports each outcome back to
 * the attached view. Every request shows a loading state, subscribes on the process scheduler,
 * observes on the android scheduler and is added to the composite disposable from BasePresenter.
 * An HTTP success goes to the matching success callback, and a non-2xx response hands its error
 * body to the failure callback. A thrown error goes to handleResponseError. View calls go through
 * getView()?., so they are skipped when no view is attached.
 */
package com.belnolia.rontikeky.myacademic.feature.ticket.event

import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.data.ads.AdvertisementActionType
import com.belnolia.rontikeky.data.ads.AdvertisementGetResponse
import com.belnolia.rontikeky.data.ads.AdvertisementPostRequest
import com.belnolia.rontikeky.data.ads.AdvertisementPostResponse
import com.belnolia.rontikeky.data.ticket.PesertaAdditional
import com.belnolia.rontikeky.myacademic.data.DataManager
import com.belnolia.rontikeky.myacademic.model.ticket.TicketEventData
import com.belnolia.rontikeky.myacademic.response.SetifikasiPasswordResponse

import io.reactivex.Scheduler

import java.io.IOException
import java.net.ConnectException

import org.json.JSONException

import retrofit2.Response

class EventTicketPresenter(dataManager: DataManager, androidSchedulers: Scheduler, processShedulers: Scheduler) : BasePresenter<EventTicketContract.View>(), EventTicketContract.Presenter {

    val dataManager = dataManager

    private val androidSchedulers = androidSchedulers
    private val processShedulers = processShedulers

    /**
     * Loading is hidden either in the success handler or in handleResponseError, so each path
     * clears it.
     */
    override fun getTicketDetail(idBooking: Int) {
        getView()?.showLoading()
        getCompositeDisposable()
            .addAll(
                dataManager.getDetailBookingEvent(idBooking.toString())
                    .subscribeOn(processShedulers)
                    .observeOn(androidSchedulers)
                    .subscribe({ response ->
                        handleResponseTicketDetailSuccess(response)
                    }, { error ->
                        handleResponseError(error)
                    }
                    )
            )
    }

    @Throws(IOException::class, JSONException::class)
    private fun handleResponseTicketDetailSuccess(response: Response<TicketEventData>) {
        getView()?.hideLoading()
        if (response.isSuccessful) {
            getView()?.showResponseTicketDetailSuccess(response.body())
        } else {
            getView()?.showresponseTicketDetailFailure(response.errorBody())
        }
    }

    /**
     * A null id is sent as the string "null", because toString is called on the nullable Int.
     */
    override fun getCertificationEventTypePassword(idBookingAcara: Int?) {
        getView()?.showLoading()
        getCompositeDisposable()
            .addAll(
                dataManager.getPasswordSertifikasi(idBookingAcara.toString())
                    .subscribeOn(processShedulers)
                    .observeOn(androidSchedulers)
                    .subscribe({ response ->
                        handleResponseCertificationEventTypePassword(response)
                    }, { error ->
                        handleResponseError(error)
                    }
                    )
            )
    }

    @Throws(IOException::class, JSONException::class)
    private fun handleResponseCertificationEventTypePassword(response: Response<List<SetifikasiPasswordResponse>>) {
        getView()?.hideLoading()
        if (response.isSuccessful) {
            getView()?.showCertificationEventTypePasswordResponseSuccess(response.body())
        } else {
            getView()?.showCertificationEventTypePasswordResponseFailure(response.errorBody())
        }
    }

    /**
     * Uses the shimmer states rather than the spots dialog. The error path hides the shimmer, and
     * handleResponseError then also calls hideLoading.
     */
    override fun getAdvertisement(adsType: String) {
        getView()?.showLoadingHomeAds()
        getCompositeDisposable()
            .addAll(
                dataManager.getAdvertisement(adsType)
                    .subscribeOn(processShedulers)
                    .observeOn(androidSchedulers)
                    .subscribe({ response ->
                        handleResponseAdsSuccess(response)
                    }, { error ->
                        getView()?.hideLoadingHomeAds()
                        handleResponseError(error)
                    }
                    )
            )
    }

    private fun handleResponseAdsSuccess(response: Response<AdvertisementGetResponse>) {
        getView()?.hideLoadingHomeAds()
        if (response.isSuccessful) {
            // A successful response must carry a non-null data list, because !! throws otherwise;
            // an empty list shows the empty state.
            if (response.body()?.data?.isEmpty()!!) {
                getView()?.showResponseEmptyAds()
            } else {
                getView()?.showResponseAdsSuccess(response.body())
            }
        } else {
            getView()?.showResponseAdsFailure(response.errorBody())
        }
    }

    /**
     * The request is passed through to the view callbacks, so updateReportAdsSuccess can branch on
     * VIEW versus CLICK.
     */
    override fun doUpdateAdsReport(request: AdvertisementPostRequest) {
        checkIfAdsNeedShowLoading(request)
        getCompositeDisposable()
            .addAll(
                dataManager.doUpdateCountReportAdvertisement(request)
                    .subscribeOn(processShedulers)
                    .observeOn(androidSchedulers)
                    .subscribe({ response ->
                        handleResponseUpdateReportAdsSuccess(
                            response,
                            request
                        )
                    }, { error ->
                        checkIfAdsNeedHideLoading(request)
                        handleResponseError(error)
                    }
                    )
            )
    }

    private fun checkIfAdsNeedHideLoading(request: AdvertisementPostRequest) {
        if (request.type != null && request.type.equals(AdvertisementActionType.CLICK.value)) {
            getView()?.hideDialogLoading()
        }
    }

    /**
     * Only CLICK reports toggle the dialog loader; VIEW reports post without visible progress.
     */
    private fun checkIfAdsNeedShowLoading(request: AdvertisementPostRequest) {
        if (request.type != null && request.type.equals(AdvertisementActionType.CLICK.value)) {
            getView()?.showdialogLoading()
        }
    }

    override fun checkIfAdditionalFieldIsNotEmpty(items: List<PesertaAdditional>?) {
        // Null and empty lists both hide the section.
        if (items == null || items.isEmpty()) {
            getView()?.hideAdditinalFieldView()
        } else {
            getView()?.showAdditionalFieldView(items)
        }
    }

    @Throws(IOException::class, JSONException::class)
    private fun handleResponseUpdateReportAdsSuccess(response: Response<AdvertisementPostResponse>?, request: AdvertisementPostRequest) {
        checkIfAdsNeedHideLoading(request)
        // A null response produces no callback, although the CLICK loader has already been hidden.
        if (response != null) {
            if (response.isSuccessful) {
                getView()?.updateReportAdsSuccess(response.body(), request)
            } else {
                getView()?.updateReportAdsFailure(response.errorBody())
            }
        }
    }

    /**
     * Always hides the spots dialog. A ConnectException gets the fixed connection message, any
     * other non-null error shows its own message, and null does nothing beyond hiding.
     */
    private fun handleResponseError(error: Throwable?) {
        getView()?.hideLoading()
        if (error is ConnectException) {
            getView()?.showResponseConnectionError()
        } else if (error != null) {
            getView()?.showError(error)
        }
    }
}
