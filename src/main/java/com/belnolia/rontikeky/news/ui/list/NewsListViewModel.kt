/*
 * Loads a news list as soon as the ViewModel is built and reports its progress, data and failures
 * through LiveData. The init block calls getNewsGenpi with the default query fields. That method
 * marks loading and subscribes to newsUserCase, with the upstream work on processScheduler and the
 * callbacks delivered on androidScheduler. The subscription goes into the base class's composite
 * disposable. handleResponseNews and handleError then turn the outcome into a NewsState or a News
 * value.
 */
package com.belnolia.rontikeky.news.ui.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope
import com.belnolia.rontikeky.core.util.thread.SchedulerProvider
import com.belnolia.rontikeky.core.viewmodel.BaseViewModel
import com.belnolia.rontikeky.data.news.News
import com.belnolia.rontikeky.data.news.NewsState
import com.belnolia.rontikeky.helper.json.decodeErroMessage
import com.belnolia.rontikeky.news.domain.NewsUserCase

import io.reactivex.Scheduler

import java.io.IOException

import javax.inject.Inject

import retrofit2.Response

class NewsListViewModel @Inject constructor(
        private val newsUserCase: NewsUserCase,
        @AndroidSchedulerRevampScope private val androidScheduler: Scheduler,
        @ProcessSchedulerRevampScope private val processScheduler: Scheduler,
        scheduler: SchedulerProvider
):BaseViewModel(scheduler), NewsContract{
   /**
    * Default query arguments for the init request; nothing in this class reassigns them.
    */
   private var limit: String = "30"
    private var categoryUrl = "bisnis"
    private var regionUrl = ""
    private var newsId = ""

    fun getAndroidScheduler(): Scheduler {
        return androidScheduler
    }

    fun getProcessScheduler(): Scheduler {
        return processScheduler
    }

    /**
     * Carries the loading, empty and error signals; the UI reads it through the read-only state.
     */
    private val _state = MutableLiveData<NewsState>()
    val state: LiveData<NewsState>
        get() = _state


    private val _result = MutableLiveData<News>()
    val result: LiveData<News>
        get() = _result

    private val _error = MutableLiveData<String>()
    val error: LiveData<String>
        get() = _error


    // Runs after the LiveData fields above are initialized
    init {
        // If this block moved above the property declarations, _state would still be null here and
        // the first assignment in getNewsGenpi would throw.
        getNewsGenpi("YOUR_NEWS_API_KEY", limit, newsId, regionUrl,categoryUrl)
    }


    override fun getNewsGenpi(
        key: String,
        limit: String,
        newsId: String,
        regionUrl: String,
        categoryUrl: String
    ) {
        // LiveData's setValue must run on the main thread, so this call relies on the ViewModel
        // being constructed there.
        _state.value = NewsState.ShowLoading
        // subscribeOn moves the request onto processScheduler wherever it is chained, and
        // observeOn delivers both callbacks on androidScheduler.
        getCompositeDisposable().addAll(
                newsUserCase.getNewsGenpi(key,limit, newsId,regionUrl,categoryUrl
                )
                        .observeOn(androidScheduler)
                        .subscribeOn(processScheduler)
                        .subscribe(
                                { response ->
                                    handleResponseNews(response)
                                },
                                { error ->
                                    handleError(error)
                                }


                        )
        )
    }


    /**
     * A null response only hides the loading state. A null body, or a body whose items is null,
     * posts NewsEmpty through the elvis branch. Items that are present but empty still post the
     * body to _result.
     */
    private fun handleResponseNews(response: Response<News>?) {
        _state.value = NewsState.HideLoading
        response?.let {
            if (it.isSuccessful){
                val data = it.body()
                it.body()?.let { body ->
                    body.items?.let {
                        data?.let { res->
                            _result.postValue(res)
                        }
                    }
                }?: _state.postValue(NewsState.NewsEmpty)
            }else{
                // Any non-2xx status becomes a NewsError, with the decoded error body as the
                // message of an IOException.
                _state.postValue(NewsState.NewsError(IOException(it.errorBody().decodeErroMessage())))
            }

        }
    }

    /**
     * Both writes use setValue, which works because this runs on androidScheduler after observeOn.
     */
    private fun handleError(error: Throwable) {
        _state.value = NewsState.HideLoading
        _state.value = NewsState.NewsError(IOException(error))
    }





}
