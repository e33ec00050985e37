/*
 * Declares the payment data operations: reading and changing the cart, mutual-friend lookup,
 * checkout, choosing and reading payment methods, payment creation and booking cancellation. Older
 * operations return RxJava Observables, while the newer ones are suspend functions that must be
 * called from a coroutine. Both styles return the Retrofit Response itself, so callers check the
 * HTTP status and body on their own.
 */
package com.belnolia.rontikeky.payment.data

import com.belnolia.rontikeky.data.payment.CancleBooking
import com.belnolia.rontikeky.data.payment.CartUpdate
import com.belnolia.rontikeky.data.payment.CartUpdateRequest
import com.belnolia.rontikeky.data.payment.Checkout
import com.belnolia.rontikeky.data.payment.CheckoutResponse
import com.belnolia.rontikeky.data.payment.CheckoutResponseList
import com.belnolia.rontikeky.data.payment.CheckoutVaDetailResponse
import com.belnolia.rontikeky.data.payment.CheckoutWalletDetailResponse
import com.belnolia.rontikeky.data.payment.ChoosePaymentMethodRequest
import com.belnolia.rontikeky.data.payment.ChoosePaymentMethodResponse
import com.belnolia.rontikeky.data.payment.CreateVARequest
import com.belnolia.rontikeky.data.payment.CreateVAResponse
import com.belnolia.rontikeky.data.payment.CreateWalletRequest
import com.belnolia.rontikeky.data.payment.CreateWalletResponse
import com.belnolia.rontikeky.data.payment.DataPaymentMethod
import com.belnolia.rontikeky.data.payment.MutualFriend
import com.belnolia.rontikeky.data.payment.PaymentHowToPayCheckout
import com.belnolia.rontikeky.data.payment.PaymentMethod
import com.belnolia.rontikeky.data.payment.UpdateArrayAtOnce
import com.belnolia.rontikeky.data.payment.UpdateCartAtOnceResponse
import com.belnolia.rontikeky.data.payment.cart.CartResponse

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.Response

interface PaymentRepository {
    fun getCartItem(): Observable<Response<List<CartResponse>>>

    /**
     * The Response carries the raw ResponseBody, so the caller decides whether and how to read it.
     */
    fun doDeleteCartItem(cartId: String): Observable<Response<ResponseBody>>

    /**
     * Changes the quantity of one cart entry, chosen by cartId.
     */
    fun doUpdateCartQty(
        cartId: String,
        cartUpdateRequest: CartUpdateRequest
    ): Observable<Response<CartUpdate>>

    /**
     * Sends several cart changes in a single request instead of one doUpdateCartQty call per
     * entry.
     */
    fun doUpdateCartQtyAtOnce(cartRequest: UpdateArrayAtOnce): Observable<Response<UpdateCartAtOnceResponse>>

    fun getMutualFriends(email: String): Observable<Response<List<MutualFriend>>>

    fun doCheckout(checkout: Checkout): Observable<Response<CheckoutResponse>>

    /**
     * getPaymentMethodWithHeader returns the same list type; the two differ only in the request
     * made.
     */
    fun getPaymentMethod(): Observable<Response<List<PaymentMethod>>>

    fun getCheckoutList(): Observable<Response<List<CheckoutResponseList>>>

    fun getCheckoutDetail(bookingId: String): Observable<Response<CheckoutResponseList>>

    /**
     * doChoosePaymentMethodCoro takes the same request as a suspend function; callers pick the
     * variant that matches their async style.
     */
    fun doChoosePaymentMethod(idCheckout:String, choosePaymentMethodRequest: ChoosePaymentMethodRequest): Observable<Response<ChoosePaymentMethodResponse>>

    fun getPaymentMethodWithHeader(): Observable<Response<List<PaymentMethod>>>

    /**
     * doCancleBooking takes the same argument as a suspend function.
     */
    fun doCancleBookingRx(bookingEventId: String): Observable<Response<CancleBooking>>

    /**
     * Creates a payment through the VA request; doPayWithCreateWallet does the same for a wallet
     * request.
     */
    suspend fun doPayByCreateVa(request: CreateVARequest): Response<CreateVAResponse>

    suspend fun doPayWithCreateWallet(request: CreateWalletRequest): Response<CreateWalletResponse>

    /**
     * Reads checkout detail for a VA payment; getCheckoutDetailOvo returns the wallet-shaped
     * detail for the same kind of id.
     */
    suspend fun getCheckoutDetailVa(checkoutId: String): Response<CheckoutVaDetailResponse>

    suspend fun getCheckoutDetailOvo(checkoutId: String): Response<CheckoutWalletDetailResponse>

    suspend fun getPaymentMethodDetail(paymentMethodId: String): Response<DataPaymentMethod>

    suspend fun getListItemCheckout(checkoutId: String): Response<PaymentHowToPayCheckout>

    suspend fun doChoosePaymentMethodCoro(
        checkoutId: String,
        request: ChoosePaymentMethodRequest
    ): Response<ChoosePaymentMethodResponse>

    suspend fun doCancleBooking(bookingEventId: String): Response<CancleBooking>

}
