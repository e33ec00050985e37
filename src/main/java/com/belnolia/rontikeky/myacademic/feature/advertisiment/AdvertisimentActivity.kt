/*
 * Shows an ad page in a WebView whose URL comes from the "ads_url" intent extra, while a progress
 * bar and the window's progress feature track loading until it completes. onCreate must request
 * the progress feature before setContentView, and it must read the extra before bindWebView uses
 * it.
 */
package com.belnolia.rontikeky.myacademic.feature.advertisiment

import android.os.Bundle
import android.util.Log
import android.view.Window
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar

import com.belnolia.rontikeky.core.activity.BaseCoreNonDaggerActivity
import com.belnolia.rontikeky.helper.ext.setGone
import com.belnolia.rontikeky.myacademic.R

class AdvertisimentActivity : BaseCoreNonDaggerActivity() {

    private var adsUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.requestFeature(Window.FEATURE_PROGRESS)
        setContentView(R.layout.activity_advertisiment)

        getIntentExtras()
        bindWebView()
        onClickListener()
    }

    private fun onClickListener() {
        findViewById<ImageView>(com.belnolia.rontikeky.auth.R.id.iv_back).setOnClickListener { finish() }
    }

    private fun getIntentExtras() {
        adsUrl = intent.getStringExtra("ads_url")
    }

    private fun bindWebView() {
        window.setFeatureInt(Window.FEATURE_PROGRESS, Window.PROGRESS_VISIBILITY_ON)

        findViewById<WebView>(R.id.web_view).webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, progress: Int) {
                title = "Loading..."
                // WebView reports progress from 0 to 100, while the window progress scale runs to
                // 10000, so a progress of 50 becomes 5000.
                setProgress(progress * 100)

                findViewById<ProgressBar>(R.id.progress_bar).progress = progress
                Log.e("Progress : ", " Now $progress")
                // At 100 the bar is hidden, and the app name replaces the "Loading..." title that
                // each callback sets.
                if (progress >= 100) {
                    val prog = findViewById<ProgressBar>(R.id.progress_bar)
                    prog.setGone()
                    setTitle(R.string.app_name)
                }
            }
        }

        findViewById<WebView>(R.id.web_view).settings.javaScriptEnabled = true

        // Without the extra, adsUrl stays null and the WebView loads nothing.
        adsUrl?.let {
            findViewById<WebView>(R.id.web_view).loadUrl(it)
        }
    }
}
