/*
 * Declares the certificate detail screen's two sides: Presenter requests for event detail, booking
 * detail, open-class certificate and event certificate, and View callbacks that receive each
 * result or error. Certificate bodies reach the View as raw ResponseBody with the HTTP code.
 */
package com.belnolia.rontikeky.myacademic.feature.certificate.detail

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.myacademic.model.event.DataEvent
import com.belnolia.rontikeky.myacademic.model.ticket.TicketEventData

import java.io.IOException

import okhttp3.ResponseBody

import org.json.JSONException

interface CertificateContract {
  interface View : BaseView {
    fun showLoading()
    fun hideLoading()

    fun showResponseDetailEventSuccess(data: DataEvent?)

    /**
     * Declares IOException and JSONException, so an implementation may read and parse the error
     * body here.
     */
    @Throws(IOException::class, JSONException::class)
    fun showResponseDetailEventFailure(errorBody: ResponseBody?)
    fun showResponseDetailBookingSuccess(data: TicketEventData?)
    fun showResponseDetailBookingFailure(errorBody: ResponseBody?, code: Int)
    fun showResponseCertificateOpenClassSuccess(data: ResponseBody?, code: Int)
    fun showResponseCertificateOpenClassFailure(errorBody: ResponseBody?, code: Int)

    fun showResponseCertificateEventSuccess(data: ResponseBody?, code: Int)
    fun showResponseCertificateEventFailure(
      errorBody: ResponseBody?,
      code: Int
    )

    /**
     * The presenter calls this after a successful booking response whose publish flag is missing
     * or is neither "1" nor "true".
     */
    fun showResponseCertificateNotPublishYet(data: TicketEventData?)

  }

  interface Presenter {

    fun getDetailEvent(slug :String?)

    fun getDetailBooking(idBooking: String)

    fun getDetailOpenClass(idBooking: String)

    fun getCertificateEvent(idBooking: String, idParticipant: String)

  }
}
