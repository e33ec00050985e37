/*
 * Runs the checkout screen for a set of selected cart items. It loads the cart through the
 * presenter, keeps only the items marked in the launching intent, gives each item one participant
 * slot per ticket and shows them in a list. Participants are edited through the list adapter and
 * through results from the mutual-friend search screen, and every edit is written into the shared
 * cartList. On checkout, cartList is flattened into CheckoutParticipant records, checked by the
 * presenter, confirmed in a names dialog and sent as a Checkout. The outcome comes back through
 * the View callbacks, which swap the loading, empty, failure and list states.
 */
package com.belnolia.rontikeky.payment.ui.paymentcheckout

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity
import com.belnolia.rontikeky.core.R as CoreR
import com.belnolia.rontikeky.data.basic.additionalfield.DataAdditionalField
import com.belnolia.rontikeky.data.basic.additionalfield.DataAdditionalFieldIntent
import com.belnolia.rontikeky.data.event.EventType
import com.belnolia.rontikeky.data.event.OrganizeType
import com.belnolia.rontikeky.data.payment.AdditionalField
import com.belnolia.rontikeky.data.payment.CartCheckedSignList
import com.belnolia.rontikeky.data.payment.CartParticipant
import com.belnolia.rontikeky.data.payment.Checkout
import com.belnolia.rontikeky.data.payment.CheckoutParticipant
import com.belnolia.rontikeky.data.payment.CheckoutResponse
import com.belnolia.rontikeky.data.payment.MutualFriend
import com.belnolia.rontikeky.data.payment.cart.CartResponse
import com.belnolia.rontikeky.data.payment.error.CheckoutError
import com.belnolia.rontikeky.data.ticket.Additional
import com.belnolia.rontikeky.helper.ext.setGone
import com.belnolia.rontikeky.helper.ext.setVisible
import com.belnolia.rontikeky.helper.ext.showFriendlyResult
import com.belnolia.rontikeky.helper.ext.showSnackbarWarning
import com.belnolia.rontikeky.helper.ext.startIntent
import com.belnolia.rontikeky.helper.keyboard.KeyboardUtils
import com.belnolia.rontikeky.helper.recyclerview.DividerItemDecorator
import com.belnolia.rontikeky.payment.R
import com.belnolia.rontikeky.payment.ui.billpayment.BillPaymentActivtiy
import com.belnolia.rontikeky.payment.ui.mutualfriend.ParticipantExtra
import com.belnolia.rontikeky.payment.ui.mutualfriend.SearchMutualFriendActivity

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_payment_checkout.*

import mehdi.sakout.fancybuttons.FancyButton

import okhttp3.ResponseBody

import org.jetbrains.anko.longToast
import org.jetbrains.anko.startActivity

class PaymentCheckoutActivity : SubBaseCoreActivity(), PaymentCheckoutContact.View {
    /**
     * Keys under which the invitation-code error flag and its message travel in the payload Bundle
     * passed to adapter.notifyItemChanged, so a row can show the error without a full rebind.
     */
    companion object {
        const val InvitationCodeErrorStatusKey = "invitationCodeErrorStatusKey"
        const val InvitationCodeErrorMessageKey = "invitationCodeErrorMessageKey"
    }

    /**
     * Both injected members must be set before onCreate reaches initMvp, which attaches this view
     * and hands the adapter its context.
     */
    @Inject
    lateinit var adapter: PaymentCheckoutAdapter

    @Inject
    lateinit var presenter: PaymentCheckoutPresenter

    /**
     * Selection passed in by the caller under "items_key". It decides which fetched cart entries
     * stay on this screen.
     */
    private var cartListChecked: CartCheckedSignList? = null

    /**
     * Working copy of the cart shown by the adapter. Participant edits are stored on its entries,
     * and its index is treated as the adapter position.
     */
    private var cartList: MutableList<CartResponse> = mutableListOf()

    /**
     * Starts true and is recomputed on each cart load. It picks the button label and is handed to
     * the presenter after a successful checkout.
     */
    private var isAllEventFree: Boolean = true

    /**
     * Rebuilt from cartList on every checkout tap, then reused as the payload of the confirmation
     * dialog.
     */
    private var checkoutPariticipant: MutableList<CheckoutParticipant> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_checkout)
        // handleIntent must run before fetchData, because the cart response handler reads
        // cartListChecked. initMvp must attach the view before getCart so the presenter has a view
        // to report to.
        handleIntent()
        initToolbar()
        initMvp()
        initRecyclerview()
        onClickListener()
        fetchData()
    }

    private fun handleIntent() {
        cartListChecked = intent.getParcelableExtra("items_key")
    }

    private fun onClickListener() {
        // A tap hides the keyboard first, then rebuilds participants from the current cartList so
        // the latest typed values are sent, and leaves the completeness check to the presenter.
        btn_checkout.setOnClickListener {
            KeyboardUtils.hideKeyboard(this)

            checkoutPariticipant = populateCheckoutParticipantBeforeSendToServer()
            presenter.checkDataCheckoutIsFilledAlready(checkoutPariticipant)
        }

        swipe_refresh_layout.setOnRefreshListener {
            swipe_refresh_layout?.isRefreshing = false
        }

        iv_close.setOnClickListener {
            showDialogExitFromCheckout()
        }

    }

    /**
     * Reached once the presenter accepts the participant data. The actual checkout request is only
     * sent after the user confirms in the names dialog.
     */
    override fun showDataCheckoutIsComplete(checkoutPariticipant: List<CheckoutParticipant>) {
        showDialogAskForParticipantName(checkoutPariticipant)
    }

    /**
     * The dialog lists participants after presenter.populateUniqueParticipant removes repeats. The
     * footer string gets the same plural-or-singular word in both of its placeholders. Continue
     * wraps the full, non-deduplicated list in a Checkout with fixed values 0 and "0", starts the
     * request, and dismisses the dialog.
     */
    private fun showDialogAskForParticipantName(checkoutPariticipant: List<CheckoutParticipant>) {
        // Declared before creation so the click listeners below can close over it. It is assigned
        // before any of those listeners can run.
        lateinit var dialog: AlertDialog

        val mDialogView =
            LayoutInflater.from(this).inflate(R.layout.dialog_ask_for_check_participant_name, null)

        val tvFooter = mDialogView.findViewById<TextView>(R.id.tv_footer_check_participant_name)
        val rvParticipantName = mDialogView.findViewById<RecyclerView>(R.id.rv_participant_name)
        val ivBack = mDialogView.findViewById<ImageView>(R.id.iv_back)
        val btnContinue = mDialogView.findViewById<FancyButton>(R.id.btn_continue)
        val tvCancel = mDialogView.findViewById<TextView>(R.id.tv_cancel)

        val participantNameAdapter = PaymentParticipantNameAdapter()
        val dividerItemDecoration =
            DividerItemDecorator(ContextCompat.getDrawable(this, R.drawable.divider))
        rvParticipantName.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rvParticipantName.addItemDecoration(dividerItemDecoration)
        rvParticipantName.adapter = participantNameAdapter

        val uniqueParticipant = presenter.populateUniqueParticipant(checkoutPariticipant)
        participantNameAdapter.setParticipants(uniqueParticipant)

        val isParticipantIsPluralOrSingular: String =
            presenter.checkParticipantIsPluralOrSingular(this, uniqueParticipant)

        tvFooter.text = getString(
            R.string.label_footer_check_for_participant_name,
            isParticipantIsPluralOrSingular,
            isParticipantIsPluralOrSingular
        )

        val mBuilder = AlertDialog.Builder(this)
        mBuilder.setView(mDialogView)?.setCancelable(true)

        dialog = mBuilder.create()

        btnContinue.setOnClickListener {
            val checkOut = Checkout(checkoutPariticipant, 0 , "0")
            presenter.doCheckout(checkOut)
            dialog.dismiss()
        }

        tvCancel.setOnClickListener { dialog.dismiss() }
        ivBack.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    override fun showDataCheckoutIsNotComplete() {
        rootLayout.showSnackbarWarning(getString(R.string.error_participant_is_not_complete))
    }

    override fun showDataCheckoutNimIsRequired() {
        rootLayout.showSnackbarWarning(getString(R.string.error_message_nim_is_required_before_checkout))
    }

    /**
     * Clears and refills the checkoutPariticipant field in place and returns that same list. Each
     * cart item contributes one record per participant slot. For example, two items with 2 and 1
     * slots give 3 records in cart order.
     */
    private fun populateCheckoutParticipantBeforeSendToServer(): MutableList<CheckoutParticipant> {
        checkoutPariticipant.clear()

        cartList.forEach { cartResponse ->
            cartResponse.cartParticipant.forEach { cartParticipant ->
                val additionalFields = populateAdditionalFieldData(
                    cartParticipant.additionalField,
                    cartResponse.cartable?.addtionals
                )

                // Only private events carry the typed invitation code. Every other organize value
                // is sent as PUBLIC with a null code. A missing event type falls back to COMMON.
                if (cartResponse.cartable?.organize == OrganizeType.PRIVATE.value) {
                    checkoutPariticipant.add(
                        CheckoutParticipant(
                            idAcara = cartParticipant.idAcara,
                            name = cartParticipant.name,
                            email = cartParticipant.email,
                            invitationCode = cartParticipant.invitationCode,
                            jenisEvent = OrganizeType.PRIVATE.value,
                            adapterPostion = cartParticipant.adapterPosition,
                            jenisAcara = cartResponse.cartable?.jenis ?: EventType.COMMON.value,
                            nim = cartParticipant.nim,
                            cartableType = cartResponse.cartableType,
                            additionalField = additionalFields
                        )
                    )
                } else {
                    checkoutPariticipant.add(
                        CheckoutParticipant(
                            idAcara = cartParticipant.idAcara,
                            name = cartParticipant.name,
                            email = cartParticipant.email,
                            invitationCode = null,
                            jenisEvent = OrganizeType.PUBLIC.value,
                            adapterPostion = cartParticipant.adapterPosition,
                            jenisAcara = cartResponse.cartable?.jenis ?: EventType.COMMON.value,
                            nim = cartParticipant.nim,
                            cartableType = cartResponse.cartableType,
                            additionalField = additionalFields
                        )
                    )
                }
            }
        }
        return checkoutPariticipant
    }

    /**
     * Picks the additional-field payload for one participant. Values the participant filled in are
     * sent as they are. If there are none but the event defines additionals, one blank entry per
     * definition is sent. If neither exists, null is returned.
     */
    private fun populateAdditionalFieldData(
        additionalField: List<DataAdditionalField>?,
        addtionals: List<Additional?>?
    ): List<AdditionalField?>? {
        val additionalList = mutableListOf<AdditionalField>()
        if (additionalField.isNullOrEmpty()) {
            if (addtionals.isNullOrEmpty()) {
                return null
            } else {
                // Each definition becomes an empty-content entry keyed by its id. Kotlin's
                // toString on a null id or null element yields "null". For example, definitions
                // with ids 4 and 9 give two entries with content "" and ids "4" and "9".
                return addtionals.map { AdditionalField(content = "", idAttribute = it?.id.toString()) }
            }
        } else {
            additionalField.forEach { field ->
                additionalList.add(
                    AdditionalField(
                        content = field.additionalFieldValue,
                        idAttribute = field.additionalFieldId
                    )
                )
            }
            return additionalList
        }
    }

    private fun initMvp() {
        presenter.attachView(this)
        adapter.setContext(this)
    }

    private fun initRecyclerview() {
        (rv_checkout.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        rv_checkout.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rv_checkout.adapter = adapter

    }

    private fun initToolbar() = findViewById<TextView>(CoreR.id.tv_header_app_bar).run { text = getString(R.string.checkout) }

    private fun fetchData() = presenter.getCart()

    /**
     * Showing the shimmer hides the list and both base state layouts, and also locks the checkout
     * button so a checkout can't start while the cart loads.
     */
    override fun showLoading() {
        rv_checkout.setGone()
        findViewById<RelativeLayout>(CoreR.id.rl_base_empty).setGone()
        findViewById<RelativeLayout>(CoreR.id.rl_base_failure).setGone()
        findViewById<ShimmerFrameLayout>(CoreR.id.shimmer_view_container_cart).setVisible()
        disableCheckoutButton()
    }

    override fun hideLoading() {
        rv_checkout.setVisible()
        findViewById<RelativeLayout>(CoreR.id.rl_base_empty).setGone()
        findViewById<RelativeLayout>(CoreR.id.rl_base_failure).setGone()
        findViewById<ShimmerFrameLayout>(CoreR.id.shimmer_view_container_cart).setGone()
        enableCheckoutButton()
    }

    /**
     * Clickability and background colour change together so the button looks disabled while it is
     * inert. The progress bar signals ongoing work.
     */
    private fun disableCheckoutButton(){
        btn_checkout.isClickable = false
        btn_checkout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorDefaultBackround))
        pb_loading.setVisible()
    }

    private fun enableCheckoutButton(){
        btn_checkout.isClickable = true
        btn_checkout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
        pb_loading.setGone()
    }

    /**
     * Rebuilds cartList from the server response. It keeps only entries matched by
     * presenter.populateCheckedCart against the intent's checked signs, recomputes the free flag
     * and button label, creates participant slots, refreshes the adapter and shows the summed
     * bill.
     */
    override fun showResponseCartSuccess(body: List<CartResponse>?) {
        cartList.clear()
        if (body != null) {
            run {
                val listCart = body.toMutableList()
                if (listCart != null) {
                    // The filtered list depends on the checked signs received through the intent
                    // in handleIntent.
                    val isAnySign: MutableList<CartResponse>? = if (cartListChecked != null) {
                        cartListChecked?.cartCheckedSign?.let { cartCheckedSign ->
                            presenter.populateCheckedCart(cartCheckedSign, listCart).toMutableList()
                        }
                    } else {
                        null
                    }
                    cartList = isAnySign!!
                    isAllEventFree = presenter.checkIsAllEventInCartFree(cartList)
                    manageButtonMessageWhenEventIsFree(isAllEventFree)
                    // Slots must be created before the adapter receives the list, because rows
                    // bind from each entry's cartParticipant.
                    populateParticipantDataToCartList()
                    adapter.setItems(cartList)
                    adapter.notifyDataSetChanged()
                    tv_total_cart.text =
                        presenter.sumCartBill(cartList)?.showFriendlyResult()
                }
            }
        }
    }

    /**
     * If every event is free, the button registers directly. Otherwise it leads to choosing a
     * payment method.
     */
    private fun manageButtonMessageWhenEventIsFree(isAllEventFree: Boolean) {
        if (isAllEventFree) {
            btn_checkout.text = getString(R.string.register_event)
        } else {
            btn_checkout.text = getString(R.string.choose_payment_method)
        }
    }

    /**
     * A null position means no row can be pointed at, so nothing is shown. Otherwise the row is
     * scrolled into view, marked invalid, and refreshed with a payload carrying the error flag and
     * message.
     */
    override fun showInvitationCodeIsRequiredToFillWhenEventIsPrivate(adapterPosition: Int?) {
        if (adapterPosition != null) {
            rv_checkout.smoothScrollToPosition(adapterPosition)
            // cartList index and adapter position are treated as the same number here. Rows must
            // map one-to-one to cart entries.
            cartList.get(adapterPosition).isInvitationCodeFieldIsValid = false
            val bundle = Bundle()
            bundle.putBoolean(InvitationCodeErrorStatusKey, true)
            bundle.putString(
                InvitationCodeErrorMessageKey,
                getString(R.string.invitation_code_is_required)
            )
            adapter.notifyItemChanged(adapterPosition, bundle)
            rootLayout.showSnackbarWarning(getString(R.string.invitation_code_is_required))
        }
    }

    /**
     * Matches each server error to the cart entries whose event id, as a string, equals
     * error.idAcara. It locates the row through the first participant's stored adapterPosition,
     * flags it, and refreshes only that row.
     */
    override fun showresponseInvitationErrorResponse(errorResponse: CheckoutError?) {
        val listOfErrorData = errorResponse?.data
        val listOfErrorMessage = mutableListOf<String>()
        var isErrorInvitationEmpty = false
        listOfErrorData?.forEach { error ->
            cartList.forEach { cart ->
                if (error.idAcara == cart.cartable?.id.toString()) {
                    val adapterPosition = cart.cartParticipant[0].adapterPosition
                    if (adapterPosition != null) {
                        rv_checkout.scrollToPosition(adapterPosition)
                        cartList.get(adapterPosition).isInvitationCodeFieldIsValid = false

                        val bundle = Bundle()
                        bundle.putBoolean(InvitationCodeErrorStatusKey, true)
                        bundle.putString(InvitationCodeErrorMessageKey, error.message)

                        adapter.notifyItemChanged(adapterPosition, bundle)
                        listOfErrorMessage.add(
                            error.message ?: getString(R.string.invitation_code_is_wrong)
                        )
                        // Despite its name, this flag is true once at least one error has been
                        // matched to a row.
                        isErrorInvitationEmpty = true
                    }
                }
            }
        }

        // Every matched row is flagged, but the snackbar shows only the first message. For
        // example, two wrong codes flag two rows and show one warning.
        if (isErrorInvitationEmpty && listOfErrorMessage.isNotEmpty()) {
            rootLayout.showSnackbarWarning(listOfErrorMessage.first())
        }
    }

    /**
     * Replaces every entry's participant list, so any participants set earlier are discarded on
     * each cart load.
     */
    private fun populateParticipantDataToCartList() {
        cartList.forEachIndexed { index, cartModel ->
            val participant = mutableListOf<CartParticipant>()
            participant.clear()
            // One participant slot per ticket; the first slot is filled with the cart owner
            for (position in 0..(cartModel.qty?.minus(1) ?: 0)) {
                if (position == 0) {
                    participant.add(
                        CartParticipant(
                            cartModel.cartUser?.nama,
                            cartModel.cartUser?.email,
                            cartModel.idUser.toString(),
                            cartModel.cartable?.id.toString(),
                            cartModel.cartUser?.avatarUrl
                        )
                    )
                } else {
                    participant.add(
                        CartParticipant(
                            "",
                            "",
                            "",
                            "",
                            ""
                        )
                    )
                }
            }
            // Worked example: qty 3 gives the range 0..2 and three slots. A null qty gives 0..0,
            // which is one slot. A qty of 0 gives the empty range 0..-1, so no slots are created.
            cartList[index].cartParticipant = participant
        }
    }

    /**
     * Only the empty layout stays visible. The checkout button is left in whatever state
     * showLoading put it in.
     */
    override fun showResponseCartEmpty() {
        rv_checkout.setGone()
        findViewById<RelativeLayout>(CoreR.id.rl_base_empty).setVisible()
        findViewById<RelativeLayout>(CoreR.id.rl_base_failure).setGone()
        findViewById<ShimmerFrameLayout>(CoreR.id.shimmer_view_container_cart).setGone()
    }

    override fun showResponseCartFailure(errorBody: ResponseBody?) {
        rv_checkout.setGone()
        findViewById<RelativeLayout>(CoreR.id.rl_base_empty).setGone()
        findViewById<RelativeLayout>(CoreR.id.rl_base_failure).setVisible()
        findViewById<ShimmerFrameLayout>(CoreR.id.shimmer_view_container_cart).setGone()
    }

    /**
     * The button is hidden as well as disabled, so it can't be tapped twice during the request.
     * hideLoadingCheckout reverses both.
     */
    override fun showLoadingCheckout() {
        btn_checkout.setGone()
        pb_loading.setVisible()
        disableCheckoutButton()
    }

    override fun hideLoadingCheckout() {
        btn_checkout.setVisible()
        pb_loading.setGone()
        enableCheckoutButton()
    }

    /**
     * The server's message is preferred over the local success text. Where to go next is left to
     * the presenter, based on whether everything was free.
     */
    override fun showResponseCheckoutSuccess(body: CheckoutResponse?) {
        longToast(body?.message ?: getString(R.string.success_checkout)).show()
        presenter.manageDirectAfterSuccessFillParticipantData(body, isAllEventFree)
    }

    /**
     * The dialog can't be dismissed by tapping outside it, so OK is the only exit. OK opens the
     * main activity by its class name.
     */
    override fun showDialogSuccessBooking() {
        val mDialogView =
            layoutInflater.inflate(R.layout.dialog_success_booking_after_checkout, null)

        val btnOk = mDialogView.findViewById<FancyButton>(R.id.btn_ok)
        val tvMessageSuccessBooking =
            mDialogView.findViewById<TextView>(R.id.tv_message_success_booking)
        val lottieAnimationView = mDialogView.findViewById<LottieAnimationView>(R.id.lottie_animation)

        tvMessageSuccessBooking.text = getString(R.string.success_booking_event_free)

        val mBuilder = AlertDialog.Builder(this).setView(mDialogView).setCancelable(false)

        val dialog = mBuilder.show()

        btnOk.setOnClickListener {
            dialog.dismiss()
            startIntent("com.belnolia.rontikeky.myacademic.feature.mainactivity.MainActivity")
        }

        startCheckAnimation(lottieAnimationView)
    }

    /**
     * Drives the Lottie progress from 0 to 1 over 1500 ms, but only when the view is at its start.
     * Otherwise it just rewinds the progress to 0 and plays nothing.
     */
    private fun startCheckAnimation(lottieAnimationView: LottieAnimationView) {
        val animator = ValueAnimator.ofFloat(.0f, 1.0f).setDuration(1500)
        animator.addUpdateListener { lottieAnimationView.progress = it.animatedValue as Float }

        if (lottieAnimationView.progress == .0f)
            animator.start()
        else
            lottieAnimationView.progress = .0f
    }

    /**
     * The booking id goes to BillPaymentActivtiy as a string under "id_booking_key". A missing id
     * becomes the text "null" through Kotlin's toString on null.
     */
    override fun directToChoosePaymentMethod(body: CheckoutResponse?) {
        val bookingId = body?.checkout?.idBookingAcara
        startActivity<BillPaymentActivtiy>(
            "id_booking_key" to bookingId.toString()
        )
    }


    /**
     * Message fallback order: the error's message, then its error field, then the common error
     * string.
     */
    override fun showResponseCheckoutFailure(errorBody: CheckoutError) {
        rootLayout.showSnackbarWarning(
            errorBody.message ?: errorBody.error ?: getString(R.string.message_error_common)
        )
    }

    /**
     * Copies the typed code onto every participant slot of that cart entry and records the row
     * position. Later, checkout records read the code from there and invitation errors use the
     * position to find the row.
     */
    override fun setOnInvitationCodeTextChange(invitationCode: String, adapterPosition: Int) {
        cartList[adapterPosition].cartParticipant.forEach {
            it.invitationCode = invitationCode
            it.adapterPosition = adapterPosition
        }
    }

    /**
     * Keeps each participant's stored row position in step with the adapter, because invitation
     * errors are located through cartParticipant[0].adapterPosition.
     */
    fun setOnAdapterPositionChange(adapterPosition: Int) {
        cartList[adapterPosition].cartParticipant.forEach {
            it.adapterPosition = adapterPosition
        }
    }

    override fun showError(throwable: Throwable) {
        rootLayout.showSnackbarWarning(throwable.message ?: getString(R.string.message_error_common))
    }

    /**
     * Handles the mutual-friend picker's result only for its request code with RESULT_OK. Other
     * results just pass through to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SearchMutualFriendActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val participantExtra =
                data?.getParcelableExtra<ParticipantExtra>("participant_extra")
            val selectedFriendData =
                data?.getParcelableExtra<MutualFriend>("mutual_friend_extra_result")

            val isCpType = data?.getBooleanExtra("is_cp_type_key", false) ?: false
            val isEditType = data?.getBooleanExtra("is_edit_type", false) ?: false

            val isDataExists =
                presenter.isDataExists(
                    cartList,
                    participantExtra,
                    selectedFriendData,
                    isEditType
                )

            // For a friend who is already present, the "cp" type still writes the friend into the
            // slot. Any other type only shows a warning. A friend not yet present is always
            // written in.
            if (isDataExists) {
                if (isCpType) {
                    updateCartList(
                        selectedFriendData = selectedFriendData,
                        participantExtra = participantExtra
                    )
                } else {
                    rootLayout.showSnackbarWarning(getString(R.string.friend_already_added_to_ticket))
                }
            } else {
                updateCartList(
                    selectedFriendData = selectedFriendData,
                    participantExtra = participantExtra
                )
            }
        }
    }

    /**
     * Finds cart entries whose event id equals participantExtra.idAcara and replaces, in each, the
     * participant slot at participantExtra.adapterPosition. In this flow that value indexes
     * cartParticipant, not the list rows. Missing friend name and email become empty strings, and
     * a null friend id becomes "null".
     */
    private fun updateCartList(
        selectedFriendData: MutualFriend?,
        participantExtra: ParticipantExtra?
    ) {
        val dataAdditionalField = getDataAdditionalField(participantExtra?.additionalFieldList)
        val readyToUpdate = cartList.mapNotNull { cartModel ->
            if (cartModel.cartable?.id == participantExtra?.idAcara)
                cartModel
            else
                null
        }
        readyToUpdate.forEach {
            val newContent = CartParticipant(
                name = selectedFriendData?.nama ?: "",
                email = selectedFriendData?.email ?: "",
                idUser = selectedFriendData?.id.toString(),
                idAcara = participantExtra?.idAcara.toString(),
                avatar = selectedFriendData?.avatarUrl.toString(),
                invitationCode = participantExtra?.invitationCode,
                nim = selectedFriendData?.nim,
                additionalField = dataAdditionalField
            )
            if (participantExtra != null) {
                it.cartParticipant.set(
                    participantExtra.adapterPosition,
                    newContent
                )
            }
        }
        // Several entries may have changed, so the whole list is rebound.
        adapter.notifyDataSetChanged()
    }

    /**
     * Converts the picker's intent form of additional fields into the stored form, keeping order.
     * A null or empty input gives null, which populateAdditionalFieldData then treats as "nothing
     * filled in".
     */
    private fun getDataAdditionalField(additionalFieldList: List<DataAdditionalFieldIntent>?): List<DataAdditionalField>? {
        val result = mutableListOf<DataAdditionalField>()
        if (additionalFieldList.isNullOrEmpty())
            return null
        else {
            val getDataAdditionalField = additionalFieldList?.map {
                DataAdditionalField(
                    it.additionalFieldId,
                    it.additionalFieldValue,
                    it.validation
                )
            }
            if (getDataAdditionalField != null)
                result.addAll(getDataAdditionalField)

            return result
        }
    }

    /**
     * Close and Continue only dismiss, so the user keeps editing. Only the cancel-fill option
     * dismisses and finishes the activity, discarding unsaved participant edits.
     */
    private fun showDialogExitFromCheckout() {
        lateinit var dialog: AlertDialog
        val mDialogView =
            LayoutInflater.from(this).inflate(R.layout.dialog_ask_exit_from_checkout, null)

        val ivClose = mDialogView.findViewById<ImageView>(R.id.iv_close)
        val btnContinue = mDialogView.findViewById<FancyButton>(R.id.btn_continue)
        val tvCancelFillDataParticipant =
            mDialogView.findViewById<TextView>(R.id.tv_cancel_fill_data_participant)

        val mBuilder = AlertDialog.Builder(this)
        mBuilder.setView(mDialogView)?.setCancelable(true)

        dialog = mBuilder.create()

        ivClose.setOnClickListener { dialog.dismiss() }
        btnContinue.setOnClickListener { dialog.dismiss() }

        tvCancelFillDataParticipant.setOnClickListener {
            dialog.dismiss()
            finish()
        }

        // A transparent window background lets the dialog layout's own shape show instead of the
        // default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * super is not called, so Back never closes the screen directly. Leaving always goes through
     * the exit dialog.
     */
    override fun onBackPressed() {
        showDialogExitFromCheckout()
    }

}
