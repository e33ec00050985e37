/*
 * Backs the event payment-confirmation screen. On creation it loads the admin bank account and the
 * bank list, and on demand it posts a confirmation for a booking. Each call shows the loader, runs
 * the use case in a coroutine, then switches to the main dispatcher to hide the loader and route
 * the ResultState to one LiveData. Success fills the data field, NetworkError sets network to
 * false, and Error or GeneralError send the message to error. The loader is shared, so when both
 * startup calls run, the first one to finish hides it while the other is still pending.
 */
package com.belnolia.rontikeky.myacademic.feature.event.paymentconfirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope
import com.belnolia.rontikeky.core.util.ResultState
import com.belnolia.rontikeky.core.util.state.LoaderState
import com.belnolia.rontikeky.core.util.thread.SchedulerProvider
import com.belnolia.rontikeky.core.viewmodel.BaseViewModel
import com.belnolia.rontikeky.data.basic.BankResponse
import com.belnolia.rontikeky.data.basic.RekeningAdminResponse
import com.belnolia.rontikeky.myacademic.feature.event.domain.EventUseCase
import com.belnolia.rontikeky.myacademic.request.ConfirmationBookingRequest
import com.belnolia.rontikeky.myacademic.response.ConfirmationBookingResponse

import io.reactivex.Scheduler

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PaymentConfirmationEventViewModel @Inject constructor(
    private val useCase: EventUseCase,
    @AndroidSchedulerRevampScope val androidScheduler: Scheduler,
    @ProcessSchedulerRevampScope val processScheduler: Scheduler,
    dispatcher: SchedulerProvider
) : BaseViewModel(dispatcher), PaymentConfirmationEventViewModelContract {

    private val _bankAdmin = MutableLiveData<RekeningAdminResponse>()
    private val _banks = MutableLiveData<BankResponse>()
    private val _paymentConfirmation = MutableLiveData<ConfirmationBookingResponse>()

    private val _error = MutableLiveData<String>()
    private val _network = MutableLiveData<Boolean>()
    private val _state = MutableLiveData<LoaderState>()

    /**
     * Starts both lookups as soon as the view model is built, before any observer attaches.
     * LiveData keeps the latest value, so an observer that subscribes later still receives it.
     */
    init {
        getAdmin()
        getBanks()
    }

    val bankAdmin: LiveData<RekeningAdminResponse>
        get() = _bankAdmin

    val bankList: LiveData<BankResponse>
        get() = _banks

    val paymentConfirmation: LiveData<ConfirmationBookingResponse>
        get() = _paymentConfirmation

    val error: LiveData<String>
        get() = _error

    val network: LiveData<Boolean>
        get() = _network

    val state: LiveData<LoaderState>
        get() = _state

    override fun getAdmin() {
        // Set with setValue before the coroutine starts, so this method must be called on the main
        // thread.
        _state.value = LoaderState.ShowLoading
        launch {
            val result = useCase.getBanksAdminCoroutine()
            // Results go back to Dispatchers.Main because LiveData.setValue must run on the main
            // thread, wherever the use case finished.
            withContext(Dispatchers.Main) {
                _state.value = LoaderState.HideLoading
                when(result) {
                    is ResultState.Success -> {
                        _bankAdmin.value = result.data
                    }
                    is ResultState.NetworkError -> {
                        // Writes false to the same LiveData that updateNetworkStatus sets. An
                        // observer therefore sees a failed request and a lost connection as the
                        // same signal.
                        _network.value = false
                    }
                    is ResultState.Error -> {
                        _error.value = result.error
                    }
                    is ResultState.GeneralError -> {
                        _error.value = result.error
                    }
                }
            }
        }
    }

    override fun getBanks() {
        _state.value = LoaderState.ShowLoading
        launch {
            val result = useCase.getBanksCoroutine()
            withContext(Dispatchers.Main) {
                _state.value = LoaderState.HideLoading
                when(result) {
                    is ResultState.Success -> {
                        _banks.value = result.data
                    }
                    is ResultState.NetworkError -> {
                        _network.value = false
                    }
                    is ResultState.Error -> {
                        _error.value = result.error
                    }
                    is ResultState.GeneralError -> {
                        _error.value = result.error
                    }
                }
            }
        }
    }

    /**
     * Not started by init; the screen calls it with the booking id. On success,
     * paymentConfirmation receives the server reply.
     */
    override fun doPaymentConfirmation(idBooking: String, request: ConfirmationBookingRequest) {
        _state.value = LoaderState.ShowLoading
        launch {
            val result = useCase.doConfirmationPaymentEvent(idBooking, request)
            withContext(Dispatchers.Main) {
                _state.value = LoaderState.HideLoading
                when(result) {
                    is ResultState.Success -> {
                        _paymentConfirmation.value = result.data
                    }
                    is ResultState.NetworkError -> {
                        _network.value = false
                    }
                    is ResultState.Error -> {
                        _error.value = result.error
                    }
                    is ResultState.GeneralError -> {
                        _error.value = result.error
                    }
                }
            }
        }
    }

    /**
     * Lets the screen push its own connectivity state into network, the LiveData that failed
     * requests also set to false.
     */
    fun updateNetworkStatus(networkAvailibility: Boolean) {
        _network.value = networkAvailibility
    }
}
