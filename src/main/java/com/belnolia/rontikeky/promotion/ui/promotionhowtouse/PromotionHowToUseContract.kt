/*
 * Declares the contract for the how-to-use screen. The view shows or hides loading and receives
 * either a member card or an error body, while the presenter fetches the member card.
 */
package com.belnolia.rontikeky.promotion.ui.promotionhowtouse

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.data.member.MemberCard
import java.io.IOException
import okhttp3.ResponseBody
import org.json.JSONException

interface PromotionHowToUseContract {
    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        fun showResponseMemberCardSuccess(body: MemberCard?)
        @Throws(IOException::class, JSONException::class)
        fun showResponseMemberCardFailure(errorBody: ResponseBody?)
    }

    interface Presenter {
        fun getMemberCard()
    }
}
