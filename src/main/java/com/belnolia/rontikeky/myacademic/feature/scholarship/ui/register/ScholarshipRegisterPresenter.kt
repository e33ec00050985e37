/*
 * Drives the scholarship registration screen by turning view requests into repository calls and
 * routing their results back to the attached view. Registration builds a multipart form, wraps any
 * chosen file in a progress-reporting body, and posts the form under the slug. Profile loading and
 * phone updates follow the same pattern: subscribe on the process scheduler, observe on the
 * Android scheduler. Every subscription goes into the inherited compositeDisposable. The handlers
 * split successful HTTP responses from non-2xx ones, thrown errors go to handleResponseError, and
 * validateFromApiError turns a non-2xx body into a newline-separated message.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.ui.register

import android.util.Log
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData
import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope
import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.data.user.ProfileResponse
import com.belnolia.rontikeky.data.user.UpdateTeleponRequest
import com.belnolia.rontikeky.data.user.UpdateTeleponResponse
import com.belnolia.rontikeky.myacademic.feature.scholarship.repository.ScholarshipRepository
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.ScholarshipRegisterV2
import com.belnolia.rontikeky.myacademic.util.ProgressRequestBody
import com.belnolia.rontikeky.myacademic.util.decodeValidationMessage
import com.belnolia.rontikeky.user.repository.UserRepository
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import org.json.JSONException
import retrofit2.Response

/**
 * Work runs on processScheduler and results are delivered on androidScheduler, both supplied by
 * the injector.
 */
class ScholarshipRegisterPresenter @Inject constructor(
        val scholarshipRepository: ScholarshipRepository,
        private val userRepository: UserRepository,
        @AndroidSchedulerRevampScope val androidScheduler: Scheduler,
        @ProcessSchedulerRevampScope val processScheduler: Scheduler
) : BasePresenter<ScholarshipRegisterContract.View>(), ScholarshipRegisterContract.Presenter {

    override fun registerRegisterScholarshipLoading(
            name: String,
            email: String,
            file: FileData?,
            slug: String?,
            toString: String
    ) {
        getView()?.showLoading()
        // Kept outside the if so that the progress stream can be subscribed after the form is
        // built.
        var stringPath: ProgressRequestBody? = null
        var disposable: Disposable? = null
        val myFile: File? = file?.file

        // A null FileData, or a FileData without a file, leaves part null, and then no cv part is
        // added.
        val part = if (myFile !== null) {
            stringPath = ProgressRequestBody(myFile)
            stringPath
        } else null

        val body: MultipartBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("slug", slug ?: "")
                .addFormDataPart("nama", name)
                .addFormDataPart("email", email)
                .addFormDataPart("telepon", toString)
                .apply { if (part != null) addFormDataPart("cv", file?.filename, part) }
                .build()


        // Percentages from the upload body are forwarded to the view; the subscription joins
        // compositeDisposable so it is released with the rest.
        stringPath?.progressSubject?.subscribeOn(Schedulers.io())?.subscribe { percent ->
            getView()?.updateProgress(percent)

            Log.i("PROGRESS", "$percent%")
        }?.let { compositeDisposable.add(it) }

        // The slug is used both as the call argument and as a form field.
        if (slug != null) {
            disposable = scholarshipRepository.doScholarshipRegisterV2(slug, body)
                    .subscribeOn(processScheduler)
                    .observeOn(androidScheduler)
                    .subscribe({ response ->
                        handleRegisScholarshipResponseSuccess(response)
                    }, { e ->
                        handleResponseError(e)
                        e.printStackTrace()
                        // Releases this request's subscription once it has failed.
                        disposable?.dispose()
                    })
            disposable?.let { compositeDisposable.add(it) }
        }
    }

    private fun handleRegisScholarshipResponseSuccess(response: Response<ScholarshipRegisterV2>) {
        getView()?.hideLoading()
        // isSuccessful covers 2xx codes; other codes are not errors to RxJava, so their body goes
        // to the failure callback instead.
        if (response.isSuccessful) {
            getView()?.showRegisScholarshipResponseSuccess(response.body())
        } else {
            getView()?.showRegisScholarshipResponseFailure(response.errorBody())

        }

    }

    override fun getProfile() {
        getView()?.showSpotsDialogLoading()
        compositeDisposable.add(
                userRepository.getUserProfile()
                        .subscribeOn(processScheduler)
                        .observeOn(androidScheduler)
                        .subscribe({ response ->
                            handleProfileResponseSuccess(response)
                        }, { e ->
                            getView()?.hideSpotsDialogLoading()
                            handleResponseError(e)
                        })
        )
    }

    /**
     * Declared because the view's profile error callback declares the same checked exceptions.
     */
    @Throws(IOException::class, JSONException::class)
    private fun handleProfileResponseSuccess(response: Response<ProfileResponse>) {
        getView()?.hideSpotsDialogLoading()

        if (response.isSuccessful) {
            getView()?.showProfileResponseSuccess(response.body())
        } else {
            getView()?.showProfileResponseError(response.errorBody())
        }
    }

    override fun doUpdatePhoneNumber(toString: String) {
        // Without an attached view the call returns early and no request is made.
        if (!isViewAttached()) {
            return
        }
        getView()?.showSpotsDialogLoading()
        compositeDisposable.add(
                userRepository.doEditProfilePhone(UpdateTeleponRequest(toString))
                        .subscribeOn(processScheduler)
                        .observeOn(androidScheduler)
                        .subscribe({ response ->
                            handleUpdatePhoneNumber(response)
                        }, { e ->
                            getView()?.hideSpotsDialogLoading()
                            handleResponseError(e)
                        })
        )
    }

    private fun handleUpdatePhoneNumber(response: Response<UpdateTeleponResponse>) {
        getView()?.hideSpotsDialogLoading()
        if (response.isSuccessful) {
            getView()?.showResponseUpdatePhoneNumberSuccess(response.body())
        } else {
            getView()?.showResponseUpdatePhoneNumberFailure(response.errorBody())

        }
    }

    /**
     * Hides only the main loading indicator; callers that show the spots dialog hide it before
     * calling this.
     */
    private fun handleResponseError(error: Throwable?) {
        getView()?.hideLoading()
        getView()?.showError(error!!)
    }

    override fun validateFromApiError(errorBody: ResponseBody?) {
        try {
            // A failed or null decode throws, and the catch below turns it into the shown message.
            val errors = decodeValidationMessage(errorBody)!!
            var errorMessage = ""

            // Only the first message of each field is kept.
            val emailError = errors.email?.get(0)
            val phoneError = errors.phone?.get(0)

            val websiteError: String? = errors.website?.get(0)

            val biodataError: String? = errors.biodata?.get(0)

            val jenisKelaminError: String? = errors.jenisKelamin?.get(0)

            val namaError: String? = errors.nama?.get(0)

            val cvError: String? = errors.cv?.get(0)

            // Fields are appended in this fixed order, each ending in a newline; for example, nama
            // [A, B] and cv [C] with the rest absent gives "A\nC\n".
            if (namaError != null) errorMessage += namaError + "\n"
            if (emailError != null) errorMessage += emailError + "\n"
            if (phoneError != null) errorMessage += phoneError + "\n"
            if (websiteError != null) errorMessage += websiteError + "\n"
            if (biodataError != null) errorMessage += biodataError + "\n"
            if (jenisKelaminError != null) errorMessage += jenisKelaminError + "\n"
            if (cvError != null) errorMessage += cvError + "\n"

            getView()?.showErrorValidateFromApi(errorMessage)

        } catch (e: Exception) {
            e.message?.let { Log.w("Error", it) }

            // The exception message, or an empty string when it has none, is shown in place of the
            // field errors.
            getView()?.showErrorValidateFromApi(e.message ?: "")
        }
    }
}
