/*
 * Drives the bill payment screen for an event booking. Each public call starts one request through
 * EventUseCase and publishes the outcome into a private MutableLiveData, which the screen watches
 * through a read-only LiveData getter. Rx requests run on processScheduler, deliver on
 * androidScheduler and are kept in compositeDisposable. Cancellation runs as a coroutine and
 * switches to Dispatchers.Main before writing. Successful bodies go to a result stream, while HTTP
 * error bodies and thrown errors all end up as text on the one shared error stream.
 */
package com.belnolia.rontikeky.myacademic.feature.event.bill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope
import com.belnolia.rontikeky.core.util.ResultState
import com.belnolia.rontikeky.core.util.thread.SchedulerProvider
import com.belnolia.rontikeky.core.viewmodel.BaseViewModel
import com.belnolia.rontikeky.data.basic.RekeningAdminResponse
import com.belnolia.rontikeky.data.event.BillPaymentLastConfirmationResponse
import com.belnolia.rontikeky.data.event.billpayment.BillPaymentManualResponse
import com.belnolia.rontikeky.data.event.billpayment.DataBillPaymentManual
import com.belnolia.rontikeky.data.payment.CancleBooking
import com.belnolia.rontikeky.data.payment.PaymentHowToPayCheckout
import com.belnolia.rontikeky.data.payment.PaymentStatus
import com.belnolia.rontikeky.helper.json.decodeErroMessage
import com.belnolia.rontikeky.myacademic.feature.event.EventState
import com.belnolia.rontikeky.myacademic.feature.event.PaymentConfirmationState
import com.belnolia.rontikeky.myacademic.feature.event.domain.EventUseCase
import com.belnolia.rontikeky.myacademic.util.NumberFormatter

import io.reactivex.Scheduler

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Response

class BillPaymentEventViewModel @Inject constructor(
    private val eventUseCase: EventUseCase,
    @AndroidSchedulerRevampScope val androidScheduler: Scheduler,
    @ProcessSchedulerRevampScope val processScheduler: Scheduler,
    scheduler: SchedulerProvider
) : BaseViewModel(scheduler) {
    /**
     * Loading and empty state for the admin bank account request. Empty is set when the response
     * is successful but carries no data.
     */
    private val _stateAdminBank = MutableLiveData<EventState>()

    private val _resultAdminBank = MutableLiveData<RekeningAdminResponse>()

    /**
     * Loading state shared by getBillPaymentEvent and doCancelBooking, so either request toggles
     * the same indicator.
     */
    private val _stateBillPaymentEvent = MutableLiveData<EventState>()

    private val _resultBillPaymentEvent = MutableLiveData<BillPaymentManualResponse>()

    private val _cancelBooking = MutableLiveData<CancleBooking>()

    /**
     * Holds the latest status-derived state chosen by handlePaymentConfirmationState.
     */
    private val _statePaymentConfirmation = MutableLiveData<PaymentConfirmationState>()

    private val _statePaymentLastConfirmation =
        MutableLiveData<BillPaymentLastConfirmationResponse>()

    private val _listItemFromCheckout = MutableLiveData<PaymentHowToPayCheckout>()

    /**
     * Single error sink for every request. It receives decoded HTTP error bodies, exception
     * messages and ResultState error text, and it may receive null.
     */
    private val _error = MutableLiveData<String>()

    val stateAdminBank: LiveData<EventState>
        get() = _stateAdminBank

    val resultAdminBank: LiveData<RekeningAdminResponse>
        get() = _resultAdminBank

    val stateBillPaymentEvent: LiveData<EventState>
        get() = _stateBillPaymentEvent

    val resultBillPaymentEvent: LiveData<BillPaymentManualResponse>
        get() = _resultBillPaymentEvent

    val cancelBooking: LiveData<CancleBooking>
        get() = _cancelBooking

    val statePaymentConfirmation: LiveData<PaymentConfirmationState>
        get() = _statePaymentConfirmation

    val statePaymentLastConfrimation: LiveData<BillPaymentLastConfirmationResponse>
        get() = _statePaymentLastConfirmation

    val listItemFromCheckout: LiveData<PaymentHowToPayCheckout>
        get() = _listItemFromCheckout

    val error: LiveData<String>
        get() = _error

    fun getBillPaymentEvent(idBooking: String) {
        // Set synchronously with value, so this must be called on the main thread. HideLoading
        // follows on both the success path and the failure path.
        _stateBillPaymentEvent.value = EventState.ShowLoading

        // addAll ties the subscription to compositeDisposable so it is cleared together with the
        // other requests.
        compositeDisposable.addAll(
            eventUseCase.getBillPaymentEventDetail(idBooking)
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe({ response ->
                    handleresponsePaymentSuccess(response)
                }, { error ->
                    _stateBillPaymentEvent.value = EventState.HideLoading
                    handleResponseError(error)
                })
        )
    }

    /**
     * Runs on androidScheduler. A non-2xx response still hides loading, but it sends the decoded
     * error body instead of a result. A null body on success is posted as it is.
     */
    private fun handleresponsePaymentSuccess(response: Response<BillPaymentManualResponse>) {
        _stateBillPaymentEvent.value = EventState.HideLoading

        if (response.isSuccessful) {
            _resultBillPaymentEvent.postValue(response.body())
        } else {
            _error.postValue(response.errorBody().decodeErroMessage())
        }
    }

    fun getAdminBank() {
        _stateAdminBank.value = EventState.ShowLoading
        compositeDisposable.addAll(
            eventUseCase.getAdminBank()
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe({ response ->
                    handleResponseSuccess(response)
                }, { error ->
                    _stateAdminBank.postValue(EventState.HideLoading)
                    handleResponseError(error)

                })
        )
    }

    /**
     * A null response only hides loading. On success, a body whose data is null switches the state
     * to Empty instead of posting a result; otherwise the whole body, not just its data, goes to
     * resultAdminBank.
     */
    private fun handleResponseSuccess(response: Response<RekeningAdminResponse>?) {
        _stateAdminBank.postValue(EventState.HideLoading)
        response?.let {
            if (response.isSuccessful) {
                response.body()?.data?.let {
                    _resultAdminBank.postValue(response.body())
                } ?: _stateAdminBank.postValue(EventState.Empty)

            } else {
                _error.postValue(response.errorBody().decodeErroMessage())
            }
        }
    }

    /**
     * Shows no loading state, so the posted result or error is the only signal the screen gets.
     */
    fun getBookingLastConfirmation(idBooking: String) {
        compositeDisposable.addAll(
            eventUseCase.getBookingLastConfirmationRx(idBooking)
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe({ response ->
                    handleResponseBookingLastConfirmationSuccess(response)
                }, { error ->
                    handleResponseError(error)
                })
        )
    }

    /**
     * Loading is shown before the coroutine starts and hidden on Main once the use case returns,
     * before the result is routed.
     */
    fun doCancelBooking(idBooking: String) {
        _stateBillPaymentEvent.value = EventState.ShowLoading
        launch {
            val booking = eventUseCase.doCancleBooking(idBooking)
            // Writing value needs the main thread, hence the switch. Error and GeneralError both
            // reduce to the error string.
            withContext(Dispatchers.Main) {
                _stateBillPaymentEvent.value = EventState.HideLoading
                when (booking) {
                    is ResultState.Success -> _cancelBooking.value = booking.data
                    is ResultState.Error -> _error.value = booking.error
                    is ResultState.GeneralError -> _error.value = booking.error
                }
            }
        }
    }

    private fun handleResponseBookingLastConfirmationSuccess(response: Response<BillPaymentLastConfirmationResponse>?) {
        response?.let {
            if (response.isSuccessful) {
                _statePaymentLastConfirmation.postValue(response.body())
            } else {
                _error.postValue(response.errorBody().decodeErroMessage())
            }
        }
    }

    fun getListItemFromCheckout(checkoutId: String) {
        compositeDisposable.addAll(
            eventUseCase.getListItemByCheckout(checkoutId)
                .subscribeOn(processScheduler)
                .observeOn(androidScheduler)
                .subscribe({
                    handleResponseListItemSuccess(it)
                }, {
                    handleResponseError(it)
                })
        )
    }

    private fun handleResponseListItemSuccess(response: Response<PaymentHowToPayCheckout>?) {
        if (response?.isSuccessful!!) {
            // Set directly with value because this handler is delivered on androidScheduler.
            _listItemFromCheckout.value = response.body()
        } else {
            _error.postValue(response.errorBody().decodeErroMessage())

        }
    }

    /**
     * Only the throwable's message is kept, and that message can be null.
     */
    private fun handleResponseError(error: Throwable?) {
        _error.postValue(error?.message)
    }

    /**
     * Matches statusBayar against the PaymentStatus values. A null argument publishes nothing, and
     * an unmatched status gives UnknownError. Only the two waiting states carry the bill data
     * along. Some branches set value directly, so call this on the main thread.
     */
    fun handlePaymentConfirmationState(dataBillPaymentEvent: DataBillPaymentManual?) {
        dataBillPaymentEvent?.let {
            when (dataBillPaymentEvent.statusBayar) {
                PaymentStatus.WAITING_FOR_PAYMENT.value -> _statePaymentConfirmation.postValue(
                    PaymentConfirmationState.WaitingForPayment(dataBillPaymentEvent)
                )
                PaymentStatus.PAID.value -> _statePaymentConfirmation.value =
                    PaymentConfirmationState.Paid
                PaymentStatus.PAYMENT_DECLINED.value -> _statePaymentConfirmation.value =
                    PaymentConfirmationState.PaymentDeclined
                PaymentStatus.BOOKING_DECLINED.value -> _statePaymentConfirmation.value =
                    PaymentConfirmationState.BookingDeclined
                PaymentStatus.EXPIRED.value -> _statePaymentConfirmation.value =
                    PaymentConfirmationState.Expired
                PaymentStatus.WAITING_ADMIN_CONFIRMATION.value -> _statePaymentConfirmation.postValue(
                    PaymentConfirmationState.WaitingConfirmationAdmin(dataBillPaymentEvent)
                )
                PaymentStatus.CANCELLED_BY_USER.value -> _statePaymentConfirmation.postValue(
                    PaymentConfirmationState.BookingDeclinedByUser
                )
                else -> _statePaymentConfirmation.postValue(PaymentConfirmationState.UnknownError)
            }
        }
    }

    /**
     * Null amounts count as 0. A zero total returns "Rp 0" even when a fee exists, so (null, 5000)
     * gives "Rp 0". Otherwise the amounts are summed first: (150000, 2500) passes "152500" to
     * NumberFormatter.thousandSeparator, and the result is prefixed with "Rp ".
     */
    fun sumTotalPayment(totalBiaya: Int?, fee: Int?): String {
        return (totalBiaya ?: 0).let { biaya ->
            (fee ?: 0).let { fee ->
                if (biaya == 0) {
                    "Rp 0"
                } else {
                    "Rp ${NumberFormatter.thousandSeparator((biaya + fee).toString())}"
                }
            }
        }
    }
}
