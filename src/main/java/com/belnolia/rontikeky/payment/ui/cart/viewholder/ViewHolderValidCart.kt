/*
 * Binds one bookable cart entry into a list row and lets the user edit its quantity and selection.
 * bindView first fills the static text, then writes the quantity field, checkbox and button
 * states, and attaches listeners last. The quantity can change by typing or through the increase
 * and decrease buttons; each path writes cart.qty and reports the cart to the listener. Quantity
 * is kept between 1 and 4, with buttons greyed at the bounds and an error message shown past them.
 * Because holders are recycled, the old listeners are detached before the new values are written.
 */
package com.belnolia.rontikeky.payment.ui.cart.viewholder

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belnolia.rontikeky.data.payment.cart.CartResponse
import com.belnolia.rontikeky.helper.ext.convertCurrencyFormatThousandSeparator
import com.belnolia.rontikeky.helper.ext.setGone
import com.belnolia.rontikeky.helper.ext.setTextColorExt
import com.belnolia.rontikeky.helper.ext.setVisible
import com.belnolia.rontikeky.helper.ext.showRoundedImage
import com.belnolia.rontikeky.helper.formatter.DateConverter
import com.belnolia.rontikeky.helper.formatter.InputFilterMinMax
import com.belnolia.rontikeky.payment.R
import com.belnolia.rontikeky.payment.ui.cart.CartAdapter
import com.belnolia.rontikeky.payment.ui.cart.CartValidAdapterListenerVa

class ViewHolderValidCart(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Holds the watcher attached by the last bindView so the next bind can remove it. Without it,
     * each rebind would add another watcher and typing would still update carts bound earlier.
     */
    private var qtyWatcher: TextWatcher? = null

    fun bindView(
        cart: CartResponse,
        adapterPosition: Int,
        listener: CartValidAdapterListenerVa,
        adapter: CartAdapter
    ) {
        with(itemView) {
            cart.cartable?.apply {
                imageUrl?.let {
                    findViewById<ImageView>(R.id.iv_cart).showRoundedImage(context, it, 20)
                }
            }
            findViewById<TextView>(R.id.tv_cart_title).text = cart.cartable?.judul
            findViewById<TextView>(R.id.tv_price).text = showFormatedPrice(cart.cartable?.biaya.toString(), this)

            // The previous watcher is removed before setText, so writing the bound qty does not
            // fire onTextChanged and report an edit the user never made.
            qtyWatcher?.let { findViewById<EditText>(R.id.et_qty).removeTextChangedListener(it) }
            findViewById<TextView>(R.id.tv_cart_error).setGone()
            findViewById<EditText>(R.id.et_qty).setText("${cart.qty}")

            // The listener is cleared first so that setting isChecked from code does not call
            // onCheckCart and onUpdateSelectedCart with the previous binding's cart.
            findViewById<CheckBox>(R.id.cb_cart).setOnCheckedChangeListener(null)
            findViewById<CheckBox>(R.id.cb_cart).isChecked = cart.isChecked

            findViewById<TextView>(R.id.tv_limit_date_register).text = context.getString(
                R.string.limit_date_register_cart,
                showDateDatime(cart.cartable?.batasAkhirDaftar)
            )

            val qty = cart.qty

            // Clickable flags are reset to true before the bound checks, so a recycled row does
            // not keep another item's flags. The button at the reached bound is then marked not
            // clickable: qty 1 for decrease, 4 for increase.
            findViewById<TextView>(R.id.btn_increase).isClickable = true
            findViewById<TextView>(R.id.btn_decrease).isClickable = true

            if (qty != null && qty.toInt() == 1) {
                findViewById<TextView>(R.id.btn_decrease).isClickable = false
            }

            if (qty != null && qty.toInt() == 4) {
                findViewById<TextView>(R.id.btn_increase).isClickable = false
            }

            // With a null qty, no button styling is applied here.
            qty?.let {
                initStateCart(this, it)
            }
            // The filter is built with the same 1 and 4 bounds that the buttons use.
            findViewById<EditText>(R.id.et_qty).filters = arrayOf(InputFilterMinMax("1", "4"))
            this.findViewById<ImageView>(R.id.iv_remove).setOnClickListener {
                cart.id?.let { id ->
                    listener.onDeleteCart(adapterPosition, id)
                }
            }
            // The new watcher is stored in qtyWatcher through also, so the next bindView can
            // detach it.
            this.findViewById<EditText>(R.id.et_qty).addTextChangedListener((object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    //do nothing
                }

                // Blank text shows the empty-quantity error and leaves cart.qty unchanged. Any
                // other text is parsed into cart.qty and reported with the position captured at
                // bind time.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val qty = s.toString()
                    if (qty.isBlank() or qty.isEmpty()) {
                        itemView.findViewById<TextView>(R.id.tv_cart_error).setVisible()
                        itemView.findViewById<TextView>(R.id.tv_cart_error).text =
                            itemView.context.getString(R.string.cart_cannot_empty)
                    } else {
                        itemView.findViewById<TextView>(R.id.tv_cart_error).setGone()
                        cart.qty = qty.toInt()
                        listener.onUpdateSelectedCart(cart, adapterPosition)
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    // do nothing
                }
            }).also { qtyWatcher = it })

            // Increase computes qty+1 and stores it only up to 4. From 3 it stores 4, refreshes
            // the list and greys the increase button. From 4 it computes 5, shows the max-booking
            // error, keeps qty at 4 and still greys the button. A null qty does nothing.
            this.findViewById<TextView>(R.id.btn_increase).setOnClickListener {
                val qty = cart.qty?.plus(1)
                qty?.let { numOfQty ->

                    if (numOfQty > 4) {
                        itemView.findViewById<TextView>(R.id.tv_cart_error).setVisible()
                        itemView.findViewById<TextView>(R.id.tv_cart_error).text =
                            itemView.context.getString(R.string.cart_max_booking)
                    } else {
                        itemView.findViewById<TextView>(R.id.tv_cart_error).setGone()
                        cart.qty = numOfQty
                        // notifyDataSetChanged asks the RecyclerView to rebind every row, so the
                        // new qty is read back into the field and the button styles are reapplied.
                        adapter.notifyDataSetChanged()
                        listener.onUpdateSelectedCart(cart, adapterPosition)
                    }

                    when {
                        numOfQty >= 4 -> showButtonIncreaseNonActive(this)
                        else -> showButtonIncreaseAndDecreseActive(this)
                    }
                }
            }

            // Decrease mirrors increase, using qty-1 with a floor of 1. From 2 it stores 1 and
            // greys decrease. From 1 it computes 0, shows the min-booking error and keeps qty at
            // 1.
            this.findViewById<TextView>(R.id.btn_decrease).setOnClickListener {
                val qty = cart.qty?.minus(1)
                qty?.let { numOfQty ->

                    if (numOfQty < 1) {
                        itemView.findViewById<TextView>(R.id.tv_cart_error).setVisible()
                        itemView.findViewById<TextView>(R.id.tv_cart_error).text =
                            itemView.context.getString(R.string.cart_min_booking)
                    } else {
                        itemView.findViewById<TextView>(R.id.tv_cart_error).setGone()
                        cart.qty = numOfQty
                        adapter.notifyDataSetChanged()
                        listener.onUpdateSelectedCart(cart, adapterPosition)
                    }

                    when {
                        numOfQty <= 1 -> showButtonDecreaseNonActive(this)
                        else -> showButtonIncreaseAndDecreseActive(this)
                    }
                }
            }

            // The cart's flag is updated first, so both callbacks see the new isChecked value.
            this.findViewById<CheckBox>(R.id.cb_cart).setOnCheckedChangeListener { _, isChecked ->
                cart.isChecked = isChecked
                listener.onCheckCart()
                listener.onUpdateSelectedCart(cart, adapterPosition)
            }
        }
    }

    /**
     * Reparses the deadline from yyyy-MM-dd HH:mm:ss into dd MMMM yyyy HH:mm for the limit-date
     * string.
     */
    private fun showDateDatime(batasAkhirDaftar: String?): String {
        return DateConverter.convertDateDynamic(batasAkhirDaftar, "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm")
    }

    /**
     * Both buttons are restored first, then only one is greyed. A qty of 1 or less is checked
     * first and never reaches the ≥4 branch.
     */
    private fun initStateCart(itemView: View, qty: Int) {
        when {
            qty <= 1 -> {
                showButtonIncreaseAndDecreseActive(itemView)
                showButtonDecreaseNonActive(itemView)
            }

            qty >= 4 -> {
                showButtonIncreaseAndDecreseActive(itemView)
                showButtonIncreaseNonActive(itemView)
            }

            else -> {
                showButtonIncreaseAndDecreseActive(itemView)
            }
        }
    }

    private fun showButtonIncreaseNonActive(view: View) {
        view.findViewById<TextView>(R.id.btn_increase).setTextColorExt(R.color.grey)
        view.findViewById<TextView>(R.id.btn_increase).setBackgroundResource(R.drawable.bg_btn_cart_not_active)
    }

    /**
     * Resets both buttons to white text on the active background. The single-button greying
     * helpers run after it when a bound is reached, so their grey style wins.
     */
    private fun showButtonIncreaseAndDecreseActive(view: View) {
        view.findViewById<TextView>(R.id.btn_decrease).setTextColorExt(R.color.colorWhite)
        view.findViewById<TextView>(R.id.btn_decrease).setBackgroundResource(R.drawable.bg_btn_cart_active)

        view.findViewById<TextView>(R.id.btn_increase).setTextColorExt(R.color.colorWhite)
        view.findViewById<TextView>(R.id.btn_increase).setBackgroundResource(R.drawable.bg_btn_cart_active)
    }

    private fun showButtonDecreaseNonActive(view: View) {
        view.findViewById<TextView>(R.id.btn_decrease).setTextColorExt(R.color.grey)
        view.findViewById<TextView>(R.id.btn_decrease).setBackgroundResource(R.drawable.bg_btn_cart_not_active)
    }

    /**
     * Uses the same rule as the invalid row: an integer value of 0 gives the free label, and any
     * other value gets an Rp prefix with thousand separators.
     */
    private fun showFormatedPrice(price: String, itemView: View): CharSequence {
        return if (price.toInt() == 0) {
            itemView.context.getString(R.string.free)
        } else {
            "Rp ${price.convertCurrencyFormatThousandSeparator()}"
        }
    }

}
