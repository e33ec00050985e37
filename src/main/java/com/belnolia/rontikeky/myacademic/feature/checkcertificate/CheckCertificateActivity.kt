/*
 * Shows a fixed web page in a WebView with JavaScript enabled, and reports load progress both in
 * the window's progress feature and in an on-screen progress bar. onCreate must request that
 * window feature before setContentView. It then sets the toolbar header, wires the
 * WebChromeClient, starts loading and makes the back icon finish the activity.
 */
package com.belnolia.rontikeky.myacademic.feature.checkcertificate

import android.os.Bundle
import android.util.Log
import android.view.Window
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.util.setGone
import kotlinx.android.synthetic.main.activity_check_certificate.*

class CheckCertificateActivity: AppCompatActivity() {
    private val checkCertificateUrl: String = "https://www.campus-certs.example/check/my-certificate"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestFeature only takes effect before content is set, so this call has to stay ahead
        // of setContentView.
        window.requestFeature(Window.FEATURE_PROGRESS)
        setContentView(R.layout.activity_check_certificate)
        showCertificateUrlByBuildTypes()
        initToolBar()
        bindWebView()
        onClickListener()
    }

    private fun showCertificateUrlByBuildTypes(){
    }

    private fun onClickListener() {
        iv_back.setOnClickListener {
            finish()
        }
    }


    private fun initToolBar() {
        tv_header_app_bar.text = getString(R.string.check_certificate)
    }

    private fun bindWebView(){

        window.setFeatureInt( Window.FEATURE_PROGRESS, Window.PROGRESS_VISIBILITY_ON);
        web_view.webChromeClient = object : WebChromeClient(){
            // WebView reports progress from 0 to 100. For example, 40 sets the window progress to
            // 4000 and the bar to 40.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                title = "Loading..."
                // Window progress runs from 0 to 10000
                setProgress(newProgress * 100)


                progress_bar.apply {
                    this.progress = newProgress
                    Log.e("Progress : ", " Now ${newProgress}")
                    // At 100 the bar is removed and the title goes back to the app name from the
                    // "Loading..." set above.
                    if (newProgress >= 100) {
                        this.setGone()
                        setTitle(R.string.app_name)
                    }
                }
            }
        }

        web_view.settings.javaScriptEnabled = true
        web_view.loadUrl(checkCertificateUrl)
    }

}
