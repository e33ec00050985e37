/*
 * Hosts a wallet checkout page in a WebView loaded from a URL passed in the intent, and watches
 * the URLs the page navigates to in order to record whether payment failed or succeeded. onCreate
 * reads the intent extras first, then wires the header, then configures and loads the web view, so
 * checkoutUrl is already set when loading starts. The paymentFailed and paymentSuccess flags set
 * during navigation decide, in handleBackPress, whether leaving opens the bill payment status
 * screen, opens the main activity, or simply finishes. Both the system back button and the header
 * back icon go through a confirmation dialog before handleBackPress runs.
 */
package com.belnolia.rontikeky.payment.ui.paymentwalletwebview

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.belnolia.rontikeky.core.activity.BaseCoreNonDaggerActivity
import com.belnolia.rontikeky.helper.ext.setGone
import com.belnolia.rontikeky.helper.ext.startIntent
import com.belnolia.rontikeky.payment.R
import com.belnolia.rontikeky.payment.ui.billpaymentpaid.BillPaymentStatusActivity

import kotlinx.android.synthetic.main.activity_payment_wallet_web_view.*

import mehdi.sakout.fancybuttons.FancyButton

import org.jetbrains.anko.clearTask
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.newTask

class PaymentWalletWebViewActivity : BaseCoreNonDaggerActivity() {
    private var checkoutUrl: String? = null
    private var checkoutId: String? = null
    private var isFromPaymentCheckout: Boolean = false;
    /**
     * Set together with paymentSuccess so that at most one of the two is true, and both stay false
     * until a matching URL is seen.
     */
    private var paymentFailed: Boolean = false
    private var paymentSuccess: Boolean = false
    /**
     * Mirrors page progress (0 to 100) into the layout's progressBar and into the window progress
     * feature, which uses a 0 to 10000 scale, hence the factor of 100: for example, 42 becomes
     * 4200.
     */
    private val appWebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, progress: Int) {
            title = "Loading..."
            //Make the bar disappear after URL is loaded, and changes string to Loading...
            this@PaymentWalletWebViewActivity.setProgress(progress * 100)
            progressBar.progress = progress
            // At 100 the bar is hidden and the title is reset to the app name, and nothing here
            // makes the bar visible again on later loads.
            if (progress >= 100) {
                progressBar.setGone()
                title = getString(R.string.app_name)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestFeature has to come before setContentView, otherwise the window throws.
        window.requestFeature(Window.FEATURE_PROGRESS)
        setContentView(R.layout.activity_payment_wallet_web_view)
        handleIntent()
        onClickListener()
        setupWebView()
    }

    private fun setupWebView() {
        // Initial scale 1 together with overview mode and a wide viewport makes the page fit its
        // width to the screen.
        webview.setInitialScale(1)
        webview.settings.loadWithOverviewMode = true
        webview.settings.useWideViewPort = true
        webview.settings.javaScriptEnabled = true
        webview.settings.allowFileAccess = true
        webview.settings.allowContentAccess = true
        webview.isScrollbarFadingEnabled = false
        webview.webChromeClient = appWebChromeClient
        webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                if (url != null) {
                    try {
                        if (url.contains("failed")) {

                        } else if(url.contains("success")) {
                          webview.clearHistory()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Matching is by substring and checked in order, so a URL containing both "failed" and
            // "success" counts as failed. Returning true means this method handled the URL itself,
            // which is why matched URLs are loaded by hand with view.loadUrl, while unmatched ones
            // return false and the WebView loads them normally.
            override fun shouldOverrideUrlLoading(view: WebView, url: String?) : Boolean {
                if (url != null) {
                    if (url.contains("failed")) {
                        view.loadUrl(url)
                        paymentFailed = true
                        paymentSuccess = false
                        Toast.makeText(this@PaymentWalletWebViewActivity, "Pembayaran Gagal", Toast.LENGTH_SHORT).apply {
                            show()
                            show()
                        }
                    } else if(url.contains("success")) {
                        // History is cleared before loading the result page, so the earlier
                        // checkout pages drop out of the web view's own back history.
                        webview.clearHistory()
                        view.loadUrl(url)
                        paymentSuccess = true
                        paymentFailed = false
                        Toast.makeText(this@PaymentWalletWebViewActivity, "Pembayaran Berhasil", Toast.LENGTH_SHORT).apply {
                            show()
                            show()
                        }
                    } else if(url.contains("OVOResponse.asp")) {
                        webview.clearHistory()
                        view.loadUrl(url)
                    } else if(url == "https://campus.example" || url == "https://devweb.campus.example") {
                        handleBackPress()
                    } else {
                        return false
                    }

                }
                return true
            }

            override fun onLoadResource(view: WebView?, url: String?) {
            }

        }
            // If the intent carried no URL, nothing is loaded and the view stays blank.
            checkoutUrl?.let {
                webview.loadUrl(it)
            }
    }


    private fun onClickListener() {
        findViewById<ImageView>(com.belnolia.rontikeky.core.R.id.iv_back).setOnClickListener {
           showDialogExit()
        }

        findViewById<TextView>(com.belnolia.rontikeky.core.R.id.tv_header_app_bar).text = getString(R.string.payment)
    }

    private fun handleIntent() {
        // Missing string extras stay null, and the flag defaults to false.
        checkoutUrl = intent.getStringExtra(DataIntent)
        checkoutId = intent.getStringExtra(checkoutIdKey)
        isFromPaymentCheckout = intent.getBooleanExtra(IsFromChoosePaymentMethod,false)
    }

    private fun handleBackPress(){
        // Failure is checked first and success second; with neither set, the flag from the intent
        // decides whether to go to the main activity or just close.
        if (paymentFailed) {
            startIntent("com.belnolia.rontikeky.myacademic.feature.mainactivity.MainActivity")

        } else if (paymentSuccess) {
            // newTask plus clearTask wipes the current task, so the status screen becomes its root
            // and back cannot return here, with checkoutId passed under a literal key.
            startActivity(intentFor<BillPaymentStatusActivity>().newTask().clearTask().putExtra("checkout_id_string", checkoutId).putExtra(
                "fromBillPaymentKey",true))

        } else {
            if (isFromPaymentCheckout) {
                startIntent("com.belnolia.rontikeky.myacademic.feature.mainactivity.MainActivity")
            } else {
                finish()
            }
        }
    }

    override fun onBackPressed() {
        showDialogExit()
    }

    private fun showDialogExit(){
        val mDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_ask_exit_from_ovo, null)
        val btnContinue : FancyButton = mDialogView.findViewById(R.id.btn_continue)
        val textViewExit = mDialogView.findViewById<TextView>(R.id.tv_exit)
        val mBuilder = AlertDialog.Builder(this)
            .setView(mDialogView)

        mBuilder.setCancelable(true)
        val dialog = mBuilder.create()

        // Continue only dismisses and keeps the payment page open, whereas tapping the exit text
        // dismisses and then runs handleBackPress.
        btnContinue.setOnClickListener {
            dialog.dismiss()
        }

        textViewExit.setOnClickListener {
            dialog.dismiss()
            handleBackPress()
        }

        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }


    companion object {
        /**
         * Intent extra keys a caller uses when starting this activity, with DataIntent holding the
         * checkout URL.
         */
        const val DataIntent = "PaymentWalletWebViewKey"
        const val checkoutIdKey = "checkout_id_key"
        const val IsFromChoosePaymentMethod = "isFromChoosePaymentMethod"
    }

}
