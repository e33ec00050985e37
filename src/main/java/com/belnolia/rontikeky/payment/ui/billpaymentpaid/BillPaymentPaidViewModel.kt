/*
 * Loads a checkout's VA detail and its item list for the paid-bill screen, and publishes each
 * outcome through read-only LiveData. Both loaders set the shared loading state, call the use case
 * inside launch, then switch to Dispatchers.Main to hide the loader and publish one result: data,
 * network set to false, or an error message. Because both loaders share one loading state, running
 * them together hides the loader when the first finishes. Two helpers remove duplicate events and
 * add up totals.
 */
package com.belnolia.rontikeky.payment.ui.billpaymentpaid

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belnolia.rontikeky.core.util.ResultState
import com.belnolia.rontikeky.core.util.state.LoaderState
import com.belnolia.rontikeky.core.util.thread.SchedulerProvider
import com.belnolia.rontikeky.core.viewmodel.BaseViewModel
import com.belnolia.rontikeky.data.payment.CheckoutVaDetailResponse
import com.belnolia.rontikeky.data.payment.DetilBookingAcaraHowToPay
import com.belnolia.rontikeky.data.payment.PaymentHowToPayCheckout
import com.belnolia.rontikeky.payment.domain.PaymentUseCase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BillPaymentPaidViewModel @Inject constructor(
    private val useCase: PaymentUseCase,
    dispatcher: SchedulerProvider
) : BaseViewModel(dispatcher), BillPaymentPaidContract {

    private val _checkoutDetail = MutableLiveData<CheckoutVaDetailResponse>()
    val checkoutDetail: LiveData<CheckoutVaDetailResponse> get() = _checkoutDetail

    private val _checkoutListItem = MutableLiveData<PaymentHowToPayCheckout>()
    val checkoutListItem: LiveData<PaymentHowToPayCheckout> get() = _checkoutListItem

    /**
     * Only ever set to false, on a NetworkError result, so observers treat false as a connection
     * failure.
     */
    private val _network = MutableLiveData<Boolean>()
    val network: LiveData<Boolean> get() = _network

    private val _state = MutableLiveData<LoaderState>()
    val state: LiveData<LoaderState> get() = _state

    /**
     * Receives the message from every failure kind except NetworkError.
     */
    private val _error = MutableLiveData<String>()
    val error: LiveData<String> get() = _error

    override fun getCheckoutDetail(idCheckout: String) {
        // Setting value directly must happen on the main thread, so callers must call this from
        // it.
        _state.value = LoaderState.ShowLoading
        launch {
            val response = useCase.getCheckoutDetailVaV2(idCheckout)
            // The result is published on Main because LiveData values set this way must be set on
            // the main thread.
            withContext(Dispatchers.Main) {
                _state.value = LoaderState.HideLoading
                when (response) {
                    is ResultState.Success -> _checkoutDetail.value = response.data
                    is ResultState.NetworkError -> _network.value = false
                    is ResultState.Error -> _error.value = response.error
                    is ResultState.GeneralError -> _error.value = response.error
                    is ResultState.ServiceUnavailable -> _error.value = response.error
                    is ResultState.InternalServerError -> _error.value = response.error
                    is ResultState.BadGatewayError -> _error.value = response.error
                }
            }
        }
    }

    override fun getListTicket(idCheckout: String) {
        _state.value = LoaderState.ShowLoading
        launch {
            // Follows the same flow as getCheckoutDetail, but success goes to checkoutListItem.
            val response = useCase.getListItemByCheckout(idCheckout)
            withContext(Dispatchers.Main) {
                _state.value = LoaderState.HideLoading
                when (response) {
                    is ResultState.Success -> _checkoutListItem.value = response.data
                    is ResultState.NetworkError -> _network.value = false
                    is ResultState.Error -> _error.value = response.error
                    is ResultState.GeneralError -> _error.value = response.error
                    is ResultState.ServiceUnavailable -> _error.value = response.error
                    is ResultState.InternalServerError -> _error.value = response.error
                    is ResultState.BadGatewayError -> _error.value = response.error
                }
            }
        }
    }

    // Keeps only the first booking of each event id
    override fun groupingDetailBookingByIdEvent(detailBookingList: List<DetilBookingAcaraHowToPay>)
            : MutableList<DetilBookingAcaraHowToPay> {
        val eventItem = ArrayList<DetilBookingAcaraHowToPay>()
        val ids: MutableSet<Any?> = HashSet()
        // HashSet.add returns false for an id already seen. Entries with a null acara or null id
        // share the null key, so only the first of those stays. Ids [7,7,9,null,null] keep
        // positions 0, 2 and 3.
        val filterList = detailBookingList.filter { ids.add(it.acara?.id) }
        // filter returns a read-only List, so the items are copied into an ArrayList to match the
        // mutable return type.
        for (list in filterList)
            eventItem.add(list)
        return eventItem
    }

    /**
     * Fee 2500 and amount 100000 give 102500.
     */
    override fun sumTotalPayment(fee: Int, amount: Int): Int = fee + amount
}
