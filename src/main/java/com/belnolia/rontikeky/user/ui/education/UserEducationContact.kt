/*
 * Defines the contract between the education screen and its presenter. Presenter requests load the
 * user profile, the university list with a sort order and the education grades, and submit an
 * education update. Each outcome comes back through a matching success or failure View callback.
 * Failure callbacks receive the raw error body, and decoding it may throw IOException or
 * JSONException.
 */
package com.belnolia.rontikeky.user.ui.education

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.data.basic.PtResponse
import com.belnolia.rontikeky.data.school.EducationGrade
import com.belnolia.rontikeky.data.user.ProfileResponse
import com.belnolia.rontikeky.data.user.UpdateProfileProfessionRequest
import com.belnolia.rontikeky.data.user.UpdateProfileProfessionResponse
import java.io.IOException
import okhttp3.ResponseBody
import org.json.JSONException

interface UserEducationContact {
    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        fun showResponseProfileSuccess(body: ProfileResponse?)
        fun showResponseEducationSuccess(body: EducationGrade?)
        fun showResponseUniverstiesSuccess(body: PtResponse?)
        @Throws(IOException::class, JSONException::class)
        fun showResponseProfileFailure(errorBody: ResponseBody?)
        @Throws(IOException::class, JSONException::class)
        fun showResponseEducationFailure(errorBody: ResponseBody?)
        @Throws(IOException::class, JSONException::class)
        fun showResponseUniverstiesFailure(errorBody: ResponseBody?)
        @Throws(IOException::class, JSONException::class)
        fun showResponseEducationProfessionFailure(errorBody: ResponseBody?)
        fun showResponseEducationProfessionSuccess(body: UpdateProfileProfessionResponse?)
    }

    interface Presenter {
        fun getUser()
        /**
         * ordering is passed as a plain string; the activity sends "asc".
         */
        fun getUniversities(ordering: String)
        fun getEducationGrade()
        fun doUpdateEducation(request: UpdateProfileProfessionRequest)
    }

}
