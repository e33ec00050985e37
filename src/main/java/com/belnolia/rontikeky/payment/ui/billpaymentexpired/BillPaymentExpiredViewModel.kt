/*
 * Loads a checkout's ticket list through the payment use case and publishes the outcome as
 * LiveData: loader state, the item list, a false network flag, or error text. Observers should be
 * attached before getListTicket runs, since ShowLoading is set at once and HideLoading arrives
 * later. The remaining methods are pure helpers for the screen: reformatting an expiry timestamp,
 * keeping one booking per event id, and adding fee to amount.
 */
package com.belnolia.rontikeky.payment.ui.billpaymentexpired

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belnolia.rontikeky.core.util.ResultState
import com.belnolia.rontikeky.core.util.state.LoaderState
import com.belnolia.rontikeky.core.util.thread.SchedulerProvider
import com.belnolia.rontikeky.core.viewmodel.BaseViewModel
import com.belnolia.rontikeky.data.payment.DetilBookingAcaraHowToPay
import com.belnolia.rontikeky.data.payment.PaymentHowToPayCheckout
import com.belnolia.rontikeky.helper.formatter.DateConverter
import com.belnolia.rontikeky.payment.domain.PaymentUseCase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BillPaymentExpiredViewModel @Inject constructor(
	private val useCase: PaymentUseCase,
	dispatcher: SchedulerProvider
) : BaseViewModel(dispatcher), BillPaymentExpiredContract {

	private val _checkoutListItem = MutableLiveData<PaymentHowToPayCheckout>()
	val checkoutListItem: LiveData<PaymentHowToPayCheckout> get() = _checkoutListItem

	private val _network = MutableLiveData<Boolean>()
	val network: LiveData<Boolean> get() = _network

	private val _state = MutableLiveData<LoaderState>()
	val state: LiveData<LoaderState> get() = _state

	private val _error = MutableLiveData<String>()
	val error: LiveData<String> get() = _error

	override fun getListTicket(idCheckout: String) {
		_state.value = LoaderState.ShowLoading
		// Runs the use case call in the view model's own coroutine scope, so the request is not
		// tied to the calling thread.
		launch {
			val result = useCase.getListItemByCheckout(idCheckout)
			// LiveData.value may only be set on the main thread, so every result is posted from
			// Dispatchers.Main.
			withContext(Dispatchers.Main) {
				// Loading is hidden before branching, so the spinner clears on success and on
				// every error kind alike.
				_state.value = LoaderState.HideLoading
				when (result) {
					is ResultState.Success -> _checkoutListItem.value = result.data
					is ResultState.NetworkError -> _network.value = false
					is ResultState.Error -> _error.value = result.error
					is ResultState.GeneralError -> _error.value = result.error
					is ResultState.ServiceUnavailable -> _error.value = result.error
					is ResultState.InternalServerError -> _error.value = result.error
					is ResultState.BadGatewayError -> _error.value = result.error
				}
			}
		}
	}

	/**
	 * Returns whatever the converter yields for a null or unparsable input, and does no handling
	 * of its own.
	 */
	fun showExpiredDate(expired: String?): String? {
		return DateConverter.convertDateDynamic(
			expired,
			"yyyy-MM-dd HH:mm:ss",
			"EEEE dd MMMM yyyy, HH:mm"
		)
	}

	// Keeps the first booking of each event id, dropping null entries
	fun groupDetailBookingByIdEvent(detilBookingAcara: List<DetilBookingAcaraHowToPay?>?): List<DetilBookingAcaraHowToPay> {
		val groupDetailBooking: MutableList<DetilBookingAcaraHowToPay> = mutableListOf()
		// A null list skips all work and returns an empty list; input order is kept in the output.
		detilBookingAcara?.let { listOfDetailBooking ->
			val detailBookingHash = mutableSetOf<Int?>()
			val detailBookingList: MutableList<DetilBookingAcaraHowToPay?> = mutableListOf()
			listOfDetailBooking.forEach {
				// The set's add returns false on a repeat id, so only the first entry for each id
				// passes. Null items and bookings without an acara share the null key: for [null,
				// booking with no acara, id 7], only the null item and id 7 pass, and the null is
				// then dropped.
				if (detailBookingHash.add(it?.acara?.id)) {
					detailBookingList.add(it)
				}
			}
			detailBookingList.forEach {
				it?.let { detailBooking -> groupDetailBooking.add(detailBooking) }
			}
		}
		return groupDetailBooking
	}

	/**
	 * Plain Int addition; a sum beyond Int.MAX_VALUE wraps to a negative value.
	 */
	override fun sumTotalPayment(fee: Int, amount: Int): Int {
		return fee + amount
	}
}
