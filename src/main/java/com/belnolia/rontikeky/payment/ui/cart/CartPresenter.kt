/*
 * Drives the cart screen. It runs repository calls that load, delete and update cart items on the
 * process scheduler and delivers the results on the Android scheduler to the attached view. Each
 * network action follows the same order: show its own loading indicator, subscribe and keep the
 * subscription in the shared compositeDisposable, then hide that indicator before reporting
 * success, HTTP failure or a thrown error. The other methods are synchronous checks over a
 * CartResponse list that either call view methods or return a derived value such as the bill total
 * or the checked-id list. Every view call goes through view?, so results are dropped when no view
 * is attached.
 */
package com.belnolia.rontikeky.payment.ui.cart

import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope
import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.data.payment.CartCheckedSign
import com.belnolia.rontikeky.data.payment.CartCheckedSignList
import com.belnolia.rontikeky.data.payment.CartUpdate
import com.belnolia.rontikeky.data.payment.CartUpdateRequest
import com.belnolia.rontikeky.data.payment.UpdateArrayAtOnce
import com.belnolia.rontikeky.data.payment.UpdateCartAtOnceResponse
import com.belnolia.rontikeky.data.payment.cart.CartResponse
import com.belnolia.rontikeky.payment.data.PaymentRepository

import io.reactivex.Scheduler

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Response

class CartPresenter @Inject constructor(
    private val paymentRepository: PaymentRepository,
    @AndroidSchedulerRevampScope val androidScheduler: Scheduler,
    @ProcessSchedulerRevampScope val processScheduler: Scheduler
) : BasePresenter<CartContact.View>(), CartContact.Presenter {
    /**
     * subscribeOn applies to the source wherever it sits in the chain, so placing it after
     * observeOn still runs the request on processScheduler, and results still land on
     * androidScheduler.
     */
    override fun getCart() {
        view?.showLoading()

        compositeDisposable.addAll(
            paymentRepository.getCartItem()
                .observeOn(androidScheduler)
                .subscribeOn(processScheduler)
                .subscribe(
                    { response ->
                        handleResponseCartSuccess(response)
                    },
                    { error ->
                        view?.hideLoading()
                        handleResponseError(error)
                    }
                )
        )
    }

    /**
     * Loading is hidden first, then one of three outcomes is shown: a 2xx with a null or empty
     * list shows the empty state, a 2xx with items passes the list on, and any non-2xx passes the
     * error body.
     */
    private fun handleResponseCartSuccess(response: Response<List<CartResponse>>) {
        view?.hideLoading()
        if (response.isSuccessful) {
            if (response.body().isNullOrEmpty()) {
                view?.showResponseCartEmpty()
            } else {
                view?.showResponseCartSuccess(response.body())
            }
        } else {
            view?.showResponseCartFailure(response.errorBody())
        }
    }

    override fun deleteSelectedCart(adapterPosition: Int, id: Int) {
        view?.showLoadingDelete()

        compositeDisposable.addAll(
            paymentRepository.doDeleteCartItem(id.toString())
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe(
                    { response ->
                        handleResponseDeleteCartSuccess(response, adapterPosition)
                    },
                    { error ->
                        view?.hideLoadingDelete()
                        handleResponseError(error)
                    }
                )
        )
    }

    /**
     * The view is told of the deleted position after the success or failure branch, even when the
     * response is null or unsuccessful, so it gets the adapter position in every outcome that
     * reaches this handler.
     */
    private fun handleResponseDeleteCartSuccess(
        response: Response<ResponseBody>?,
        adapterPosition: Int
    ) {
        view?.hideLoadingDelete()
        response?.let {
            if (response.isSuccessful) {
                view?.showResponseCartDeleteSuccess(response.body(), adapterPosition)
            } else {
                view?.showResponseCartDeleteFailure(response.errorBody())
            }
        }

        view?.showSelectedCartDeletedResult(adapterPosition)
    }

    override fun doUpdateCartQty(id: Int, qty: Int) {
        view?.showLoadingUpdate()

        // The quantity goes to the request as a string, so 3 is sent as "3".
        val cartRequest = CartUpdateRequest(
            qty = qty.toString()
        )

        compositeDisposable.addAll(
            paymentRepository.doUpdateCartQty(id.toString(), cartRequest)
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe(
                    { response ->
                        handleResponseUpdateQtySuccess(response)
                    },
                    { error ->
                        view?.hideLoadingUpdate()
                        handleResponseError(error)
                    }
                )
        )
    }

    private fun handleResponseUpdateQtySuccess(response: Response<CartUpdate>?) {
        view?.hideLoadingUpdate()
        response?.let {
            if (response.isSuccessful) {
                view?.showResponseUpdateQtySuccess(response.body())
            } else {
                view?.showResponseUpdateQtyFailure(response.errorBody())
            }
        }
    }

    override fun doUpdateCartQtyAtOnce(request: UpdateArrayAtOnce) {
        view?.showLoadingUpdateQty()

        compositeDisposable.addAll(
            paymentRepository.doUpdateCartQtyAtOnce(request)
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe(
                    { response ->
                        handleResponseSuccessUpdateCartQtyAtOnce(response)
                    },
                    { error ->
                        view?.hideLoadingUpdateQty()
                        handleResponseError(error)
                    }
                )
        )
    }

    private fun handleResponseSuccessUpdateCartQtyAtOnce(response: Response<UpdateCartAtOnceResponse>?) {
        view?.hideLoadingUpdateQty()
        response?.let {
            if (response.isSuccessful) {
                view?.showResponseUpdateCartQtyAtOnceSuccess(response.body())
            } else {
                view?.showResponseUpdateCartQtyAtOnceFailure(response.errorBody())
            }
        }
    }

    /**
     * A null throwable is ignored and no error is shown.
     */
    private fun handleResponseError(error: Throwable?) {
        error?.let { view?.showError(error) }
    }

    override fun checkIsAllCartItemIsNotSelectedAtAll(cartList: List<CartResponse>) {
        val isAllCartItemIsNotSelectedAtAll = cartList.none { it.isChecked }
        if (isAllCartItemIsNotSelectedAtAll) {
            view?.showCartIsNotSelectedAtAllError()
        } else {
            view?.showCartIsSelectedSuccess()
        }
    }

    override fun checkIsAllCartValid(cartList: List<CartResponse>) {
        // isCartValid is a string, so only the exact value "false" makes the list invalid; null or
        // any other value counts as valid.
        val isAllCartIsValid = cartList.none {
            it.isCartValid == "false"
        }

        if (isAllCartIsValid) {
            view?.showAllCartItemIsValid()
        } else {
            view?.showThereIsInvalidCartItem()
        }
    }

    override fun sumCartBill(cartList: List<CartResponse>): String {
        var totalBill = 0

        // Only items that are both checked and have isCartValid exactly "true" count, and each
        // adds qty times cartable.biaya, with 0 when qty, cartable or biaya is null. For example,
        // qty 2 at biaya 15000 plus qty 1 at biaya 5000 gives "35000". map is used only for its
        // effect on totalBill.
        cartList
            .filter { it.isChecked && it.isCartValid == "true" }
            .map {
                totalBill += it.qty?.let { qty -> (it.cartable?.biaya?.times(qty)) } ?: 0
            }

        return totalBill.toString()
    }

    override fun handleStatusInvalidCartTotalItem(cartList: List<CartResponse>) {
        val totalInvalidCartItem = cartList.count { it.isCartValid == "false" }
        // This is true whenever no item is exactly "true", which includes an empty list. For
        // example, ["false","false"] shows 2 invalid items and the all-invalid state, while
        // ["false","true"] shows 1 invalid item and the not-all-invalid state.
        val isItemInCartIsInvalid = cartList.count { it.isCartValid == "true" } == 0

        if (totalInvalidCartItem > 0) {
            view?.showInvalidCartTotalItem(totalInvalidCartItem)
            when (isItemInCartIsInvalid) {
                true -> view?.showAllItemInCartIsInvalid()
                else -> view?.showAllItemInCartIsNotInvalid()
            }
        } else {
            // With no "false" item, the count is hidden and the not-all-invalid state is shown,
            // even for an empty list.
            view?.hideInvalidCartTotalItem()
            view?.showAllItemInCartIsNotInvalid()
        }
    }

    override fun populateCheckedCart(cartList: List<CartResponse>): CartCheckedSignList {
        // Ids become strings and keep the order of cartList, for example checked ids 4 and 9 give
        // ["4","9"].
        return CartCheckedSignList(cartList
            .filter { it.isChecked }
            .map { cart -> CartCheckedSign(cart.id.toString()) }
        )
    }

}
