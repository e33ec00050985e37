/*
 * Shows the participants of a checkout cart as a list of rows, each using one of three layouts:
 * the first row always uses the CP layout, and later rows use the not-filled layout when the
 * participant has no user id and the filled layout otherwise. The owner passes in the
 * participants, a Context and the CartResponse through three setters, and every bind reads all
 * three. Each row's edit and NIM areas open SearchMutualFriendActivity for a result through the
 * Context cast to PaymentCheckoutActivity, carrying the row position and event data from the cart.
 * The terms and info areas open an event detail screen by class name with the event slug.
 */
package com.belnolia.rontikeky.payment.ui.paymentcheckout

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belnolia.rontikeky.data.basic.additionalfield.DataAdditionalField
import com.belnolia.rontikeky.data.basic.additionalfield.DataAdditionalFieldIntent
import com.belnolia.rontikeky.data.event.EventType
import com.belnolia.rontikeky.data.event.OrganizeType
import com.belnolia.rontikeky.data.payment.CartParticipant
import com.belnolia.rontikeky.data.payment.ParticipantEditExtra
import com.belnolia.rontikeky.data.payment.cart.CartResponse
import com.belnolia.rontikeky.helper.ext.setGone
import com.belnolia.rontikeky.helper.ext.setVisible
import com.belnolia.rontikeky.helper.ext.showCircleImage
import com.belnolia.rontikeky.helper.ext.startIntentByClassName
import com.belnolia.rontikeky.payment.R
import com.belnolia.rontikeky.payment.ui.mutualfriend.ParticipantExtra
import com.belnolia.rontikeky.payment.ui.mutualfriend.SearchMutualFriendActivity
import kotlinx.android.synthetic.main.row_item_checkout_participant_cp.view.*
import kotlinx.android.synthetic.main.row_item_checkout_participant_filled.view.*
import kotlinx.android.synthetic.main.row_item_checkout_participant_not_filled.view.*

class PaymentParticipantAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Defaults to an empty list, so getItemCount is 0 before setItems is called; the adapter holds
    // the reference it is given, not a copy.
    private var participantList: List<CartParticipant> = ArrayList()
    // Passed to every ViewHolder bind and used by the click handlers, which cast it to
    // PaymentCheckoutActivity. It must be set before the first bind, or reading it throws
    // UninitializedPropertyAccessException.
    private lateinit var context: Context
    // Supplies the event id, type, organize type, slug and the first participant's invitation code
    // to every row, so it must be set before binding, just like context.
    private lateinit var cart: CartResponse

    // Only swaps the list reference and makes no notify call here, so the rows on screen change
    // when the caller refreshes the adapter.
    fun setItems(participantList: List<CartParticipant>) {
        this.participantList = participantList
    }

    fun setContext(context: Context) {
        this.context = context
    }

    fun setCart(cart: CartResponse) {
        this.cart = cart
    }

    // Maps the type from getItemViewType to a layout and its matching holder; any value other than
    // the three known ones also gets the CP layout and ViewHolderCp.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ParticipantDataFillStatus.FILLED.value) {
            val view = inflater.inflate(
                R.layout.row_item_checkout_participant_filled,
                parent, false
            )
            ViewHolderFilled(view)
        } else if (viewType == ParticipantDataFillStatus.NOT_FILLED.value) {
            val view = inflater.inflate(
                R.layout.row_item_checkout_participant_not_filled,
                parent, false
            )
            ViewHolderNotFilled(view)
        } else if (viewType == ParticipantDataFillStatus.CP.value) {
            val view = inflater.inflate(
                R.layout.row_item_checkout_participant_cp,
                parent, false
            )
            ViewHolderCp(view)
        } else {
            val view = inflater.inflate(
                R.layout.row_item_checkout_participant_cp,
                parent, false
            )
            ViewHolderCp(view)
        }
    }

    override fun getItemCount(): Int = participantList.size

    // Position 0 is always the CP row, whatever its idUser. For example, with three participants
    // whose idUser are "a", null and "b", the positions give CP, NOT_FILLED and FILLED.
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            ParticipantDataFillStatus.CP.value
        } else if (participantList[position].idUser.isNullOrEmpty()) {
            ParticipantDataFillStatus.NOT_FILLED.value
        } else {
            ParticipantDataFillStatus.FILLED.value
        }
    }

    // Dispatches on the holder's own view type, which onCreateViewHolder paired with its holder
    // class, so each cast matches; a type outside the three known values binds nothing.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            ParticipantDataFillStatus.FILLED.value -> {
                configureViewHolderFilled(holder as ViewHolderFilled, position)
            }
            ParticipantDataFillStatus.NOT_FILLED.value -> {
                configureViewHolderNotFilled(holder as ViewHolderNotFilled)
            }
            ParticipantDataFillStatus.CP.value -> {
                configureViewHolderCp(holder as ViewHolderCp, position)
            }
        }
    }

    private fun configureViewHolderCp(vh: ViewHolderCp, position: Int) {
        // bind view nya
        val item = participantList[position]
        vh.bindView(item, cart, context)
    }

    // The not-filled row shows placeholder text only, so no participant item is passed.
    private fun configureViewHolderNotFilled(vh: ViewHolderNotFilled) {
        // bind view nya
        vh.bindView(context, cart)
    }

    private fun configureViewHolderFilled(vh: ViewHolderFilled, position: Int) {
        // bind view nya
        val item = participantList[position]
        vh.bindView(item, context, cart)
    }

    // Binds the first row with the participant's name, email, avatar and NIM; its edit and NIM
    // clicks mark the request with is_cp_type_key.
    class ViewHolderCp(view: View) : RecyclerView.ViewHolder(view) {
        fun bindView(cartParticipant: CartParticipant, cart: CartResponse, context: Context) {
            val view = itemView
            with(view) {
                // view nya isi disini
                tv_hint_info_cp.text = itemView.context.getString(R.string.participant) + " #${adapterPosition + 1}"
                tv_name_cp.text = cartParticipant.name
                tv_email_cp.text = cartParticipant.email
                // A null or blank NIM shows the R.string.nim text instead of an empty value.
                tid_nim.setText(
                    if (cartParticipant.nim.isNullOrBlank()) context.getString(R.string.nim) else cartParticipant.nim
                )
                // A null avatar is passed as an empty string.
                iv_profile_cp.showCircleImage(context, cartParticipant.avatar ?: "")

                // adapterPosition is read when the click happens, not at bind time. Additional
                // fields come from cart.cartParticipant[0] rather than the bound participant, and
                // that list must have a first element or indexing it throws.
                iv_edit_cp.setOnClickListener {
                    val additionalFieldIntentData = getAdditionalFieldIntentData(cart.cartParticipant[0].additionalField);
                    // Missing cartable values fall back to id 0, EventType.COMMON and
                    // OrganizeType.PUBLIC.
                    val extra = ParticipantExtra(
                        adapterPosition,
                        cart.cartable?.id ?: 0,
                        cart.cartable?.jenis ?: EventType.COMMON.value,
                        cart.cartable?.organize ?: OrganizeType.PUBLIC.value,
                        invitationCode = cart.cartParticipant[0].invitationCode,
                        additionalFieldList = additionalFieldIntentData
                    )
                    val editExtra = ParticipantEditExtra(
                        cartParticipant.name,
                        cartParticipant.email,
                        cartParticipant.idUser,
                        cartParticipant.avatar,
                        cartParticipant.nim
                    )

                    val intent = Intent(context, SearchMutualFriendActivity::class.java)
                    intent.putExtra("participant_extra", extra)
                    intent.putExtra("participant_edit_extra", editExtra)
                    // The result returns to PaymentCheckoutActivity under
                    // SearchMutualFriendActivity.REQUEST_CODE; the cast throws ClassCastException
                    // if context is any other type.
                    intent.putExtra("is_cp_type_key", true)
                    (context as PaymentCheckoutActivity).startActivityForResult(intent, SearchMutualFriendActivity.REQUEST_CODE)
                }

                // Same launch as the edit icon, but ParticipantExtra carries no additional field
                // list.
                ll_nim.setOnClickListener {
                    val extra = ParticipantExtra(
                        adapterPosition,
                        cart.cartable?.id ?: 0,
                        cart.cartable?.jenis ?: EventType.COMMON.value,
                        cart.cartable?.organize ?: OrganizeType.PUBLIC.value,
                        invitationCode = cart.cartParticipant[0].invitationCode
                    )
                    val editExtra = ParticipantEditExtra(
                        cartParticipant.name,
                        cartParticipant.email,
                        cartParticipant.idUser,
                        cartParticipant.avatar,
                        cartParticipant.nim
                    )

                    val intent = Intent(context, SearchMutualFriendActivity::class.java)
                    intent.putExtra("participant_extra", extra)
                    intent.putExtra("participant_edit_extra", editExtra)
                    intent.putExtra("is_cp_type_key", true)
                    (context as PaymentCheckoutActivity).startActivityForResult(intent, SearchMutualFriendActivity.REQUEST_CODE)
                }

                // The detail screen is resolved from a class-name string through
                // startIntentByClassName and is given the event slug, which is null when the cart
                // has no cartable or the slug is null.
                tv_read_term.setOnClickListener {
                    val intent =  itemView.context.startIntentByClassName(
                        "com.belnolia.rontikeky.myacademic.feature.event.detail.DetailEventActivityRevamp"
                    )
                    intent.putExtra("SLUG_TOP_EVENT",cart.cartable?.slug)
                    itemView.context.startActivity(intent)
                }

                // Same destination as the terms text, so both the text and the icon open the event
                // detail.
                iv_info.setOnClickListener {
                    val intent =  itemView.context.startIntentByClassName(
                        "com.belnolia.rontikeky.myacademic.feature.event.detail.DetailEventActivityRevamp"
                    )
                    intent.putExtra("SLUG_TOP_EVENT",cart.cartable?.slug)
                    itemView.context.startActivity(intent)
                }

                // Sets visibility explicitly both ways on every bind, so a recycled row never
                // keeps a state left from a previous bind.
                handleVisibilityNIMField(cart)
            }
        }

        /**
         * Returns null rather than an empty list for null or empty input. Otherwise it copies the
         * id, value and validation of each field in order, so two input fields give a two-entry
         * list.
         */
        private fun getAdditionalFieldIntentData(dataAdditionalField: List<DataAdditionalField>?): List<DataAdditionalFieldIntent>? {
            if (dataAdditionalField ==  null || dataAdditionalField.isEmpty()) {
                return null
            }
            val dataAdditionalFieldIntent = mutableListOf<DataAdditionalFieldIntent>()
            dataAdditionalField.forEach {
                dataAdditionalFieldIntent.add(
                    DataAdditionalFieldIntent(
                        additionalFieldId = it.additionalFieldId,
                        additionalFieldValue = it.additionalFieldValue,
                        validation = it.validation
                    )
                )
            }
            return dataAdditionalFieldIntent
        }

        /**
         * The NIM block is shown only for certification events; a null cartable makes it?.jenis
         * null, which never equals the certification value, so the block is hidden.
         */
        private fun handleVisibilityNIMField(cartResponse: CartResponse){
            cartResponse.cartable.let {
                if (it?.jenis == EventType.CERTIFICATION.value) {
                    itemView.layout_nim.setVisible()
                } else {
                    itemView.layout_nim.setGone()
                }
            }
        }
    }

    // Binds a row whose participant has a user id; its edit and NIM clicks mark the request with
    // is_edit_type instead of is_cp_type_key.
    class ViewHolderFilled(view: View) : RecyclerView.ViewHolder(view) {
        fun bindView(cartParticipant: CartParticipant, context: Context, cart: CartResponse) {
            val view = itemView
            with(view) {
                // view nya isi disini
                tv_hint_info_filled.text = itemView.context.getString(R.string.participant) + " ${adapterPosition + 1}"
                tv_name_filled.text = cartParticipant.name
                tv_email_filled.text = cartParticipant.email
                // The NIM is set as it is, with no placeholder for a null or blank value.
                tid_nim_filled.setText(cartParticipant.nim)
                iv_profile_filled.showCircleImage(context, cartParticipant.avatar ?: "")

                iv_edit_filled.setOnClickListener {
                    // Here the additional fields come from the bound participant itself, while
                    // invitationCode still comes from cart.cartParticipant[0], which must exist.
                    val additionalFieldIntentData = getAdditionalFieldIntentData(cartParticipant.additionalField);
                    val extra = ParticipantExtra(
                        adapterPosition,
                        cart.cartable?.id ?: 0,
                        cart.cartable?.jenis ?: EventType.COMMON.value,
                        cart.cartable?.organize ?: OrganizeType.PUBLIC.value,
                        invitationCode = cart.cartParticipant[0].invitationCode,
                        additionalFieldList = additionalFieldIntentData
                    )
                    val editExtra = ParticipantEditExtra(
                        cartParticipant.name,
                        cartParticipant.email,
                        cartParticipant.idUser,
                        cartParticipant.avatar,
                        cartParticipant.nim
                    )

                    val intent = Intent(context, SearchMutualFriendActivity::class.java)
                    intent.putExtra("participant_extra", extra)
                    intent.putExtra("participant_edit_extra", editExtra)
                    intent.putExtra("is_edit_type", true)
                    (context as PaymentCheckoutActivity).startActivityForResult(intent, SearchMutualFriendActivity.REQUEST_CODE)
                }

                // Sends the same request as the edit icon, minus the additional field list.
                ll_nim_filled.setOnClickListener {
                    val participantExtra = ParticipantExtra(

                        adapterPosition,
                        cart.cartable?.id ?: 0,
                        cart.cartable?.jenis ?: EventType.COMMON.value,
                        cart.cartable?.organize ?: OrganizeType.PUBLIC.value,
                        invitationCode = cart.cartParticipant[0].invitationCode
                    )
                    val editExtra = ParticipantEditExtra(
                        cartParticipant.name,
                        cartParticipant.email,
                        cartParticipant.idUser,
                        cartParticipant.avatar,
                        cartParticipant.nim
                    )

                    val intent = Intent(context, SearchMutualFriendActivity::class.java)
                    intent.putExtra("participant_extra", participantExtra)
                    intent.putExtra("participant_edit_extra", editExtra)
                    intent.putExtra("is_edit_type", true)
                    (context as PaymentCheckoutActivity).startActivityForResult(intent, SearchMutualFriendActivity.REQUEST_CODE)
                }

                tv_read_term_filled.setOnClickListener {
                    val intent = itemView.context.startIntentByClassName(
                        "com.belnolia.rontikeky.myacademic.feature.event.detail.DetailEventActivityRevamp"
                    )
                    intent.putExtra("SLUG_TOP_EVENT",cart.cartable?.slug)
                    itemView.context.startActivity(intent)
                }

                iv_info_filled.setOnClickListener {
                    val intent =  itemView.context.startIntentByClassName(
                        "com.belnolia.rontikeky.myacademic.feature.event.detail.DetailEventActivityRevamp"
                    )
                    intent.putExtra("SLUG_TOP_EVENT",cart.cartable?.slug)
                    itemView.context.startActivity(intent)
                }
                handleVisibilityNIMField(cart)
            }
        }

        /**
         * Same conversion as in ViewHolderCp: null for a missing or empty list, otherwise one
         * intent entry per field.
         */
        private fun getAdditionalFieldIntentData(dataAdditionalField: List<DataAdditionalField>?): List<DataAdditionalFieldIntent>? {
            if (dataAdditionalField ==  null || dataAdditionalField.isEmpty()) {
                return null
            }
            val dataAdditionalFieldIntent = mutableListOf<DataAdditionalFieldIntent>()
            dataAdditionalField.forEach {
                dataAdditionalFieldIntent.add(
                    DataAdditionalFieldIntent(
                        additionalFieldId = it.additionalFieldId,
                        additionalFieldValue = it.additionalFieldValue,
                        validation = it.validation
                    )
                )
            }
            return dataAdditionalFieldIntent
        }

        /**
         * Toggles layout_nim_filled by the same certification rule as the CP row.
         */
        private fun handleVisibilityNIMField(cartResponse: CartResponse){
            cartResponse.cartable.let {
                if (it?.jenis == EventType.CERTIFICATION.value) {
                    itemView.layout_nim_filled.setVisible()
                } else {
                    itemView.layout_nim_filled.setGone()
                }
            }
        }
    }

    // Binds a slot with no user yet: the name and email show placeholder strings, and the clicks
    // send only ParticipantExtra, with no edit extra and no type flag, so the search screen gets
    // just the slot position and event data.
    class ViewHolderNotFilled(view: View): RecyclerView.ViewHolder(view) {
        fun bindView(context: Context, cart: CartResponse) {
            val view = itemView
            with(view) {
                // view nya isi disini
                tv_hint_info_not_filled.text = itemView.context.getString(R.string.participant) + " ${adapterPosition + 1}"
                tv_name_not_filled.text = context.getString(R.string.not_yet_filled)
                tv_email_not_filled.text = context.getString(R.string.not_yet_filled_email)

                // As in the other rows, the position is read at click time, and
                // cart.cartParticipant must have a first element for the invitation code.
                iv_edit_not_filled.setOnClickListener {
                    val extra = ParticipantExtra(
                        adapterPosition,
                        cart.cartable?.id ?: 0,
                        cart.cartable?.jenis ?: EventType.COMMON.value,
                        cart.cartable?.organize ?: OrganizeType.PUBLIC.value,
                        invitationCode = cart.cartParticipant[0].invitationCode
                    )

                    val intent = Intent(context, SearchMutualFriendActivity::class.java)
                    intent.putExtra("participant_extra", extra)
                    (context as PaymentCheckoutActivity).startActivityForResult(intent, SearchMutualFriendActivity.REQUEST_CODE)
                }

                // Opens the same search request as the edit icon.
                ll_nim_not_filled.setOnClickListener {
                    val participantExtra = ParticipantExtra(
                        adapterPosition,
                        cart.cartable?.id ?: 0,
                        cart.cartable?.jenis ?: EventType.COMMON.value,
                        cart.cartable?.organize ?: OrganizeType.PUBLIC.value,
                        invitationCode = cart.cartParticipant[0].invitationCode
                    )

                    val intent = Intent(context, SearchMutualFriendActivity::class.java)
                    intent.putExtra("participant_extra", participantExtra)
                    (context as PaymentCheckoutActivity).startActivityForResult(intent, SearchMutualFriendActivity.REQUEST_CODE)
                }

                // The terms text and the info icon below both open the event detail with the
                // cart's slug.
                tv_read_term_not_filled.setOnClickListener {
                    val intent =  itemView.context.startIntentByClassName(
                        "com.belnolia.rontikeky.myacademic.feature.event.detail.DetailEventActivityRevamp"
                    )
                    intent.putExtra("SLUG_TOP_EVENT",cart.cartable?.slug)
                    itemView.context.startActivity(intent)
                }

                iv_info_not_filled.setOnClickListener {
                    val intent =  itemView.context.startIntentByClassName(
                        "com.belnolia.rontikeky.myacademic.feature.event.detail.DetailEventActivityRevamp"
                    )
                    intent.putExtra("SLUG_TOP_EVENT",cart.cartable?.slug)
                    itemView.context.startActivity(intent)
                }

                handleVisibilityNIMField(cart)
            }
        }

        /**
         * Same certification rule, applied to layout_nim_not_filled.
         */
        private fun handleVisibilityNIMField(cartResponse: CartResponse){
            cartResponse.cartable.let {
                if (it?.jenis == EventType.CERTIFICATION.value) {
                    itemView.layout_nim_not_filled.setVisible()
                } else {
                    itemView.layout_nim_not_filled.setGone()
                }
            }
        }
    }

}
