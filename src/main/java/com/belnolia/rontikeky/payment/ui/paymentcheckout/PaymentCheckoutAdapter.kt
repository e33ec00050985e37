/*
 * Shows checkout cart items as expandable cards, each with event image, title, ticket count,
 * subtotal, a nested participant list and, for private events only, an invitation-code field. Rows
 * come from the list passed to setItems. The context passed to setContext is stored and later cast
 * to PaymentCheckoutActivity, so setContext must be called with that activity before any bind.
 * Invitation-code edits and row positions go back to the activity, which can ask for a partial
 * rebind with a Bundle payload carrying an error flag and message. Expand toggles change the
 * CartResponse object itself and then redraw every row.
 */
package com.belnolia.rontikeky.payment.ui.paymentcheckout

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.belnolia.rontikeky.data.event.OrganizeType
import com.belnolia.rontikeky.data.payment.cart.CartResponse
import com.belnolia.rontikeky.helper.ext.convertCurrencyFormatThousandSeparator
import com.belnolia.rontikeky.helper.ext.setGone
import com.belnolia.rontikeky.helper.ext.setVisible
import com.belnolia.rontikeky.helper.ext.showImageSmall
import com.belnolia.rontikeky.helper.ext.showRoundedImage
import com.belnolia.rontikeky.helper.ext.startIntentByClassName
import com.belnolia.rontikeky.payment.R
import javax.inject.Inject

class PaymentCheckoutAdapter @Inject constructor() : RecyclerView.Adapter<PaymentCheckoutAdapter.ViewHolder>()  {
    /**
     * setItems only replaces this reference and does not notify, so the caller must refresh the
     * adapter after setting items.
     */
    private var checkoutList = listOf<CartResponse>()
    /**
     * This is lateinit, so binding before setContext throws UninitializedPropertyAccessException.
     */
    private lateinit  var context : Context

    fun setItems(checkoutList: List<CartResponse>) {
        this.checkoutList = checkoutList
    }

    fun setContext(context: Context) {
        this.context = context
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.row_item_checkout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return checkoutList.size
    }

    /**
     * A non-empty payload means a targeted rebind that carries the invitation-code validation
     * result; without a payload the row is bound with no error shown.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            // Only the first payload is read, and it must be a Bundle; the two keys must match the
            // names the sender used, or getBoolean falls back to false and getString to null.
            val bundle = payloads[0] as Bundle

            val invitationCodeErrorStatus = bundle.getBoolean("invitationCodeErrorStatusKey")
            val invitationCodeErrorMessage = bundle.getString("invitationCodeErrorMessageKey")
            val data = checkoutList[position]
            holder.bindView(
                data,
                this,
                context,
                invitationCodeErrorStatus,
                invitationCodeErrorMessage
            )
        }else {
            super.onBindViewHolder(holder, position, payloads)
            val data = checkoutList[position]
            holder.bindView(data, this, context,false, "")
        }
    }

    /**
     * Plain full bind: the error flag is always false here, so no invitation-code error appears.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = checkoutList[position]
        holder.bindView(data, this, context, false, "")
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Written before every formatted amount, so a subtotal of 100000 shows as " Rp " followed
         * by the separator-formatted number.
         */
        private val currency = " Rp "
        /**
         * Kept per holder so a recycled row can detach the watcher it added last time before
         * attaching a new one.
         */
        private var invitationCodeWatcher: TextWatcher? = null
        /**
         * Fills the row from the cart and wires its listeners. The invitation-code setup runs
         * before handleClickEvent, so the first-time report to the activity happens before the new
         * text watcher exists.
         */
        fun bindView(
            cart: CartResponse,
            paymentCheckoutAdapter: PaymentCheckoutAdapter,
            context: Context,
            isInvitationCodeInvalidFromApiValidation: Boolean,
            invitationCodeErrorMessage: String?,
        ) {
            itemView.run {
                cart.run {
                    //Image Event
                    cartable?.run {
                        imageUrl?.let { url ->
                            findViewById<ImageView>(R.id.iv_event).showRoundedImage(itemView.context, url)
                        }
                    }
                    findViewById<TextView>(R.id.tv_cart_title).text = cartable?.judul
                    findViewById<TextView>(R.id.tv_total_ticket).text = qty.toString()
                    findViewById<TextView>(R.id.tv_detail_subtotal_ticket).text =
                        context.getString(R.string.template_detail_subtotal_ticket, qty.toString())
                    findViewById<TextView>(R.id.tv_detail_subtotal_price).text =
                        currency + sumSubtotalByQty(cart).convertCurrencyFormatThousandSeparator()
                    findViewById<TextView>(R.id.tv_subtotal).text =
                        currency + sumSubtotalByQty(cart).convertCurrencyFormatThousandSeparator()
                    findViewById<TextView>(R.id.tv_expanded).text = showParticipantHeader(this, itemView)
                    handleDropdownParticipant(itemView,this)
                    handleDropdownSubtotal(itemView,this)
                    invitationCodeBlockCode(context, this, isInvitationCodeInvalidFromApiValidation, invitationCodeErrorMessage)
                    handleParticipantAdapter(this,context)
                    handleClickEvent(this,paymentCheckoutAdapter,context)
                }
            }
        }

        /**
         * Runs three steps in order: report the stored invitation code to the activity, show or
         * hide the field by event type, then apply or clear the error.
         */
        private fun invitationCodeBlockCode(
            context: Context,
            cart: CartResponse,
            invitationCodeErrorStatus: Boolean,
            invitationCodeErrorMessage: String?
        ) {
            populateInvitationCodeDataForTheFirstTime(context,cart)
            handleInvitationCodeFieldVisiblilty(cart)
            handleInvitationCodeValidity(cart, invitationCodeErrorStatus, invitationCodeErrorMessage)
        }

        /**
         * The error is cleared first on every bind, because rows are recycled and an old row's
         * error would stay otherwise. It comes back only when the cart marks the field invalid and
         * the payload's flag is also true.
         */
        private fun handleInvitationCodeValidity(
            cart: CartResponse,
            invitationCodeErrorStatus: Boolean,
            invitationCodeErrorMessage: String?
        ) {
            itemView.run {
                findViewById<TextInputEditText>(R.id.tid_email).error = null
                if (!cart.isInvitationCodeFieldIsValid && invitationCodeErrorStatus) {
                    findViewById<TextInputEditText>(R.id.tid_email).error =
                        invitationCodeErrorMessage
                }
            }
        }

        /**
         * Runs only for private events whose first participant has a non-null invitation code. An
         * empty or blank code is sent to the activity as "" with this row's position; any other
         * code sends only the position. Reading index 0 needs cartParticipant to have at least one
         * entry.
         */
        private fun populateInvitationCodeDataForTheFirstTime(
            context: Context,
            cart: CartResponse
        ) {
            cart.run {
                if (OrganizeType.PRIVATE.value == cartable?.organize) {
                    if (cartParticipant[0].invitationCode != null) {
                        if (cartParticipant[0].invitationCode.isNullOrEmpty().or(
                                cartParticipant[0].invitationCode?.isBlank()?:false)){
                            (context as PaymentCheckoutActivity).setOnInvitationCodeTextChange(
                                "",
                                adapterPosition
                            )
                        } else {
                            (context as PaymentCheckoutActivity).setOnAdapterPositionChange(
                                adapterPosition
                            )
                        }
                    }
                }

            }
        }

        /**
         * The field is shown only for private events. onTextChanged checks this visibility, so
         * hidden fields never forward text.
         */
        private fun handleInvitationCodeFieldVisiblilty(cart: CartResponse) {
            itemView.run {
                if (OrganizeType.PRIVATE.value == cart.cartable?.organize) {
                    findViewById<LinearLayout>(R.id.ll_invitation_code).setVisible()
                } else {
                    findViewById<LinearLayout>(R.id.ll_invitation_code).setGone()
                }
            }
        }

        /**
         * Clicks on the two expand icons flip flags stored on the cart object itself, then rebind
         * every row so the dropdown handlers redraw from the new flag values.
         */
        private fun handleClickEvent(
            cart: CartResponse,
            paymentCheckoutAdapter: PaymentCheckoutAdapter,
            context: Context
        ) {
            itemView.run {
                findViewById<ImageView>(R.id.iv_expanded).setOnClickListener {
                    cart.isExpanded = !cart.isExpanded
                    paymentCheckoutAdapter.notifyDataSetChanged()
                }
                findViewById<ImageView>(R.id.iv_expanded_subtotal).setOnClickListener {
                    cart.isSubtotalExpanded = !cart.isSubtotalExpanded
                    paymentCheckoutAdapter.notifyDataSetChanged()
                }
                // The card and the detail link do the same thing: each opens the event detail
                // screen, found by class name, and passes the event slug under "SLUG_TOP_EVENT".
                findViewById<LinearLayout>(R.id.llCardEvent).setOnClickListener {
                    val intent =
                        itemView.context.startIntentByClassName("com.belnolia.rontikeky.myacademic.feature.event.detail.DetailEventActivityRevamp").apply {
                            putExtra(
                                "SLUG_TOP_EVENT",
                                cart.cartable?.slug
                            )

                        }
                    itemView.context.startActivity(intent)
                }
                findViewById<TextView>(R.id.tv_go_to_event_detail).setOnClickListener {
                    val intent =
                        itemView.context.startIntentByClassName("com.belnolia.rontikeky.myacademic.feature.event.detail.DetailEventActivityRevamp").apply {
                            putExtra(
                                "SLUG_TOP_EVENT",
                                cart.cartable?.slug
                            )

                        }
                    itemView.context.startActivity(intent)
                }
                // Removing the previous watcher is needed because EditText keeps every listener it
                // is given. Without it, each rebind would add another watcher, and one typed
                // change would be reported several times, including for positions this holder
                // showed earlier.
                invitationCodeWatcher?.let { findViewById<TextInputEditText>(R.id.tid_email).removeTextChangedListener(it) }
                invitationCodeWatcher = (
                    object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            // adapterPosition is read when the text changes, not when the watcher
                            // is created, so the activity gets the row's position at that moment.
                            if (findViewById<LinearLayout>(R.id.ll_invitation_code).visibility == View.VISIBLE){
                                    (context as PaymentCheckoutActivity).setOnInvitationCodeTextChange(
                                        s.toString(),
                                        adapterPosition
                                    )
                            }
                        }

                        override fun afterTextChanged(s: Editable?) {
                        }

                    }
                ).also { findViewById<TextInputEditText>(R.id.tid_email).addTextChangedListener(it) }
            }
        }

        /**
         * A new participant adapter and layout manager are made on every bind, filled with a
         * mutable copy of the cart's participants and given the cart and context.
         */
        private fun handleParticipantAdapter(cart: CartResponse, context: Context) {
            val participantLayoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false).apply {
                    // Prefetch as many participant rows as tickets ordered, or 1 when qty is null.
                    initialPrefetchItemCount = cart.qty ?: 1
                }
            val rvPayment = itemView.findViewById<RecyclerView>(R.id.rv_participant)
            rvPayment.layoutManager = participantLayoutManager
            val participantAdapter = PaymentParticipantAdapter()
            participantAdapter.setItems(cart.cartParticipant.toMutableList())
            participantAdapter.setContext(context)
            participantAdapter.setCart(cart)
            rvPayment.adapter = participantAdapter
            rvPayment.setRecycledViewPool(rvPayment.recycledViewPool)
            rvPayment.setNestedScrollingEnabled(false)
        }

        /**
         * Multiplies quantity by the event price, counting the price as 0 if missing, and returns
         * the text form: qty 3 and price 50000 give "150000".
         */
        private fun sumSubtotalByQty(cart: CartResponse): String {
            return (cart.qty?.times(cart.cartable?.biaya ?: 0)).toString()
        }

        /**
         * Subtotal details are shown, with a "less" icon, only when isSubtotalExpanded is true;
         * otherwise they are hidden and the icon shows "more".
         */
        private fun handleDropdownSubtotal(itemView: View, cart: CartResponse) {
            itemView.run {
                if (cart.isSubtotalExpanded) {
                    findViewById<ImageView>(R.id.iv_expanded_subtotal).showImageSmall(context,
                        R.drawable.ic_expand_less_24dp
                    )
                    findViewById<RelativeLayout>(R.id.rl_hidden_content_subtotal).setVisible()
                } else {
                    findViewById<ImageView>(R.id.iv_expanded_subtotal).showImageSmall(context,
                        R.drawable.ic_expand_more_24dp
                    )
                    findViewById<RelativeLayout>(R.id.rl_hidden_content_subtotal).setGone()
                }
            }
        }
        /**
         * Same pattern for the participant section, driven by isExpanded.
         */
        private fun handleDropdownParticipant(itemView: View, cart: CartResponse) {
            itemView.run {
                if (cart.isExpanded) {
                    findViewById<ImageView>(R.id.iv_expanded).showImageSmall(context,
                        R.drawable.ic_expand_less_24dp
                    )
                    findViewById<LinearLayout>(R.id.ll_hidden_content).setVisible()
                } else {
                    findViewById<ImageView>(R.id.iv_expanded).showImageSmall(context,
                        R.drawable.ic_expand_more_24dp
                    )
                    findViewById<LinearLayout>(R.id.ll_hidden_content).setGone()
                }

            }
        }

        /**
         * Joins quantity, the "ordered" text, the "for" text, the quantity again and the
         * "participant" text, and colors the link blue from the end of the "ordered" part through
         * to the end.
         */
        private fun showParticipantHeader(cart: CartResponse, itemView: View): CharSequence {
            try {
                val str1: String = cart.qty.toString()
                val str2 = itemView.context.getString(R.string.span_ticket_ordered)
                val str3 = itemView.context.getString(R.string.span_ticket_for)
                val str4 = itemView.context.getString(R.string.span_ticket_participant)
                // For example, qty "2" and an "ordered" string of 10 characters make the span
                // start at 11.
                val strStart = str1.length + str2.length
                // This adds up the lengths of all five parts, so the end is always the full text
                // length: with parts of 1, 10, 5, 1 and 12 characters it is 29.
                val strEnd = str1.length + str2.length + str3.length + str1.length + str4.length
                val outputStr = "$str1$str2$str3$str1$str4"
                val spanOutputText = SpannableString(outputStr)
                val colorSpan = ForegroundColorSpan(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.blue_link
                    )
                )
                spanOutputText.setSpan(colorSpan, strStart, strEnd,0)
                return spanOutputText
            } catch (t: Throwable) {
                // Any failure while building the string or the span falls back to the plain
                // participant-data label with no coloring.
                return itemView.context.getString(R.string.participant_data)
            }

        }
    }
}
