/*
 * Drives a profile-editing screen: it loads the profile and the profession list, sends email,
 * profile, detail, phone, avatar and profession updates through DataManager, and passes each
 * outcome to the view. Every request follows the same path: it runs on a background scheduler, the
 * result arrives on the Android scheduler, and the subscription is kept in the shared
 * compositeDisposable. A handler then checks isSuccessful and sends either the body or the
 * errorBody to the view. A Throwable goes to handleResponseError instead. Whether the loading
 * indicator is shown or hidden differs from one request to another. Small helpers convert birthday
 * strings between formats and turn API validation errors into a single message.
 */
package com.belnolia.rontikeky.myacademic.feature.user.ui.userprofileedit

import android.util.Log
import androidx.appcompat.app.AlertDialog
import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.data.member.MemberProfessionList
import com.belnolia.rontikeky.data.user.ProfileResponse
import com.belnolia.rontikeky.data.user.UpdateProfileProfessionRequest
import com.belnolia.rontikeky.data.user.UpdateProfileProfessionResponse
import com.belnolia.rontikeky.helper.ext.compareWithCurrentDate
import com.belnolia.rontikeky.helper.ext.showFriendlyDate
import com.belnolia.rontikeky.helper.ext.showFromFriendlyDateToNormalDate
import com.belnolia.rontikeky.myacademic.data.DataManager
import com.belnolia.rontikeky.myacademic.request.ChangeEmailRequest
import com.belnolia.rontikeky.myacademic.request.UpdateAvatarRequest
import com.belnolia.rontikeky.myacademic.request.UpdateProfileDetailRequest
import com.belnolia.rontikeky.myacademic.request.UpdateProfileRequest
import com.belnolia.rontikeky.myacademic.request.UpdateTeleponRequest
import com.belnolia.rontikeky.myacademic.response.ChangeEmailResponse
import com.belnolia.rontikeky.myacademic.response.UpdateAvatarResponse
import com.belnolia.rontikeky.myacademic.response.UpdateProfileDetailResponse
import com.belnolia.rontikeky.myacademic.response.UpdateProfileResponse
import com.belnolia.rontikeky.myacademic.response.UpdateTeleponResponse
import com.belnolia.rontikeky.myacademic.util.decodeValidationMessage
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The two schedulers come in through the constructor, so the caller decides where network work
 * runs and where results are delivered; most requests here use them.
 */
class EditProfilePresenter(
    val dataManager: DataManager,
    val androidScheduler: Scheduler,
    val processScheduler: Scheduler
) :
    BasePresenter<EditProfileContract.View>(), EditProfileContract.Presenter {
    /**
     * Loading is shown here and then hidden by both handleResposeProfileSuccess and
     * handleResponseError, so it goes away on every outcome.
     */
    override fun getProfile() {
        getView()?.showLoading()
        // The disposable joins compositeDisposable with all the other requests of this presenter,
        // so they share one lifetime.
        compositeDisposable.addAll(
            dataManager.getProfile()
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe({
                    handleResposeProfileSuccess(it)
                }, {
                    handleResponseError(it)
                })
        )
    }

    override fun getProfessions() {
        getView()?.showLoading()
        compositeDisposable.addAll(
            dataManager.getMemberCardProfessionList()
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe({
                    handleResponseProfessionSuccess(it)
                },{
                    handleResponseError(it)
                })
        )
    }

    /**
     * If the response is null, or it succeeded with a null data list, the view gets nothing beyond
     * hideLoading. An empty list shows the empty state. A non-empty list passes the whole body to
     * the view, not just data.
     */
    private fun handleResponseProfessionSuccess(it: Response<MemberProfessionList>?) {
        getView()?.hideLoading()
        if (it != null) {
            if(it.isSuccessful){
                val data = it.body()?.data
                if (data != null) {
                    if(data.isEmpty()){
                        getView()?.showResponseProfessionEmpty()
                    }
                    else{
                        getView()?.showResponseProfessionSuccess(it.body())
                    }
                }
            }
            else{
                getView()?.showResponseProfessionFailure(it.errorBody())
            }
        }
    }

    private fun handleResposeProfileSuccess(it: Response<ProfileResponse>) {
        getView()?.hideLoading()
        if (it.isSuccessful) {
            getView()?.showResponseProfileSuccess(it.body())
        } else {
            getView()?.showResponseProfileFailure(it.errorBody())
        }
    }

    /**
     * The dialog is handed to the success callback only, so only the success branch lets the view
     * act on it; failure and Throwable paths never receive it.
     */
    override fun doChangeEmail(toString: String, dialogs: AlertDialog?) {
        getView()?.showLoading()
        compositeDisposable.addAll(
            dataManager.doChangeEmail(ChangeEmailRequest(toString))
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe({
                    handleResponseChangeEmailSuccess(it, dialogs)
                }, {
                    handleResponseError(it)
                })
        )
    }

    /**
     * The response is asserted non-null with !!, so a null response would throw inside the
     * subscriber instead of reaching a view callback.
     */
    private fun handleResponseChangeEmailSuccess(it: Response<ChangeEmailResponse>?, dialogs: AlertDialog?) {
        getView()?.hideLoading()
        if (it!!.isSuccessful) {
            getView()?.showResponseChangeEmailSuccess(it.body(), dialogs)
        } else {
            getView()?.showResponseChangeEmailFailure(it.errorBody())
        }
    }

    override fun doUpdateProfile(updateProfileRequest: UpdateProfileRequest) {
        getView()?.showLoading()
        compositeDisposable.addAll(
            dataManager.doEditProfile(updateProfileRequest)
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe({
                    handleResponseUpdateProfileSuccess(it)
                }, {
                    handleResponseError(it)
                })
        )
    }

    /**
     * Unlike the other handlers, this one hides loading only on failure; on success the indicator
     * stays on screen after showResponseUpdateProfileSuccess.
     */
    private fun handleResponseUpdateProfileSuccess(it: Response<UpdateProfileResponse>?) {
        if (it!!.isSuccessful) {
            getView()?.showResponseUpdateProfileSuccess(it.body())
        } else {
            getView()?.hideLoading()
            getView()?.showResponseUpdateProfileFailure(it.errorBody())

        }
    }

    /**
     * No showLoading is called here. A failed response still calls hideLoading, and so does a
     * Throwable, through handleResponseError.
     */
    override fun doUpdateProfileDetail(updateProfileDetailRequest: UpdateProfileDetailRequest) {
        compositeDisposable.addAll(
            dataManager.doEditDetailProfile(updateProfileDetailRequest)
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe({
                    handleResponseUpdateProfileDetailSuccess(it)
                }, {
                    handleResponseError(it)
                })
        )
    }

    /**
     * Like the profile update, a successful response leaves the loading state untouched and only a
     * failure hides it.
     */
    private fun handleResponseUpdateProfileDetailSuccess(it: Response<UpdateProfileDetailResponse>?) {
        if (it!!.isSuccessful) {
            getView()?.showResponseUpdateProfileDetailSuccess(it.body())
        } else {
            getView()?.hideLoading()
            getView()?.showResponseUpdateProfileDetailFailure(it.errorBody())
        }
    }

    /**
     * No showLoading is called here either, although the handler hides loading on both branches.
     */
    override fun doUpdatePhone(updateTeleponRequest: UpdateTeleponRequest) {
        compositeDisposable.addAll(
            dataManager.doEditTelepon(updateTeleponRequest)
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe({
                    handleResponseUpdateTeleponSuccess(it)
                }, {
                    handleResponseError(it)
                })
        )
    }

    private fun handleResponseUpdateTeleponSuccess(it: Response<UpdateTeleponResponse>?) {
        getView()?.hideLoading()
        if (it!!.isSuccessful) {
            getView()?.showResponseUpdateTeleponSuccess(it.body())
        } else {
            getView()?.showResponseUpdateTeleponFailure(it.errorBody())
        }
    }

    /**
     * The input is read with the pattern yyyy-MM-dd; a null argument returns null without calling
     * the extension.
     */
    override fun showFriendlyDate(tanggalLahir: String?): String? {
        return tanggalLahir?.showFriendlyDate("yyyy-MM-dd")
    }

    override fun showFromFriendlyToNormalDate(birthDay: String?): String? {
        return birthDay?.showFromFriendlyDateToNormalDate()
    }

    /**
     * Returns true only when compareWithCurrentDate gives -1 or 0 for the converted date, for
     * example -1 gives true. A null input, a failed conversion or any other comparison result
     * gives false. The comparison is evaluated twice.
     */
    override fun isBirthdayEqualsOrGreaterThenCurrentDate(tanggalLahir: String?): Boolean {
        val date = tanggalLahir?.showFromFriendlyDateToNormalDate()
        val isBirthdayGreater = if (date != null && date.compareWithCurrentDate() == -1) true else false
        val isBirthdayEqual = if (date != null && date.compareWithCurrentDate() == 0) true else false
        return isBirthdayGreater or isBirthdayEqual
    }

    /**
     * Performs the same conversion as showFromFriendlyToNormalDate but takes a non-null argument
     * and is not part of the contract.
     */
    fun date(birthDay: String): String? {
        val date = birthDay.showFromFriendlyDateToNormalDate()
        return date
    }

    /**
     * Uses AndroidSchedulers.mainThread and Schedulers.io directly, so the injected schedulers
     * have no effect on this request. In RxJava, subscribeOn controls where the upstream runs
     * wherever it appears in the chain, so the reversed order still runs work on io and delivers
     * results on the main thread.
     */
    override fun doChangeAvatar(foto: String) {
        getView()?.showLoading()
        compositeDisposable.addAll(
            dataManager.doChangeAvatar(UpdateAvatarRequest(foto))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    handleResponseUpdateFotoSuccess(it)
                }, {
                    handleResponseError(it)
                })
        )
    }

    private fun handleResponseUpdateFotoSuccess(it: Response<UpdateAvatarResponse>) {
       getView()?.hideLoading()
       if(it.isSuccessful){
           getView()?.showResponseUpdateFotoProfileSuccess(it.body())
       }else{
           getView()?.showResponseUpdateFotoProfileFailure(it.errorBody())
       }
    }

    /**
     * Here the order is also reversed, but the injected schedulers are used; the effect is the
     * same as in the other requests.
     */
    override fun doUpdateProfession(request: UpdateProfileProfessionRequest) {
        getView()?.showLoading()
        compositeDisposable.addAll(
            dataManager.doEditDetailProfileProfession(request)
                .observeOn(androidScheduler)
                .subscribeOn(processScheduler)
                .subscribe({
                    handleResponseUpdateProfession(it)
                }, {
                    handleResponseError(it)
                })
        )
    }

    /**
     * A null response only hides loading and shows nothing else.
     */
    private fun handleResponseUpdateProfession(it: Response<UpdateProfileProfessionResponse>?) {
        getView()?.hideLoading()
        if(it!=null){
            if(it.isSuccessful){
                getView()?.showResponseUpdateProfessionSuccess(it.body())
            }else{
                getView()?.showResponseUpdateProfessionFailure(it.errorBody())
            }
        }
    }

    /**
     * Takes the first message of each field list and appends each one with a trailing newline, in
     * a fixed order. For example, email ["A"] and phone ["B"] give "A\nB\n". If no field has a
     * message, the view gets an empty string.
     */
    override fun validateFromApiError(errorBody: ResponseBody?) {
        try {
            val error = errorBody.decodeValidationMessage()

            // Calling get(0) on an empty list throws, and that exception reaches the catch below.
            val email = error.email?.get(0)
            val phone = error.phone?.get(0)
            val website = error.website?.get(0)
            val biodata = error.biodata?.get(0)
            val jenis = error.jenisKelamin?.get(0)
            val profession = error.idProfession?.get(0)

            var message = ""

            if (email != null) message += "$email\n"
            if (phone != null) message += "$phone\n"
            if (website != null) message += "$website\n"
            if (biodata != null) message += "$biodata\n"
            if (jenis != null) message += "$jenis\n"
            if (profession != null) message += "$profession\n"

            getView()?.showErrorValidateFromApi(message)
        } catch (e: Exception) {
            // The exception is logged only when it has a message; the view gets the message, or
            // toString() when the message is null.
            e.message?.let { Log.w("Error", it) }
            getView()?.showErrorValidateFromApi(e.message ?: e.toString())
        }
    }

    /**
     * Loading is always hidden; a null Throwable produces no error callback.
     */
    private fun handleResponseError(it: Throwable?) {
        getView()?.hideLoading()
        it?.let { it1 -> getView()?.showError(it1) }
    }
}
