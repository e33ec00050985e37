/*
 * Defines the contract between the checkout screen and its presenter. The presenter loads the
 * cart, checks the entered participant data, submits the checkout and picks the next screen, and
 * it reports each outcome through one of the View callbacks. getCart ends in one of the cart
 * result callbacks and doCheckout ends in one of the checkout result callbacks.
 * checkDataCheckoutIsFilledAlready ends in exactly one of the four data-completeness callbacks.
 * Other presenter methods return their answer directly.
 */
package com.belnolia.rontikeky.payment.ui.paymentcheckout

import com.belnolia.rontikeky.core.presenter.BaseView
import com.belnolia.rontikeky.data.payment.CartCheckedSign
import com.belnolia.rontikeky.data.payment.Checkout
import com.belnolia.rontikeky.data.payment.CheckoutParticipant
import com.belnolia.rontikeky.data.payment.CheckoutResponse
import com.belnolia.rontikeky.data.payment.MutualFriend
import com.belnolia.rontikeky.data.payment.cart.CartResponse
import com.belnolia.rontikeky.data.payment.checkout.AdditionalFieldValidationResult
import com.belnolia.rontikeky.data.payment.error.CheckoutError
import com.belnolia.rontikeky.payment.ui.mutualfriend.ParticipantExtra
import okhttp3.ResponseBody

interface PaymentCheckoutContact {

    interface Presenter {

        fun getCart()

        /**
         * Returns the total as plain digits with no currency formatting.
         */
        fun sumCartBill(cartList: List<CartResponse>): CharSequence

        fun doCheckout(checkoutRequest: Checkout)

        fun checkDataCheckoutIsFilledAlready(checkoutPariticipant: List<CheckoutParticipant>)

        /**
         * Returns true when the friend's email is already a participant of the selected event; in
         * edit mode the row being edited is not counted.
         */
        fun isDataExists(
            cartList: List<CartResponse>,
            participantSelected: ParticipantExtra?,
            mutualFriend: MutualFriend?,
            editType: Boolean
        ): Boolean

        fun populateUniqueParticipant(checkoutPariticipant: List<CheckoutParticipant>): List<CheckoutParticipant>

        /**
         * Takes the activity only to read the singular or plural string resource.
         */
        fun checkParticipantIsPluralOrSingular(
            paymentCheckoutActivity: PaymentCheckoutActivity,
            participant: List<CheckoutParticipant>
        ): String

        fun additionalFieldIsNotFilledWhenRequired(cartList: List<CartResponse>): AdditionalFieldValidationResult

        fun populateCheckedCart(
            cartListChecked: List<CartCheckedSign>,
            cartList: List<CartResponse>
        ): List<CartResponse>

        fun checkIsAllEventInCartFree(cartList: List<CartResponse>): Boolean

        fun manageDirectAfterSuccessFillParticipantData(body: CheckoutResponse?, allEventFree: Boolean)
    }

    interface View : BaseView {

        fun showLoading()

        fun hideLoading()

        fun showLoadingCheckout()

        fun hideLoadingCheckout()

        fun showResponseCartEmpty()

        /**
         * Called when the cart request completes with an unsuccessful HTTP status.
         */
        fun showResponseCartFailure(responseBodyCartFailure: ResponseBody?)

        fun showResponseCartSuccess(responseBodyCartSuccess: List<CartResponse>?)

        fun showResponseCheckoutFailure(responseBodyCheckoutFailure: CheckoutError)

        fun showResponseCheckoutSuccess(responseBodyCheckoutSuccess: CheckoutResponse?)

        /**
         * Called for a checkout error whose message is null or empty, which the presenter treats
         * as an invitation-code problem.
         */
        fun showresponseInvitationErrorResponse(responseBodyinvitationCodeIsFalse: CheckoutError?)

        /**
         * Receives the row of the first private-event participant whose invitation code is missing
         * or too short.
         */
        fun showInvitationCodeIsRequiredToFillWhenEventIsPrivate(adapterPosition: Int?)

        fun setOnInvitationCodeTextChange(invitationCode: String, adapterPosition: Int)

        fun showDataCheckoutIsNotComplete()

        fun showDataCheckoutIsComplete(checkoutPariticipant: List<CheckoutParticipant>)

        fun showDataCheckoutNimIsRequired()

        /**
         * Called for paid checkouts; free checkouts go to showDialogSuccessBooking instead.
         */
        fun directToChoosePaymentMethod(responseData: CheckoutResponse?)

        fun showDialogSuccessBooking()

    }

}
