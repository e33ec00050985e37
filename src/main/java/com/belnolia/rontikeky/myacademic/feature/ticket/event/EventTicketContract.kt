/*
 * Defines the two sides of the ticket screen's MVP split. The presenter side takes requests for
 * the ticket detail, the advertisement, the certification passwords, ad report posts and the
 * additional-field check. The view side receives loading toggles and one success or failure
 * callback for each request. Failure callbacks take the raw error body, and several are declared
 * with @Throws for IOException and JSONException so that Java callers see those exceptions.
 * EventTicketActivity implements View and EventTicketPresenter implements Presenter.
 */
package com.belnolia.rontikeky.myacademic.feature.ticket.event

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.data.ads.AdvertisementGetResponse
import com.belnolia.rontikeky.data.ads.AdvertisementPostRequest
import com.belnolia.rontikeky.data.ads.AdvertisementPostResponse
import com.belnolia.rontikeky.data.ticket.PesertaAdditional
import com.belnolia.rontikeky.myacademic.model.ticket.TicketEventData
import com.belnolia.rontikeky.myacademic.response.SetifikasiPasswordResponse

import java.io.IOException

import okhttp3.ResponseBody

import org.json.JSONException

interface EventTicketContract {

    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        /**
         * Loading toggle used around CLICK ad reports, separate from showLoading, which is used
         * for data requests.
         */
        fun showdialogLoading()
        fun hideDialogLoading()
        /**
         * Toggles the shimmer placeholder for the server ad rather than the dialog loader.
         */
        fun showLoadingHomeAds()
        fun hideLoadingHomeAds()
        fun hideAdditinalFieldView()
        fun showAdditionalFieldView(items: List<PesertaAdditional>)
        fun showResponseTicketDetailSuccess(body: TicketEventData?)
        @Throws(IOException::class, JSONException::class)
        fun showresponseTicketDetailFailure(errorBody: ResponseBody?)
        fun showResponseConnectionError()
        fun showResponseTicketBookingSuccess(body: TicketEventData?)
        @Throws(IOException::class, JSONException::class)
        fun showResponseTicketBookingFailure(errorBody: ResponseBody?)
        fun showResponseAdsSuccess(response: AdvertisementGetResponse?)
        fun showResponseAdsFailure(errorBody: ResponseBody?)
        fun showResponseEmptyAds()
        /**
         * Also receives the original request, so the view can tell a VIEW report from a CLICK.
         */
        fun updateReportAdsSuccess(body: AdvertisementPostResponse?, request: AdvertisementPostRequest)
        @Throws(IOException::class, JSONException::class)
        fun updateReportAdsFailure(errorBody: ResponseBody?)
        fun showCertificationEventTypePasswordResponseSuccess(body: List<SetifikasiPasswordResponse>?)
        @Throws(IOException::class, JSONException::class)
        fun showCertificationEventTypePasswordResponseFailure(errorBody: ResponseBody?)
    }

    interface Presenter {
        fun getTicketDetail(idBooking: Int)
        fun getAdvertisement(adsType: String)
        fun getCertificationEventTypePassword(idBookingAcara: Int?)
        /**
         * Lets the presenter choose between hideAdditinalFieldView and showAdditionalFieldView.
         */
        fun checkIfAdditionalFieldIsNotEmpty(items: List<PesertaAdditional>?)
        fun doUpdateAdsReport(request: AdvertisementPostRequest)
    }

}
