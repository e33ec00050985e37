/*
 * Sets out the contract between the create-or-update open-class screen and its presenter. The
 * presenter loads provinces, categories and an existing class by slug, sends create or update
 * requests, and offers date and time checks. The view gets each outcome through a matching
 * success, failure or empty callback, and it toggles loading around requests.
 */
package com.belnolia.rontikeky.myacademic.feature.openclassv2.openclasscrud

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.myacademic.model.openclass.DataOpenClassV2
import com.belnolia.rontikeky.myacademic.model.openclass.crud.CreateClassRequest
import com.belnolia.rontikeky.myacademic.model.openclass.crud.CrudClassResponse
import com.belnolia.rontikeky.myacademic.model.openclass.crud.UpdateClassRequest
import com.belnolia.rontikeky.myacademic.response.CategoryResponse
import com.belnolia.rontikeky.myacademic.response.ProvinsiResponse
import okhttp3.ResponseBody
import org.json.JSONException
import java.io.IOException

interface OpenClassCreateUpdateContract {

    interface View : BaseView {
        fun showResponseProvinceSuccess(body: ProvinsiResponse?)
        @Throws(IOException::class, JSONException::class)
        fun showResponseProvinceFailure(errorBody: ResponseBody)
        fun showResponseProvinceEmpty()
        fun showResponseCategoriesSuccess(body: CategoryResponse?)
        @Throws(IOException::class, JSONException::class)
        fun showResponseCategoriesFailure(errorBody: ResponseBody)
        fun showResponseCategoriesEmpty()
        fun showResponseCreateSuccess(body: CrudClassResponse, state: Int)
        fun showResponseCreateFailure(errorBody: ResponseBody)
        fun showResponseDetailSuccess(body: DataOpenClassV2?)
        fun showResponseDetailFailure(errorBody: ResponseBody)
        fun showErrorValidateFromApi(error: String)
        fun showLoading()
        fun hideLoading()
    }

    interface Presenter {
        fun getProvince(page: String)
        fun getCategories(toString: String)
        fun doCreateOP(request: CreateClassRequest)
        fun doUpdateOP(slug: String, request: UpdateClassRequest)
        fun getClassDetail(slug: String)
        /**
         * The error body is nullable here, while the view's failure callbacks take a non-null
         * ResponseBody.
         */
        fun validateFromApi (errorBody: ResponseBody?)
        /**
         * These checks return a Boolean directly rather than reporting through the view as the
         * network methods do.
         */
        fun isTimeStartAfterTimeEnd(timeStart : String, timeEnd : String) : Boolean
        fun isEventDateLessOrEqualThanNow(date : String) : Boolean
        fun isLimitDateRegisterAfterOrEqualsDateEvent(date : String, limitDateTime : String, timeStart: String) : Boolean
    }

}
