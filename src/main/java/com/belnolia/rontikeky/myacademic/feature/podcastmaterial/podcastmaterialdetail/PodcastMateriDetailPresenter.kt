/*
 * Fetches one event's detail by slug and passes the outcome to the contract view. getDetailEvent
 * runs the request on the IO scheduler and delivers the result on the Android main thread. It
 * keeps the subscription in a CompositeDisposable that destroy clears. A non-2xx response becomes
 * an error message: the error body is parsed as JSON and its message field is read. A failed
 * request passes the throwable's message instead.
 */
package com.belnolia.rontikeky.myacademic.feature.podcastmaterial.podcastmaterialdetail

import android.content.Context

import com.belnolia.rontikeky.myacademic.model.event.DataEvent
import com.belnolia.rontikeky.myacademic.network.AcademicClient

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Response

class PodcastMateriDetailPresenter(var view: PodcastMateriDetailContract.View,
                                   var apiServices: AcademicClient,
                                   var context: Context) : PodcastMateriDetailContract.Presenter {

    val compositeDisposable = CompositeDisposable()

    override fun destroy() {
        // Clearing disposes pending requests so no callback reaches a view that is gone, and the
        // container stays usable for later calls.
        compositeDisposable.clear()
    }

    override fun getDetailEvent(slug: String) {
        compositeDisposable.addAll(
            apiServices.getEventDetail(slug).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    handleDetailEventResponseSuccess(it)
                }, {
                    handleDetailEventResponseError(it)
                })
        )
    }

    private fun handleDetailEventResponseError(error: Throwable?) {
        view.showDetailEventResponseError(error?.message)

    }

    private fun handleDetailEventResponseSuccess(response: Response<DataEvent>) {
        when {
            response.isSuccessful -> {
                view.showDetailEventResponseSuccess(response.body())
            }
            else -> {
                view.showDetailEventResponseError(
                    decodeMessageError(response.errorBody())
                )
            }
        }
    }

    private fun decodeMessageError(errorBody: ResponseBody?): String {
        // The error body is read as a string and must be a JSON object with a string message key,
        // otherwise JSONObject or getString throws.
        val jsonObject = JSONObject(errorBody?.string())
        return jsonObject.getString("message")
    }
}
