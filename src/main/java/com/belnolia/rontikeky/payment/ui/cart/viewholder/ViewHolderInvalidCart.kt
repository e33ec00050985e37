/*
 * Binds one cart entry that can no longer be booked into a list row. It fills the title, image,
 * price, registration deadline and validity message from the CartResponse, and passes delete and
 * see-other-events taps to the listener. The price and date helpers only format text for bindView.
 */
package com.belnolia.rontikeky.payment.ui.cart.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belnolia.rontikeky.data.payment.cart.CartResponse
import com.belnolia.rontikeky.helper.ext.convertCurrencyFormatThousandSeparator
import com.belnolia.rontikeky.helper.ext.showRoundedImage
import com.belnolia.rontikeky.helper.formatter.DateConverter
import com.belnolia.rontikeky.payment.R
import com.belnolia.rontikeky.payment.ui.cart.CartAdapter
import com.belnolia.rontikeky.payment.ui.cart.CartInvalidAdapterListenerVa

class ViewHolderInvalidCart(view: View) : RecyclerView.ViewHolder(view) {

    fun bindView(
        cart: CartResponse,
        position: Int,
        listener: CartInvalidAdapterListenerVa,
        cartAdapter: CartAdapter
    ) {
        with(itemView) {
            findViewById<TextView>(R.id.tv_cart_title).text = cart.cartable?.judul
            findViewById<TextView>(R.id.tv_limit_date_register).text = cart.cartable?.batasAkhirDaftar

            // The image is loaded only when both cartable and its imageUrl are non-null; otherwise
            // the ImageView is left untouched.
            cart.cartable?.apply {
                imageUrl?.let {
                    findViewById<ImageView>(R.id.iv_event).showRoundedImage(context, it, 20)
                }
            }

            findViewById<TextView>(R.id.tv_cart_title).text = cart.cartable?.judul
            findViewById<TextView>(R.id.tv_price).text = showFormatedPrice(cart.cartable?.biaya.toString(), this)

            // This replaces the raw deadline written above with the resource string that wraps the
            // reformatted date.
            findViewById<TextView>(R.id.tv_limit_date_register).text = context.getString(
                R.string.limit_date_register_cart,
                showDateDatime(cart.cartable?.batasAkhirDaftar)
            )

            this.findViewById<TextView>(R.id.tv_invalid_status).text = cart.isCartValidMessage
            this.findViewById<ImageView>(R.id.iv_remove).setOnClickListener {
                // A cart without an id produces no delete callback, and the position sent is the
                // one passed in at bind time.
                cart.id?.let { id->
                    listener.onDeleteCart(position, id)
                }
            }

            this.findViewById<TextView>(R.id.tv_see_another_event).setOnClickListener {
                listener.onAnotherEventSelected()
            }
        }
    }

    /**
     * Reparses the deadline from the pattern yyyy-MM-dd HH:mm:ss into dd MMMM yyyy HH:mm through
     * DateConverter.
     */
    private fun showDateDatime(batasAkhirDaftar: String?): String {
        return DateConverter.convertDateDynamic(batasAkhirDaftar, "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy HH:mm")
    }

    /**
     * A price whose integer value is 0 shows the free label. Any other value gets an Rp prefix in
     * front of its thousand-separated form, so "0" gives the free text and every other amount
     * keeps its digits.
     */
    private fun showFormatedPrice(price: String, itemView: View): CharSequence {
        return if (price.toInt() == 0) {
            itemView.context.getString(R.string.free)
        } else {
            "Rp ${price.convertCurrencyFormatThousandSeparator()}"
        }
    }
}
