/*
 * Defines the two sides of the scholarship registration screen: the view asks the presenter to
 * register, load the profile, update the phone number or decode an API error body, and the
 * presenter answers through the matching show, hide and progress callbacks on the view.
 */
package com.belnolia.rontikeky.myacademic.feature.scholarship.ui.register

import com.miguelbcr.ui.rx_paparazzo2.entities.FileData
import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.data.user.ProfileResponse
import com.belnolia.rontikeky.data.user.UpdateTeleponResponse
import com.belnolia.rontikeky.myacademic.model.scholarship.v2.ScholarshipRegisterV2
import java.io.IOException
import okhttp3.ResponseBody
import org.json.JSONException

interface ScholarshipRegisterContract {
    interface Presenter {
        /**
         * The presenter sends toString as the phone form field and uploads the file as the "cv"
         * part only when it holds a file.
         */
        fun registerRegisterScholarshipLoading(
            name: String,
            email: String,
            file: FileData?,
            slug: String?,
            toString: String
        )

        fun getProfile()

        fun doUpdatePhoneNumber(toString: String)

        fun validateFromApiError(errorBody: ResponseBody?)
    }

    interface View : BaseView {

        fun showRegisScholarshipResponseSuccess(response: ScholarshipRegisterV2?)

        fun showRegisScholarshipResponseFailure(errorBody: ResponseBody?)

        fun showLoading()

        fun hideLoading()

        fun showProfileResponseSuccess(body: ProfileResponse?)

        /**
         * Declared so that Java callers must handle these checked exceptions.
         */
        @Throws(IOException::class, JSONException::class)
        fun showProfileResponseError(errorBody: ResponseBody?)

        fun showSpotsDialogLoading()

        fun hideSpotsDialogLoading()

        fun showResponseUpdatePhoneNumberSuccess(body: UpdateTeleponResponse?)

        fun showResponseUpdatePhoneNumberFailure(errorBody: ResponseBody?)

        fun updateProgress(percentage: Float?)

        fun showErrorValidateFromApi(error: String)
    }
}
