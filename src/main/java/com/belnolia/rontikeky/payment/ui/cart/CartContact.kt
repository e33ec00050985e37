/*
 * Defines the MVP contract for the cart screen: the Presenter takes cart actions and answers
 * through View callbacks. Those actions are loading, changing one quantity, changing many
 * quantities at once, deleting, checking selection and validity, and summing the bill. Each
 * network action has its own show and hide loading pair and its own success and failure callbacks.
 * Failure callbacks receive the raw OkHttp ResponseBody and are declared with @Throws for
 * IOException and JSONException, so Java implementers and callers must handle those checked
 * exceptions. Most checks report through View callbacks, but populateCheckedCart and sumCartBill
 * return their results directly and may return null.
 */
package com.belnolia.rontikeky.payment.ui.cart

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.data.payment.CartCheckedSignList
import com.belnolia.rontikeky.data.payment.CartUpdate
import com.belnolia.rontikeky.data.payment.UpdateArrayAtOnce
import com.belnolia.rontikeky.data.payment.UpdateCartAtOnceResponse
import com.belnolia.rontikeky.data.payment.cart.CartResponse

import java.io.IOException

import okhttp3.ResponseBody

import org.json.JSONException

interface CartContact {
    interface View : BaseView {
        //status update qty cart >>
        fun showResponseUpdateQtySuccess(body: CartUpdate?)
        fun showCartIsSelectedSuccess()
        fun showCartIsNotSelectedAtAllError()
        fun showLoadingUpdate()
        fun hideLoadingUpdate()
        @Throws(IOException::class, JSONException::class)
        fun showResponseUpdateQtyFailure(errorBody: ResponseBody)

        //status update all cart qty sekaligus >>
        fun showLoadingUpdateQty()
        fun hideLoadingUpdateQty()
        fun showResponseUpdateCartQtyAtOnceSuccess(body: UpdateCartAtOnceResponse)
        @Throws(IOException::class, JSONException::class)
        fun showResponseUpdateCartQtyAtOnceFailure(body: ResponseBody)

        //status cart
        fun showLoading()
        fun hideLoading()
        fun showAllCartItemIsValid()
        fun showThereIsInvalidCartItem()
        fun showResponseCartEmpty()
        fun showResponseCartSuccess(body: List<CartResponse>?)
        @Throws(IOException::class, JSONException::class)
        fun showResponseCartFailure(errorBody: ResponseBody)
        fun showAllItemInCartIsInvalid()
        fun showAllItemInCartIsNotInvalid()

        //status delete
        fun showLoadingDelete()
        fun hideLoadingDelete()
        /**
         * adapterPosition comes back here with the response, so the View knows which row the
         * deleteSelectedCart call started from.
         */
        fun showResponseCartDeleteSuccess(body: ResponseBody, adapterPosition: Int)
        @Throws(IOException::class, JSONException::class)
        fun showResponseCartDeleteFailure(errorBody: ResponseBody)

        //state single selected cart (selection each)
        fun showSelectedCartDeletedResult(adapterPosition: Int)

        //count menerima rincian item valid/invalid
        fun showInvalidCartTotalItem(sumInvalidCart : Int)
        fun hideInvalidCartTotalItem()

    }

    interface Presenter {
        //target: update qty cart
        fun doUpdateCartQty(id: Int, qty:Int)
        /**
         * Sends several quantity changes in one request, which is why it has its own loading pair
         * and its own success and failure callbacks, separate from those of doUpdateCartQty.
         */
        fun doUpdateCartQtyAtOnce(request: UpdateArrayAtOnce)

        //get cart
        fun getCart()

        //target: deleteCart
        fun deleteSelectedCart(adapterPosition: Int, id: Int)

        //populate checked cart (check single signal dari multiple)
        fun populateCheckedCart(cartList: List<CartResponse>): CartCheckedSignList?
        //check individual cart
        fun checkIsAllCartValid(cartList: List<CartResponse>)
        //sum total cart
        fun sumCartBill(cartList: List<CartResponse>): String?
        fun checkIsAllCartItemIsNotSelectedAtAll(cartList: List<CartResponse>)
        fun handleStatusInvalidCartTotalItem(cartList: List<CartResponse>)
    }
}
