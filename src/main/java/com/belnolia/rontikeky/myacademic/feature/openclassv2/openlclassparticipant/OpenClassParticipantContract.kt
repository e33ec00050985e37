/*
 * Defines the participant screen's MVP contract. The Presenter starts a paged, filtered fetch of
 * the participant list, a lookup of one participant from a UUID request, and a presence submission
 * for that request. The View receives each outcome through paired success and failure callbacks.
 * There are two loading indicators, one for the list and one shared by both UUID calls.
 */
package com.belnolia.rontikeky.myacademic.feature.openclassv2.openlclassparticipant

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.myacademic.model.openclass.participant.DataParticipantOpenClass
import com.belnolia.rontikeky.myacademic.model.openclass.participant.OpenClassParticipantResponse
import com.belnolia.rontikeky.myacademic.model.openclass.presence.ParticipantDataFromUuidRequest
import com.belnolia.rontikeky.myacademic.model.openclass.presence.ParticipantPresenceFromUuidResponse
import okhttp3.ResponseBody
import org.json.JSONException
import java.io.IOException

interface OpenClassParticipantContract {

    interface View : BaseView {

        fun showLoading()
        fun hideLoading()

        fun showLoadingPresence()
        fun hideLoadingPresence()

        fun showResponseParticipantSuccess(body: OpenClassParticipantResponse?)
        /**
         * Failure callbacks take the raw error body and may throw IOException or JSONException,
         * which Java callers must handle.
         */
        @Throws(IOException::class, JSONException::class)
        fun showResponseParticipantFailure(errorBody: ResponseBody?)
        /**
         * Called instead of the success callback when a successful list holds no items.
         */
        fun showResponseParticipantEmpty()

        fun showResponseParticipantByUuidSuccess(body: DataParticipantOpenClass?)
        @Throws(IOException::class, JSONException::class)
        fun showResponseParticipantByUuidFailure(errorBody: ResponseBody?)

        fun showResponsePresenceByUuidSuccess(body: ParticipantPresenceFromUuidResponse?)
        @Throws(IOException::class, JSONException::class)
        fun showResponsePresenceByUuidFailure(errorBody: ResponseBody?)


    }

    interface Presenter {

        fun getParticipant(slug: String, page: String, keyword: String, email: String)
        fun getParticipantByUuid(request: ParticipantDataFromUuidRequest)
        fun doPresenceParticipantByUuid(request: ParticipantDataFromUuidRequest)


    }
}
