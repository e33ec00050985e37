/*
 * Declares empty view and presenter roles for the additional-field screen.
 */
package com.belnolia.rontikeky.payment.ui.addadditionalfield

import com.belnolia.rontikeky.core.presenter.BaseView

interface AddAdditionalFieldContract {
    interface View : BaseView

    interface Presenter
}
