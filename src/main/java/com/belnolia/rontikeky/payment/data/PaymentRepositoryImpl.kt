/*
 * Implements PaymentRepository by passing every call, with its arguments unchanged, to the
 * injected PaymentApi. It adds no caching, threading or error mapping. Observables are returned
 * unsubscribed, so the caller chooses the schedulers. Failures from PaymentApi, whether an Rx
 * error signal, a thrown exception or a non-2xx Response, reach the caller as they are.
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
import com.belnolia.rontikeky.payment.network.PaymentApi

import io.reactivex.Observable

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Response

class PaymentRepositoryImpl @Inject constructor(private val paymentService: PaymentApi):PaymentRepository {

    /**
     * Returns the API Observable as it stands, so scheduling and disposal stay with the
     * subscriber.
     */
    override fun getCartItem(): Observable<Response<List<CartResponse>>> {
        return paymentService.getCartItem()
    }

    /**
     * The raw ResponseBody is passed through, and the caller decides whether to read it.
     */
    override fun doDeleteCartItem(cartId: String): Observable<Response<ResponseBody>> {
        return paymentService.doDeleteCartItem(cartId)
    }

    /**
     * cartId selects the entry, and cartUpdateRequest carries the new quantity data to the API.
     */
    override fun doUpdateCartQty(
            cartId: String,
            cartUpdateRequest: CartUpdateRequest
    ): Observable<Response<CartUpdate>> {
        return paymentService.doUpdateCartQty(cartId, cartUpdateRequest)
    }

    /**
     * Forwards the whole batch in one call; a single Response covers all of the entries.
     */
    override fun doUpdateCartQtyAtOnce(cartRequest: UpdateArrayAtOnce): Observable<Response<UpdateCartAtOnceResponse>> {
        return paymentService.doUpdateCartQtyAtOnce(cartRequest)
    }

    /**
     * The email is passed to the API exactly as received, with no checks or normalising here.
     */
    override fun getMutualFriends(email: String): Observable<Response<List<MutualFriend>>> {
        return paymentService.getMutualFriends(email)
    }


    /**
     * Checkout data goes to the API unchanged; building and validating it is left to callers.
     */
    override fun doCheckout(checkout: Checkout): Observable<Response<CheckoutResponse>> {
        return paymentService.doCheckout(checkout)
    }

    override fun getPaymentMethod(): Observable<Response<List<PaymentMethod>>> {
        return paymentService.getPaymentMethod()
    }

    /**
     * The list and detail calls both map to CheckoutResponseList, so one model serves both
     * screens.
     */
    override fun getCheckoutList(): Observable<Response<List<CheckoutResponseList>>> {
        return paymentService.getCheckoutList()
    }

    override fun getCheckoutDetail(bookingId: String): Observable<Response<CheckoutResponseList>> {
        return paymentService.getCheckoutDetail(bookingId)
    }

    /**
     * Argument order matters: the checkout id comes first and the request body second, matching
     * PaymentApi.
     */
    override fun doChoosePaymentMethod(
        idCheckout: String,
        choosePaymentMethodRequest: ChoosePaymentMethodRequest
    ): Observable<Response<ChoosePaymentMethodResponse>> {
        return paymentService.doChoosePaymentMethod(idCheckout, choosePaymentMethodRequest)
    }

    /**
     * Kept separate from getPaymentMethod because each maps to its own PaymentApi method.
     */
    override fun getPaymentMethodWithHeader(): Observable<Response<List<PaymentMethod>>> {
        return paymentService.getPaymentMethodWithHeader()
    }

    /**
     * Rx variant of cancellation; doCancleBooking below hits the same operation as a suspend call.
     */
    override fun doCancleBookingRx(bookingEventId: String): Observable<Response<CancleBooking>> {
        return paymentService.doCancleBookingRx(bookingEventId)
    }

    /**
     * The repository name and the API name differ here, as doPayByCreateVa calls
     * doPayWithCreateVa.
     */
    override suspend fun doPayByCreateVa(request: CreateVARequest): Response<CreateVAResponse> {
        return paymentService.doPayWithCreateVa(request)
    }

    /**
     * Suspends until PaymentApi returns; any exception it throws goes straight to the calling
     * coroutine.
     */
    override suspend fun doPayWithCreateWallet(request: CreateWalletRequest): Response<CreateWalletResponse> {
        return paymentService.doPayWithCreateWallet(request)
    }

    /**
     * The VA and wallet detail calls take the same checkoutId but return different response types.
     */
    override suspend fun getCheckoutDetailVa(checkoutId: String): Response<CheckoutVaDetailResponse> {
        return paymentService.getCheckoutDetailVa(checkoutId)
    }

    override suspend fun getCheckoutDetailOvo(checkoutId: String): Response<CheckoutWalletDetailResponse> {
        return paymentService.getCheckoutDetailOvo(checkoutId)
    }

    /**
     * Looks up one payment method by its id and returns the API Response untouched.
     */
    override suspend fun getPaymentMethodDetail(paymentMethodId: String): Response<DataPaymentMethod> {
        return paymentService.getPaymentMethodDetail(paymentMethodId)
    }

    /**
     * Reads the PaymentHowToPayCheckout data that the API holds for the given checkout.
     */
    override suspend fun getListItemCheckout(checkoutId: String): Response<PaymentHowToPayCheckout> {
        return paymentService.getListItemCheckout(checkoutId)
    }

    /**
     * Suspend twin of doChoosePaymentMethod, with the same argument order and response type.
     */
    override suspend fun doChoosePaymentMethodCoro(
        checkoutId: String,
        request: ChoosePaymentMethodRequest
    ): Response<ChoosePaymentMethodResponse> {
        return paymentService.doChoosePaymentMethodCoro(checkoutId, request)
    }

    /**
     * Suspend twin of doCancleBookingRx; both return a CancleBooking Response.
     */
    override suspend fun doCancleBooking(bookingEventId: String): Response<CancleBooking> {
        return paymentService.doCancleBooking(bookingEventId)
    }
}
