/*
 * Shows the bill for one event booking and drives the screen from that booking's payment status.
 * Intent extras supply the booking id, checkout id and origin flag. onCreate wires the binding,
 * view model, bank-account list and observers, and onResume asks for the bill each time the screen
 * returns to the front. Each bill response is bound and handed back to the view model, whose
 * payment-confirmation state picks one show…State method to set the confirmation button, cancel
 * button, failed-booking message and header text. The waiting state runs a countdown that onStop
 * cancels, and cancelling or going back ends in either a fresh main screen or a finished activity
 * with a result.
 */
package com.belnolia.rontikeky.myacademic.feature.event.bill

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnolia.rontikeky.data.basic.RekeningAdminResponse
import com.belnolia.rontikeky.data.event.BillPaymentLastConfirmationResponse
import com.belnolia.rontikeky.data.event.billpayment.BillPaymentManualResponse
import com.belnolia.rontikeky.data.event.billpayment.DataBillPaymentManual
import com.belnolia.rontikeky.data.payment.CancleBooking
import com.belnolia.rontikeky.data.payment.PaymentHowToPayCheckout
import com.belnolia.rontikeky.helper.ext.setBackgroundColorExt
import com.belnolia.rontikeky.helper.ext.setGone
import com.belnolia.rontikeky.helper.ext.setTextColorExt
import com.belnolia.rontikeky.helper.ext.setVisible
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.base.BaseActivityDagger
import com.belnolia.rontikeky.myacademic.databinding.ActivityBillPaymentEventBinding
import com.belnolia.rontikeky.myacademic.feature.event.EventState
import com.belnolia.rontikeky.myacademic.feature.event.PaymentConfirmationState
import com.belnolia.rontikeky.myacademic.feature.event.paymentconfirmation.PaymentConfirmationEventActivity
import com.belnolia.rontikeky.myacademic.feature.feedback.FeedbackActivity
import com.belnolia.rontikeky.myacademic.feature.mainactivity.MainActivity
import com.belnolia.rontikeky.myacademic.util.DateConverter
import com.belnolia.rontikeky.myacademic.util.NumberFormatter
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_bill_payment_event.*
import kotlinx.android.synthetic.main.dialog_uniq_code.view.*
import mehdi.sakout.fancybuttons.FancyButton

/**
 * Acts as listener for the bank-account adapter, the layout's click bindings and both bottom
 * sheets, so every click on this screen lands in a method of this class.
 */
class BillPaymentEventActivity : BaseActivityDagger(),
    AccountBankAdapterListener, BillPaymentEventListener,
    BillPaymentEventListBottomSheetFragment.Companion.ItemClickListener,
    BillPaymentBottomSheetFragment.Companion.ItemClickListener {

    /**
     * Must be assigned by injection before initViewModel runs, because reading an unassigned
     * lateinit property throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var dataBinding: ActivityBillPaymentEventBinding
    private lateinit var viewModel: BillPaymentEventViewModel
    private lateinit var adapter: AccountBankAdapter
    /**
     * Holds the running countdown so a new one can replace it and onStop can stop it; stays null
     * until the first waiting-for-payment state.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Pattern for hours, minutes and seconds, each zero-padded to two digits, so 3725000 ms prints
     * as 01:02:05.
     */
    private val FORMAT = "%02d:%02d:%02d"
    /**
     * The bill's totalBiaya as text, refreshed on each bill response; it is empty before the first
     * response and "null" when totalBiaya is null.
     */
    private var price: String = ""
    /**
     * Both ids come from getStringExtra followed by toString, so a missing extra becomes the text
     * "null" rather than a null value.
     */
    private var idBooking: String = ""
    private var idCheckout: String = ""
    /**
     * Latest bill data, null until the first bill response; the detail sheet reads its totals from
     * here.
     */
    private var itemsBill: DataBillPaymentManual? = null
    private var confirmationCount: String = ""
    /**
     * Decides where back and cancel lead: a fresh MainActivity task when true, otherwise finishing
     * with a result for the caller.
     */
    private var isFromChoosePayment = false
    /**
     * Filled by the checkout item list response and passed to the detail sheet; if the sheet opens
     * before that response, it receives null.
     */
    private var paymentHowToPayCheckout: PaymentHowToPayCheckout? = null
    /**
     * Only source of the admin note; it is fetched only by the two declined states, so in other
     * states it stays null.
     */
    private var lastConfirmation: BillPaymentLastConfirmationResponse? = null

    /**
     * handleIntent must run before observe, which sends idCheckout in its first requests, and
     * initViewModel must run before observe and onResume, which both use viewModel. The bill
     * itself is not fetched here but in onResume, which follows onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_bill_payment_event)
        handleIntent()
        init()
        initViewModel()
        initAdapter()
        initRecyclerView()
        clickListener()
        observe()
    }

    /**
     * Only these three views get listeners here; the remaining clicks reach this class through
     * dataBinding.clickListener, set in initViewModel.
     */
    private fun clickListener() {
        tv_message_failed_booking.setOnClickListener {
            onClickNoteAdmin()
        }
        iv_back.setOnClickListener {
            backAction()
        }
        btn_cancel_payment.setOnClickListener {
            showDialogAskForCancelBooking()
        }
    }

    private fun handleIntent() {
        // These keys must match the ones used by the screen that starts this activity.
        idBooking = intent.getStringExtra("id_booking_key").toString()
        idCheckout = intent.getStringExtra("id_checkout_key").toString()
        confirmationCount = intent.getStringExtra("id_confirmation_count").toString()
        isFromChoosePayment = intent.getBooleanExtra("is_from_choose_payment", false)
    }

    private fun init() {
        this.getSpotsDialog()
    }

    private fun initViewModel() {
        viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(
                BillPaymentEventViewModel::class.java
            )
        // Layout click expressions call the BillPaymentEventListener overrides of this activity,
        // and the layout reads its bill fields from billPayment, which is set on each bill
        // response.
        dataBinding.viewModel = viewModel
        dataBinding.clickListener = this
    }

    private fun initAdapter() {
        adapter = AccountBankAdapter()
        adapter.setAdapterListener(this)
    }

    private fun initRecyclerView() {
        // Vertical list of admin bank accounts, with a divider between rows; rows arrive later
        // through showResponseAdminBankSuccess.
        rv_rekening.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rv_rekening.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        rv_rekening.adapter = adapter
    }

    private fun observe() {
        // The admin banks and the checkout items are requested once per creation, unlike the bill,
        // which is requested again on every resume.
        viewModel.getAdminBank()
        viewModel.getListItemFromCheckout(idCheckout)

        // ShowLoading swaps the list for the shimmer placeholder; HideLoading and Empty both
        // restore the list, so an empty result shows an empty list.
        viewModel.stateAdminBank.observe(this, Observer {
            if (it != null) {
                when (it) {
                    is EventState.ShowLoading -> showLoadingAdminBank()
                    is EventState.HideLoading -> hideLoadingAdminBank()
                    is EventState.Empty -> showEmptyAdminBank()
                }
            }
        })
        viewModel.resultAdminBank.observe(this, Observer {
            if (it != null) {
                showResponseAdminBankSuccess(it)
            }
        })
        // Bill loading uses the modal spots dialog rather than a shimmer.
        viewModel.stateBillPaymentEvent.observe(this, Observer {
            if (it != null) {
                when (it) {
                    is EventState.ShowLoading -> showLoadingBillPayment()
                    is EventState.HideLoading -> hideLoadingBillPayment()
                }
            }
        })
        // Starts the main chain: the bill response is bound, then passed to
        // handlePaymentConfirmationState, whose result arrives in the statePaymentConfirmation
        // observer below.
        viewModel.resultBillPaymentEvent.observe(this, Observer {
            if (it != null) {
                showResponseBillPaymentEventSuccess(it)
            }
        })
        // Only stores the response; the note inside it is read later, when the failed-booking
        // message is tapped.
        viewModel.statePaymentLastConfrimation.observe(this, Observer {
            if (it != null) {
                showResponsePaymentLastConfirmation(it)
            }
        })
        // Any non-null error message from the view model is shown as a short toast, and the screen
        // is left as it was.
        viewModel.error.observe(this, Observer {
            if (it != null) {
                val toast = Toast.makeText(this, it, Toast.LENGTH_SHORT)
                toast.show()
            }
        })
        // Each state maps to exactly one show method; only WaitingForPayment carries data, which
        // supplies the expiry time for the countdown.
        viewModel.statePaymentConfirmation.observe(this, Observer {
            if (it != null) {
                when (it) {
                    is PaymentConfirmationState.WaitingForPayment -> {
                        showWaitingForPaymentState(it.data)
                    }
                    is PaymentConfirmationState.WaitingConfirmationAdmin -> {
                        showWaitingConfirmationState()
                    }
                    is PaymentConfirmationState.BookingDeclined -> {
                        showBookingDeclinedState()
                    }
                    is PaymentConfirmationState.PaymentDeclined -> {
                        showPaymentDeclinedState()
                    }
                    is PaymentConfirmationState.Expired -> {
                        showExpiredConfirmationState()
                    }
                    is PaymentConfirmationState.Paid -> {
                        showPaidOffConfirmationState()
                    }
                    is PaymentConfirmationState.BookingDeclinedByUser -> {
                        showBookingCanceledByUserState()
                    }
                    is PaymentConfirmationState.UnknownError -> {
                        showUnknownErrorConfirmationState()
                    }
                }
            }
        })
        viewModel.listItemFromCheckout.observe(this, Observer {
            if (it != null) {
                handleListItemFromCheckout(it)
            }
        })
        // Unlike the other observers there is no null check here; a null value still shows a toast
        // with an empty message and leaves the screen.
        viewModel.cancelBooking.observe(this, Observer {
            handleCancelBookingState(it)
        })
    }

    /**
     * Runs once the view model reports the cancel result, shows its message (or an empty string)
     * and then leaves through backActionCancelBooking, which returns "refresh" instead of
     * "forget_register".
     */
    private fun handleCancelBookingState(booking: CancleBooking?) {
        val toast = Toast.makeText(this, booking?.message ?: "", Toast.LENGTH_SHORT)
        toast.show()
        toast.show()
        backActionCancelBooking()
    }

    /**
     * Kept only so onClickShowDetailPayment can pass the items to the detail sheet.
     */
    private fun handleListItemFromCheckout(data: PaymentHowToPayCheckout) {
        paymentHowToPayCheckout = data
    }

    private fun showResponsePaymentLastConfirmation(response: BillPaymentLastConfirmationResponse) {
        lastConfirmation = response
    }

    /**
     * Like the other final states, this hides the cancel button and makes the confirmation button
     * not clickable; it sets neither the button text colour nor the header colour, so those keep
     * the values from the previous state.
     */
    private fun showUnknownErrorConfirmationState() {
        tv_message_failed_booking.visibility = View.GONE
        btn_cancel_payment.setGone()
        btn_confirmation.isClickable = false
        btn_confirmation.text = getString(R.string.bill_unknown_error_button)
        btn_confirmation.setBackgroundColorExt(R.color.fbutton_color_alizarin)
        tv_count.text = getString(R.string.bill_unknown_error)
    }

    /**
     * Also reached from the countdown's onFinish, so the screen switches to expired when the timer
     * runs out, without a new bill response.
     */
    private fun showExpiredConfirmationState() {
        tv_message_failed_booking.visibility = View.GONE
        btn_cancel_payment.setGone()
        btn_confirmation.isClickable = false
        btn_confirmation.text = getString(R.string.bill_is_expired_button)
        btn_confirmation.setBackgroundColorExt(R.color.colorGallery)
        btn_confirmation.setTextColor(ContextCompat.getColor(this, R.color.colorBack))
        tv_count.setTextColorExt(R.color.colorTextGrey)
        tv_count.text = getString(R.string.bill_is_expired_header)
    }

    /**
     * Along with PaymentDeclined, this is one of the two states that keep the cancel button
     * visible and the confirmation button clickable; it restarts the countdown from the bill's
     * expired time.
     */
    private fun showWaitingForPaymentState(data: DataBillPaymentManual?) {
        btn_confirmation.isClickable = true
        btn_cancel_payment.setVisible()
        tv_message_failed_booking.visibility = View.GONE
        btn_confirmation.text = getString(R.string.message_payment_confirmation)
        btn_confirmation.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
        btn_confirmation.setBackgroundColorExt(R.color.colorApple)
        showCountdown(data)
    }

    private fun showPaidOffConfirmationState() {
        tv_message_failed_booking.visibility = View.GONE
        btn_cancel_payment.setGone()
        btn_confirmation.isClickable = false
        btn_confirmation.text = getString(R.string.payment_confirmation_state_paid_off)
        btn_confirmation.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
        btn_confirmation.setBackgroundColorExt(R.color.colorApple)
        tv_count.setTextColorExt(R.color.colorApple)
        tv_count.text = getString(R.string.bill_is_confirmed)
        navigateToVaPaidScreen()
    }

    private fun navigateToVaPaidScreen() {
        if (idCheckout != null) {
            if (itemsBill?.totalBiaya.toString() == "0") {
                //VA Paid with 0 price
            } else {
                //VA Paid
            }
        }
    }

    /**
     * Shows the failed-booking message and fetches the last confirmation so that tapping the
     * message can show the admin note; the user can still cancel or confirm again.
     */
    private fun showPaymentDeclinedState() {
        tv_message_failed_booking.visibility = View.VISIBLE
        btn_cancel_payment.setVisible()
        btn_confirmation.isClickable = true
        btn_confirmation.text = getString(R.string.payment_confirmation_state_rejected)
        btn_confirmation.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
        btn_confirmation.setBackgroundColorExt(R.color.colorApple)
        tv_count.setTextColorExt(R.color.colorTextLimitDateRegister)
        tv_count.text = getString(R.string.bill_is_declined_v2)
        viewModel.getBookingLastConfirmation(idBooking)
    }

    /**
     * Same note link and last-confirmation fetch as PaymentDeclined, but without cancel or confirm
     * actions.
     */
    private fun showBookingDeclinedState() {
        tv_message_failed_booking.visibility = View.VISIBLE
        btn_cancel_payment.setGone()
        btn_confirmation.isClickable = false
        btn_confirmation.text = getString(R.string.bill_is_canceled_message)
        btn_confirmation.setBackgroundColorExt(R.color.colorFlamingo)
        btn_confirmation.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
        tv_count.setTextColorExt(R.color.colorFlamingo)
        tv_count.text = getString(R.string.bill_is_canceled)
        viewModel.getBookingLastConfirmation(idBooking)
    }

    /**
     * Unlike BookingDeclined, this state hides the failed-booking message and does not fetch the
     * last confirmation.
     */
    private fun showBookingCanceledByUserState() {
        tv_message_failed_booking.visibility = View.GONE
        btn_cancel_payment.setGone()
        btn_confirmation.isClickable = false
        btn_confirmation.text = getString(R.string.bill_is_canceled_message)
        btn_confirmation.setBackgroundColorExt(R.color.colorFlamingo)
        btn_confirmation.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
        tv_count.setTextColorExt(R.color.colorFlamingo)
        tv_count.text = getString(R.string.message_state_cancled)
    }

    /**
     * Admin review is pending, so both actions are hidden or disabled and the button and header
     * share the same waiting text.
     */
    private fun showWaitingConfirmationState() {
        btn_confirmation.isClickable = false
        btn_cancel_payment.setGone()
        tv_message_failed_booking.visibility = View.GONE
        btn_confirmation.text = getString(R.string.payment_confirmation_state_waiting)
        btn_confirmation.setBackgroundColorExt(R.color.colorOrangePeel)
        btn_confirmation.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
        tv_count.text = getString(R.string.payment_confirmation_state_waiting)
        tv_count.setTextColorExt(R.color.colorOrangePeel)
    }

    /**
     * Of the dialog's three controls, only btn_cancel starts the cancel request; iv_close and
     * tv_close only dismiss it. The result comes back through the cancelBooking observer.
     */
    private fun showDialogAskForCancelBooking() {
        val builder: AlertDialog.Builder
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.dialog_ask_for_cancel_booking, null)

        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val btnCancel = view.findViewById<FancyButton>(R.id.btn_cancel)
        val tvClose = view.findViewById<TextView>(R.id.tv_close)

        builder = AlertDialog.Builder(this)
        builder.setView(view).setCancelable(true)

        val dialog = builder.create()

        ivClose.setOnClickListener { dialog.dismiss() }
        btnCancel.setOnClickListener {
            dialog.dismiss()
            viewModel.doCancelBooking(idBooking)
        }
        tvClose.setOnClickListener {
            dialog.dismiss()
        }
        // A transparent window background lets only the inflated layout's own background show
        // around its content.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Parses data.expired with the pattern "yyyy-MM-dd HH:mm:ss" into milliseconds, and the value
     * from DateConverter.getCountdown becomes the timer's total length.
     */
    private fun showCountdown(data: DataBillPaymentManual?) {
        val timeInMilis = DateConverter.getCountdown(
            DateConverter.convertDateToTimeMillis(
                data?.expired,
                "yyyy-MM-dd HH:mm:ss"
            )
        )
        // Each resume fetches the bill again and can reach this method again, so the old timer is
        // stopped first to keep two timers from writing to tv_count.
        countDownTimer?.cancel()
        // Ticks once every 1000 ms until the length computed above has passed.
        countDownTimer = object : CountDownTimer(timeInMilis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // For millisUntilFinished = 3725000: toHours gives 1, toMinutes gives 62 minus 60
                // = 2, toSeconds gives 3725 minus 3720 = 5, so the text is 01:02:05. Hours are not
                // wrapped at 24, so 90000000 ms shows 25:00:00.
                tv_count.text = "" + java.lang.String.format(
                    FORMAT,
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                            TimeUnit.HOURS.toMinutes(
                                TimeUnit.MILLISECONDS.toHours(
                                    millisUntilFinished
                                )
                            ),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(
                                    millisUntilFinished
                                )
                            )
                )
            }

            override fun onFinish() {
                showExpiredConfirmationState()
            }
        }.start()
    }

    private fun hideLoadingBillPayment() {
        hideSpotsDialog()
    }

    private fun showLoadingBillPayment() {
        showSpotsDialog()
    }

    /**
     * itemsBill and price are stored before handlePaymentConfirmationState is called, so the state
     * methods and later clicks see this bill. tv_total_fee takes its text from the view model's
     * sumTotalPayment of totalBiaya and fee.
     */
    private fun showResponseBillPaymentEventSuccess(data: BillPaymentManualResponse) {
        itemsBill = data.data
        price = data.data?.totalBiaya.toString()
        dataBinding.billPayment = data.data
        tv_total_fee.text = viewModel.sumTotalPayment(data.data?.totalBiaya, data.data?.fee)
        viewModel.handlePaymentConfirmationState(data.data)
    }

    private fun showResponseAdminBankSuccess(body: RekeningAdminResponse) {
        // Hands the response's account list to the adapter, which fills the list set up in
        // initRecyclerView.
        adapter.setItems(body.data)
    }

    private fun showEmptyAdminBank() {
        rv_rekening.setVisible()
        shimmer_view_container.setGone()
    }

    private fun hideLoadingAdminBank() {
        rv_rekening.setVisible()
        shimmer_view_container.setGone()
    }

    private fun showLoadingAdminBank() {
        rv_rekening.setGone()
        shimmer_view_container.setVisible()
    }

    /**
     * Adapter callback after an account number is copied; the toast names the bank from
     * data.bank.nama.
     */
    override fun showToastTextIsCopied(data: RekeningAdminResponse.Data) {
        val toast = Toast.makeText(
            this,
            getString(R.string.account_number_successfully_copied, data.bank.nama),
            Toast.LENGTH_SHORT
        )
        toast.show()
    }

    /**
     * The next screen receives the booking id and the combined amount from
     * sumUniqueCodeAndBookingFee, with a null fee or totalBiaya counted as 0.
     */
    override fun onClickConfirmationButton(billPayment: DataBillPaymentManual) {
        val intent = Intent(this, PaymentConfirmationEventActivity::class.java)
        intent.putExtra("id_booking_key", billPayment.id.toString())
        intent.putExtra(
            "biaya_event_key",
            sumUniqueCodeAndBookingFee(billPayment.fee ?: 0, billPayment.totalBiaya ?: 0).toString()
        )
        startActivity(intent)
    }

    /**
     * The amount in the dialog comes from the bound bill, with null parts counted as 0, and is
     * formatted with thousand separators before it is placed into the two term strings.
     */
    override fun onClickWhyUniqueCode() {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_uniq_code, null)
        val tvLabelTerm2 = dialogView.tv_term2
        val tvLabelTerm3 = dialogView.tv_term3
        val builder = AlertDialog.Builder(this)
        builder.setView(dialogView).setCancelable(true)
        val alertDialog = builder.create()

        // Terms 2 and 3 are hidden only when price is exactly "0"; before the first bill price is
        // empty, so both terms stay visible.
        if (price.equals("0", true)) {
            tvLabelTerm2.visibility = View.GONE
            tvLabelTerm3.visibility = View.GONE
        }

        val priceFormat = NumberFormatter.thousandSeparator(sumUniqueCodeAndBookingFee(dataBinding.billPayment?.fee ?: 0, dataBinding.billPayment?.totalBiaya ?: 0).toString())
        val term2Value = getString(R.string.why_unique_code_term_2, "Rp $priceFormat")
        val term3Value = getString(R.string.why_unique_code_term_3, "Rp $priceFormat")
        // The term strings are parsed as HTML, so markup in those resources is rendered rather
        // than shown as text.
        tvLabelTerm2.text = Html.fromHtml(term2Value)
        tvLabelTerm3.text = Html.fromHtml(term3Value)

        dialogView.tv_close.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * Passes the note from lastConfirmation under "adminNoteKey"; if that response has not
     * arrived, the bundle carries null.
     */
    override fun onClickNoteAdmin() {
        val bottomSheetFragment = BillPaymentBottomSheetFragment.newInstance()
        val bundle = Bundle()
        bundle.putString("adminNoteKey", lastConfirmation?.noteAdmin)
        bottomSheetFragment.arguments = bundle
        bottomSheetFragment.show(supportFragmentManager, "")
    }

    /**
     * ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email, addressed to
     * the support address from resources with a fixed subject.
     */
    override fun onClickSendEmailToSupport() {
        val supportMail = getString(R.string.email_support)
        val emailIntent = Intent(
            Intent.ACTION_SENDTO,
            Uri.fromParts(
                "mailto", supportMail, null
            )
        )
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Kendala Pembayaran")
        emailIntent.putExtra(Intent.EXTRA_TEXT, "")
        startActivity(
            Intent.createChooser(
                emailIntent, "Send email..."
            )
        )
    }

    /**
     * Opens the feedback screen on top of this one, so this screen stays on the back stack.
     */
    override fun onClickContactAdmin() {
        startActivity(Intent(this, FeedbackActivity::class.java))
    }

    override fun onClickBack() {
        backAction()
    }

    override fun onClickCloseNoteAdmin() {

    }

    /**
     * The totals are passed as strings, so before the bill loads, or when a field is null, the
     * sheet receives the text "null".
     */
    override fun onClickShowDetailPayment() {
        val bottomSheetFragment = BillPaymentEventListBottomSheetFragment.newInstance()
        val bundle = Bundle()
        bundle.putParcelable("itemsKey", paymentHowToPayCheckout)
        bundle.putString("totalPaymentKey", itemsBill?.totalBiaya.toString())
        bundle.putString("totalAdminFee", itemsBill?.fee.toString())
        bottomSheetFragment.arguments = bundle
        bottomSheetFragment.show(supportFragmentManager, "")
    }

    /**
     * When opened from choosing a payment, this starts MainActivity in a new task and clears the
     * old one, so the earlier payment screens do not come back. Otherwise it finishes with
     * "forget_register" set to true for the caller.
     */
    private fun backAction() {
        if (isFromChoosePayment) {
            val mainIntent = Intent(this, MainActivity::class.java)
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(mainIntent)
        } else {
            val intent = Intent()
            intent.putExtra("forget_register", true)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Same routing as backAction, but the result carries "refresh" so the caller can tell that a
     * booking was cancelled.
     */
    private fun backActionCancelBooking() {
        if (isFromChoosePayment) {
            val mainIntent = Intent(this, MainActivity::class.java)
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(mainIntent)
        } else {
            val intent = Intent()
            intent.putExtra("refresh", true)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * The system back button takes the same path as the back icon.
     */
    override fun onBackPressed() {
        backAction()
    }

    /**
     * Stopping the timer here is safe to undo because onResume fetches the bill again, and a
     * waiting state restarts the countdown from the expiry time, so the time shown is recomputed
     * rather than resumed.
     */
    override fun onStop() {
        super.onStop()
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on first show and after every return, so the state shown always follows the latest
        // bill from the server.
        viewModel.getBillPaymentEvent(idBooking)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.clear()
    }


}
