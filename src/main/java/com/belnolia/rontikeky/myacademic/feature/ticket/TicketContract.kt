/*
 * Declares the view and presenter contract for a screen that shows either a login prompt or its
 * content.
 */
package com.belnolia.rontikeky.myacademic.feature.ticket

import com.belnolia.rontikeky.core.presenter.BaseView

interface TicketContract {
    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        fun showLogin()
        fun hideLogin()
    }

    interface Presenter {
        fun isLoginNeeded(tokenExist: Boolean)
    }
}
