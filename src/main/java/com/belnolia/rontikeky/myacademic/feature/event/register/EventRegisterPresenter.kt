/*
 * Drives the event registration screen by turning each View request into a DataManager call. The
 * call runs on processScheduler, and its result arrives on androidScheduler. The Retrofit Response
 * is then routed to the matching View callback. Every subscription is added to
 * compositeDisposable, which comes from BasePresenter. Non-2xx responses go to a failure callback
 * with the error body, while thrown errors all end in handleResponseError. Event type
 * classification, the free check and the assembly of API validation messages make no DataManager
 * call.
 */
package com.belnolia.rontikeky.myacademic.feature.event.register

import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.data.ads.AdvertisementActionType
import com.belnolia.rontikeky.data.ads.AdvertisementGetResponse
import com.belnolia.rontikeky.data.ads.AdvertisementPostRequest
import com.belnolia.rontikeky.data.ads.AdvertisementPostResponse
import com.belnolia.rontikeky.data.user.ProfileResponse
import com.belnolia.rontikeky.myacademic.config.enum_.EventType
import com.belnolia.rontikeky.myacademic.data.DataManager
import com.belnolia.rontikeky.myacademic.model.event.DataEvent
import com.belnolia.rontikeky.myacademic.request.BookingRequest
import com.belnolia.rontikeky.myacademic.request.UpdateTeleponRequest
import com.belnolia.rontikeky.myacademic.response.BookingResponse
import com.belnolia.rontikeky.myacademic.response.UpdateTeleponResponse
import com.belnolia.rontikeky.myacademic.util.decodeValidationMessageV2
import io.reactivex.Scheduler
import okhttp3.ResponseBody
import org.json.JSONException
import retrofit2.Response
import java.io.IOException

/**
 * processScheduler runs the requests and androidScheduler receives their results, so the View
 * callbacks in the subscribe lambdas run on androidScheduler.
 */
class EventRegisterPresenter(
    val dataManager: DataManager,
    val androidScheduler: Scheduler,
    val processScheduler: Scheduler
) : BasePresenter<EventRegisterContract.View>(), EventRegisterContract.Presenter {

    override fun subscribeToTopicEvent(items: DataEvent) {
        view?.subscribeToTopicEventResponse(items)
    }

    override fun getProfile() {
        view?.showLoading()
        compositeDisposable.add(
            dataManager.getProfile()
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe(
                    { response ->
                        handleProfileResponseSuccess(response)
                    },
                    { error ->
                        handleResponseError(error)
                    }
                )
        )
    }

    @Throws(IOException::class, JSONException::class)
    private fun handleProfileResponseSuccess(response: Response<ProfileResponse>?) {
        view?.hideLoading()
        if (response?.isSuccessful == true) {
            view?.showProfileResponseSuccess(response.body())
        } else {
            view?.showProfileResponseError(response!!.errorBody())
        }
    }

    /**
     * This is the shared onError handler for every request in this class. It always hides the main
     * loading indicator, even for the ad flows, which hide their own indicators first.
     */
    private fun handleResponseError(error: Throwable?) {
        view?.hideLoading()
        if (error != null) {
            view?.showError(error)
        }
    }

    override fun doBookingEvent(pesertas: BookingRequest, slug: String?, index: Int) {
        // Returns before showing anything when no view is attached. handleBookingResponseSuccess
        // repeats the check because the view may detach while the request is in flight.
        if (!isViewAttached) {
            return
        }

        view?.showLoading()
        // doBooking receives the non-null slug. When slug is null, no request is sent.
        slug?.let {
            val disposable = dataManager.doBooking(it, pesertas)
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe(
                    { response ->
                        handleBookingResponseSuccess(response, index)
                    },
                    { error ->
                        handleResponseError(error)
                    }
                )

            if (disposable != null) {
                compositeDisposable.add(disposable)
            }
        }

    }

    private fun handleBookingResponseSuccess(response: Response<BookingResponse>?, index: Int) {
        if (!isViewAttached) {
            return
        }

        view?.hideLoading()
        if (response?.isSuccessful == true) {
            // index is passed back untouched so the view can match the result to the item it came
            // from.
            view?.showBookingResponseSuccess(response.body(), index)
        } else {
            view?.showBookingResponseFailure(
                response!!.errorBody()
            )
        }

    }

    override fun updatePhoneNumber(phoneNumber: String?) {
        if (!isViewAttached) {
            return
        }
        view?.showLoading()
        compositeDisposable.add(
            dataManager.doEditTelepon(UpdateTeleponRequest(phoneNumber))
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe(
                    { response ->
                        handleUpdatePhoneNumber(response)
                    },
                    { error ->
                        handleResponseError(error)
                    }
                )
        )
    }

    private fun handleUpdatePhoneNumber(response: Response<UpdateTeleponResponse>?) {
        view?.hideLoading()
        if (response?.isSuccessful == true) {
            view?.showResponseUpdatePhoneNumberSuccess(response.body())
        } else {
            view?.showResponseUpdatePhoneNumberFailure(
                response!!.errorBody()
            )
        }
    }

    /**
     * A null fee counts as not free, and only an exact 0 is free. So isFree(0) is true, while
     * isFree(null) and isFree(50000) are false.
     */
    override fun isFree(biaya: Int?): Boolean {
        return biaya != null && biaya == 0
    }

    /**
     * The comparison ignores case, so a value that differs from an EventType value only in letter
     * case still matches. The first match wins, and anything unmatched falls back to
     * showEventType.
     */
    override fun checkEventType(eventType: String) {
        if (eventType.equals(EventType.CERTIFICATION.value, true)) {
            view?.showCertificationType()
            return
        }

        if (eventType.equals(EventType.SCHOLARSHIP_NUSANTARA.value, true)) {
            view?.showScholarshipType()
            return
        }

        if (eventType.equals(EventType.PRIVATE_EVENT.value, true)) {
            view?.showPrivateEventType()
            return
        }

        view?.showEventType()
    }

    // 1 = general event, 2 = certification, 3 = scholarship, 4 = private event
    override fun checkEventTypeInInt(eventType: String?): Int {
        // A null eventType does not throw here, because Kotlin's String?.equals accepts a nullable
        // receiver. The checks run in the same order as in checkEventType, so a certification
        // value gives 2 and an unknown string gives 1.
        if (eventType.equals(EventType.CERTIFICATION.value, true)) {
            return 2
        }

        if (eventType.equals(EventType.SCHOLARSHIP_NUSANTARA.value, true)) {
            return 3
        }

        if (eventType.equals(EventType.PRIVATE_EVENT.value, true)) {
            return 4
        }

        return 1
    }

    override fun getAdvertisement(adsType: String) {
        // Ads use their own loading indicator, separate from the main one shown by showLoading.
        view?.showLoadingHomeAds()
        compositeDisposable.addAll(
            dataManager.getAdvertisement(adsType)
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe(
                    { response ->
                        handleResponseAdsSuccess(response)
                    },
                    { error ->
                        view?.hideLoadingHomeAds()
                        // The ads indicator is hidden first, and handleResponseError then also
                        // hides the main loading indicator.
                        handleResponseError(error)
                    }
                )

        )
    }

    private fun handleResponseAdsSuccess(response: Response<AdvertisementGetResponse>) {
        view?.hideLoadingHomeAds()
        if (response.isSuccessful) {
            // A successful response with an empty data list goes to showResponseEmptyAds instead
            // of the success callback.
            if (response.body()?.data?.isEmpty()!!) {
                view?.showResponseEmptyAds()
            } else {
                view?.showResponseAdsSuccess(response.body())
            }
        } else {
            view?.showResponseAdsFailure(response.errorBody())
        }
    }

    override fun doUpdateAdsReport(request: AdvertisementPostRequest) {
        // Only CLICK reports show the blocking dialog loader, and the matching hide check runs on
        // both success and error. Other action types are reported with no dialog loader.
        checkIfAdsNeedShowLoading(request)
        compositeDisposable.addAll(
            dataManager.doUpdateCountReportAdvertisement(request)
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe(
                    { response ->
                        handleResponseUpdateReportAdsSuccess(response, request)
                    },
                    { error ->
                        checkIfAdsNeedHideLoading(request)
                        handleResponseError(error)
                    }
                )
        )
    }


    private fun checkIfAdsNeedHideLoading(request: AdvertisementPostRequest) {
        if (request.type == AdvertisementActionType.CLICK.value) {
            view?.hideDialogLoading()
        }
    }

    private fun checkIfAdsNeedShowLoading(request: AdvertisementPostRequest) {
        if (request.type == AdvertisementActionType.CLICK.value) {
            view?.showdialogLoading()
        }
    }

    private fun handleResponseUpdateReportAdsSuccess(
        response: Response<AdvertisementPostResponse>?,
        request: AdvertisementPostRequest
    ) {
        checkIfAdsNeedHideLoading(request)
        // For a null response, the dialog is hidden for clicks and no other view method is called.
        if (response != null) {
            if (response.isSuccessful) {
                view?.updateReportAdsSuccess(
                    response.body(),
                    request
                )
            } else {
                view?.updateReportAdsFailure(response.errorBody())
            }
        }

    }

    // Joins the first validation error of each field into one message
    override fun validateFromApiError(errorBody: ResponseBody?) {
        try {

            // Any exception thrown while decoding the error body lands in the catch below.
            val response = decodeValidationMessageV2(errorBody)

            // When there are no per-field errors, the top-level message is shown as it is.
            if (response.errors == null) {
                view?.showErrorValidateFromApi(response.message)
                return
            }

            // get(0) takes only the first message of each field. An empty list makes it throw, and
            // the catch below reports that exception.
            val email = response.errors?.email
            val emailError = email?.get(0)
            val phone = response.errors?.phone
            val phoneError = phone?.get(0)
            val nama = response.errors?.nama
            val namaError = nama?.get(0)
            val website = response.errors?.website
            val websiteError = website?.get(0)
            val biodata = response.errors?.biodata
            val biodataError = biodata?.get(0)
            val jenisKelamin = response.errors?.jenisKelamin
            val jenisKelaminError = jenisKelamin?.get(0)
            val invitationCode = response.errors?.invitationCode
            val invitationCodeError = invitationCode?.get(0)

            // Messages are appended in a fixed order: nama, email, phone, website, biodata,
            // jenisKelamin, invitationCode. Each is followed by a newline, so nama ["Required"]
            // and phone ["Invalid"] give "Required\nInvalid\n".
            var errorMessage = ""
            if (response.errors?.nama != null) {
                errorMessage = "${response.errors?.nama?.get(0)}\n"
            }


            if (emailError != null) {
                errorMessage += "${emailError}\n"
            }

            if (response.errors?.phone != null) {
                errorMessage += "${response.errors?.phone?.get(0)}\n"
            }

            if (websiteError != null) {
                errorMessage += "${websiteError}\n"
            }

            if (biodataError != null) {
                errorMessage += "${biodataError}\n"
            }

            if (response.errors?.jenisKelamin != null) {
                errorMessage += "${response.errors?.jenisKelamin?.get(0)}\n"
            }
            if (response.errors?.invitationCode != null) {
                errorMessage += "${response.errors?.invitationCode?.get(0)}\n"
            }



            view?.showErrorValidateFromApi(errorMessage)


        } catch (ex: Exception) {
            // Any failure in decoding or indexing is reported with its exception message. When
            // that message is null, the view gets no callback.
            val message = ex.message
            if (message != null) {

                view?.showErrorValidateFromApi(message)
            }
        }
    }
}
