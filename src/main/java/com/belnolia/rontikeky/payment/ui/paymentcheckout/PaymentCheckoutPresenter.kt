/*
 * Drives the checkout screen. Cart loading and checkout submission run through the repository on
 * processScheduler, and their results reach the view on androidScheduler. Each subscription is
 * kept in compositeDisposable. Each request shows a loading state first and hides it on both the
 * success path and the error path. Every other method is a synchronous check or transform over
 * cart and participant lists. The view may be detached, so every callback goes through view?.
 */
package com.belnolia.rontikeky.payment.ui.paymentcheckout

import com.google.gson.Gson
import com.belnolia.rontikeky.core.di.AndroidSchedulerRevampScope
import com.belnolia.rontikeky.core.di.ProcessSchedulerRevampScope
import com.belnolia.rontikeky.core.presenter.BasePresenter
import com.belnolia.rontikeky.data.event.EventType
import com.belnolia.rontikeky.data.event.OrganizeType
import com.belnolia.rontikeky.data.payment.CartCheckedSign
import com.belnolia.rontikeky.data.payment.Checkout
import com.belnolia.rontikeky.data.payment.CheckoutParticipant
import com.belnolia.rontikeky.data.payment.CheckoutResponse
import com.belnolia.rontikeky.data.payment.MutualFriend
import com.belnolia.rontikeky.data.payment.cart.CartResponse
import com.belnolia.rontikeky.data.payment.checkout.AdditionalFieldValidationResult
import com.belnolia.rontikeky.data.payment.error.CheckoutError
import com.belnolia.rontikeky.payment.R
import com.belnolia.rontikeky.payment.data.PaymentRepository
import com.belnolia.rontikeky.payment.ui.mutualfriend.ParticipantExtra
import io.reactivex.Scheduler
import retrofit2.Response
import javax.inject.Inject

class PaymentCheckoutPresenter @Inject constructor(
	private val paymentRepository: PaymentRepository,
	@AndroidSchedulerRevampScope val androidScheduler: Scheduler,
	@ProcessSchedulerRevampScope val processScheduler: Scheduler,
) : BasePresenter<PaymentCheckoutContact.View>(), PaymentCheckoutContact.Presenter {

	override fun getCart() {
		view?.showLoading()
		compositeDisposable.addAll(
			paymentRepository.getCartItem()
				.observeOn(androidScheduler)
				.subscribeOn(processScheduler)
				.subscribe({ response ->
					handleResponseCartSuccess(response)
				}, {
					view?.hideLoading()
					handleResponseError(it)
				})
		)
	}

	/**
	 * A successful response with a non-empty body reaches showResponseCartSuccess and an empty
	 * list reaches showResponseCartEmpty. A successful response with a null body only hides the
	 * loading state.
	 */
	private fun handleResponseCartSuccess(response: Response<List<CartResponse>>) {
		view?.hideLoading()
		response.run {
			if (isSuccessful) {
				response.body()?.let {
					if (it.isEmpty()) {
						view?.showResponseCartEmpty()
					} else {
						view?.showResponseCartSuccess(response.body())
					}
				}
			} else {
				view?.showResponseCartFailure(errorBody())
			}
		}
	}

	override fun doCheckout(checkoutRequest: Checkout) {
		view?.showLoadingCheckout()
		compositeDisposable.addAll(
			paymentRepository.doCheckout(checkoutRequest)
				.subscribeOn(processScheduler)
				.observeOn(androidScheduler)
				.subscribe({
					handleResponseCheckoutSuccess(it)
				}, {
					view?.hideLoadingCheckout()
					handleResponseError(it)
				})
		)
	}

	/**
	 * A successful response goes straight to the view. Otherwise the error body is parsed as a
	 * CheckoutError, and what it contains picks the callback.
	 */
	private fun handleResponseCheckoutSuccess(response: Response<CheckoutResponse>?) {
		view?.hideLoadingCheckout()
		response?.run {
			if (isSuccessful) {
				view?.showResponseCheckoutSuccess(response.body())
			} else {
				// Gson returns null for a null or empty body, which leads to the all-null
				// CheckoutError below. The error body can be read only once.
				val errorResponse = Gson().fromJson(errorBody()?.string(), CheckoutError::class.java)
				if (errorResponse == null) {
					view?.showResponseCheckoutFailure(CheckoutError(null, null, null))
				} else if (errorResponse.message.isNullOrEmpty()) {
					view?.showresponseInvitationErrorResponse(errorResponse)
				} else
					view?.showResponseCheckoutFailure(errorResponse)
			}
		}
	}

	/**
	 * A null throwable shows nothing.
	 */
	private fun handleResponseError(throwable: Throwable?) {
		throwable?.let {
			view?.showError(it)
		}
	}

	/**
	 * Only cart items for the selected event are scanned, and participants are matched by email.
	 */
	override fun isDataExists(
		cartList: List<CartResponse>,
		participantSelected: ParticipantExtra?,
		mutualFriend: MutualFriend?,
		editType: Boolean
	): Boolean  {

		var dataUnique = false
		val data = cartList.filter {
			it.cartable?.id == participantSelected?.idAcara
		}

		data.forEach {
			// Restarts for each cart item, so it equals the participant's index within that item.
			// For example, with participants [a, b], editing row 1 to email b gives false because
			// the only match is row 1 itself, while editing row 1 to email a gives true.
			var adapterPosition = 0
			it.cartParticipant.forEach { value ->
				if (editType) {
					if (value.email == mutualFriend?.email && participantSelected?.adapterPosition != adapterPosition) {
						dataUnique = true
					}
				} else {
					if (value.email == mutualFriend?.email) {
						dataUnique = true
					}
				}
				adapterPosition++
			}
		}

		return dataUnique
	}

	/**
	 * Adds biaya × qty for each item. For example, 50000×2 and 25000×1 give "125000". Every item
	 * needs a cartable with biaya and a qty, because a null in any of them makes !! throw.
	 */
	override fun sumCartBill(cartList: List<CartResponse>): CharSequence {
		var sum = 0
		cartList.forEach {
			val biaya = it.cartable?.biaya?.let { biaya ->
				biaya * it.qty!!
			}
			sum += biaya!!
		}
		return sum.toString()
	}

	/**
	 * Only one result is reported, and the checks run in this order: an empty cartableId, then
	 * invitation codes, then NIM.
	 */
	override fun checkDataCheckoutIsFilledAlready(checkoutPariticipant: List<CheckoutParticipant>) {
		var isFilled = true

		for (participant in checkoutPariticipant) {
			if (participant.cartableId == "") {
				isFilled = false
			}
		}

		if (isFilled) {
			val validationInvitationCode = isInvitationCodeFilledWhenEventIsPrivate(checkoutPariticipant)
			if (!validationInvitationCode.status) {
				view?.showInvitationCodeIsRequiredToFillWhenEventIsPrivate(validationInvitationCode.adapterPosition)
			} else if (nimIsNotFilledWhenEventTypeIsCertification(checkoutPariticipant)) {
				view?.showDataCheckoutNimIsRequired()
			}
			else {
				view?.showDataCheckoutIsComplete(checkoutPariticipant)
			}
		} else {
			view?.showDataCheckoutIsNotComplete()
		}

	}

	/**
	 * The return inside onEach leaves the function at the first certification participant whose
	 * NIM is null or blank.
	 */
	private fun nimIsNotFilledWhenEventTypeIsCertification(checkoutPariticipant: List<CheckoutParticipant>): Boolean {
		checkoutPariticipant.onEach {
			if (it.eventType == EventType.CERTIFICATION.value && it.nim.isNullOrBlank()) return true
		}
		return false
	}

	/**
	 * Reports the first private-event participant whose code has fewer than 5 characters, and a
	 * null adapterPosition becomes 0. When every code passes, status is true and position 0.
	 */
	private fun isInvitationCodeFilledWhenEventIsPrivate(checkoutParticipant: List<CheckoutParticipant>) : InvitationCodeValidation {
		var adapterPosition = 0
		checkoutParticipant.forEach {
			// A missing invitation code counts as too short
			if (it.organize == OrganizeType.PRIVATE.value && (it.invitationCode?.length ?: 0) < 5) {
				adapterPosition = it.adapterPosition ?: 0
				return InvitationCodeValidation(false,adapterPosition)
			}
		}
		return InvitationCodeValidation(true,adapterPosition)
	}

	/**
	 * Keeps the first participant for each email, in input order. A null email is also one key, so
	 * only the first participant with a null email stays.
	 */
	override fun populateUniqueParticipant(checkoutPariticipant: List<CheckoutParticipant>): List<CheckoutParticipant> {
		val uniqueList = HashSet<String?>()
		val eliminateDuplicates = ArrayList<CheckoutParticipant>()

		checkoutPariticipant.forEach {
			if (uniqueList.add(it.email))
				eliminateDuplicates.add(it)
		}

		return eliminateDuplicates.toMutableList()
	}

	override fun manageDirectAfterSuccessFillParticipantData(body: CheckoutResponse?, allEventFree: Boolean) {
		if (allEventFree) {
			view?.showDialogSuccessBooking()
		} else {
			view?.directToChoosePaymentMethod(body)
		}
	}

	/**
	 * adapterPosition is only meaningful when status is false.
	 */
	data class InvitationCodeValidation(
		var status: Boolean = false,
		var adapterPosition: Int?
	)

	override fun checkParticipantIsPluralOrSingular(
		paymentCheckoutActivity: PaymentCheckoutActivity,
		participant: List<CheckoutParticipant>
	): String {
		/**
		 * Exactly one participant gives the singular string, while zero or several give the
		 * plural.
		 */
		return if (participant.size == 1) {
			paymentCheckoutActivity.getString(R.string.name)
		} else {
			paymentCheckoutActivity.getString(R.string.names)
		}
	}

	/**
	 * Only items whose cartable has hasAdditional set are checked. A participant with no
	 * additional fields at all returns at once.
	 */
	override fun additionalFieldIsNotFilledWhenRequired(cartList: List<CartResponse>): AdditionalFieldValidationResult {
		val additionalFieldValidationResult = AdditionalFieldValidationResult()
		cartList.forEach {
			it.cartParticipant.forEach { participant ->
				if (it.cartable?.hasAdditional == true) {
					if (participant.additionalField.isNullOrEmpty()) {
						additionalFieldValidationResult.isValid = false
						additionalFieldValidationResult.adapterPosition = participant.adapterPosition
						additionalFieldValidationResult.email = participant.email
						return additionalFieldValidationResult
					} else {
						for (field in participant.additionalField.orEmpty()) {
							// A field with no validation rule is skipped; the fields after it are still checked.
							if (field.validation.isNullOrEmpty()) continue
							if (field.validation == "required"
								&& field.additionalFieldValue.isBlank()
							) {
								additionalFieldValidationResult.isValid = false
								additionalFieldValidationResult.adapterPosition = participant.adapterPosition
								additionalFieldValidationResult.email = participant.email
								// break only leaves this participant's field loop and scanning
								// goes on, so a later blank required field overwrites the position
								// and email recorded here.
								break
							}
						}
					}
				}
			}
		}
		return additionalFieldValidationResult
	}

	override fun populateCheckedCart(
		cartListChecked: List<CartCheckedSign>,
		cartList: List<CartResponse>
	): List<CartResponse> {
		val filteredCartList = mutableListOf<CartResponse>().apply {
			cartList.forEach { cartResponse ->
				if (cartListChecked.contains(CartCheckedSign(cartId = cartResponse.id.toString()))) {
					add(cartResponse)
				}
			}
		}

		filteredCartList.forEach {
			// Mutates the items passed in, so the caller's cart objects are changed too.
			it.isExpanded = true
		}

		return filteredCartList
	}

	/**
	 * Any item whose biaya is not 0, including one with a null cartable or biaya, makes the result
	 * false. An empty cart returns true.
	 */
	override fun checkIsAllEventInCartFree(cartList: List<CartResponse>): Boolean {
		var allEventFree = true
		cartList.forEach {
			if (it.cartable?.biaya != 0) {
				allEventFree = false
			}
		}
		return allEventFree
	}

}
