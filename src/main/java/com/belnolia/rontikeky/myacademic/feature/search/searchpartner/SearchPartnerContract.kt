/*
 * Links the partner search screen to its presenter. The presenter fetches partners by email,
 * ordering, keyword and page, then reports back through the View callbacks. Success and failure
 * each have a first-page method and a "More" method, so the screen can either replace its results
 * or append to them.
 */
package com.belnolia.rontikeky.myacademic.feature.search.searchpartner

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.myacademic.model.partner.PartnerResponse
import okhttp3.ResponseBody
import org.json.JSONException
import java.io.IOException

interface SearchPartnerContract {
    interface View : BaseView{
    fun showLoading()

    fun hideLoading()

    fun showResponseEmpty()

    @Throws(IOException::class, JSONException::class)
    fun showResponseFailure(errorBody: ResponseBody)

    fun showResponseSuccess(body: PartnerResponse)

    fun showResponseSuccessMore(body: PartnerResponse)

    @Throws(IOException::class, JSONException::class)
    fun showResponseFailureMore(errorBody: ResponseBody)}

    interface Presenter{

        fun getPartners(email: String, ordering: String, keyword: String, page: String)

        fun getPartnersMore(email: String, ordering: String, keyword: String, page: String)


    }
}
