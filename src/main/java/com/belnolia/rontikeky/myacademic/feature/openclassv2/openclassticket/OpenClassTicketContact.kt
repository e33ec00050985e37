/*
 * Declares empty View and Presenter contracts; View only extends BaseView.
 */
package com.belnolia.rontikeky.myacademic.feature.openclassv2.openclassticket

import com.belnolia.rontikeky.core.presenter.BaseView

interface OpenClassTicketContact {

    interface View : BaseView
    interface Presenter

}
