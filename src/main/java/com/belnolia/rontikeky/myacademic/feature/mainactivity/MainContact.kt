/*
 * Pairs the main screen with its presenter for two requests, live location updates and the
 * unfinished booking count, each reported back through its own success and failure callback.
 */
package com.belnolia.rontikeky.myacademic.feature.mainactivity

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.data.user.LiveLocationV2Request
import com.belnolia.rontikeky.data.user.LiveLocationV2Response
import com.belnolia.rontikeky.myacademic.response.GetNotificationCountResponse
import okhttp3.ResponseBody

interface MainContact {

    interface View: BaseView {
        fun showLiveLocationSuccess(body: LiveLocationV2Response?)
        /**
         * Failures get the raw HTTP error body, which may be null.
         */
        fun showLiveLocationFailure(errorBody: ResponseBody?)

        fun showUnfinishBookingNotificationSuccess(body: GetNotificationCountResponse?)
        fun showUnfinishBookingNotificationFailure(errorBody: ResponseBody?)
    }

    interface Presenter{
        fun doUpdateLiveLocation(request: LiveLocationV2Request)
        fun getNotificationUnfinishBookingCount()
    }
}
