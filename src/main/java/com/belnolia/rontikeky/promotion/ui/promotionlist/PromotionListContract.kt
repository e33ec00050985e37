/*
 * Declares both sides of the promotion list screen. The presenter fetches promotions by keyword
 * and date range, and the view switches between loading, success, empty and failure displays.
 */
package com.belnolia.rontikeky.promotion.ui.promotionlist

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.data.promotion.PromotionList

import java.io.IOException

import okhttp3.ResponseBody

import org.json.JSONException

interface PromotionListContract {

    interface Presenter {
        fun getPromotions(keyword:String, startDate: String, endDate: String)
    }

    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        fun showLoadingMore()
        fun hideLoadingMore()
        fun showResponsePromitionSuccess(body: PromotionList?)
        fun showResponsePromotionsFailure(error: String)
        fun showResponsePromotionsEmpty()

        /**
         * Failure can be reported either as a ready message or as a raw error body that the view
         * decodes.
         */
        @Throws(IOException::class, JSONException::class)
        fun showResponsePromotionsFailure(errorBody: ResponseBody)
    }

}
