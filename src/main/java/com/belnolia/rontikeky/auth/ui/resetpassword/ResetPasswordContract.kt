/*
 * Defines the reset-password MVP contract: the presenter takes an email string, and the view
 * toggles loading and receives either the parsed response or the raw error body.
 */
package com.belnolia.rontikeky.auth.ui.resetpassword

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.data.auth.ResetPasswordResponse
import okhttp3.ResponseBody

interface ResetPasswordContract {

    interface View : BaseView{
        fun showLoading()
        fun hideLoading()
        fun showResetPasswordResponseSuccess(body: ResetPasswordResponse?)
        fun showResetPasswordResponseFailure(message: ResponseBody?)


    }

    interface Presenter{
        fun resetPassword(email : String)
    }
}
