/*
 * Shows a help page in a WebView under a toolbar with a back button. Page-load progress drives
 * both the window's progress indicator and an in-layout progress bar; at 100 the bar is hidden and
 * the title restored. onCreate has to request the progress window feature before setting the
 * content view.
 */
package com.belnolia.rontikeky.myacademic.feature.faq

import android.os.Bundle
import android.util.Log
import android.view.Window
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity

import com.belnolia.rontikeky.myacademic.R
import com.belnolia.rontikeky.myacademic.util.setGone

import kotlinx.android.synthetic.main.activity_f_a_q.*

class FAQActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android only accepts window feature requests before setContentView, so this call has to
        // stay above it.
        window.requestFeature(Window.FEATURE_PROGRESS)
        setContentView(R.layout.activity_f_a_q)
        initToolBar()
        bindWebView()
        onClickListener()
    }

    private fun onClickListener() {
        iv_back.setOnClickListener { finish() }
    }

    private fun initToolBar() {
        tv_header_app_bar.text = getString(R.string.faq)
    }

    private fun getFaqUrl(): String {
        return "https://www.campus-faq.example/faq"
    }

    private fun bindWebView() {
        // Turns on the window progress indicator that setProgress updates while the page loads.
        window.setFeatureInt(Window.FEATURE_PROGRESS, Window.PROGRESS_VISIBILITY_ON)
        web_view.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, progress: Int) {
                title = "Loading..."
                // Window progress runs from 0 to 10000, WebView progress from 0 to 100
                setProgress(progress * 100)
                progress_bar.progress = progress
                Log.e("Progress : ", " Now $progress")
                // 100 means the page has finished loading, so the bar is hidden and the title goes
                // back from "Loading..." to the app name.
                if (progress >= 100) {
                    progress_bar.setGone()
                    setTitle(R.string.app_name)
                }
            }
        }
        // JavaScript is enabled before loadUrl so the page's scripts run on the first load.
        web_view.settings.javaScriptEnabled = true
        web_view.loadUrl(getFaqUrl())
    }
}
