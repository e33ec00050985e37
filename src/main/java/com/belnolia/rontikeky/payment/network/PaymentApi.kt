/*
 * Declares the Retrofit HTTP contract for payment-method, cart, checkout and booking-cancellation
 * requests; its paths are resolved against the base URL of the Retrofit instance that builds it.
 * Older calls return RxJava Observables and newer ones are suspend functions, and several
 * endpoints are declared in both forms. Every method sends an Accept: application/json header and
 * wraps its result in a Retrofit Response. As a result, HTTP error codes arrive as a Response to
 * inspect rather than as an exception, and only transport or conversion failures surface as
 * errors.
 */
package com.belnolia.rontikeky.payment.network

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
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentApi {

    /**
     * Returns the same PaymentMethod list type as getPaymentMethod but from a different path, so
     * which list a caller gets depends on which of the two it calls.
     */
    @GET("method_payment")
    @Headers("Accept: application/json")
    fun getPaymentMethodWithHeader(): Observable<Response<List<PaymentMethod>>>

    @GET("metode_pembayaran")
    @Headers("Accept: application/json")
    fun getPaymentMethod(): Observable<Response<List<PaymentMethod>>>

    /**
     * Retrofit percent-encodes paymentMethodId into the path segment; as a suspend function it
     * must be called from a coroutine.
     */
    @GET("payment_method/show/{payment_method_id}")
    @Headers("Accept: application/json")
    suspend fun getPaymentMethodDetail(@Path("payment_method_id") paymentMethodId: String): Response<DataPaymentMethod>

    /**
     * The email is sent as a query parameter, so Retrofit URL-encodes it into ?email=... rather
     * than the path.
     */
    @GET("profile/me/follow_each_other/cari")
    @Headers("Accept: application/json")
    fun getMutualFriends(@Query("email") email: String): Observable<Response<List<MutualFriend>>>

    @GET("profile/me/cart")
    @Headers("Accept: application/json")
    fun getCartItem(): Observable<Response<List<CartResponse>>>

    @GET("profile/me/checkout")
    @Headers("Accept: application/json")
    fun getCheckoutList(): Observable<Response<List<CheckoutResponseList>>>

    /**
     * bookingId goes directly under the checkout path. getCheckoutDetailVa and
     * getCheckoutDetailOvo instead use the show and show_ovo sub-paths with a checkout id, and
     * each returns its own detail type.
     */
    @GET("profile/me/checkout/{booking_id}")
    @Headers("Accept: application/json")
    fun getCheckoutDetail(@Path("booking_id") bookingId: String): Observable<Response<CheckoutResponseList>>

    @GET("profile/me/checkout/show/{checkout_id}")
    @Headers("Accept: application/json")
    suspend fun getCheckoutDetailVa(@Path("checkout_id") checkoutId: String): Response<CheckoutVaDetailResponse>

    @GET("profile/me/checkout/show_ovo/{checkout_id}")
    @Headers("Accept: application/json")
    suspend fun getCheckoutDetailOvo(@Path("checkout_id") checkoutId: String): Response<CheckoutWalletDetailResponse>

    @POST("profile/me/checkout/lanjutkan_transaksi")
    @Headers("Accept: application/json")
    fun doCheckout(@Body checkout: Checkout): Observable<Response<CheckoutResponse>>

    /**
     * doPayWithCreateVa and doPayWithCreateWallet post to the same pay path, so the request body
     * type is the only thing that distinguishes the two calls on the wire.
     */
    @POST("profile/me/checkout/pay")
    @Headers("Accept: application/json")
    suspend fun doPayWithCreateVa(@Body request: CreateVARequest): Response<CreateVAResponse>

    @POST("profile/me/checkout/pay")
    @Headers("Accept: application/json")
    suspend fun doPayWithCreateWallet(@Body request: CreateWalletRequest): Response<CreateWalletResponse>

    @GET("profile/me/checkout/show_list_acara/{checkout_id}")
    @Headers("Accept: application/json")
    suspend fun getListItemCheckout(@Path("checkout_id") checkoutId: String): Response<PaymentHowToPayCheckout>

    /**
     * Rx and coroutine versions of the same PATCH; if the path or body changes, both declarations
     * need the same change.
     */
    @PATCH("profile/me/checkout/{id_checkout}/pilih_metode_pembayaran")
    @Headers("Accept: application/json")
    fun doChoosePaymentMethod(@Path("id_checkout") idCheckout: String, @Body choosePaymentMethodRequest: ChoosePaymentMethodRequest): Observable<Response<ChoosePaymentMethodResponse>>

    @PATCH("profile/me/checkout/{id_checkout}/pilih_metode_pembayaran")
    @Headers("Accept: application/json")
    suspend fun doChoosePaymentMethodCoro(@Path("id_checkout") idCheckout: String, @Body choosePaymentMethodRequest: ChoosePaymentMethodRequest): Response<ChoosePaymentMethodResponse>

    /**
     * Rx and suspend forms of the same cancel PATCH; neither sends a body, so the booking id in
     * the path is the only input.
     */
    @PATCH("profile/me/booking_acara/{id_booking_acara}/booking_acara/canceled")
    @Headers("Accept: application/json")
    fun doCancleBookingRx(@Path("id_booking_acara") bookingEventId: String): Observable<Response<CancleBooking>>

    @PATCH("profile/me/booking_acara/{id_booking_acara}/booking_acara/canceled")
    @Headers("Accept: application/json")
    suspend fun doCancleBooking(@Path("id_booking_acara") bookingEventId: String): Response<CancleBooking>

    /**
     * The raw ResponseBody is returned, so no model conversion is done for the delete result.
     */
    @DELETE("profile/me/cart/{id_cart}/destroy")
    @Headers("Accept: application/json")
    fun doDeleteCartItem(@Path("id_cart") idCart: String): Observable<Response<ResponseBody>>

    /**
     * Updates a single cart line by id, whereas doUpdateCartQtyAtOnce sends several updates in one
     * UpdateArrayAtOnce body to the update_array path.
     */
    @PATCH("profile/me/cart/{id_cart}/update")
    @Headers("Accept: application/json")
    fun doUpdateCartQty(@Path("id_cart") idCart: String, @Body cartUpdateRequest: CartUpdateRequest): Observable<Response<CartUpdate>>

    @PATCH("profile/me/cart/update_array")
    @Headers("Accept: application/json")
    fun doUpdateCartQtyAtOnce(
        @Body cartRequest: UpdateArrayAtOnce
    ): Observable<Response<UpdateCartAtOnceResponse>>

}
