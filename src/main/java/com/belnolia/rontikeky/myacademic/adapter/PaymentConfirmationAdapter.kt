/*
 * Shows a list of payment bookings as rows, each with the total cost, the payment deadline, a live
 * countdown, a status badge, the event titles and a strip of event images, and opens a payment
 * screen when a row is tapped. The fragment must pass the list through setItems and itself through
 * setContext before the first bind. Each bind runs in a fixed order: status badge, then grouping
 * the booking's details into the shared detailBookingGroupingList, then the title and image strip
 * that read that list, then the countdown. A tap picks the target screen first by payment method,
 * then by payment status.
 */
package com.belnolia.rontikeky.myacademic.adapter

import android.content.Intent
import android.os.CountDownTimer
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnolia.rontikeky.data.payment.DataPaymentBookingEvent
import com.belnolia.rontikeky.data.payment.GroupingDetailBooking
import com.belnolia.rontikeky.data.payment.PaymentMethodType
import com.belnolia.rontikeky.data.payment.PaymentStatus
import com.belnolia.rontikeky.data.payment.paymentconfirmationadapter.StatusPaymentProperties
import com.belnolia.rontikeky.helper.ext.setGone
import com.belnolia.rontikeky.helper.ext.setTextColorExt
import com.belnolia.rontikeky.helper.formatter.DateConverter
import com.belnolia.rontikeky.helper.formatter.TimerFormatter
import com.belnolia.rontikeky.helper.recyclerview.OverlapDecoration
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.feature.event.bill.BillPaymentEventActivity
import com.belnolia.rontikeky.myacademic.feature.payment.paymentconfirmationevent.PaymentConfirmationEventFragment
import com.belnolia.rontikeky.myacademic.util.NumberFormatter
import com.belnolia.rontikeky.payment.ui.billpayment.BillPaymentActivtiy
import com.belnolia.rontikeky.payment.ui.billpaymentexpired.BillPaymentExpiredActivity
import com.belnolia.rontikeky.payment.ui.billpaymentpaid.BillPaymentStatusActivity
import com.belnolia.rontikeky.payment.ui.billpaymentva.BillPaymentVaActivity
import com.belnolia.rontikeky.payment.ui.billpaymentwallet.BillPaymentWalletActivity
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.row_item_bill_payment.view.*

class PaymentConfirmationAdapter:
    RecyclerView.Adapter<PaymentConfirmationAdapter.ViewHolder>() {

    // Rows read from this list by position. setItems swaps in the list it is given and does not
    // notify the adapter, so the caller has to trigger the refresh itself.
    private var paymentBookingList: List<DataPaymentBookingEvent> = mutableListOf()
    // Scratch list shared by every holder, because ViewHolder is an inner class. It holds one
    // booking's grouped events only during a single bindView call: it is refilled at the start of
    // each bind and read right after by the title and image steps.
    private var detailBookingGroupingList: MutableList<GroupingDetailBooking> = mutableListOf()
    // lateinit, so binding any row before setContext has been called throws
    // UninitializedPropertyAccessException. The fragment is also the target of
    // startActivityForResult, so its onActivityResult receives request code 200.
    private lateinit var context: PaymentConfirmationEventFragment

    fun setItems(datas: List<DataPaymentBookingEvent>) {
        this.paymentBookingList = datas
    }

    fun setContext(fragment: PaymentConfirmationEventFragment) {
        this.context = fragment
    }

    // viewType is ignored, so every row inflates the same layout whatever getItemViewType returns.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater.inflate(R.layout.row_item_bill_payment, parent, false))
    }

    // The holder gets the fragment on every bind, not once at creation, so it always uses the
    // fragment last set through setContext.
    override fun onBindViewHolder(holder: PaymentConfirmationAdapter.ViewHolder, position: Int) {
        val dataBookingPayment = paymentBookingList[position]
        holder.bindView(dataBookingPayment, context)
    }

    override fun getItemCount(): Int = paymentBookingList.size

    // Returning the position gives each row its own view type. RecyclerView only reuses a holder
    // for a row with the same view type, so a holder, with its timer and image strip, is not moved
    // to a different position.
    override fun getItemViewType(position: Int): Int {
        return position
    }

    // Holds the row views plus the countdown timer state for one row. Being inner, it reads the
    // adapter's paymentBookingList and detailBookingGroupingList directly.
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Pattern the expiry timestamps arrive in. The two patterns below turn such a value into a
         * weekday-and-date text and an hours:minutes text for the deadline line.
         */
        private val currentFormat = "yyyy-MM-dd HH:mm:ss"
        private val targetFormat = "EEEE dd MMMM yyyy"
        private val targetTimeFromat = "HH:mm "

        /**
         * The running timer for this row, or null when none is running. Kept so a rebind or a
         * detach can cancel it and stop it writing into the row's views.
         */
        private var countDownTimer: CountDownTimer? = null
        /**
         * The booking the last countdown was started for. The attach listener uses it to restart
         * the countdown after the row comes back on screen.
         */
        private var countDownBooking: DataPaymentBookingEvent? = null

        /**
         * Timers only run while the row is attached. Detaching cancels the timer and clears it,
         * and attaching starts a new one from countDownBooking. The deadline is recomputed from
         * expiredAt at that moment, so the shown time stays right after the row was off screen.
         */
        init {
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    val booking = countDownBooking ?: return
                    if (countDownTimer == null) handlePaymentCountdown(itemView, booking)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    countDownTimer?.cancel()
                    countDownTimer = null
                }
            })
        }

        /**
         * Fills the row from one booking. The three handle* calls must keep their order:
         * handleBookingEvent refills the shared grouping list that handleTitleEvent and
         * handleImageEventAdapter then read.
         */
        fun bindView(dataBooking: DataPaymentBookingEvent, context: PaymentConfirmationEventFragment) {
            itemView.apply {

                // Null when totalBiaya is null. A missing fee counts as 0, so a totalBiaya of
                // 50000 with a fee of 2500 gives 52500.
                val totalCost = dataBooking.totalBiaya?.plus(dataBooking.fee ?: 0)

                val showFee = showFeeBooking(totalCost)
                tv_payment_total.text = Html.fromHtml(
                    context.getString(R.string.payment_total, showFee)
                )

                val expiredDate = showExpiredDate(dataBooking.expiredAt)
                val expiredTime = showExpiredTime(dataBooking.expiredAt)
                tv_payment_limit_date.text = Html.fromHtml(
                    itemView.context.getString(R.string.payment_confirmation_limit_date, expiredDate, expiredTime)
                )
                // Initial countdown text. It is replaced once the timer started below ticks or
                // finishes.
                tv_payment_limit_date_count_down.text = Html.fromHtml(
                    context.getString(R.string.complete_payment_before_expired, "12 : 10 : 10")
                )

                handlePaymentStatus(this, dataBooking)

                handleBookingEvent(dataBooking)

                handleTitleEvent(this, detailBookingGroupingList, dataBooking)

                handleImageEventAdapter(this, detailBookingGroupingList)

                handlePaymentCountdown(this, dataBooking)

                // The button and the whole row lead to the same navigation.
                btn_see.setOnClickListener {
                    handleClickListener(this, dataBooking, context)
                }

                setOnClickListener {
                    handleClickListener(this, dataBooking, context)
                }

            }

        }

        /**
         * Starts a one-second timer that counts down to expiredAt and writes the remaining time
         * into the countdown line. The line is hidden for any status other than waiting for
         * payment, but the timer still runs. Any earlier timer of this holder is cancelled first,
         * so a rebind does not leave two timers writing into the same view.
         */
        private fun handlePaymentCountdown(itemView: View, dataBooking: DataPaymentBookingEvent) {
            if (dataBooking.statusBayar != PaymentStatus.WAITING_FOR_PAYMENT.value){
                itemView.tv_payment_limit_date_count_down.setGone()
            }
            // DateConverter turns the expiry text into epoch milliseconds, and getCountdown turns
            // that into the remaining duration that CountDownTimer takes as its length.
            val date = DateConverter.convertDateToTimeMillis(dataBooking.expiredAt, "yyyy-MM-dd HH:mm:ss")
            val countdown = DateConverter.getCountdown(date)
            countDownBooking = dataBooking
            countDownTimer?.cancel()
            countDownTimer = object : CountDownTimer(countdown, 1000) {
                // Runs when the time is up. It always uses the "complete payment" wording, even
                // when no payment method has been chosen.
                override fun onFinish() {
                    itemView.tv_payment_limit_date_count_down.text =
                        Html.fromHtml(itemView.context.getString(R.string.complete_payment_before_expired,"00:00:00"))
                }

                // Splits the remaining time into whole hours, leftover minutes and leftover
                // seconds. For 3,725,000 ms: 1 hour, 62 - 60 = 2 minutes, 3725 - 3720 = 5 seconds.
                // The hour part is not capped at 24, so 30 hours remaining shows 30 hours.
                override fun onTick(millisUntilFinished: Long) {
                    val strHour = TimeUnit.MILLISECONDS.toHours(millisUntilFinished).toString()
                    val strMinute = (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished))).toString()
                    val strSecond = (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))).toString()
                    val hour = TimerFormatter.showValidTimeFormat(itemView.context, strHour)
                    val minute = TimerFormatter.showValidTimeFormat(itemView.context, strMinute)
                    val second = TimerFormatter.showValidTimeFormat(itemView.context, strSecond)
                    val countDown = "$hour:$minute:$second"

                    // A null or empty jenis means no payment method yet, so the text asks the user
                    // to choose one before the deadline instead of asking them to pay.
                    if (!dataBooking.jenis.isNullOrEmpty()){
                        itemView.tv_payment_limit_date_count_down.text =
                            Html.fromHtml(itemView.context.getString(R.string.complete_payment_before_expired,countDown))
                    }else{
                        itemView.tv_payment_limit_date_count_down.text =
                            Html.fromHtml(itemView.context.getString(R.string.complete_choose_payment_method_before_expired,countDown))
                    }

                }

            }.start()
        }

        /**
         * With one grouped event the title shows that event alone. With more, it shows the first
         * title plus how many others there are: 3 groups give the first title and "2". With none,
         * the title view is hidden.
         */
        private fun handleTitleEvent(itemView: View, detailBookingGroupingList: List<GroupingDetailBooking>, dataBooking: DataPaymentBookingEvent) {
            if (detailBookingGroupingList.size == 1){
                itemView.tv_title_event.text =
                    Html.fromHtml(itemView.context.getString(R.string.title_event_list_payment_without_another_event, detailBookingGroupingList[0].title))

            }else if (detailBookingGroupingList.size > 1){
                val otherEvent = detailBookingGroupingList.size - 1
                itemView.tv_title_event.text =
                    Html.fromHtml(itemView.context.getString(R.string.title_event_list_payment, detailBookingGroupingList[0].title, otherEvent.toString()))
            }else{
                itemView.tv_title_event.setGone()
            }
        }

        /**
         * Clears the shared list, then adds one GroupingDetailBooking (image URL and title) per
         * distinct detailable id, keeping the first entry of each. Entries whose cart or
         * detailable is null all share the null key, so they collapse into one entry. A null
         * detailBooking leaves the list empty.
         */
        private fun handleBookingEvent(dataBooking: DataPaymentBookingEvent) {
            detailBookingGroupingList.clear()
            dataBooking.detailBooking?.let {listBooking ->
                // keep one entry per event
                val filter = listBooking.distinctBy { cart ->
                    cart?.detailable?.id
                }
                // map is used only for its side effect of filling the list. The mapped result is
                // thrown away.
                filter.map {
                    val booking = GroupingDetailBooking(it?.detailable?.imageUrl, it?.detailable?.judul)
                    detailBookingGroupingList.add(booking)
                }
            }
        }

        /**
         * Only a null jenis counts as "no method chosen" here. An empty string is not null, so it
         * falls through to the VA path, whereas the countdown text treats empty like null.
         * TRANSFER and OTS share one screen, OVO has its own, and every other value, including
         * unknown ones, goes to the VA flow.
         */
        private fun handleClickListener(itemView: View, dataBooking: DataPaymentBookingEvent, context: PaymentConfirmationEventFragment) {
            val jenis = dataBooking.jenis

            if (jenis == null){
                handleNavigationPaymentNotChoose(dataBooking, context)
            }else{
                val isTransfer = jenis == PaymentMethodType.TRANSFER.value
                val isOts = jenis == PaymentMethodType.OTS.value
                val isOvo = jenis == PaymentMethodType.OVO.value
                when{
                    isTransfer || isOts ->{ handleTransferNavigation(dataBooking, context) }
                    isOvo -> {handleOvoNavigation(dataBooking)}
                    else -> {handleVaNavigation(dataBooking, context)}
                }
            }
        }

        /**
         * Paid, expired and user-cancelled VA bookings open the status screen with the checkout id
         * and the method. Any other status opens the VA payment screen through the fragment for a
         * result. If checkout is null, checkout?.id.toString() yields the text "null", which is
         * what gets passed.
         */
        private fun handleVaNavigation(dataBooking: DataPaymentBookingEvent, context: PaymentConfirmationEventFragment) {
            when(dataBooking.statusBayar){
                PaymentStatus.PAID.value ->{
                    val intent = Intent(itemView.context, BillPaymentStatusActivity::class.java)
                    intent.putExtra(
                        "checkout_id_string",
                        dataBooking.checkout?.id.toString()
                    )
                    intent.putExtra(
                        "payment_method_key",
                        dataBooking.jenis
                    )
                    itemView.context.startActivity(intent)
                }
                PaymentStatus.EXPIRED.value ->{
                    val intent = Intent(itemView.context, BillPaymentStatusActivity::class.java)
                    intent.putExtra(
                        "checkout_id_string",
                        dataBooking.checkout?.id.toString()
                    )
                    intent.putExtra(
                        "payment_method_key",
                        dataBooking.jenis
                    )
                    itemView.context.startActivity(intent)
                }
                PaymentStatus.CANCELLED_BY_USER.value ->{
                    val intent = Intent(itemView.context, BillPaymentStatusActivity::class.java)
                    intent.putExtra(
                        "checkout_id_string",
                        dataBooking.checkout?.id.toString()
                    )
                    intent.putExtra(
                        "payment_method_key",
                        dataBooking.jenis
                    )
                    itemView.context.startActivity(intent)
                }
                else ->{
                    val intentVA = Intent(itemView.context, BillPaymentVaActivity::class.java).apply {
                        putExtra("BillPaymentVaKey",
                            dataBooking.checkout?.id.toString())
                        putExtra("bookingId",
                            dataBooking.id.toString())
                        putExtra("refresh", true)
                    }
                    // Launched through the fragment, not the row's context, so the fragment's
                    // onActivityResult receives request code 200 and can reload the list.
                    context.startActivityForResult(intentVA, 200)
                }
            }

        }

        /**
         * Handles bookings with no payment method. Expired and user-cancelled bookings both open
         * the expired screen, and the cancelled one adds is_booking_canceled so that screen can
         * tell the two apart. Every other status opens the method selection screen for a result,
         * keyed by the booking id rather than the checkout id.
         */
        private fun handleNavigationPaymentNotChoose(dataBooking: DataPaymentBookingEvent, context: PaymentConfirmationEventFragment) {
            val isExpired = dataBooking.statusBayar == PaymentStatus.EXPIRED.value
            val isCancelled = dataBooking.statusBayar == PaymentStatus.CANCELLED_BY_USER.value
            when{
                isExpired ->{
                    val intent = Intent(itemView.context, BillPaymentExpiredActivity::class.java)
                    intent.putExtra(
                        "checkout_id_string",
                        dataBooking.checkout?.id.toString()
                    )
                    itemView.context.startActivity(intent)
                }
                isCancelled -> {
                    val intent = Intent(itemView.context, BillPaymentExpiredActivity::class.java)
                    intent.putExtra(
                        "checkout_id_string",
                        dataBooking.checkout?.id.toString()
                    )
                    intent.putExtra(
                        "is_booking_canceled", true
                    )
                    itemView.context.startActivity(intent)
                }
                else ->{
                    Intent(itemView.context, BillPaymentActivtiy::class.java).run {
                        putExtra(
                            "id_booking_key",
                            dataBooking.id.toString()
                        )
                        putExtra(
                            "is_from_list_payment",
                            true
                        )
                        context.startActivityForResult(this, 200)
                    }
                }
            }
        }

        /**
         * Transfer and over-the-counter bookings always open BillPaymentEventActivity with the
         * booking id, checkout id and confirmation count as strings. Only for PAID does a null
         * checkout id stop the tap, through the early return. The zero-cost and non-zero-cost PAID
         * branches send the same extras.
         */
        private fun handleTransferNavigation(dataBooking: DataPaymentBookingEvent, context: PaymentConfirmationEventFragment) {
            when(dataBooking.statusBayar) {
                PaymentStatus.PAID.value -> {
                    val checkoutId = dataBooking.checkout?.id ?: return
                    if (dataBooking.totalBiaya == 0){
                        Intent(itemView.context, BillPaymentEventActivity::class.java).run {
                            putExtra(
                                "id_booking_key",
                                dataBooking.id.toString()
                            )
                            putExtra(
                                "id_checkout_key",
                                dataBooking.checkout?.id.toString()
                            )
                            putExtra(
                                "id_confirmation_count",
                                dataBooking.konfirmasiCount.toString()
                            )
                            context.startActivityForResult(this, 200)

                        }
                    }else{
                        Intent(itemView.context, BillPaymentEventActivity::class.java).run {
                            putExtra(
                                "id_booking_key",
                                dataBooking.id.toString()
                            )
                            putExtra(
                                "id_checkout_key",
                                checkoutId.toString()
                            )
                            putExtra(
                                "id_confirmation_count",
                                dataBooking.konfirmasiCount.toString()
                            )
                            context.startActivityForResult(this, 200)
                        }
                    }
                }
                else -> {
                    Intent(itemView.context, BillPaymentEventActivity::class.java).run {
                        putExtra(
                            "id_booking_key",
                            dataBooking.id.toString()
                        )
                        putExtra(
                            "id_checkout_key",
                            dataBooking.checkout?.id.toString()
                        )
                        putExtra(
                            "id_confirmation_count",
                            dataBooking.konfirmasiCount.toString()
                        )
                        context.startActivityForResult(this, 200)
                    }
                }
            }

        }

        /**
         * OVO bookings waiting for payment, or in any status not listed, open the wallet screen;
         * paid ones open the status screen and expired ones the expired screen. These are started
         * from the row's context, not for a result, so the fragment gets no callback when they
         * close.
         */
        private fun handleOvoNavigation(dataBooking: DataPaymentBookingEvent) {
            when(dataBooking.statusBayar) {
                PaymentStatus.WAITING_FOR_PAYMENT.value -> {
                    val intent = Intent(itemView.context, BillPaymentWalletActivity::class.java).apply {
                        putExtra("BillPaymentWalletKey",
                            dataBooking.checkout?.id.toString())
                    }
                    itemView.context.startActivity(intent)
                }
                PaymentStatus.PAID.value ->{
                    val intent = Intent(itemView.context, BillPaymentStatusActivity::class.java)
                    intent.putExtra(
                        "checkout_id_string",
                        dataBooking.checkout?.id.toString()
                    )
                    intent.putExtra(
                        "payment_method_key",
                        dataBooking.jenis
                    )
                    itemView.context.startActivity(intent)
                }
                PaymentStatus.EXPIRED.value ->{
                    val intent = Intent(itemView.context, BillPaymentExpiredActivity::class.java)
                    intent.putExtra(
                        "checkout_id_string",
                        dataBooking.checkout?.id.toString()
                    )
                    itemView.context.startActivity(intent)
                }
                else -> {
                    val intent = Intent(itemView.context, BillPaymentWalletActivity::class.java).apply {
                        putExtra("BillPaymentWalletKey",
                            dataBooking.checkout?.id.toString())
                    }
                    itemView.context.startActivity(intent)
                }
            }

        }

        /**
         * Builds the horizontal image strip from the grouped events. A null imageUrl becomes an
         * empty string, so each group still gets a slot and the strip keeps one image per group.
         */
        private fun handleImageEventAdapter(itemView: View, detailBookingGroupingList: MutableList<GroupingDetailBooking>) {
            val paymentImageList = mutableListOf<String>()
            detailBookingGroupingList.map {
                val imageUrl = it.imageUrl ?: ""
                paymentImageList.add(imageUrl)
            }

            val layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false).apply {
                // Sized from the outer booking list, not from the number of images in this strip.
                initialPrefetchItemCount = paymentBookingList.size
            }

            itemView.rv_image.apply {
                // The overlap decoration is added only while none is present. Adding it again on
                // every rebind would stack its offsets.
                if (itemDecorationCount == 0) addItemDecoration(OverlapDecoration())
                this.layoutManager = layoutManager
                // A new image adapter is set on every bind, so the strip never shows images left
                // over from a previous booking.
                adapter = PaymentConfirmationImageAdapter().apply {
                    setItems(paymentImageList)
                }
                setRecycledViewPool(recycledViewPool)
                // The strip passes no scroll to the outer list and freezes layout and scrolling,
                // so the images sit as a fixed stack of pictures inside the row.
                isNestedScrollingEnabled = false
                isLayoutFrozen = true
            }
        }

        /**
         * A null status becomes an empty string, which matches no known status and so ends in the
         * unknown-error styling, unless jenis is null.
         */
        private fun handlePaymentStatus(itemView: View, dataBooking: DataPaymentBookingEvent) {

            val paymentStatusProperties = handlePropertiesByPaymentStatus(itemView, dataBooking.statusBayar ?: "", dataBooking.jenis)
            bindPaymentStatusPropertiesToView(itemView, paymentStatusProperties)
        }

        /**
         * First picks the message, background and text color by status, with any unmatched value
         * getting the unknown-error look. A null jenis then replaces that with the "no method
         * chosen" look, except that user-cancelled and expired bookings get their own look back.
         * For example, an expired booking without a method still shows as expired, but
         * limitDatePayment keeps the choose-method text.
         */
        private fun handlePropertiesByPaymentStatus(itemView: View, statusPayment: String, jenis: String?): StatusPaymentProperties {
            val paymentStatusProperties = StatusPaymentProperties()
            // Set here and overridden for a null jenis, but bindPaymentStatusPropertiesToView
            // applies only the message, background and text color. The deadline line shown in the
            // row is built in bindView instead.
            paymentStatusProperties.limitDatePayment = itemView.context.getString(R.string.payment_confirmation_limit_date)

            if (statusPayment == PaymentStatus.WAITING_FOR_PAYMENT.value) {
                paymentStatusProperties.statusPaymentMessage = itemView.context.resources.getString(R.string.waiting_for_payment)
                paymentStatusProperties.statusPaymentBackgroundRes = R.drawable.bg_payment_status_waiting_for_payment
                paymentStatusProperties.statusPaymentTextColor = R.color.colorPaymentStatusWaitingForConfirmationAdminBorder
            }
            else if (statusPayment == PaymentStatus.PAID.value) {
                paymentStatusProperties.statusPaymentMessage = itemView.context.resources.getString(R.string.bill_is_paid_off)
                paymentStatusProperties.statusPaymentBackgroundRes = R.drawable.bg_payment_status_paid
                paymentStatusProperties.statusPaymentTextColor = R.color.colorPaymentStatusPaidBorder
            } else if (statusPayment == PaymentStatus.PAYMENT_DECLINED.value) {
                paymentStatusProperties.statusPaymentMessage = itemView.context.resources.getString(R.string.bill_is_declined_v2)
                paymentStatusProperties.statusPaymentBackgroundRes = R.drawable.bg_payment_status_payment_declined
                paymentStatusProperties.statusPaymentTextColor = R.color.colorPaymentStatusDeclinedBorderV2
            }
            else if(statusPayment == PaymentStatus.BOOKING_DECLINED.value){
                paymentStatusProperties.statusPaymentMessage = itemView.context.resources.getString(R.string.bill_is_canceled)
                paymentStatusProperties.statusPaymentBackgroundRes = R.drawable.bg_payment_status_failed
                paymentStatusProperties.statusPaymentTextColor = R.color.colorPaymentStatusDeclinedBorder
            }
            else if (statusPayment == PaymentStatus.EXPIRED.value) {
                paymentStatusProperties.statusPaymentMessage = itemView.context.resources.getString(R.string.bill_is_expired_list)
                paymentStatusProperties.statusPaymentBackgroundRes = R.drawable.bg_payment_status_expired
                paymentStatusProperties.statusPaymentTextColor = R.color.colorPaymentStatusExpiredBorder
            } else if (statusPayment == PaymentStatus.WAITING_ADMIN_CONFIRMATION.value) {
                paymentStatusProperties.statusPaymentMessage = itemView.context.resources.getString(R.string.message_waiting_payment_confirmation_admin)
                paymentStatusProperties.statusPaymentBackgroundRes = R.drawable.bg_payment_status_in_process
                paymentStatusProperties.statusPaymentTextColor = R.color.colorPaymentStatusWaitingForConfirmationAdminBorder
            } else if(statusPayment == PaymentStatus.CANCELLED_BY_USER.value){
                paymentStatusProperties.statusPaymentMessage = itemView.context.resources.getString(R.string.bill_payment_is_cancel_by_user_status)
                paymentStatusProperties.statusPaymentBackgroundRes = R.drawable.bg_payment_status_failed
                paymentStatusProperties.statusPaymentTextColor = R.color.colorPaymentStatusDeclinedBorder
            }
            else {
                paymentStatusProperties.statusPaymentMessage = itemView.context.resources.getString(R.string.bill_unknown_error)
                paymentStatusProperties.statusPaymentBackgroundRes = R.drawable.bg_payment_status_failed
                paymentStatusProperties.statusPaymentTextColor = R.color.colorPaymentStatusDeclinedBorder
            }

            if(jenis == null){
                paymentStatusProperties.statusPaymentMessage = itemView.context.getString(R.string.have_not_choose_payment_method)
                paymentStatusProperties.statusPaymentBackgroundRes = R.drawable.bg_payment_status_choose_payment_method
                paymentStatusProperties.statusPaymentTextColor = R.color.colorPaymentStatusChoosePaymentMethodBorder
                paymentStatusProperties.limitDatePayment = itemView.context.getString(R.string.choose_payment_limit_date)

                if(statusPayment ==  PaymentStatus.CANCELLED_BY_USER.value){
                    paymentStatusProperties.statusPaymentMessage = itemView.context.resources.getString(R.string.bill_payment_is_cancel_by_user_status)
                    paymentStatusProperties.statusPaymentBackgroundRes = R.drawable.bg_payment_status_failed
                    paymentStatusProperties.statusPaymentTextColor = R.color.colorPaymentStatusDeclinedBorder
                }
                if(statusPayment == PaymentStatus.EXPIRED.value){
                    paymentStatusProperties.statusPaymentMessage = itemView.context.resources.getString(R.string.bill_is_expired_list)
                    paymentStatusProperties.statusPaymentBackgroundRes = R.drawable.bg_payment_status_expired
                    paymentStatusProperties.statusPaymentTextColor = R.color.colorPaymentStatusExpiredBorder
                }

            }
            return paymentStatusProperties
        }

        /**
         * Pushes the chosen message, background drawable and text color resource onto the status
         * badge. setTextColorExt receives a color resource id, not a resolved color.
         */
        private fun bindPaymentStatusPropertiesToView(itemView: View, paymentStatusProperties: StatusPaymentProperties) {
            itemView.status_payment.text = paymentStatusProperties.statusPaymentMessage
            itemView.status_payment.setBackgroundResource(paymentStatusProperties.statusPaymentBackgroundRes)
            itemView.status_payment.setTextColorExt(paymentStatusProperties.statusPaymentTextColor)
        }

        /**
         * Null or empty input is returned unchanged, so the deadline text gets no time part.
         * Otherwise the value is parsed with currentFormat and reformatted to hours and minutes
         * with a trailing space.
         */
        private fun showExpiredTime(expiredAt: String?): String? {
            return if (!expiredAt.isNullOrEmpty()) {
                com.belnolia.rontikeky.myacademic.util.DateConverter.convertDateDynamic(expiredAt, currentFormat, targetTimeFromat)
            } else {
                expiredAt
            }

        }

        /**
         * Same rule as showExpiredTime, but reformats to weekday, day, month name and year.
         */
        private fun showExpiredDate(expiredAt: String?): String? {
            return if (!expiredAt.isNullOrEmpty()) {
                com.belnolia.rontikeky.myacademic.util.DateConverter.convertDateDynamic(expiredAt, currentFormat, targetFormat)
            } else {
                expiredAt
            }
        }

        /**
         * Only an exact 0 gives "Gratis". Any other value, including null, goes through the
         * thousand separator with an "Rp " prefix, and a null total reaches it as the text "null".
         * A booking with a zero totalBiaya but a non-zero fee therefore shows an amount, because
         * bindView adds the fee first.
         */
        private fun showFeeBooking(totalBiaya: Int?): String {
            return if (totalBiaya == null || totalBiaya != 0){
                val amount = ("Rp " + NumberFormatter.thousandSeparator(totalBiaya.toString()))
                amount
            }else{
                val free = "Gratis"
                free
            }
        }

    }
}
