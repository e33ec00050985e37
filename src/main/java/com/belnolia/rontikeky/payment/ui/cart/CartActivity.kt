/*
 * Shows the user's cart as a list with a running total and drives the checkout flow. The injected
 * presenter loads the cart, and its callbacks update this screen: showResponseCartSuccess fills
 * cartList and the adapter, and every later edit (check-all, quantity update, delete) changes
 * cartList and recomputes the total with sumCartBill. cartList and the adapter are changed at the
 * same positions, so an adapter position is also an index into cartList. Checkout is a chain of
 * presenter callbacks. The button copies cartList into qtyList, the presenter runs the selection
 * check and then the validity check, and after a successful bulk quantity update
 * PaymentCheckoutActivity opens with validCartList. The presenter is attached in onCreate before
 * the first fetch and detached in onDestroy.
 */
package com.belnolia.rontikeky.payment.ui.cart

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.deeplinkdispatch.DeepLink
import com.facebook.shimmer.ShimmerFrameLayout
import com.belnolia.rontikeky.core.R as CoreR
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity
import com.belnolia.rontikeky.data.payment.CartCheckedSignList
import com.belnolia.rontikeky.data.payment.CartItem
import com.belnolia.rontikeky.data.payment.CartUpdate
import com.belnolia.rontikeky.data.payment.UpdateArrayAtOnce
import com.belnolia.rontikeky.data.payment.UpdateCartAtOnceResponse
import com.belnolia.rontikeky.data.payment.cart.CartResponse
import com.belnolia.rontikeky.helper.ext.convertCurrencyFormatThousandSeparator
import com.belnolia.rontikeky.helper.ext.setGone
import com.belnolia.rontikeky.helper.ext.setVisible
import com.belnolia.rontikeky.helper.ext.showSnackbarWarning
import com.belnolia.rontikeky.helper.ext.startIntentByClassName
import com.belnolia.rontikeky.helper.json.decodeErroMessage
import com.belnolia.rontikeky.payment.R
import com.belnolia.rontikeky.payment.ui.paymentcheckout.PaymentCheckoutActivity

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_cart.*

import mehdi.sakout.fancybuttons.FancyButton

import okhttp3.ResponseBody

import org.jetbrains.anko.internals.AnkoInternals

/**
 * Registers this screen with DeepLinkDispatch for this URI pattern; {buildenv} is a placeholder
 * segment in the host.
 */
@DeepLink("ngampooz://{buildenv}.payment.cart")
class CartActivity : SubBaseCoreActivity(),
        CartContact.View,
        CartValidAdapterListenerVa,
        CartInvalidAdapterListenerVa {

    /**
     * The adapter reports user actions back to this activity through the two listener interfaces,
     * which are wired up in initRecyclerView.
     */
    @Inject
    lateinit var cartAdapter: CartAdapter
    @Inject
    lateinit var cartPresenter: CartPresenter

    /**
     * Null until the first checkout tap; it is set on every tap and later passed to the checkout
     * screen as the "items_key" extra.
     */
    private var validCartList: CartCheckedSignList? = null

    /**
     * The screen's own copy of the fetched cart. It holds the same CartResponse objects that are
     * handed to the adapter, so isChecked changes made here are followed by a notify on the
     * adapter.
     */
    private val cartList: MutableList<CartResponse> = mutableListOf()
    /**
     * Rebuilt from cartList on each checkout tap and sent as the bulk quantity update.
     */
    private val qtyList: MutableList<CartItem> = mutableListOf()

    /**
     * Includes both spaces, so an empty cart shows " Rp 0".
     */
    private val currency = " Rp "


    /**
     * Order matters: the presenter must have its view before fetchData, and the adapter must be in
     * place before results arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cart)
        initToolbar()
        initPresenter()
        initRecyclerView()
        // Runs while cartList is still empty, so this shows the total for an empty list.
        bindView()
        onClickListener()
        fetchData()

    }

    private fun initToolbar() {
        findViewById<TextView>(CoreR.id.tv_header_app_bar).text = getString(R.string.cart)
    }

    private fun fetchData() {
        cartPresenter.getCart()
    }

    private fun initPresenter() {
        cartPresenter.attachView(this)

    }

    private fun onClickListener() {
        findViewById<ImageView>(CoreR.id.iv_back).setOnClickListener { finish() }

        // Checkout goes on only when the cart is non-empty; the rest of the flow continues in
        // presenter callbacks.
        btn_checkout.setOnClickListener {
            if (passingDataFromCartToQtyListSuccess()) {
                checkValidityOfCart(cartList)
            }
        }

        cb_check_all.setOnCheckedChangeListener { _, isChecked ->
            setCartListCheckAllStatus(isChecked)
        }

        // The refresh spinner is cleared at once; showLoading shows the shimmer instead while the
        // fetch runs.
        swipe_refresh_layout.setOnRefreshListener {
            fetchData()
            swipe_refresh_layout.isRefreshing = false
        }
    }

    /**
     * validCartList is stored here because showResponseUpdateCartQtyAtOnceSuccess later forwards
     * it to the checkout screen.
     */
    private fun checkValidityOfCart(cartList: List<CartResponse>) {
        validCartList = cartPresenter.populateCheckedCart(cartList)
        cartPresenter.checkIsAllCartItemIsNotSelectedAtAll(cartList)
    }

    /**
     * Sets the flag on every item, redraws the list and recomputes the total from the updated
     * items.
     */
    private fun setCartListCheckAllStatus(status: Boolean) {
        cartList.forEach {
            it.isChecked = status
        }
        cartAdapter.notifyDataSetChanged()
        tv_total_cart.text = "$currency${convertCurrencyFormatThousandSeparator(cartPresenter.sumCartBill(cartList))}"
    }

    /**
     * Returns false and warns when the cart is empty. Otherwise it clears and refills qtyList from
     * every item, checked or not, so repeated taps do not pile up entries. For example, ids 5 and
     * 7 with quantities 2 and 1 give CartItem("5","2") and CartItem("7","1").
     */
    private fun passingDataFromCartToQtyListSuccess(): Boolean {
        if (cartList.isEmpty()) {
            // show snackbar
            showSnackbarWarning(rootLayout, getString(R.string.error_message_cart_is_empty_before_checkout))
            return false
        }
        qtyList.clear()
        cartList.forEach {
            val cartItem = CartItem(
                    it.id.toString(),
                    it.qty.toString()
            )
            qtyList.add(cartItem)
        }
        return true
    }

    private fun bindView() {
        tv_total_cart.text = "$currency${convertCurrencyFormatThousandSeparator(cartPresenter.sumCartBill(cartList))}"
    }

    private fun initRecyclerView() {
        cartAdapter.setListnerCartValid(this)
        cartAdapter.setListenerCartInvalid(this)
        rv_cart.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false)
        rv_cart.adapter = cartAdapter
    }

    // view callback response
    override fun showLoading() {
        // Hides the list and both base panels, shows the shimmer and blocks checkout until
        // hideLoading.
        rv_cart.setGone()
        findViewById<RelativeLayout>(CoreR.id.rl_base_empty).setGone()
        findViewById<RelativeLayout>(CoreR.id.rl_base_failure).setGone()
        findViewById<ShimmerFrameLayout>(CoreR.id.shimmer_view_container_cart).setVisible()
        disableCheckoutButton()
    }

    override fun hideLoading() {
        rv_cart.setVisible()
        findViewById<RelativeLayout>(CoreR.id.rl_base_empty).setGone()
        findViewById<RelativeLayout>(CoreR.id.rl_base_failure).setGone()
        findViewById<ShimmerFrameLayout>(CoreR.id.shimmer_view_container_cart).setGone()
        enableCheckoutButton()
    }

    override fun showError(throwable: Throwable) {
        // Falls back to the common error text when the throwable has no message.
        showSnackbarWarning(rootLayout, throwable.message ?: getString(R.string.message_error_common))
    }

    /**
     * Replaces the list with the failure panel, which shows the message decoded from the error
     * body.
     */
    override fun showResponseCartFailure(errorBody: ResponseBody) {
        rv_cart.setGone()
        findViewById<RelativeLayout>(CoreR.id.rl_base_empty).setGone()
        findViewById<RelativeLayout>(CoreR.id.rl_base_failure).setVisible()
        findViewById<ShimmerFrameLayout>(CoreR.id.shimmer_view_container_cart).setGone()
        findViewById<TextView>(CoreR.id.tvMessageFailure).text = decodeErroMessage(errorBody)

    }

    override fun showResponseCartEmpty() {
        // Clearing cartList makes a later checkout tap hit the empty-cart warning, and the total
        // is set to zero directly.
        cartList.clear()
        rv_cart.setGone()
        findViewById<RelativeLayout>(CoreR.id.rl_base_empty).setVisible()
        findViewById<RelativeLayout>(CoreR.id.rl_base_failure).setGone()
        findViewById<ShimmerFrameLayout>(CoreR.id.shimmer_view_container_cart).setGone()
        findViewById<TextView>(CoreR.id.tv_message_empty).text = getString(R.string.cart_is_empty)
        tv_total_cart.text = "${currency}0"

    }

    private fun disableCheckoutButton() {
        // Blocks taps only through isClickable, and the background colour marks the disabled
        // state.
        btn_checkout.isClickable = false
        btn_checkout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorDefaultBackround))
        pb_loading.setVisible()
    }

    private fun enableCheckoutButton() {
        btn_checkout.isClickable = true
        btn_checkout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
        pb_loading.setGone()
    }

    /**
     * A null body leaves cartList empty and does not touch the adapter. Every fetched item starts
     * as checked, and the total is computed after that marking.
     */
    override fun showResponseCartSuccess(body: List<CartResponse>?) {
        cartList.clear()
        body?.toMutableList()?.let {
            cartList.addAll(it)
            cartAdapter.setItems(it)
            changeStatusCheckListToTrue()
            cartAdapter.notifyDataSetChanged()
        }
        tv_total_cart.text = "$currency${convertCurrencyFormatThousandSeparator(cartPresenter.sumCartBill(cartList))}"

        // Passes the fresh list so the presenter can work out the invalid-item banner and the
        // check-all visibility.
        cartPresenter.handleStatusInvalidCartTotalItem(cartList)
    }

    private fun changeStatusCheckListToTrue() {
        cartList.forEach {
            it.isChecked = true
        }
    }

    override fun onDeleteCart(adapterPosition: Int, id: Int) {
        showDialogAskForDeleteCart(adapterPosition, id)
    }

    private fun showDialogAskForDeleteCart(adapterPosition: Int, id: Int) {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_ask_for_delete_cart_item, null)
        val ivClose = dialogView.findViewById<ImageView>(R.id.iv_close)
        val btnDelete = dialogView.findViewById<FancyButton>(R.id.btn_delete)
        val tvCancel = dialogView.findViewById<TextView>(R.id.tv_cancel)
        val tvDialogBody = dialogView.findViewById<TextView>(R.id.tv_dialog_body)

        // The adapter position is zero-based and the dialog text is one-based, so position 0 is
        // shown as item 1.
        val newNumber = adapterPosition + 1

        tvDialogBody.text = getString(R.string.ask_for_delete_cart_item_body, "$newNumber")

        val builder = AlertDialog.Builder(this).setView(dialogView)
        builder.setCancelable(true)

        val alertDialog = builder.create()

        ivClose.setOnClickListener {
            alertDialog.dismiss()
        }

        btnDelete.setOnClickListener {
            alertDialog.dismiss()
            // The presenter gets the id for the delete request and the position, which comes back
            // in showResponseCartDeleteSuccess for the local removal.
            cartPresenter.deleteSelectedCart(adapterPosition, id)
        }

        tvCancel.setOnClickListener {
            alertDialog.dismiss()
        }

        // A transparent window background lets the inflated layout's own shape show without the
        // default dialog frame.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
    }

    /**
     * Deletes show no progress indicator.
     */
    override fun showLoadingDelete() {
    }

    override fun hideLoadingDelete() {
    }

    override fun showResponseCartDeleteSuccess(body: ResponseBody, adapterPosition: Int) {
        // Removes the item at the same position from cartList and the adapter to keep them
        // aligned, then shows the empty state if this was the last item.
        cartList.removeAt(adapterPosition)
        cartAdapter.removeItem(adapterPosition)
        tv_total_cart.text = "$currency${convertCurrencyFormatThousandSeparator(cartPresenter.sumCartBill(cartList))}"

        checkIfItemIsEmpty()
    }

    private fun checkIfItemIsEmpty() {
        if (cartList.isEmpty()) {
            showResponseCartEmpty()
        }
    }

    override fun showResponseCartDeleteFailure(errorBody: ResponseBody) {
        showSnackbarWarning(rootLayout, decodeErroMessage(errorBody))

    }

    /**
     * Only the total is refreshed; the list itself is not changed here.
     */
    override fun showSelectedCartDeletedResult(adapterPosition: Int) {
        tv_total_cart.text = "$currency${convertCurrencyFormatThousandSeparator(cartPresenter.sumCartBill(cartList))}"
    }

    override fun onUpdateSelectedCart(cart: CartResponse, adapterPosition: Int) {
        // Uses the adapter position as the cartList index, which relies on the two lists staying
        // aligned.
        cartList[adapterPosition] = cart
        tv_total_cart.text = "$currency${convertCurrencyFormatThousandSeparator(cartPresenter.sumCartBill(cartList))}"
    }

    override fun showLoadingUpdate() {
        swipe_refresh_layout.isRefreshing = true
    }

    override fun hideLoadingUpdate() {
        swipe_refresh_layout.isRefreshing = false
    }

    override fun showResponseUpdateQtySuccess(body: CartUpdate?) {
        body?.let {
            it.message?.let {
                val toast = Toast.makeText(this, it, Toast.LENGTH_SHORT)
                toast.show()
                toast.show()
            }
        }

    }

    override fun showResponseUpdateQtyFailure(errorBody: ResponseBody) {
        showSnackbarWarning(rootLayout, decodeErroMessage(errorBody))
    }

    /**
     * The checkout button is hidden outright, not just disabled, while quantities update.
     */
    override fun showLoadingUpdateQty() {
        btn_checkout.setGone()
        pb_loading.setVisible()
    }

    override fun hideLoadingUpdateQty() {
        btn_checkout.setVisible()
        pb_loading.setGone()
    }

    /**
     * The response body is not used. The checkout screen gets validCartList as captured at the
     * last checkout tap.
     */
    override fun showResponseUpdateCartQtyAtOnceSuccess(body: UpdateCartAtOnceResponse) {
        AnkoInternals.internalStartActivity(this, PaymentCheckoutActivity::class.java,
                arrayOf("items_key" to validCartList))
    }

    override fun showResponseUpdateCartQtyAtOnceFailure(body: ResponseBody) {
        showSnackbarWarning(rootLayout, decodeErroMessage(body))
    }

    override fun onDestroy() {
        // Detaches before super so the presenter stops calling back into a view that is being torn
        // down.
        cartPresenter.detachView()
        super.onDestroy()
    }

    // cart valid adapter listener
    override fun onCheckCart() {
        // Posting defers the notify until RecyclerView is no longer computing a layout or
        // scrolling, because a direct call from inside an adapter callback can happen during that
        // pass.
        rv_cart.post(Runnable { cartAdapter.notifyDataSetChanged() })
    }

    override fun showCartIsNotSelectedAtAllError() {
        showSnackbarWarning(rootLayout, getString(R.string.message_error_choose_at_least_one_event))
    }

    override fun showCartIsSelectedSuccess() {
        // Second stage of checkout: once a selection exists, the validity of all items is checked.
        cartPresenter.checkIsAllCartValid(cartList)
    }

    override fun showAllCartItemIsValid() {
        // Sends a snapshot of qtyList so later rebuilds of the list do not affect the request.
        val updateArrayAtOnce = UpdateArrayAtOnce(qtyList.toList())
        cartPresenter.doUpdateCartQtyAtOnce(updateArrayAtOnce)
    }

    override fun showThereIsInvalidCartItem() {
        showSnackbarWarning(rootLayout, getString(R.string.please_remove_invalid_item_from_cart))
    }

    override fun showInvalidCartTotalItem(sumInvalidCart: Int) {
        rl_invalid_cart_total_item.setVisible()
        // The count is put into a string resource template that is rendered as HTML markup.
        tv_invalid_status_total_item_cart.text = Html.fromHtml(getString(R.string.invalid_status_total_item_cart_template, "$sumInvalidCart"))
    }

    override fun hideInvalidCartTotalItem() {
        rl_invalid_cart_total_item.setGone()
    }

    override fun onAnotherEventSelected() {
        // Opens a screen from another module by its class name, so a missing class is only logged
        // and nothing is shown to the user.
        try {
            startIntentByClassName(this, "com.belnolia.rontikeky.myacademic.feature.event.EventActivity")
        } catch (e: Exception) {
            Log.e("ERROR", e.message ?: getString(R.string.activity_not_found))
        }
    }

    override fun showAllItemInCartIsInvalid() {
        // When every item is invalid, check-all is hidden because there is nothing valid to
        // select.
        cb_check_all.setGone()
    }

    override fun showAllItemInCartIsNotInvalid() {
        cb_check_all.setVisible()

    }

}
