/*
 * Deep-linkable screen that shows one news item's page in a WebView. onCreate reads the ItemNews
 * passed under "items_key", then sets up the WebView with a progress listener and loads the item's
 * link. Loading progress drives both the window title bar and an in-layout ProgressBar, which is
 * hidden once loading completes. The back icon just finishes the activity.
 */
package com.belnolia.rontikeky.news.ui.detail

import android.os.Bundle
import android.util.Log
import android.view.Window
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import com.airbnb.deeplinkdispatch.DeepLink
import com.belnolia.rontikeky.core.activity.BaseCoreNonDaggerActivity
import com.belnolia.rontikeky.data.news.ItemNews
import com.belnolia.rontikeky.helper.ext.setGone
import com.belnolia.rontikeky.news.R

@DeepLink("ngampooz://{buildenv}.news.detail")
class NewsDetailActivity : BaseCoreNonDaggerActivity() {

    private var items: ItemNews? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView; calling it afterwards throws.
        window.requestFeature(Window.FEATURE_PROGRESS)
        setContentView(R.layout.activity_news_detail)

        // Must run before bindWebView, which reads items to decide what URL to load.
        getIntentExtras()
        bindWebView()
        onClickListener()
    }

    private fun onClickListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }

    private fun getIntentExtras() {
        items = intent.getParcelableExtra("items_key")
    }

    private fun bindWebView() {
        window.setFeatureInt(Window.FEATURE_PROGRESS, Window.PROGRESS_VISIBILITY_ON)
        findViewById<WebView>(R.id.web_view).webChromeClient = object: WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                title = "Loading..."
                // Window progress runs from 0 to 10000 while WebView reports 0 to 100, so it is
                // scaled: 50 becomes 5000.
                setProgress(newProgress * 100)
                findViewById<ProgressBar>(R.id.progress_bar).progress = newProgress
                Log.e("Progress : ", " Now $newProgress")

                // At 100 the page is done: the bar is removed and the title reverts from
                // "Loading..." to the app name.
                if(newProgress >= 100) {
                    findViewById<ProgressBar>(R.id.progress_bar).setGone()
                    setTitle(R.string.app_name)
                }
            }
        }
        findViewById<WebView>(R.id.web_view).settings.javaScriptEnabled = true
        // With no item or a null link, nothing is loaded and the WebView stays blank.
        items?.link?.let {
            findViewById<WebView>(R.id.web_view).loadUrl(it)
        }
    }
}
