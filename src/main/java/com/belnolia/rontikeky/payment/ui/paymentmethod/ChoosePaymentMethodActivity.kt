/*
 * Shows the screen where the user picks a payment method, loaded by the injected presenter and
 * drawn by the injected adapter. onCreate attaches itself to the presenter before asking it to
 * load. The presenter then calls back into the View methods here, and those methods switch among
 * four views: the list, an empty panel, a failure panel and a shimmer placeholder. Leaving by the
 * toolbar arrow or the back key opens a confirmation dialog that restarts the main screen in a
 * fresh task.
 */
package com.belnolia.rontikeky.payment.ui.paymentmethod

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.belnolia.rontikeky.core.activity.SubBaseCoreActivity
import com.belnolia.rontikeky.data.payment.PaymentMethod
import com.belnolia.rontikeky.helper.ext.setGone
import com.belnolia.rontikeky.helper.ext.setVisible
import com.belnolia.rontikeky.helper.intent.deeplink.deeplinkIntent
import com.belnolia.rontikeky.payment.R
import okhttp3.ResponseBody
import org.jetbrains.anko.alert
import org.jetbrains.anko.toast
import javax.inject.Inject
import com.belnolia.rontikeky.core.R as CoreR

class ChoosePaymentMethodActivity : SubBaseCoreActivity(), ChoosePaymentMethodContract.View {

    @Inject
    lateinit var presenter: ChoosePaymentMethodPresenter

    @Inject
    lateinit var adapter: ChoosePaymentMethodAdapter

    /**
     * Holds the items handed to the adapter, and setItems keeps this same list object, so it is
     * cleared and refilled in place rather than replaced.
     */
    private var paymentMethodList = mutableListOf<PaymentMethod>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_payment_method)

        initToolbar()
        // getPaymentMethod reports through view?. calls, so attaching first lets showLoading reach
        // this screen.
        initMvp()
        initRecyclerView()
        presenter.getPaymentMethod()
        onClickListener()
    }

    private fun onClickListener() {
        val ivBack = findViewById<ImageView>(CoreR.id.iv_back)
        ivBack.setOnClickListener {
            showDialogBack()
        }
    }

    private fun initToolbar() {
        val titleToolbar = findViewById<TextView>(CoreR.id.tv_header_app_bar)
        titleToolbar.text = getString(R.string.choose_payment_method)
    }

    private fun initMvp() {
        presenter.attachView(this)
    }

    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.rv_payment_method).apply {
            layoutManager = LinearLayoutManager(this@ChoosePaymentMethodActivity, RecyclerView.VERTICAL, false)
            adapter = this@ChoosePaymentMethodActivity.adapter
        }
    }

    override fun showLoading() {
        findViewById<RecyclerView>(R.id.rv_payment_method).setGone()
        findViewById<RelativeLayout>(CoreR.id.rl_base_empty).setGone()
        findViewById<RelativeLayout>(CoreR.id.rl_base_failure).setGone()
        findViewById<ShimmerFrameLayout>(CoreR.id.shimmer_view_container_cart).setVisible()
    }

    override fun hideLoading() {
        findViewById<RecyclerView>(R.id.rv_payment_method).setVisible()
        findViewById<RelativeLayout>(CoreR.id.rl_base_empty).setGone()
        findViewById<RelativeLayout>(CoreR.id.rl_base_failure).setGone()
        findViewById<ShimmerFrameLayout>(CoreR.id.shimmer_view_container_cart).setGone()
    }

    override fun showResponsePaymentMethodFailure(errorBody: ResponseBody?) {
        findViewById<RecyclerView>(R.id.rv_payment_method).setGone()
        findViewById<RelativeLayout>(CoreR.id.rl_base_empty).setGone()
        findViewById<RelativeLayout>(CoreR.id.rl_base_failure).setVisible()
        findViewById<ShimmerFrameLayout>(CoreR.id.shimmer_view_container_cart).setGone()
    }

    /**
     * The presenter calls hideLoading just before this, which makes the list visible, so this
     * hides the list again and shows the empty panel instead.
     */
    override fun showResponsePaymentMethodEmpty() {
        findViewById<RecyclerView>(R.id.rv_payment_method).setGone()
        findViewById<RelativeLayout>(CoreR.id.rl_base_empty).setVisible()
        findViewById<RelativeLayout>(CoreR.id.rl_base_failure).setGone()
        findViewById<ShimmerFrameLayout>(CoreR.id.shimmer_view_container_cart).setGone()
    }

    override fun showResponsePaymentMethodSuccess(body: List<PaymentMethod>?) {
        // Clearing before addAll replaces earlier results, and notifyDataSetChanged is needed
        // because setItems does not notify.
        paymentMethodList.clear()
        body?.toMutableList()?.let {
            paymentMethodList.addAll(it)
            adapter.setItems(paymentMethodList)
            adapter.notifyDataSetChanged()
        }
    }

    override fun showError(throwable: Throwable) {
        // A throwable without a message shows nothing.
        throwable.message?.let {
            toast(it).show()
        }
    }

    /**
     * super is not called, so the back key never closes the screen directly, and only the dialog's
     * positive button leaves it.
     */
    override fun onBackPressed() {
        showDialogBack()
    }

    private fun showDialogBack() {
        alert(getString(R.string.ask_for_back_from_choose_payment_method)) {
            negativeButton(getString(R.string.cancel)) { it.dismiss() }
            positiveButton(getString(R.string.yes)) { it.dismiss() ; startActivity(deeplinkIntent(this@ChoosePaymentMethodActivity, "com.belnolia.rontikeky.myacademic.feature.mainactivity.MainActivity")
                    .apply {
                        // NEW_TASK with CLEAR_TASK ends the current task, so this screen and
                        // everything beneath it are removed and back from the main screen will not
                        // return here.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }) }
        }.show()
    }
}
