/*
 * Drives the profile screen by running DataManager requests on processScheduler, delivering the
 * results on androidScheduler and turning each result into one View callback. Every public method
 * follows the same path. It may show a loading indicator, then subscribes and stores the
 * Disposable in compositeDisposable. A private handler then hides the matching indicator and
 * branches on isSuccessful. Thrown errors go to handleResponseError, whose statusLoading argument
 * decides whether the general indicator is hidden. Each view call goes through getView()?, so
 * nothing is called when getView() returns null.
 */
package com.belnolia.rontikeky.myacademic.feature.profile

import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.core.util.StatusCode
import com.belnolia.rontikeky.data.member.MemberCard
import com.belnolia.rontikeky.data.user.ProfileResponse
import com.belnolia.rontikeky.myacademic.config.enum_.StatusLoading
import com.belnolia.rontikeky.myacademic.data.DataManager
import com.belnolia.rontikeky.myacademic.request.EmailActivationRequest
import com.belnolia.rontikeky.myacademic.request.UpdateAvatarRequest
import com.belnolia.rontikeky.myacademic.request.UpdatePasswordRequest
import com.belnolia.rontikeky.myacademic.response.FollowersResponse
import com.belnolia.rontikeky.myacademic.response.UpdateAvatarResponse
import com.belnolia.rontikeky.myacademic.response.UpdateEmailActivationResponse
import com.belnolia.rontikeky.myacademic.response.UpdatePasswordResponse
import io.reactivex.Scheduler
import retrofit2.Response

class ProfilePresenter(
    val dataManager: DataManager,
    val androidScheduler: Scheduler,
    val processScheduler: Scheduler
): BasePresenter<ProfileContract.View>(), ProfileContract.Presenter {
    /**
     * No loading indicator is shown here, which is why the error path passes NOT_LOADING and skips
     * hideLoading.
     */
    override fun getProfile() {
        compositeDisposable.add(
            dataManager.getProfile()
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe({
                    handleResponseProfileSuccess(it)
                },{
                    handleResponseError(it, StatusLoading.NOT_LOADING.value)
                })
        )
    }

    private fun handleResponseProfileSuccess(response: Response<ProfileResponse>) {
        if (response.isSuccessful) {
            // Only the exact string "1" counts as active; a null body or any other value, such as
            // "0", goes to the activation prompt along with that body.
            if (response.body()?.statusAktif == "1") {
                getView()?.showResponseProfileSuccess(response.body())
            } else {
                getView()?.showResponseUserNeedToBeActivating(response.body())
            }
        } else {
            // A code equal to StatusCode.UNAUTHORIZED gets its own callback. Every other non-2xx
            // code passes its error body to showResponseProfileFailure.
            if (response.code() == StatusCode.UNAUTHORIZED.value) {
                getView()?.showResponseUnauthorized()
            } else {
                getView()?.showResponseProfileFailure(response.errorBody())
            }
        }
    }

    override fun getFollowers(idUser: String) {
        compositeDisposable.add(
            dataManager.getFollow(idUser)
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe({
                    handleResponseFollowersSuccess(it)
                },{
                    handleResponseError(it, StatusLoading.NOT_LOADING.value)
                })
        )
    }

    /**
     * Followers have no loading indicator; the body or the error body is passed on as it is.
     */
    private fun handleResponseFollowersSuccess(response: Response<FollowersResponse>) {
        if (response.isSuccessful) {
            getView()?.showResponseFollowersSuccess(response.body())
        } else {
            getView()?.showResponseFollowersFailure(response.errorBody())
        }
    }

    override fun doChangeAvatar(base64: String) {
        getView()?.showLoading()
        compositeDisposable.add(
            dataManager.doChangeAvatar(UpdateAvatarRequest(base64))
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe({
                    handleResponseChangeAvatarResponse(it)
                },{
                    // LOADING is used because doChangeAvatar called showLoading, so the error path
                    // must hide it.
                    handleResponseError(it, StatusLoading.LOADING.value)
                })
        )
    }

    private fun handleResponseChangeAvatarResponse(response: Response<UpdateAvatarResponse>) {
        getView()?.hideLoading()
        if (response.isSuccessful) {
            getView()?.showResponseChangeAvatarSuccess(response.body())
        } else {
            getView()?.showResponseChangeAvatarFailure(response.errorBody())
        }
    }

    /**
     * toString and toString1 go into UpdatePasswordRequest in that order; dialogs is only carried
     * to the success callback.
     */
    override fun doUpdatePassword(toString: String, toString1: String, dialogs: androidx.appcompat.app.AlertDialog?) {
        getView()?.showLoading()
        compositeDisposable.add(
            dataManager.doChangePassword(UpdatePasswordRequest(toString, toString1))
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe({
                    handleResponseChangePasswordSuccess(it, dialogs)
                },{
                    handleResponseError(it, StatusLoading.LOADING.value)
                })
        )
    }

    private fun handleResponseChangePasswordSuccess(response: Response<UpdatePasswordResponse>, dialogs: androidx.appcompat.app.AlertDialog?) {
        getView()?.hideLoading()
        if (response.isSuccessful) {
            getView()?.showResponseChangePasswordSuccess(response.body(), dialogs)
        } else {
            getView()?.showResponseChangePasswordFailure(response.errorBody())
        }
    }

    override fun getMemberCardUser() {
        getView()?.showLoadingMemberCard()
        // addAll with a single Disposable adds just that one, the same as add.
        compositeDisposable.addAll(
            dataManager.getMemberCard()
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe({
                    handleResponseMemberCardSuccess(it)
                },{
                    // The member card has its own indicator, so it is hidden here, and NOT_LOADING
                    // leaves the general indicator untouched.
                    getView()?.hideLoadingMemberCard()
                    handleResponseError(it, StatusLoading.NOT_LOADING.value)
                })
        )
    }

    private fun handleResponseMemberCardSuccess(response: Response<MemberCard>?) {
        getView()?.hideLoadingMemberCard()
        // A null response produces no view call beyond hiding the indicator.
        if (response != null) {
            if (response.isSuccessful) {
                getView()?.showResponseMemberCardSuccess(response.body())
            } else {
                getView()?.showResponseMemberCardFailure(response.errorBody())
            }
        }
    }

    override fun doSendEmailActivating(email: String, dialog: androidx.appcompat.app.AlertDialog) {
        getView()?.showLoadingChangeEmail()

        compositeDisposable.add(
            dataManager.doResendActivatingEmail(EmailActivationRequest(email))
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe({
                    handleResponseEmailActivatingSuccess(it, dialog)
                },{
                    // A failed email resend hides its own indicator and, through LOADING, the
                    // general one as well.
                    getView()?.hideLoadingChangeEmail()
                    handleResponseError(it, StatusLoading.LOADING.value)
                })
        )
    }

    private fun handleResponseEmailActivatingSuccess(response: Response<UpdateEmailActivationResponse>, dialog: androidx.appcompat.app.AlertDialog) {
        getView()?.hideLoadingChangeEmail()
        // The dialog closes on any HTTP response, success or failure, but stays open when the
        // request throws, because the error path never touches it.
        dialog.dismiss()
        if (response.isSuccessful) {
            getView()?.showSendEmailActivatingResposeSuccess()
        } else {
            // Both the error body and the status code reach the view, unlike the other failure
            // callbacks, which get only the body.
            getView()?.showSendEmailActivatingResposeFailure(response.errorBody(), response.code())
        }
    }

    /**
     * statusLoading is compared with StatusLoading.LOADING.value, and a match hides the general
     * indicator. A non-null error then goes to showError, and a null one is dropped.
     */
    private fun handleResponseError(error: Throwable?, statusLoading: Int) {
        if (statusLoading == StatusLoading.LOADING.value) getView()?.hideLoading()
        error?.let { getView()?.showError(it) }
    }
}
