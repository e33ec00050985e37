/*
 * Presenter bound to the ticket View contract; it stores a DataManager and two Schedulers but adds
 * no methods beyond BasePresenter.
 */
package com.belnolia.rontikeky.myacademic.feature.openclassv2.openclassticket

import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.myacademic.data.DataManager
import io.reactivex.Scheduler

class OpenClassTicketPresenter constructor(
    val dataManager: DataManager,
    val androidScheduler: Scheduler,
    val processScheduler: Scheduler
) : BasePresenter<OpenClassTicketContact.View>(), OpenClassTicketContact.Presenter
