/*
 * Decides from the token flag whether the attached view shows or hides its login panel.
 */
package com.belnolia.rontikeky.myacademic.feature.ticket

import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.myacademic.data.DataManager
import io.reactivex.Scheduler

class TicketPresenter(
    val dataManager: DataManager,
    val processScheduler: Scheduler,
    val androidScheduler: Scheduler
) : BasePresenter<TicketContract.View>(), TicketContract.Presenter {

    override fun isLoginNeeded(tokenExist: Boolean) {
        // If view is null, the safe call skips both branches and nothing changes.
        if (!tokenExist) {
            view?.showLogin()
        } else {
            view?.hideLogin()
        }
    }

}
