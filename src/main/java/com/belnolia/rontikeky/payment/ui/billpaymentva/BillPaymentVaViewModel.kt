/*
 * Drives a virtual-account bill payment screen: it loads checkout details, loads the how-to-pay
 * items for a checkout, and cancels a booking, exposing each outcome through read-only LiveData.
 * All three calls follow the same path: show the shared loader, call the use case in a coroutine,
 * then return to the main thread to hide the loader and route the result. A success fills that
 * call's own LiveData, a network failure posts false to network, and either error kind posts its
 * message to error.
 */
package com.belnolia.rontikeky.payment.ui.billpaymentva

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnolia.rontikeky.core.util.ResultState
import com.belnolia.rontikeky.core.util.state.LoaderState
import com.belnolia.rontikeky.core.util.thread.SchedulerProvider
import com.belnolia.rontikeky.core.viewmodel.BaseViewModel
import com.belnolia.rontikeky.data.payment.CancleBooking
import com.belnolia.rontikeky.data.payment.CheckoutVaDetailResponse
import com.belnolia.rontikeky.data.payment.PaymentHowToPayCheckout
import com.belnolia.rontikeky.payment.domain.PaymentUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BillPaymentVaViewModel @Inject constructor(
    private val useCase: PaymentUseCase,
        dispatcher: SchedulerProvider
): BaseViewModel(dispatcher), BillPaymentVaContract {

    private val _checkoutDetail = MutableLiveData<CheckoutVaDetailResponse>()
    val checkoutDetail : LiveData<CheckoutVaDetailResponse>
        get() = _checkoutDetail

    private val _listItemFromCheckout = MutableLiveData<PaymentHowToPayCheckout>()
    val listItemFromCheckout : LiveData<PaymentHowToPayCheckout>
        get() = _listItemFromCheckout

    private val _cancelBooking = MutableLiveData<CancleBooking>()
    val cancelBooking : LiveData<CancleBooking>
        get() = _cancelBooking

    /**
     * Only ever set to false; setValue dispatches each time, so observers hear about every network
     * failure even if the value is unchanged.
     */
    private val _network = MutableLiveData<Boolean>()
    val network : LiveData<Boolean>
        get() = _network

    /**
     * All three calls share this loader, so with overlapping calls the first one to finish posts
     * HideLoading.
     */
    private val _state = MutableLiveData<LoaderState>()
    val state : LiveData<LoaderState>
        get() = _state

    private val _error =  MutableLiveData<String>()
    val error : LiveData<String>
        get() = _error

    /**
     * Set before launching, so this method must be called on the main thread, since LiveData's
     * value setter enforces that.
     */
    override fun getCheckoutDetailVa(checkoutId: String) {
        _state.value = LoaderState.ShowLoading
        launch {
            val result = useCase.getCheckoutDetailVa(checkoutId)
            // The use case call may finish off the main thread; this switch lets the LiveData
            // setters run legally.
            withContext(Dispatchers.Main){
                // Cleared ahead of the branching, so the loader hides on every result type.
                _state.value = LoaderState.HideLoading
                when(result){
                    is ResultState.Success -> _checkoutDetail.value = result.data
                    is ResultState.NetworkError -> _network.value = false
                    is ResultState.Error -> _error.value = result.error
                    is ResultState.GeneralError -> _error.value = result.error
                }
            }
        }
    }

    override fun getListItemFromCheckout(checkoutId: String) {
        _state.value = LoaderState.ShowLoading
        launch {
            val result = useCase.getListItemByCheckout(checkoutId)
            withContext(Dispatchers.Main){
                _state.value = LoaderState.HideLoading
                when(result){
                    is ResultState.Success -> _listItemFromCheckout.value = result.data
                    is ResultState.NetworkError -> _network.value = false
                    is ResultState.Error -> _error.value = result.error
                    is ResultState.GeneralError -> _error.value = result.error
                }
            }
        }
    }

    override fun doCancelBooking(bookingId: String) {
        _state.value = LoaderState.ShowLoading
        launch {
            val result = useCase.doCancleBooking(bookingId)
            withContext(Dispatchers.Main){
                _state.value = LoaderState.HideLoading
                when(result){
                    is ResultState.Success -> _cancelBooking.value = result.data
                    is ResultState.NetworkError -> _network.value = false
                    is ResultState.Error -> _error.value = result.error
                    is ResultState.GeneralError -> _error.value = result.error
                }
            }
        }
    }


}
