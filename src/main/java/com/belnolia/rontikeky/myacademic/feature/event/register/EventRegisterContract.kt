/*
 * Declares the contract between the event registration screen's presenter and its view. The
 * Presenter side takes the screen's actions: loading the profile, booking an event, updating the
 * phone number, classifying the event type, and fetching or reporting advertisements. The View
 * side receives each outcome as a callback. Each network call pairs a success callback, which
 * carries the parsed body, with a failure callback, which carries the raw error body. Loading
 * indicators are shown and hidden around these calls.
 */
package com.belnolia.rontikeky.myacademic.feature.event.register

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.data.ads.AdvertisementGetResponse
import com.belnolia.rontikeky.data.ads.AdvertisementPostRequest
import com.belnolia.rontikeky.data.ads.AdvertisementPostResponse
import com.belnolia.rontikeky.data.user.ProfileResponse
import com.belnolia.rontikeky.myacademic.model.event.DataEvent
import com.belnolia.rontikeky.myacademic.request.BookingRequest
import com.belnolia.rontikeky.myacademic.response.BookingResponse
import com.belnolia.rontikeky.myacademic.response.UpdateTeleponResponse
import okhttp3.ResponseBody
import org.json.JSONException
import java.io.IOException

interface EventRegisterContract {
    interface Presenter {
        fun subscribeToTopicEvent(items: DataEvent)
        fun getProfile()
        fun doBookingEvent(pesertas: BookingRequest, slug: String?, index: Int)
        fun updatePhoneNumber(phoneNumber: String?)
        fun isFree(biaya: Int?): Boolean
        fun checkEventType(eventType: String)
        fun checkEventTypeInInt(eventType: String?): Int
        fun getAdvertisement(adsType: String)
        fun doUpdateAdsReport(request: AdvertisementPostRequest)
        fun validateFromApiError(errorBody: ResponseBody?)
    }

    interface View : BaseView {
        fun subscribeToTopicEventResponse(data: DataEvent)

        fun showEventType()
        fun showScholarshipType()
        fun showCertificationType()
        fun showPrivateEventType()

        fun showLoading()
        fun hideLoading()
        fun showProfileResponseSuccess(body: ProfileResponse?)
        @Throws(IOException::class, JSONException::class)
        fun showProfileResponseError(errorBody: ResponseBody?)

        fun showdialogLoading()
        fun hideDialogLoading()
        /**
         * index comes back unchanged from doBookingEvent, so the view can tell which booking the
         * result belongs to.
         */
        fun showBookingResponseSuccess(body: BookingResponse?, index: Int)
        fun showBookingResponseFailure(errorBody: ResponseBody?)

        fun showResponseUpdatePhoneNumberSuccess(body: UpdateTeleponResponse?)
        fun showResponseUpdatePhoneNumberFailure(errorBody: ResponseBody?)
        fun showLoadingHomeAds()
        fun hideLoadingHomeAds()
        fun showResponseAdsSuccess(data: AdvertisementGetResponse?)
        fun showResponseAdsFailure(errorBody: ResponseBody?)
        fun showResponseEmptyAds()
        /**
         * The request is handed back with the body so the view knows which ad and which action
         * type the report was for.
         */
        fun updateReportAdsSuccess(body: AdvertisementPostResponse?, request: AdvertisementPostRequest)
        fun updateReportAdsFailure(errorBody: ResponseBody?)
        fun showErrorValidateFromApi(error:String)


    }
}
