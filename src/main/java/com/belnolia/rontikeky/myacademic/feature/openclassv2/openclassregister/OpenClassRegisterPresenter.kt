/*
 * Drives the open-class registration screen: it loads the profile, updates the phone number, books
 * a list of participants for an event slug, fetches ticket detail and turns API validation errors
 * into one message. Each network call shows loading, subscribes on processScheduler, observes on
 * androidScheduler and is added to compositeDisposable. Response handlers hide loading first, then
 * choose the success body or the error body by isSuccessful. Transport failures go through
 * handleResponseError, which also hides loading. subscribeToTopicOpenClass does no network work
 * and passes the item straight back to the view.
 */
package com.belnolia.rontikeky.myacademic.feature.openclassv2.openclassregister

import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.data.user.ProfileResponse
import com.belnolia.rontikeky.myacademic.data.DataManager
import com.belnolia.rontikeky.myacademic.model.openclass.DataOpenClassV2
import com.belnolia.rontikeky.myacademic.model.openclass.booking.DataTicketOpenClass
import com.belnolia.rontikeky.myacademic.model.openclass.booking.OpenClassBookingRequest
import com.belnolia.rontikeky.myacademic.model.openclass.booking.OpenClassBookingRequestPeserta
import com.belnolia.rontikeky.myacademic.model.openclass.booking.OpenClassBookingResposne
import com.belnolia.rontikeky.myacademic.request.UpdateTeleponRequest
import com.belnolia.rontikeky.myacademic.response.UpdateTeleponResponse
import com.belnolia.rontikeky.myacademic.util.decodeValidationMessage
import io.reactivex.Scheduler
import okhttp3.ResponseBody
import retrofit2.Response

class OpenClassRegisterPresenter constructor(
    val dataManager: DataManager,
    val androidScheduler: Scheduler,
    val processScheduler: Scheduler
) : BasePresenter<OpenClassRegisterContract.View>(), OpenClassRegisterContract.Presenter {

    override fun getProfile() {
        getView()?.showLoading()
        compositeDisposable.add(
            dataManager.getProfile()
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe(
                    { response -> handleProfileResponseSuccess(response) },
                    { error -> handleResponseError(error) }
                )
        )
    }

    /**
     * Runs for any HTTP response, including non-2xx ones; only thrown errors reach
     * handleResponseError.
     */
    private fun handleProfileResponseSuccess(response: Response<ProfileResponse>?) {
        getView()?.hideLoading()
        if (response?.isSuccessful!!) {
            getView()?.showProfileResponseSuccess(response.body())
        } else {
            getView()?.showProfileResponseError(response.errorBody())
        }
    }

    /**
     * Every request shares this handler, so the loading indicator shown at the start is hidden on
     * any transport failure.
     */
    private fun handleResponseError(error: Throwable?) {
        getView()?.hideLoading()
        error?.let { getView()?.showError(it) }
    }

    override fun updatePhoneNumber(phoneNumber: String?) {
        // No view means no request is sent and no loading is shown.
        if (!isViewAttached()) return

        getView()?.showLoading()
        compositeDisposable.add(
            dataManager.doEditTelepon(UpdateTeleponRequest(phoneNumber))
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe({
                    handleUpdatePhoneNumber(it)
                }, {
                    handleResponseError(it)
                })
        )
    }

    private fun handleUpdatePhoneNumber(response: Response<UpdateTeleponResponse>?) {
        getView()?.hideLoading()
        if (response?.isSuccessful!!) {
            getView()?.showResponseUpdatePhoneNumberSuccess(response.body())
        } else {
            getView()?.showResponseUpdatePhoneNumberFailure(response.errorBody())
        }
    }

    /**
     * Only an exact zero counts as free: null gives false, 0 gives true and 5000 gives false.
     */
    override fun isFree(biaya: Int?): Boolean = biaya != null && biaya == 0

    override fun doBookingEvent(
        pesertas: List<OpenClassBookingRequestPeserta>,
        slug: String?
    ) {
        // Without a slug there is no booking endpoint to call, so the method returns before
        // showing loading.
        if (slug == null) return
        getView()?.showLoading()
        // The participant list is wrapped as-is into the request body sent to the slug's booking
        // endpoint.
        val requestBody = OpenClassBookingRequest(pesertas)
        compositeDisposable.addAll(
            slug?.let {
                dataManager.doBookingOpenClass(slug, requestBody)
                    .subscribeOn(processScheduler)
                    .observeOn(androidScheduler)
                    .subscribe(
                        {
                            handleResponseBookingSuccess(it)
                        },
                        {
                            handleResponseError(it)
                        })
            }
        )
    }

    private fun handleResponseBookingSuccess(response: Response<OpenClassBookingResposne>?) {
        getView()?.hideLoading()
        if (response?.isSuccessful!!) {
            getView()?.showBookingResponseSuccess(response.body())
        } else {
            getView()?.showBookingResponseFailure(response.errorBody())
        }
    }

    /**
     * Ticket detail is looked up by booking id; the result goes to
     * handleResponseDetailTicketSuccess or handleResponseError.
     */
    override fun getDetailTicket(idBooking: String) {
        getView()?.showLoading()
        compositeDisposable.addAll(
            dataManager.getDetailTicketBooking(idBooking)
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe(
                    { response -> handleResponseDetailTicketSuccess(response) },
                    { error -> handleResponseError(error) })
        )
    }

    private fun handleResponseDetailTicketSuccess(response: Response<DataTicketOpenClass>?) {
        getView()?.hideLoading()
        if (response?.isSuccessful!!) {
            getView()?.showDetailTicketResponseSuccess(response.body())
        } else {
            getView()?.showDetailTicketResponseFailure(response.errorBody())
        }
    }

    override fun validateFromApiError(errorBody: ResponseBody?) {
        try {
            // If decoding throws, or its result is null, the catch block below handles it instead
            // of building a message.
            val validationErrors = decodeValidationMessage(errorBody)!!
            // Only the first message of each field is kept; extra messages for the same field are
            // dropped.
            val validation = validationErrors.email?.get(0)
            val validationPhone = validationErrors.phone?.get(0)
            val validationWebsite = validationErrors.website?.get(0)
            val validationBiodata = validationErrors.biodata?.get(0)
            val validationJenisKelamin = validationErrors.jenisKelamin?.get(0)
            val validationNama = validationErrors.nama?.get(0)
            // Messages are joined in a fixed order: nama, email, phone, website, biodata,
            // jenisKelamin, each followed by a newline. For example, nama ["A"] and phone ["B"]
            // give "A\nB\n". If no field has a message, the empty string is still sent to the
            // view.
            var fullValidationMessage = ""
            if (validationNama != null) {
                // Nama comes first, so plain assignment here is the same as appending to the empty
                // string.
                fullValidationMessage = "$validationNama\n"
            }
            if (validation != null) {
                fullValidationMessage += "$validation\n"
            }
            if (validationPhone != null) {
                fullValidationMessage += "$validationPhone\n"
            }
            if (validationWebsite != null) {
                fullValidationMessage += "$validationWebsite\n"
            }
            if (validationBiodata != null) {
                fullValidationMessage += "$validationBiodata\n"
            }
            if (validationJenisKelamin != null) {
                fullValidationMessage += "$validationJenisKelamin\n"
            }

            getView()?.showErrorValidateFromApi(fullValidationMessage)

        } catch (e: Exception) {
            // An exception with no message shows nothing.
            e.message?.let { getView()?.showErrorValidateFromApi(it) }
        }
    }

    override fun subscribeToTopicOpenClass(items: DataOpenClassV2) {
        // The view handles the topic subscription itself.
        getView()?.subscribeToTopicOPResponse(items)
    }
}
