/*
 * Dispatches an incoming deep link without ever showing a screen. On creation the activity builds
 * a DeepLinkDelegate from the app's own registry plus six feature registries, passes the launching
 * activity to it for dispatch, then finishes. No layout is set.
 */
package com.belnolia.rontikeky.myacademic.deeplink

import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import com.belnolia.rontikeky.auth.deeplink.AuthDeepLinkModuleRegistry
import com.belnolia.rontikeky.membercard.deeplink.MemberCardDeepLinkModuleRegistry
import com.belnolia.rontikeky.news.deeplink.NewsDeepLinkModuleRegistry
import com.belnolia.rontikeky.payment.deeplink.PaymentDeepLinkModuleRegistry
import com.belnolia.rontikeky.promotion.deeplink.PromotionDeepLinkModuleRegistry
import com.belnolia.rontikeky.user.deeplink.UserDeepLinkModuleRegistry

class DeepLinkRouterActivity: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DeepLinkDelegate(
            AppDeepLinkModuleRegistry(),
            NewsDeepLinkModuleRegistry(),
            AuthDeepLinkModuleRegistry(),
            PromotionDeepLinkModuleRegistry(),
            UserDeepLinkModuleRegistry(),
            PaymentDeepLinkModuleRegistry(),
            MemberCardDeepLinkModuleRegistry()
        ).dispatchFrom(this)
        // Runs whatever the dispatch outcome is, so this activity never remains on the back stack.
        finish()
    }
}
