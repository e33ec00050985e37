/*
 * Drives the profession create screen. Each public method makes one repository request, subscribes
 * on processScheduler, receives the result on androidSchedulers and passes the Retrofit Response
 * to a private handler. That handler first hides a loading indicator and then picks the view
 * callback. A null response stops there, a successful one goes to the success callback, and the
 * list loads also check for empty data. Any other status sends the error body to the failure
 * callback, while thrown errors go to handleResponseError. Every subscription is added to
 * compositeDisposable from BasePresenter, and view calls use ?. so they are skipped when no view
 * is attached.
 */
package com.belnolia.rontikeky.membercard.ui.professioncreate

import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope
import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.data.member.MemberCardActivateRequest
import com.belnolia.rontikeky.data.member.MemberCardActivateResponse
import com.belnolia.rontikeky.data.member.MemberCardCreateRequest
import com.belnolia.rontikeky.data.member.MemberCardCreateResponse
import com.belnolia.rontikeky.data.member.MemberCardIdentityClassify
import com.belnolia.rontikeky.data.member.MemberProfessionList
import com.belnolia.rontikeky.data.university.UniversitiesResponse
import com.belnolia.rontikeky.membercard.repository.MemberCardRepository

import io.reactivex.Scheduler

import java.io.IOException

import javax.inject.Inject

import org.json.JSONException

import retrofit2.Response

/**
 * The two qualified schedulers split the work: processScheduler runs the requests, and
 * androidSchedulers runs the result callbacks.
 */
class ProfessionCreatePresenter @Inject constructor(
    private val repository: MemberCardRepository,
    @AndroidSchedulerRevampScope val androidSchedulers: Scheduler,
    @ProcessSchedulerRevampScope val processScheduler: Scheduler
): BasePresenter<ProfessionCreateContract.View>(), ProfessionCreateContract.Presenter {

    override fun getProfessions() {
        // This load uses the list indicator. The success handler hides it with
        // hideLoadingProfessionList, but on a thrown error handleResponseError calls hideLoading
        // instead.
        view?.showLoadingProfessionList()
        compositeDisposable.addAll(
            repository.getMemberCardProfessions()
                .subscribeOn(processScheduler)
                .observeOn(androidSchedulers)
                .subscribe({handleResponseProfessionListSuccess(it)},
                    {handleResponseError(it)})
        )
    }

    override fun getUniversities(keyword: String, ordering: String, category: String, page: String) {
        // No loading indicator is shown here, though handleResponseSuccess still calls
        // hideLoading.
        compositeDisposable.addAll(
            repository.getUniversties(keyword,ordering, category, page)
                .subscribeOn(processScheduler)
                .observeOn(androidSchedulers)
                .subscribe({handleResponseSuccess(it)},
                           {handleResponseError(it)})
        )
    }

    override fun doCreateProfession(request: MemberCardCreateRequest) {
        view?.showLoading()
        compositeDisposable.addAll(
            repository.doCreateMemberCardProfession(request)
                .subscribeOn(processScheduler)
                .observeOn(androidSchedulers)
                .subscribe({handleResponseCreateProfessionSuccess(it)},
                    {handleResponseError(it)})
        )
    }

    override fun doUpdateProfession(id: Int?, request: MemberCardCreateRequest) {
        // id.toString() turns 42 into "42" and turns a null id into the text "null", which is what
        // the repository then receives.
        view?.showLoading()
        compositeDisposable.addAll(
            repository.doUpdateMemberCardProfession(id.toString(),request)
                .subscribeOn(processScheduler)
                .observeOn(androidSchedulers)
                .subscribe({handleResponseUpdateSuccess(it)},
                    {handleResponseError(it)})
        )
    }

    override fun doActivateMemberCard(request: MemberCardActivateRequest) {
        view?.showLoading()
        compositeDisposable.addAll(
            repository.doActivateMemberCard(request)
                .subscribeOn(processScheduler)
                .observeOn(androidSchedulers)
                .subscribe({handleResponseActivatingMemberCardSuccess(it)},
                    {handleResponseError(it)})
        )
    }

    override fun getIdentityTypeProfession() {
        view?.showLoading()
        // observeOn comes before subscribeOn here. subscribeOn still runs the request on
        // processScheduler wherever it sits, and observeOn delivers both callbacks on
        // androidSchedulers.
        compositeDisposable.addAll(
            repository.getMemberCardIdentityNumberType()
                .observeOn(androidSchedulers)
                .subscribeOn(processScheduler)
                .subscribe({ handleResponseIdentityTypeProfession(it) },
                           { view?.hideLoading(); handleResponseError(it) })
        )
    }

    @Throws(IOException::class, JSONException::class)
    private fun handleResponseProfessionListSuccess(response: Response<MemberProfessionList>?) {
        // The indicator is hidden before any check, so it also clears when the response is null.
        view?.hideLoadingProfessionList()
        when {
            response == null -> {return}
            response.isSuccessful -> {
                val data = response.body()?.data
                // A successful response with null data shows nothing: neither the list nor the
                // empty state.
                if (data != null) {
                    // With 3 items the list is shown; with 0 items the empty state is shown.
                    if(data.size > 0) {
                        view?.showProfessionListSuccess(response.body())
                    } else {
                        view?.showProfessionListEmpty()
                    }
                }
            }
            else -> view?.showResponseProfessionFailure(response.errorBody())
        }
    }

    @Throws(IOException::class, JSONException::class)
    private fun handleResponseIdentityTypeProfession(response: Response<MemberCardIdentityClassify>?) {
        view?.hideLoading()
        when {
            response == null -> {return}
            response.isSuccessful -> {
                val data = response.body()?.data
                if (data != null) {
                    // As with the profession list, null data shows nothing, and an empty list
                    // chooses the empty callback over success.
                    if(data.isEmpty()) {
                        view?.showResponseIdentityTypeProfessionEmpty()
                    } else {
                        view?.showResponseIdentityTypeProfessionSuccess(response.body())
                    }
                }
            }
            else -> {
                view?.showResponseIdentityTypeProfessionFailure(response.errorBody())
            }
        }
    }

    /**
     * This is the shared path for errors thrown by all six requests. It hides the general
     * indicator and forwards only a non-null error to showError.
     */
    private fun handleResponseError(error: Throwable?) {
        view?.hideLoading()
        if(error != null) {
            view?.showError(error)
        }
    }

    @Throws(IOException::class, JSONException::class)
    private fun handleResponseSuccess(response: Response<UniversitiesResponse>?) {
        view?.hideLoading()
        when {
            response == null -> {return}
            response.isSuccessful -> {
                val data = response.body()?.data
                if (data != null) {
                    // An empty list returns early, so the success callback never receives an empty
                    // data list.
                    if(data.isEmpty()) {
                        view?.showResponseUnivesitiesEmpty()
                        return
                    }

                    view?.showResponseUniversitiesSuccess(response.body())
                }
            }
            else -> view?.showResponseUniversitiesFailure(response.errorBody())
        }
    }

    @Throws(IOException::class, JSONException::class)
    private fun handleResponseCreateProfessionSuccess(response: Response<MemberCardCreateResponse>?) {
        view?.hideLoading()
        when {
            response == null -> {return}
            // On success the body is passed on even if it is null, so the view must accept a null
            // MemberCardCreateResponse.
            response.isSuccessful -> view?.showResponseCreateProfessionSuccess(response.body())
            else -> view?.showResponseCreateProfessionFailure(response.errorBody())
        }
    }

    @Throws(IOException::class, JSONException::class)
    private fun handleResponseUpdateSuccess(response: Response<MemberCardCreateResponse>?) {
        view?.hideLoading()
        when {
            response == null -> {return}
            // Update follows create exactly, using the same response type with its own success and
            // failure callbacks.
            response.isSuccessful -> view?.showResponseUpdateSuccess(response.body())
            else -> view?.showResponseUpdateFailure(response.errorBody())
        }
    }

    @Throws(IOException::class, JSONException::class)
    private fun handleResponseActivatingMemberCardSuccess(response: Response<MemberCardActivateResponse>?) {
        view?.hideLoading()
        when {
            response == null -> {return}
            // Any non-2xx status, such as 400 or 500, goes to the failure callback with the unread
            // error body.
            response.isSuccessful -> view?.showResponseActivatingMemberCardSuccess(response.body())
            else -> view?.showResponseActivatingMemberCardFailure(response.errorBody())
        }
    }
}
