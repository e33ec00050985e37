/*
 * Declares the methods the open-class registration screen and its presenter use to talk to each
 * other. The screen asks the presenter to load the profile, update the phone number, book
 * participants, fetch ticket detail and decode validation errors. The view receives loading state
 * and a success and failure callback for each request. Success callbacks get a parsed body that
 * may be null, while failure callbacks get the raw ResponseBody.
 */
package com.belnolia.rontikeky.myacademic.feature.openclassv2.openclassregister

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.data.user.ProfileResponse
import com.belnolia.rontikeky.myacademic.model.openclass.DataOpenClassV2
import com.belnolia.rontikeky.myacademic.model.openclass.booking.DataTicketOpenClass
import com.belnolia.rontikeky.myacademic.model.openclass.booking.OpenClassBookingRequestPeserta
import com.belnolia.rontikeky.myacademic.model.openclass.booking.OpenClassBookingResposne
import com.belnolia.rontikeky.myacademic.response.UpdateTeleponResponse
import okhttp3.ResponseBody
import org.json.JSONException
import java.io.IOException

interface OpenClassRegisterContract {
    interface Presenter {
        fun doBookingEvent(
            pesertas: List<OpenClassBookingRequestPeserta>,
            slug: String?
        )

        fun getProfile()
        /**
         * Decides from a fee value whether an event needs no payment.
         */
        fun isFree(biaya: Int?): Boolean
        fun updatePhoneNumber(phoneNumber: String?)
        fun getDetailTicket(idBooking: String)
        /**
         * Turns a failed response's error body into readable validation text, which comes back
         * through showErrorValidateFromApi.
         */
        fun validateFromApiError(errorBody: ResponseBody?)

        /**
         * Results come back through View.subscribeToTopicOPResponse with the same item.
         */
        fun subscribeToTopicOpenClass(items: DataOpenClassV2)
    }

    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        fun showProfileResponseSuccess(body: ProfileResponse?)
        @Throws(IOException::class, JSONException::class)
        fun showProfileResponseError(errorBody: ResponseBody?)
        fun showBookingResponseSuccess(body: OpenClassBookingResposne?)
        fun showBookingResponseFailure(errorBody: ResponseBody?)
        fun showDetailTicketResponseSuccess(body: DataTicketOpenClass?)
        @Throws(IOException::class, JSONException::class)
        fun showDetailTicketResponseFailure(errorBody: ResponseBody?)
        /**
         * Receives the newline-joined field messages, or an exception message if decoding failed.
         */
        fun showErrorValidateFromApi(error: String)
        fun subscribeToTopicOPResponse(data: DataOpenClassV2)
        fun showResponseUpdatePhoneNumberSuccess(body: UpdateTeleponResponse?)
        fun showResponseUpdatePhoneNumberFailure(errorBody: ResponseBody?)
    }
}
