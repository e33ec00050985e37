/*
 * Pairs a view that shows an event's detail or an error message with a presenter that fetches that
 * event by slug and can be torn down.
 */
package com.belnolia.rontikeky.myacademic.feature.podcastmaterial.podcastmaterialdetail

import com.belnolia.rontikeky.myacademic.model.event.DataEvent

interface PodcastMateriDetailContract {

    interface View {
        fun showDetailEventResponseSuccess(body: DataEvent?)
        fun showDetailEventResponseError(message: String?)
    }

    interface Presenter {
        fun getDetailEvent(slug: String)
        fun destroy()
    }

}
