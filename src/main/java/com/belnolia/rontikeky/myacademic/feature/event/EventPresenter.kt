/*
 * Fetches event listings through an API client built with the stored token and passes results to a
 * nullable view, and also posts advertisement reports. getEvents loads page one and chooses
 * between the empty, success and error views. getEventsMore loads later pages through the
 * load-more view methods. Each callback reaches the view only through safe calls, so once
 * onDestroy clears it, late responses change nothing on screen.
 */
package com.belnolia.rontikeky.myacademic.feature.event

import android.content.Context
import android.util.Log
import android.view.View

import com.google.gson.GsonBuilder
import com.belnolia.rontikeky.core.storage.PrefHandler
import com.belnolia.rontikeky.data.ads.AdvertisementActionType
import com.belnolia.rontikeky.data.ads.AdvertisementPostRequest
import com.belnolia.rontikeky.data.ads.AdvertisementPostResponse
import com.belnolia.rontikeky.data.event.EventList
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.network.ServiceGenerator

import com.crashlytics.android.Crashlytics

import org.jetbrains.anko.browse

import java.net.SocketTimeoutException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EventPresenter(private val context: Context,
                     private var view: EventContract.View?) : EventContract.Presenter {

    /**
     * Log tag taken from the runtime class's simple name.
     */
    private val TAG = javaClass.simpleName

    override fun onDestroy() {
        // Clearing the reference stops pending callbacks from touching a destroyed screen, because
        // they all call the view through safe calls.
        view = null
    }

    override fun getEvents(keyword: String,
                           type: String,
                           category: String,
                           order: String,
                           price: String,
                           history: String,
                           topic: String,
                           internalCampus: String,
                           page: String) {
        // Always sends page "1", empty fee, university and partner filters, and status "1",
        // whatever page value is passed in.
        view?.showLoading()
        ServiceGenerator()
            .create(context, PrefHandler.getTokenKey())
            .getEventsV2Ads(query =  keyword,
                jenis = type,
                category = category,
                order = order,
                biaya = "",
                history = history,
                topic = topic,
                idUniversitas = "",
                idPartner = "",
                internalCampus = internalCampus,
                page = "1",
                status = "1")
            .enqueue(object: Callback<EventList>{
                override fun onResponse(call: Call<EventList>, response: Response<EventList>) {
                    view?.hideLoading()
                    if (response.isSuccessful) {
                        // Logs the whole body as pretty-printed JSON before branching.
                        Log.d(TAG, "onResponse: ${GsonBuilder().setPrettyPrinting().create().toJson(response.body())}")
                        // A null body, items or data counts as empty: any null makes isEmpty()
                        // yield null, and null != false is true, so showResponseEmpty runs. Only a
                        // non-empty data list reaches showResponseSucces.
                        if (response.body()?.items?.data?.isEmpty() != false) view?.showResponseEmpty()
                        else view?.showResponseSucces(response.body()!!)
                    } else {
                        view?.showResponseError()
                    }
                }

                override fun onFailure(call: Call<EventList>, t: Throwable) {
                    view?.hideLoading()
                    // A timeout gets the internet-problem message and returns early, and any other
                    // failure gets the server-problem message.
                    if (t is SocketTimeoutException) {
                        view?.showInternetOrServerIssue(context.getString(R.string.message_content_internet_problem))
                        return
                    }
                    view?.showInternetOrServerIssue(context.getString(R.string.server_has_problem))
                }
            })
    }

    override fun getEventsMore(keyword: String,
                               type: String,
                               category: String,
                               order: String,
                               price: String,
                               history: String,
                               topic: String,
                               internalCampus: String,
                               page: String) {
        // Sends the caller's page value with the other query values set as in getEvents.
        view?.showLoadingMore()
        ServiceGenerator()
            .create(context, PrefHandler.getTokenKey())
            .getEventsV2Ads(query =  keyword,
                jenis = type,
                category = category,
                order = order,
                biaya = "",
                history = history,
                topic = topic,
                idUniversitas = "",
                idPartner = "",
                internalCampus = internalCampus,
                page = page,
                status = "1")
            .enqueue(object: Callback<EventList>{
                override fun onResponse(call: Call<EventList>, response: Response<EventList>) {
                    view?.hideLoadingMore()
                    // An unsuccessful status only hides the load-more indicator and reports no
                    // error.
                    if (response.isSuccessful) view?.showResponseMoreSuccess(response.body()!!)
                }

                override fun onFailure(call: Call<EventList>, t: Throwable) {
                    // Network failures are likewise silent apart from hiding the indicator.
                    view?.hideLoadingMore()
                }
            })
    }

    /**
     * For click reports, the link opens only after the server answers.
     */
    override fun doUpdateAdsReport(request: AdvertisementPostRequest, itemView: View, actionClickAds: String?) {
        ServiceGenerator()
            .create(context, PrefHandler.getTokenKey())
            .doUpdateCountReportAdvertisementWithoutRx(request)
            .enqueue(object : Callback<AdvertisementPostResponse> {
                override fun onFailure(call: Call<AdvertisementPostResponse>, t: Throwable) {
                    // A failed report is logged to Crashlytics and the link is not opened.
                    Crashlytics.logException(t)
                }

                override fun onResponse(call: Call<AdvertisementPostResponse>, response: Response<AdvertisementPostResponse>) {
                    // Runs for any HTTP status. The link opens in a browser through the item
                    // view's context only when the request type equals the click action's value
                    // and a link was given.
                    if (request.type == AdvertisementActionType.CLICK.value) {
                        actionClickAds?.let {
                            itemView.context.browse(actionClickAds)
                        }
                    }
                }
            })
    }

}
