/*
 * Drives the bill detail screen. Each load method subscribes to a DataManager call on
 * processScheduler, receives the retrofit Response on androidScheduler and keeps the subscription
 * in compositeDisposable. Its handler hides loading, then routes the response to the view's
 * success, empty or failure callback, and stream errors go to handleResponseError.
 * manageStatusPayment makes no call to DataManager and works only from a booking and confirmation
 * that were already loaded.
 */
package com.belnolia.rontikeky.myacademic.feature.payment.openclass.detailbillopenclass

import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.data.basic.RekeningAdminResponse
import com.belnolia.rontikeky.myacademic.data.DataManager
import com.belnolia.rontikeky.myacademic.model.openclass.booking.DataOpenClassBookingHistory
import com.belnolia.rontikeky.myacademic.model.openclass.booking.DataOpenClassConfirmationHistory
import com.belnolia.rontikeky.myacademic.model.openclass.booking.OpenClassBookingConfirmationHistoryResponse
import io.reactivex.Scheduler
import org.json.JSONException
import retrofit2.Response
import java.io.IOException

class DetailBillOpenClassPresenter (val dataManager: DataManager, val androidScheduler: Scheduler, val processScheduler: Scheduler) : BasePresenter<DetailBillOpenClassContract.View>(), DetailBillOpenClassContract.Presenter {

    override fun manageStatusPayment(items: DataOpenClassBookingHistory, itemsConfirmation: DataOpenClassConfirmationHistory?) {
        // Only statusBayar codes "0", "1" and "2" produce a view state. Any other value, including
        // null, leaves the view unchanged.
        items.statusBayar.also {
            // For "0", konfirmasiCount must be non-null or !! throws. For example, a count of 1
            // with confirmation status "0" shows waiting for admin. A count of 0 with status "0",
            // or a null confirmation, shows waiting for user. Status "2" shows rejected whatever
            // the count.
            when (it){
                "0" ->
                    // Still active cek konfirmasi juga
                    if (items.konfirmasiCount!! >= 1 && itemsConfirmation?.status.equals("0")){
                        view?.showPaymentStateWaitingForAdminConfirmation()
                    } else if (itemsConfirmation?.status.equals("2")){
                        view?.showPaymentStateRejected()
                    } else {
                        view?.showPaymentStateWaitingForUserConfirmation()
                    }

                "1" ->
                    // Sudah terbayarkan
                    view?.showPaymentStateSettled()

                "2" ->
                    // Bill di batalkan
                    view?.showPaymentStateCancled()
            }
        }
    }

    override fun getAdminAccountList() {
        // This load does not call showLoading first, yet both of its handlers call hideLoading.
        compositeDisposable.addAll(
            dataManager.getAdminAccounts()
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe(
                    {
                            adminResponse -> handleResponseAdminAccountSuccess(adminResponse)
                    },{
                            error -> handleResponseError(error)
                    }
                )
        )
    }

    @Throws(IOException::class, JSONException::class)
    private fun handleResponseAdminAccountSuccess(response: Response<RekeningAdminResponse>?) {
        view?.hideLoading()
        // The response must be non-null, or !! throws.
        if (response?.isSuccessful!!) {
            // A non-empty data list shows the whole body and zero entries show the empty state. A
            // null data list makes the !! on size throw.
            if (response?.body()?.data?.size!! > 0) { view?.showAdminAccountSuccess(response?.body()!!) } else { view?.showAdminAccountEmpty() }
        } else { view?.showAdminAccountFailure(response?.errorBody()) }
    }

    override fun getBookingDetail(idBooking: Int?) {
        // Loading is shown before subscribing, and every path through handleResponseBookingDetail
        // or handleResponseError hides it.
        view?.showLoading()
        // A null idBooking reaches the data manager as the text "null" through toString. The same
        // holds for id in getBookingConfirmationHistory.
        compositeDisposable.addAll(
            dataManager.getBookingDetailOpenClass(idBooking.toString())
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe(
                    {
                            response -> handleResponseBookingDetail(response)
                    },{ error ->
                        handleResponseError(error)
                    }
                )
        )
    }

    @Throws(IOException::class, JSONException::class)
    private fun handleResponseBookingDetail(response: Response<DataOpenClassBookingHistory>?) {
        view?.hideLoading()
        if (response?.isSuccessful!!){
            view?.showBookingDetailSuccess(response?.body())
        } else {
            view?.showBookingDetailFailure(response?.errorBody())
        }
    }

    override fun getBookingConfirmationHistory(id: Int?) {
        view?.showLoading()
        compositeDisposable.addAll(
            dataManager.getBookingConfirmationHistory(id.toString())
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe({
                        response ->
                    handleResponseConfirmationHistorySuccess(response)
                },{ error ->
                    handleResponseError(error)
                }))
    }

    @Throws(IOException::class, JSONException::class)
    private fun handleResponseConfirmationHistorySuccess(response: Response<OpenClassBookingConfirmationHistoryResponse>?) {
        view?.hideLoading()
        if (response?.isSuccessful!!){
            // Only a data list of exactly size 0 counts as empty. A null data list compares
            // unequal to 0, so it goes to showConfirmationHistorySuccess.
            if (response?.body()?.data?.size == 0){
                // Empty
                view?.showConfirmationHistoryEmpty()
            } else {
                view?.showConfirmationHistorySuccess(response?.body())
            }
        } else {
            view?.showConfirmationHistoryFailure(response?.errorBody())
        }
    }

    /**
     * All three loads share this handler. It hides loading and forwards a non-null throwable to
     * showError, while a null error only hides loading.
     */
    private fun handleResponseError (error: Throwable?) {
        view?.hideLoading()
        error?.let { view?.showError(it) }
    }
}
