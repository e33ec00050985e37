/*
 * Pairs a presenter that fetches a promotion detail by slug with a view that reacts through
 * loading, success and raw error-body callbacks; the failure callback may throw while decoding.
 */
package com.belnolia.rontikeky.promotion.ui.promotiondetail

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.data.promotion.DataPromotion

import java.io.IOException

import okhttp3.ResponseBody

import org.json.JSONException

interface PromotionDetailContract {
    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        fun showResponseDetailSuccess(body: DataPromotion?)
        @Throws(IOException::class, JSONException::class)
        fun showResponseDetailFailure(errorBody: ResponseBody?)
    }

    interface Presenter {
        fun getPromotionDetail(slug: String)
    }
}
