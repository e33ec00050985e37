/*
 * Drives a payment screen that looks up users by email, loads mutual friends, checks a NIM, and
 * fetches and validates additional event fields. Each lookup follows one pattern: the repository
 * call runs on the process scheduler, and its result is delivered on the Android scheduler to a
 * private handler that picks an empty, success or failure callback on the view. Every subscription
 * is added to the base presenter's composite disposable. Stream errors all go to one shared
 * handler that forwards them to the view. The validation methods run synchronously and use neither
 * repository.
 */
package com.belnolia.rontikeky.payment.ui.mutualfriend

import com.belnolia.rontikeky.core.basic.repository.BasicRepository
import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope
import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.data.basic.SearchNIM
import com.belnolia.rontikeky.data.basic.additionalfield.AdditionalFieldResponse
import com.belnolia.rontikeky.data.basic.additionalfield.AdditionalFieldValidationData
import com.belnolia.rontikeky.data.basic.additionalfield.DataAditionalField
import com.belnolia.rontikeky.data.event.EventType
import com.belnolia.rontikeky.data.payment.MutualFriend
import com.belnolia.rontikeky.data.user.SearchUserResponse
import com.belnolia.rontikeky.payment.data.PaymentRepository
import io.reactivex.Scheduler
import javax.inject.Inject
import retrofit2.Response

/**
 * The scope qualifiers decide which Scheduler is which: processScheduler runs the repository work
 * and androidScheduler receives the results for the view.
 */
class SearchMutualFriendPresenter @Inject constructor(
    private val paymentRepository: PaymentRepository,
    private val basicRepository: BasicRepository,
    @AndroidSchedulerRevampScope val androidScheduler: Scheduler,
    @ProcessSchedulerRevampScope val processScheduler: Scheduler
) :
    BasePresenter<SearchMutualFriendContract.View>(), SearchMutualFriendContract.Presenter {
    override fun doSearchUserByEmail(email: String) {
        // The indicator is hidden on both paths, either by the response handler or in the error
        // callback before the error is forwarded.
        getView()?.showLoadingSearchUser()
        getCompositeDisposable().addAll(
            basicRepository.doSearchUserRx(email)
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe({ response ->
                    handleResponseSearchUserByEmail(response)
                },{ error ->
                    getView()?.hideLoadingSearchUser()
                    handleResponseError(error)
                })
        )
    }

    private fun handleResponseSearchUserByEmail(response: Response<SearchUserResponse>?) {
        getView()?.hideLoadingSearchUser()
        if (response?.isSuccessful!!) {
            // A successful response whose body or data is null reaches no view callback; an empty
            // list shows the empty state, and otherwise the list is passed on.
            response.body()?.data?.let { data ->
                if (data.isEmpty()) {
                    getView()?.showResponseSearchUserByEmailEmpty()
                } else {
                    getView()?.showresponseSearchUserByEmailSuccess(data)
                }
            }

        } else {
            // The raw error body goes to the view, which reads it.
            getView()?.showResponseSearchUserByEmailFailure(response.errorBody())
        }
    }

    override fun getMutualFriend(email: String) {
        getView()?.showLoading()
        getCompositeDisposable().addAll(
            paymentRepository.getMutualFriends(email)
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe({ response ->
                    handleResponseMutualFriendSuccess(response)
                },{ error->
                    getView()?.hideLoading()
                    handleResponseError(error)
                })
        )
    }

    /**
     * Every emitted response lands here, successful or not, so the failure branch below handles
     * non-2xx replies.
     */
    private fun handleResponseMutualFriendSuccess(response: Response<List<MutualFriend>>) {
        getView()?.hideLoading()
        if (response.isSuccessful) {
            response.body()?.let { friends ->
                if (friends.isEmpty()) {
                    getView()?.showResponseMutualFriendEmpty()
                } else {
                    getView()?.showResponseMutualFriendSuccess(response.body())
                }
            }

        } else
            getView()?.showResponseMutualFriendFailure(response.errorBody())
    }

    override fun isDataValid(mutualFriend: MutualFriend): Boolean {
        // isNullOrBlank already covers null and empty, so this is true for a null, empty or
        // whitespace-only name.
        val isNameEmpty: Boolean = (mutualFriend.nama.isNullOrBlank() || (mutualFriend.nama.isNullOrEmpty()))
        var isEmailValid = false
        if (!(mutualFriend.email.isNullOrBlank())){
            isEmailValid = true
        }
        var isNameValid = false
        if (!(mutualFriend.nama.isNullOrEmpty())){
            isNameValid = true
        }

        // The net rule is a non-blank email and a non-blank name. For example, a name of three
        // spaces makes isNameValid true but isNameEmpty true too, so the result is false.
        if (isEmailValid && isNameValid && !(isNameEmpty)){
            return true
        }

        return false
    }

    override fun isAdditionalFieldValid(fields: List<DataAditionalField>): AdditionalFieldValidationData {
        // The loop returns on the first required field that has no value, so only that field's
        // label is reported. Fields whose validation list is null or empty are skipped.
        for (item in fields) {
            item.additionalValidation?.let { list ->
                if (list.isNotEmpty()) {
                    // A field without a named validation rule counts as optional
                    val isRequired = "required" == (list.getOrNull(0)?.nameValidation ?: "optional")

                    if (isRequired) {
                        val value = item.valueAdditionalField
                        if (value.isNullOrEmpty() || value.isNullOrBlank()) {
                            // The label falls back to attribut when displayName is null.
                            return AdditionalFieldValidationData(
                                false,
                                item.displayName ?: item.attribut
                            )
                        }
                    }
                }
            }
        }
        // Reaching here means no required field was empty, which includes an empty fields list.
        return AdditionalFieldValidationData(true, null)
    }

    override fun handleVisibilityOfIdentityNumberField(eventType: String) {
        // Only the certification event type shows the identity number field; any other string
        // hides it.
        if (eventType == EventType.CERTIFICATION.value) {
            getView()?.setVisibleOfIdentityNumberField()
        } else
            getView()?.setGoneOfIdentityNumberField()

    }

    override fun doSearchNIM(keyword: String, nim: String) {
        // Unlike the other lookups, this one shows no loading indicator, so neither callback hides
        // one.
        getCompositeDisposable().addAll(
            basicRepository.doSearchNIM(keyword, nim)
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe({ response ->
                    handleResponseSearchNIM(response)
                }, { error ->
                    handleResponseError(error)
                })
        )
    }

    private fun handleResponseSearchNIM(response: Response<SearchNIM>?) {
        if (response?.isSuccessful!!) {
            // The body is passed on even when null, since this handler has no empty-state branch.
            getView()?.showResponseSearchNIM(response.body())
        } else
            getView()?.showResponseSearchNIMFailure(response.errorBody())
    }

    override fun getAdditionalFields(eventId: String) {
        getView()?.showLoadingAdditionalField()
        getCompositeDisposable().addAll(
            basicRepository.getAdditionalField(eventId)
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe({ response ->
                    handleResponseAdditionalFields(response)
                }, { error ->
                    getView()?.hideLoadingAdditionalField()
                    handleResponseError(error)
                }),
        )
    }

    private fun handleResponseAdditionalFields(response: Response<AdditionalFieldResponse>?) {
        getView()?.hideLoadingAdditionalField()
        if (response?.isSuccessful!!) {
            // A null body, null data and an empty list all lead to the empty state.
            if (response.body()?.data.isNullOrEmpty()) {
                getView()?.showResponseAdditionalFieldEmpty()
            } else
                getView()?.showResponseAdditionaFieldSuccess(response.body())
        } else
            getView()?.showResponseAdditionaFieldFailure(response.errorBody())
    }

    private fun handleResponseError(error: Throwable?) {
        // A null error is dropped without notifying the view.
        error?.let {
            getView()?.showError(it)
        }
    }
}
